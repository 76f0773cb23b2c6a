/*
 * The sales views' calls on the server stand-in (see StandInServer): the buyers' comments on a
 * sold content (per comment type and target id), a page at a time from a cursor. The answer
 * carries the cursor of the next page (nextId) beside its data, as the app's SalesCommentRsp reads.
 * The teachers a buyer may choose before buying a content (per content type and id) with their free
 * seats, a page at a time from an offset; a choice takes a seat and is kept per content and user.
 */
package com.ralmedor.android.health.server;

import com.vallenix.android.json.JsonMapper;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class SalesCalls {
    /** The comments per "type/targetId", oldest first. */
    public final Map<String, List<Map<String, Object>>> comments = new LinkedHashMap<>();

    public static SalesCalls install(StandInServer server) {
        SalesCalls calls = new SalesCalls();
        server.state.put(SalesCalls.class.getName(), calls);
        server.on("GET", "/android/v3/content_comments", calls::commentPage);
        server.on("GET", "/android/v3/content/pre_assign_teachers", calls::teacherPage);
        server.on("POST", "/android/v3/content/pre_assign_teachers/choose", calls::choose);
        return calls;
    }

    /** The teachers to choose from per "contentType/contentId", in the app's SelectTeacher shape. */
    public final Map<String, List<Map<String, Object>>> teachers = new LinkedHashMap<>();
    /** The chosen teacher's id per "contentType/contentId/userId". */
    public final Map<String, Integer> chosen = new LinkedHashMap<>();

    public void addTeacher(int contentType, long contentId, int teacherId, String name, String desc, float score, int restCount) {
        Map<String, Object> teacher = new LinkedHashMap<>();
        teacher.put("id", teacherId);
        teacher.put("name", name);
        teacher.put("desc", desc);
        teacher.put("avatar", "http://127.0.0.1/avatar/" + teacherId + ".png");
        teacher.put("teacherStat", Map.of("fiveGradeAvgScore", score));
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("teacher", teacher);
        item.put("restCount", restCount);
        teachers.computeIfAbsent(contentType + "/" + contentId, k -> new ArrayList<>()).add(item);
    }

    private synchronized Object teacherPage(StandInServer.Request request) {
        List<Map<String, Object>> list = teachers.getOrDefault(
                request.query.get("content_type") + "/" + request.query.get("content_id"), List.of());
        int from = Math.min(Integer.parseInt(request.query.get("start")), list.size());
        int to = Math.min(from + Integer.parseInt(request.query.get("len")), list.size());
        return new ArrayList<>(list.subList(from, to));
    }

    /** Keeps the user's choice and takes one of the teacher's seats; a teacher without a seat is refused. */
    @SuppressWarnings("unchecked")
    private synchronized Object choose(StandInServer.Request request) throws Exception {
        Map<String, Object> body = request.body(Map.class);
        String content = ((Number) body.get("contentType")).intValue() + "/" + ((Number) body.get("contentId")).longValue();
        int teacherId = ((Number) body.get("teacherId")).intValue();
        for (Map<String, Object> item : teachers.getOrDefault(content, List.of())) {
            if (((Number) ((Map<String, Object>) item.get("teacher")).get("id")).intValue() == teacherId) {
                int rest = ((Number) item.get("restCount")).intValue();
                if (rest <= 0) {
                    throw new StandInServer.Failure(400, "该老师已无剩余名额");
                }
                item.put("restCount", rest - 1);
                chosen.put(content + "/" + ((Number) body.get("userId")).longValue(), teacherId);
                return item;
            }
        }
        throw new StandInServer.Failure(404, "没有这位老师");
    }

    /** A buyer's comment, in the app's SalesComment shape. */
    public void addComment(int type, long targetId, String nickName, String comment, float score) {
        List<Map<String, Object>> list = comments.computeIfAbsent(type + "/" + targetId, k -> new ArrayList<>());
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("id", list.size() + 1);
        item.put("createdTime", System.currentTimeMillis());
        item.put("fiveGradeScore", score);
        item.put("comment", comment);
        item.put("nickName", nickName);
        list.add(item);
    }

    /** The comments after the cursor next_id (the count already sent), len of them at most. */
    private synchronized StandInServer.Raw commentPage(StandInServer.Request request) {
        List<Map<String, Object>> list = comments.getOrDefault(
                request.query.get("type") + "/" + request.query.get("target_id"), List.of());
        int from = Math.min(Integer.parseInt(request.query.get("next_id")), list.size());
        int to = Math.min(from + Integer.parseInt(request.query.get("len")), list.size());
        Map<String, Object> rsp = new LinkedHashMap<>();
        rsp.put("code", 1);
        rsp.put("msg", "");
        rsp.put("data", new ArrayList<>(list.subList(from, to)));
        rsp.put("nextId", to);
        return new StandInServer.Raw("application/json; charset=utf-8",
                JsonMapper.moshi().adapter(Object.class).toJson(rsp).getBytes(StandardCharsets.UTF_8));
    }
}
