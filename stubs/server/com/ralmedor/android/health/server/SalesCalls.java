/*
 * The sales views' calls on the server stand-in (see StandInServer): the buyers' comments on a
 * sold content (per comment type and target id), a page at a time from a cursor. The answer
 * carries the cursor of the next page (nextId) beside its data, as the app's SalesCommentRsp reads.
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
        return calls;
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
