/*
 * Registers four handlers that share two collections created per register call: uploads, mapping
 * each issued resource id to the byte length stored for it, and the reports list. The calls must
 * come in this order: image_upload_urls, then a PUT to each returned address, then report. A
 * report accepts an image id only once its PUT has stored a nonzero length. The tag,
 * upload-address and report calls first look up biz_type in tagsByBizType and fail with 404 when
 * it is unknown.
 */
package com.ralmedor.android.health.server;

import com.squareup.moshi.Types;
import com.vallenix.android.json.JsonMapper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The complaint calls of the server stand-in: the report tags of each business type, upload
 * addresses for the report's images (the uploads land on this server), and the reports, kept under
 * state "complain.reports" once their tags and images check out.
 */
public final class ComplainCalls {
    private static final String UPLOAD = "/android/v3/spam/upload";

    private ComplainCalls() {
    }

    public static void register(StandInServer server, Map<Long, List<String>> tagsByBizType) {
        Map<String, Integer> uploads = new HashMap<>();
        List<Map<String, Object>> reports = new ArrayList<>();
        server.state.put("complain.reports", reports);
        server.on("GET", "/android/v3/spam/tags", request -> tags(tagsByBizType, request));
        server.on("GET", "/android/v3/spam/image_upload_urls", request -> {
            // This lookup serves only to reject an unknown biz_type with 404; the tag list it
            // returns is discarded.
            tags(tagsByBizType, request);
            int count = Integer.parseInt(request.query.get("upload_count"));
            List<Map<String, String>> uploaders = new ArrayList<>();
            for (int i = 0; i < count; i++) {
                // Ids continue from the number issued so far: with 2 already in uploads and
                // upload_count 3, they are res_3, res_4 and res_5. Ids are added to uploads only
                // after this loop so that uploads.size() stays fixed while it runs.
                String id = "res_" + (uploads.size() + i + 1);
                Map<String, String> uploader = new LinkedHashMap<>();
                uploader.put("resourceId", id);
                uploader.put("resourceUploadUrl", server.url() + UPLOAD + "?id=" + id);
                uploaders.add(uploader);
            }
            for (Map<String, String> uploader : uploaders) {
                // A size of 0 marks an address that has been handed out but not yet uploaded to.
                uploads.put(uploader.get("resourceId"), 0);
            }
            return uploaders;
        });
        server.on("PUT", UPLOAD, request -> {
            String id = request.query.get("id");
            if (!uploads.containsKey(id)) {
                throw new StandInServer.Failure(404, "no upload address " + id, 404);
            }
            // The body's length is stored, so an empty PUT still leaves the id counted as not
            // uploaded.
            uploads.put(id, request.body.length());
            return null;
        });
        server.on("POST", "/android/v3/spam/report", request -> {
            List<String> known = tags(tagsByBizType, request);
            // Tags arrive comma-joined, so "a,b" gives [a, b], and every one must be in the
            // business type's list or the call fails with 400.
            List<String> tags = Arrays.asList(request.query.get("tags").split(","));
            if (!known.containsAll(tags)) {
                throw new StandInServer.Failure(400, "unknown tag in " + tags);
            }
            Map<String, Object> payload = JsonMapper.moshi().<Map<String, Object>>adapter(
                    Types.newParameterizedType(Map.class, String.class, Object.class)).fromJson(request.query.get("payload"));
            Object imageIds = payload.get("imageIds");
            // An imageIds value that is absent or not a JSON array counts as no images. Each
            // listed id needs a nonzero stored size.
            for (Object id : imageIds instanceof List ? (List<?>) imageIds : new ArrayList<>()) {
                Integer size = uploads.get(String.valueOf(id));
                if (size == null || size == 0) {
                    throw new StandInServer.Failure(400, "image " + id + " was not uploaded");
                }
            }
            Map<String, Object> report = new LinkedHashMap<>();
            report.put("bizType", Long.parseLong(request.query.get("biz_type")));
            report.put("bizId", request.query.get("biz_id"));
            report.put("tags", tags);
            report.put("comment", payload.get("comment"));
            report.put("imageIds", imageIds);
            reports.add(report);
            return true;
        });
    }

    private static List<String> tags(Map<Long, List<String>> tagsByBizType, StandInServer.Request request)
            throws StandInServer.Failure {
        // biz_type is parsed as a long, so a non-numeric value throws NumberFormatException from
        // parseLong.
        List<String> tags = tagsByBizType.get(Long.parseLong(request.query.get("biz_type")));
        if (tags == null) {
            throw new StandInServer.Failure(404, "no such business type");
        }
        return tags;
    }
}
