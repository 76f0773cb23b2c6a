/*
 * The exercise part's calls on the server stand-in (see StandInServer): an exercise, its questions
 * (served at its static url), the user answers that the app sends while answering, the submit that
 * judges them against the questions' correct answers, and the report built from that judgement.
 * What the app sends is kept here, in the app's own UserAnswer class, with the answer pictures that
 * it puts (a signed address for each, as the real server gives).
 */
package com.ralmedor.android.health.server;

import com.squareup.moshi.Types;
import com.dalvavia.android.exercise.ImageUploadBody;
import com.vallenix.android.business.question.data.IdName;
import com.vallenix.android.business.question.data.Solution;
import com.vallenix.android.business.question.data.UniSolutions;
import com.vallenix.android.business.question.data.UserAnswer;
import com.vallenix.android.business.question.data.answer.Answer;

import com.vallenix.android.json.JsonMapper;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ExerciseCalls {

    /** One exercise as the server keeps it: its status (0 answering, 1 checking, 10 done) and answers. */
    public static final class Exercise {
        public int status;
        public String name = "练习";
        /** The questions with their correct answers and the answer card. */
        public UniSolutions solutions;
        /**
         * The same as served at the static url, as given: the app's card classes are read-only (their
         * adapters write no nodeType), so the card is served from this text where there is one.
         */
        public String solutionsJson;
        public final Map<String, UserAnswer> userAnswers = new LinkedHashMap<>();
        /** The answer pictures uploaded, by path. */
        public final Map<String, byte[]> pictures = new LinkedHashMap<>();
    }

    public final Map<String, Exercise> exercises = new LinkedHashMap<>();
    private String base;

    public static ExerciseCalls install(StandInServer server) {
        ExerciseCalls calls = new ExerciseCalls();
        server.state.put(ExerciseCalls.class.getName(), calls);
        server.on("GET", "/exercise/getExercise", calls::exercise);
        server.on("GET", "/exercise/getSolution", calls::solution);
        server.on("GET", "/exercise/analysis/videos", calls::analysisVideos);
        server.on("POST", "/exercise/updateUserAnswer", calls::updateAnswers);
        server.on("POST", "/exercise/submit", calls::submit);
        server.on("POST", "/exercise/preSubmit", calls::preSubmit);
        server.on("GET", "/exercise/static", calls::solutions);
        server.on("GET", "/exercise/getReport", calls::report);
        server.on("POST", "/exercise/generateAnswerPostSignature", calls::answerPictureSignature);
        server.on("PUT", "/exercise/answerPicture", calls::putAnswerPicture);
        server.on("GET", "/exercise/answerPicture", calls::answerPicture);
        server.on("POST", "/exercise/delAnswerImage", calls::deleteAnswerPicture);
        calls.base = server.url();
        return calls;
    }

    private Exercise find(StandInServer.Request request) throws StandInServer.Failure {
        Exercise exercise = exercises.get(request.query.get("key"));
        if (exercise == null) {
            throw new StandInServer.Failure(404, "练习不存在");
        }
        return exercise;
    }

    private Object exercise(StandInServer.Request request) throws StandInServer.Failure {
        Exercise exercise = find(request);
        Map<String, Object> data = new LinkedHashMap<>();
        String key = request.query.get("key");
        data.put("exerciseId", key);
        data.put("status", exercise.status);
        data.put("name", exercise.name);
        data.put("staticUrl", Map.of("type", 1, "urls", List.of(base + "/exercise/static?key=" + key)));
        data.put("switchVO", Map.of("flags", List.of()));
        data.put("userAnswers", exercise.userAnswers);
        data.put("updateUserAnswerUrl", base + "/exercise/updateUserAnswer?key=" + key);
        data.put("submitUrl", base + "/exercise/submit?key=" + key);
        return data;
    }

    /** A submitted exercise for its solution page: as getExercise, with the judged answers. */
    private Object solution(StandInServer.Request request) throws StandInServer.Failure {
        if (find(request).status != 10) {
            throw new StandInServer.Failure(400, "练习未提交");
        }
        return exercise(request);
    }

    /** The analysis videos of the asked questions: this server holds none, so each key has no video. */
    private Object analysisVideos(StandInServer.Request request) {
        Map<String, Object> videos = new LinkedHashMap<>();
        String keys = request.query.get("questionKeys");
        for (String key : keys == null || keys.isEmpty() ? new String[0] : keys.split(",")) {
            videos.put(key, null);
        }
        return videos;
    }

    private Object solutions(StandInServer.Request request) throws StandInServer.Failure {
        UniSolutions solutions = find(request).solutions;
        if (solutions == null) {
            throw new StandInServer.Failure(404, "no questions");
        }
        String json = find(request).solutionsJson;
        if (json == null) {
            json = JsonMapper.moshi().adapter(UniSolutions.class).toJson(solutions);
        }
        return new StandInServer.Raw("application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
    }

    /** Where an answer picture goes: a new path under the question, put to this server. */
    private Object answerPictureSignature(StandInServer.Request request) throws Exception {
        Exercise exercise = find(request);
        ImageUploadBody body = request.body(ImageUploadBody.class);
        String key = request.query.get("key");
        String path = "answer/" + key + "/" + body.getQuestionKey() + "/" + (exercise.pictures.size() + 1) + "." + body.getImageSuffix();
        String url = base + "/exercise/answerPicture?key=" + key + "&path=" + path;
        return Map.of("putUrl", url, "image", Map.of("downUrl", url, "path", path));
    }

    private Object putAnswerPicture(StandInServer.Request request) throws StandInServer.Failure {
        find(request).pictures.put(request.query.get("path"), request.bytes);
        return null;
    }

    private Object answerPicture(StandInServer.Request request) throws StandInServer.Failure {
        byte[] bytes = find(request).pictures.get(request.query.get("path"));
        if (bytes == null) {
            throw new StandInServer.Failure(404, "没有这张图片", 404);
        }
        return new StandInServer.Raw("image/jpeg", bytes);
    }

    private Object deleteAnswerPicture(StandInServer.Request request) throws StandInServer.Failure {
        find(request).pictures.remove(request.query.get("path"));
        return null;
    }

    /** Keeps each sent answer (or, while checking, its judgement) under its question key, the later one replacing the earlier. */
    private Object updateAnswers(StandInServer.Request request) throws Exception {
        Exercise exercise = find(request);
        if (exercise.status == 10) {
            throw new StandInServer.Failure(400, "练习已提交");
        }
        List<UserAnswer> answers = request.body(Types.newParameterizedType(List.class, UserAnswer.class));
        for (UserAnswer answer : answers) {
            exercise.userAnswers.put(answer.key, answer);
        }
        return true;
    }

    /** Hands the answers in for checking: the exercise waits in status 1 with its answers to check. */
    private Object preSubmit(StandInServer.Request request) throws Exception {
        Exercise exercise = find(request);
        if (exercise.status == 10) {
            throw new StandInServer.Failure(400, "练习已提交");
        }
        exercise.status = 1;
        String key = request.query.get("key");
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("name", exercise.name);
        data.put("solutionStaticVO", toCheck(exercise));
        data.put("userAnswers", exercise.userAnswers);
        data.put("updateUserAnswerUrl", base + "/exercise/updateUserAnswer?key=" + key);
        data.put("submitUrl", base + "/exercise/submit?key=" + key);
        return data;
    }

    /**
     * The questions that the user checks: those answered with a picture (types 13 and 65, which the
     * app hands in for checking), as served at the static url (the card as given, see solutionsJson)
     * with the card's other questions and emptied chapters left out.
     */
    @SuppressWarnings("unchecked")
    private static Object toCheck(Exercise exercise) throws java.io.IOException {
        String json = exercise.solutionsJson != null ? exercise.solutionsJson
                : JsonMapper.moshi().adapter(UniSolutions.class).toJson(exercise.solutions);
        Map<String, Object> vo = (Map<String, Object>) JsonMapper.moshi().adapter(Object.class).fromJson(json);
        List<Object> keys = new ArrayList<>();
        for (String list : new String[]{"solutions", "questions"}) {
            List<Map<String, Object>> questions = (List<Map<String, Object>>) vo.getOrDefault(list, new ArrayList<>());
            questions.removeIf(q -> !List.of(13, 65).contains(((Number) q.get("type")).intValue()));
            questions.forEach(q -> keys.add(q.get("globalId")));
        }
        List<Map<String, Object>> chapters = (List<Map<String, Object>>) ((Map<String, Object>) vo.get("card")).get("children");
        for (Map<String, Object> chapter : chapters) {
            ((List<Map<String, Object>>) chapter.getOrDefault("children", new ArrayList<>())).removeIf(node -> !keys.contains(node.get("key")));
        }
        chapters.removeIf(chapter -> ((List<?>) chapter.getOrDefault("children", List.of())).isEmpty());
        return vo;
    }

    /** Judges every question: unanswered, right or wrong against its correct answer. */
    private Object submit(StandInServer.Request request) throws StandInServer.Failure {
        Exercise exercise = find(request);
        if (exercise.solutions != null) {
            for (Solution solution : exercise.solutions.getSolutions()) {
                UserAnswer answer = exercise.userAnswers.get(solution.getGlobalId());
                if (answer == null) {
                    answer = new UserAnswer();
                    answer.key = solution.getGlobalId();
                    answer.id = solution.getId();
                    exercise.userAnswers.put(answer.key, answer);
                }
                if (answer.answer == null || !answer.answer.isAnswered()) {
                    answer.status = Answer.STATUS_NO_ANSWER;
                } else {
                    answer.status = answer.answer.isCorrect(solution.getCorrectAnswer()) ? Answer.STATUS_CORRECT : Answer.STATUS_WRONG;
                }
                answer.scoreRate = answer.status == Answer.STATUS_CORRECT ? 1 : 0;
            }
        }
        exercise.status = 10;
        return true;
    }

    /** The report of a submitted exercise: title, basic info, counts by key point, answer card. */
    private Object report(StandInServer.Request request) throws StandInServer.Failure {
        Exercise exercise = find(request);
        if (exercise.status != 10 || exercise.solutions == null) {
            throw new StandInServer.Failure(400, "练习未提交");
        }
        int answered = 0;
        int correct = 0;
        int time = 0;
        Map<String, int[]> points = new LinkedHashMap<>();
        Map<String, Object> stats = new LinkedHashMap<>();
        List<Solution> questions = exercise.solutions.getSolutions();
        for (Solution solution : questions) {
            UserAnswer answer = exercise.userAnswers.get(solution.getGlobalId());
            boolean done = answer.status != Answer.STATUS_NO_ANSWER;
            boolean right = answer.status == Answer.STATUS_CORRECT;
            answered += done ? 1 : 0;
            correct += right ? 1 : 0;
            time += answer.time;
            List<IdName> keypoints = solution.getKeypoints() == null ? Collections.emptyList() : solution.getKeypoints();
            for (IdName point : keypoints) {
                int[] count = points.computeIfAbsent(point.getName(), k -> new int[3]);
                count[0]++;
                count[1] += right ? 1 : 0;
                count[2] += answer.time;
            }
            stats.put(answer.key, Map.of("key", answer.key, "id", answer.id, "prefix", "", "status", answer.status,
                    "scoreRate", answer.scoreRate));
        }
        List<Object> details = new ArrayList<>();
        for (Map.Entry<String, int[]> point : points.entrySet()) {
            int[] count = point.getValue();
            details.add(Map.of("type", 1, "name", point.getKey(), "time", count[2], "questionCount", count[0],
                    "correctCount", count[1], "rateIconType", Math.max(1, (count[1] * 4 + count[0] - 1) / count[0])));
        }
        Map<String, Object> courseStat = new LinkedHashMap<>();
        courseStat.put("questionCount", questions.size());
        courseStat.put("answerCount", answered);
        courseStat.put("correctCount", correct);
        courseStat.put("subjCount", 0);
        courseStat.put("elapseTime", time);
        courseStat.put("score", correct);
        courseStat.put("unAnswerableCount", 0);
        Map<String, Object> basic = new LinkedHashMap<>();
        basic.put("type", 0);
        basic.put("name", exercise.name);
        basic.put("difficulty", questions.isEmpty() ? 0 : 1.0 * (questions.size() - correct) / questions.size() * 5);
        basic.put("basicType", 1);
        basic.put("basicNameType", 0);
        basic.put("fullmark", questions.size());
        basic.put("score", correct);
        basic.put("correctCount", correct);
        basic.put("questionCount", questions.size());
        List<Object> subReports = new ArrayList<>();
        subReports.add(Map.of("type", 9, "topTitle", exercise.name));
        subReports.add(basic);
        subReports.add(Map.of("type", 1001, "courseReports", List.of(Map.of("courseId", 0, "mixType", 0,
                "courseStat", courseStat, "details", details))));
        subReports.add(Map.of("type", 2, "children", exercise.solutions.getCard().getChildren()));
        Map<String, Object> report = new LinkedHashMap<>();
        report.put("exerciseId", request.query.get("key"));
        report.put("sheetType", 0);
        report.put("subReports", subReports);
        report.put("userAnswers", stats);
        report.put("switchVO", Map.of("flags", List.of(), "requestKey", ""));
        return report;
    }
}
