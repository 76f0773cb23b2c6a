/*
 * The wrong-question book's calls on the server stand-in (see StandInServer): the user's wrong
 * questions in their three lists (to practise, stubborn, corrected), their filters, the questions
 * themselves (served by a request key that names the questions of one page), deleting them, and a
 * practised answer, judged against the question's correct answer: right moves the question to the
 * corrected list, wrong to the stubborn one. What the app sends is kept here.
 */
package com.ralmedor.android.health.server;

import com.vallenix.android.business.question.data.Solution;
import com.vallenix.android.business.question.data.UserAnswer;
import com.dalvavia.android.exercise.wrong.SubmitSingleAnswer;
import com.vallenix.android.json.JsonMapper;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class WrongQuestionCalls {

    /** One wrong question: its key, its question as JSON (a solution), its list and when it was added. */
    public static final class Wrong {
        public String key;
        public String solutionJson;
        /** 0 to practise, -1 stubborn, 1 corrected. */
        public int wrongType;
        public long createTime;
        /** 1 while it can be answered again. */
        public int submitStatus = 1;
    }

    private static final String[] NAMES = {"待练习", "顽固错题", "已纠正"};
    private static final int[] TYPES = {0, -1, 1};

    public final List<Wrong> wrongs = new ArrayList<>();
    /** The answers sent from practice, in order. */
    public final List<UserAnswer> submitted = new ArrayList<>();

    public static WrongQuestionCalls install(StandInServer server) {
        WrongQuestionCalls calls = new WrongQuestionCalls();
        server.state.put(WrongQuestionCalls.class.getName(), calls);
        server.on("GET", "/wrong/question/collect/home/filter", calls::filters);
        server.on("GET", "/wrong/question/collect/home", calls::home);
        server.on("GET", "/question/solutions", calls::solutions);
        server.on("POST", "/wrong/question/collect/delete", calls::delete);
        server.on("POST", "/wrong/question/collect/submit", calls::submit);
        return calls;
    }

    public Wrong add(String key, String solutionJson, int wrongType, long createTime) {
        Wrong wrong = new Wrong();
        wrong.key = key;
        wrong.solutionJson = solutionJson;
        wrong.wrongType = wrongType;
        wrong.createTime = createTime;
        wrongs.add(wrong);
        return wrong;
    }

    private Wrong find(String key) {
        for (Wrong wrong : wrongs) {
            if (wrong.key.equals(key)) {
                return wrong;
            }
        }
        return null;
    }

    /** This server filters by nothing: each filter offers only "all" (-1). */
    private Object filters(StandInServer.Request request) {
        List<Object> all = List.of(Map.of("name", "全部", "type", -1));
        return Map.of("timeFilter", all, "sourceTypeFilter", all, "subjectFilter", all);
    }

    /** Every list with its count and its questions in pages of pageSize, each page under one request key. */
    private Object home(StandInServer.Request request) {
        String size = request.query.get("pageSize");
        int pageSize = size == null ? 20 : Integer.parseInt(size);
        List<Object> infos = new ArrayList<>();
        for (int t = 0; t < TYPES.length; t++) {
            List<Wrong> ofType = new ArrayList<>();
            for (Wrong wrong : wrongs) {
                if (wrong.wrongType == TYPES[t]) {
                    ofType.add(wrong);
                }
            }
            List<Object> sections = new ArrayList<>();
            for (int i = 0; i < ofType.size(); i += pageSize) {
                List<Object> metas = new ArrayList<>();
                List<String> keys = new ArrayList<>();
                for (Wrong wrong : ofType.subList(i, Math.min(ofType.size(), i + pageSize))) {
                    keys.add(wrong.key);
                    metas.add(Map.of("qkey", wrong.key, "submitStatus", wrong.submitStatus, "createTime", wrong.createTime));
                }
                sections.add(Map.of("solutionRequestKey", String.join(",", keys), "qmetas", metas));
            }
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("wrongType", TYPES[t]);
            info.put("wrongName", NAMES[t]);
            info.put("wrongCount", ofType.size());
            info.put("wrongQuestions", sections);
            infos.add(info);
        }
        return Map.of("wrongInfos", infos);
    }

    /** The questions that a request key names, as one chapter of the answer card. */
    private Object solutions(StandInServer.Request request) throws StandInServer.Failure {
        String requestKey = request.query.get("requestKey");
        StringBuilder card = new StringBuilder();
        StringBuilder solutions = new StringBuilder();
        for (String key : requestKey == null ? new String[0] : requestKey.split(",")) {
            Wrong wrong = find(key);
            if (wrong == null) {
                throw new StandInServer.Failure(404, "题目不存在");
            }
            card.append(card.length() == 0 ? "" : ",").append("{\"nodeType\":2,\"key\":\"").append(key).append("\"}");
            solutions.append(solutions.length() == 0 ? "" : ",").append(wrong.solutionJson);
        }
        String json = "{\"card\":{\"children\":[{\"nodeType\":1,\"name\":\"错题\",\"children\":[" + card
                + "]}]},\"solutions\":[" + solutions + "]}";
        return new StandInServer.Raw("application/json; charset=utf-8",
                ("{\"code\":1,\"msg\":\"\",\"data\":" + json + "}").getBytes(StandardCharsets.UTF_8));
    }

    private Object delete(StandInServer.Request request) throws Exception {
        List<String> keys = request.body(com.squareup.moshi.Types.newParameterizedType(List.class, String.class));
        wrongs.removeIf(wrong -> keys.contains(wrong.key));
        return "ok";
    }

    private Object submit(StandInServer.Request request) throws Exception {
        UserAnswer answer = ((SubmitSingleAnswer) request.body(SubmitSingleAnswer.class)).getUserAnswer();
        Wrong wrong = find(answer.key);
        if (wrong == null) {
            throw new StandInServer.Failure(404, "题目不存在");
        }
        Solution solution = JsonMapper.moshi().adapter(Solution.class).fromJson(wrong.solutionJson);
        boolean right = answer.answer != null && answer.answer.isCorrect(solution.getCorrectAnswer());
        wrong.wrongType = right ? 1 : -1;
        wrong.submitStatus = 0;
        submitted.add(answer);
        return "ok";
    }
}
