/*
 * The my-lecture detail calls on the server stand-in (see StandInServer): an episode's AI catalog
 * (AiCatalogData's JSON, as a test adds it; the biz id that the app sends is kept), and the question
 * bank's collects of the questions that a catalog links to (GET collects a question, DELETE drops
 * it), kept per course and question.
 */
package com.ralmedor.android.health.server;

import com.vallenix.android.json.JsonMapper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class KeDetailCalls {
    /** The questions collected, as "tikuPrefix/questionId". */
    public final Set<String> collected = new HashSet<>();
    /** The biz ids that the catalog requests named, oldest first. */
    public final List<String> catalogBizIds = new ArrayList<>();
    private final StandInServer server;

    private KeDetailCalls(StandInServer server) {
        this.server = server;
    }

    public static KeDetailCalls install(StandInServer server) {
        KeDetailCalls calls = new KeDetailCalls(server);
        server.state.put(KeDetailCalls.class.getName(), calls);
        return calls;
    }

    /** An episode's AI catalog; the questions that its nodes link to can be collected from then on. */
    @SuppressWarnings("unchecked")
    public void addCatalog(long episodeId, String catalogJson) throws IOException {
        Map<String, Object> catalog = (Map<String, Object>) JsonMapper.moshi().adapter(Object.class).fromJson(catalogJson);
        server.on("GET", "/android/v3/episode_ai/episodes/" + episodeId + "/catalog", request -> {
            catalogBizIds.add(request.query.get("biz_id"));
            return catalog;
        });
        questions((List<Map<String, Object>>) catalog.get("items"));
    }

    @SuppressWarnings("unchecked")
    private void questions(List<Map<String, Object>> nodes) {
        if (nodes == null) {
            return;
        }
        for (Map<String, Object> node : nodes) {
            Map<String, Object> question = (Map<String, Object>) node.get("question");
            if (question != null) {
                String key = question.get("tikuPrefix") + "/" + ((Number) question.get("tikuQuestionId")).longValue();
                String path = "/android/" + key.replace("/", "/collects/");
                server.on("GET", path, request -> collected.add(key));
                server.on("DELETE", path, request -> collected.remove(key));
            }
            questions((List<Map<String, Object>>) node.get("items"));
        }
    }
}
