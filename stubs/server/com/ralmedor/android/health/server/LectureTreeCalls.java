/*
 * The episode tree calls on the server stand-in (see StandInServer): a lecture's extra episode
 * sets, and under each set its tree of sets and episodes, listed a page at a time and filtered by
 * the episodes' tags; a set's tag groups, its latest playable episode and the path from the set
 * down to one episode; and the features of an episode (its material, exercises, marks, comment).
 * The tree and the features are kept as a test adds them.
 */
package com.ralmedor.android.health.server;

import com.vallenix.android.json.JsonMapper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class LectureTreeCalls {
    /** The node type of a set and of an episode in the tree (EpisodeNode). */
    private static final int SET = 1;
    private static final int EPISODE = 3;

    /** The lecture's extra episode sets. */
    public final List<Map<String, Object>> episodeSets = new ArrayList<>();
    /** The nodes under each set, by the set's id. */
    private final Map<Long, List<Map<String, Object>>> children = new LinkedHashMap<>();
    /** The tags of each episode, by the episode's id. */
    private final Map<Long, List<String>> episodeTags = new LinkedHashMap<>();
    /** The tag groups of each set: group name, then the tags' ids and names in turn. */
    private final Map<Long, List<String[]>> tagGroups = new LinkedHashMap<>();
    /** The features of each episode, by the episode's id. */
    private final Map<Long, List<Map<String, Object>>> features = new LinkedHashMap<>();
    /** The latest playable episode of each set. */
    public final Map<Long, Long> latestEpisode = new LinkedHashMap<>();
    private final StandInServer server;
    private final String prefix;
    private final long lectureId;

    private LectureTreeCalls(StandInServer server, String prefix, long lectureId) {
        this.server = server;
        this.prefix = prefix;
        this.lectureId = lectureId;
    }

    /** The calls of one lecture of a course. */
    public static LectureTreeCalls install(StandInServer server, String prefix, long lectureId) {
        LectureTreeCalls calls = new LectureTreeCalls(server, prefix, lectureId);
        server.on("GET", calls.lecturePath() + "/episode_sets", request -> calls.episodeSets);
        server.on("GET", "/android/gwy/v3/my/episodes/features", request -> calls.features(Long.parseLong(request.query.get("episode_id"))));
        return calls;
    }

    private String lecturePath() {
        return "/android/" + prefix + "/v3/my/lectures/" + lectureId;
    }

    /**
     * A set with its fields (title, episodeCount, enabledTag, ...) under parentId, or, with
     * parentId 0, one of the lecture's extra sets; its own calls answer from then on.
     */
    public synchronized Map<String, Object> addSet(long parentId, long id, Map<String, Object> fields) {
        Map<String, Object> set = new LinkedHashMap<>(fields);
        set.put("id", id);
        set.putIfAbsent("guidePhaseJumpUrl", "");
        children.put(id, new ArrayList<>());
        if (parentId == 0) {
            episodeSets.add(set);
        } else {
            children.get(parentId).add(node(SET, set));
        }
        String base = lecturePath() + "/episode_sets/" + id;
        server.on("GET", base + "/episode_nodes", request -> nodes(id, request));
        server.on("GET", base + "/latest_playable_episode", request -> latestEpisode.getOrDefault(id, 0L));
        server.on("GET", base + "/episode_node_path_tree", request -> pathTree(id, Long.parseLong(request.query.get("episode_id"))));
        server.on("GET", "/android/" + prefix + "/v3/lectures/episode_sets/" + id + "/tags", request -> tags(id));
        return set;
    }

    /** An episode under a set, with its tags' ids; its fields may be added to. */
    public synchronized Map<String, Object> addEpisode(long setId, long id, String title, String... tags) {
        Map<String, Object> episode = new LinkedHashMap<>();
        episode.put("id", id);
        episode.put("kePrefix", prefix);
        episode.put("title", title);
        episode.put("bizId", String.valueOf(id));
        episode.put("playStatus", 3);
        children.get(setId).add(node(EPISODE, episode));
        episodeTags.put(id, Arrays.asList(tags));
        return episode;
    }

    /** A feature of an episode: its type (1 material ... 6 comment), name and payload (JSON). */
    public synchronized void addFeature(long episodeId, int type, String name, String payload) throws IOException {
        Map<String, Object> feature = new LinkedHashMap<>();
        feature.put("type", type);
        feature.put("name", name);
        feature.put("payload", JsonMapper.moshi().adapter(Object.class).fromJson(payload));
        features.computeIfAbsent(episodeId, key -> new ArrayList<>()).add(feature);
    }

    private synchronized Map<String, Object> features(long episodeId) {
        Map<String, Object> vo = new LinkedHashMap<>();
        vo.put("userEpisodeFeatures", new ArrayList<>(features.getOrDefault(episodeId, new ArrayList<>())));
        return vo;
    }

    /** A tag group of a set: its name, then each tag as an id and a name. */
    public synchronized void addTagGroup(long setId, String name, String... idsAndNames) {
        String[] group = new String[idsAndNames.length + 1];
        group[0] = name;
        System.arraycopy(idsAndNames, 0, group, 1, idsAndNames.length);
        tagGroups.computeIfAbsent(setId, key -> new ArrayList<>()).add(group);
    }

    private static Map<String, Object> node(int type, Map<String, Object> payload) {
        Map<String, Object> node = new LinkedHashMap<>();
        node.put("nodeType", type);
        node.put("payload", payload);
        return node;
    }

    @SuppressWarnings("unchecked")
    private long id(Map<String, Object> node) {
        return ((Number) ((Map<String, Object>) node.get("payload")).get("id")).longValue();
    }

    /** The episodes of a node that carry one of the tags (every episode with no tags asked). */
    private boolean matches(Map<String, Object> node, List<String> tags) {
        if (tags.isEmpty() || (int) node.get("nodeType") != EPISODE) {
            return true;
        }
        for (String tag : episodeTags.get(id(node))) {
            if (tags.contains(tag)) {
                return true;
            }
        }
        return false;
    }

    private int countEpisodes(long setId, List<String> tags) {
        int count = 0;
        for (Map<String, Object> node : children.get(setId)) {
            if ((int) node.get("nodeType") == SET) {
                count += countEpisodes(id(node), tags);
            } else if (matches(node, tags)) {
                count++;
            }
        }
        return count;
    }

    /** A page (start, len) of the nodes under the set asked for (episode_set_id, else the root). */
    private synchronized Map<String, Object> nodes(long rootId, StandInServer.Request request) {
        String setId = request.query.get("episode_set_id");
        long parent = setId == null || "0".equals(setId) ? rootId : Long.parseLong(setId);
        String tagIds = request.query.get("tags");
        List<String> tags = tagIds == null || tagIds.isEmpty() ? new ArrayList<>() : Arrays.asList(tagIds.split(","));
        List<Map<String, Object>> matching = new ArrayList<>();
        for (Map<String, Object> node : children.get(parent)) {
            if (matches(node, tags)) {
                matching.add(node);
            }
        }
        int start = request.query.containsKey("start") ? Integer.parseInt(request.query.get("start")) : 0;
        int len = request.query.containsKey("len") ? Integer.parseInt(request.query.get("len")) : matching.size();
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("episodeNodes", new ArrayList<>(matching.subList(Math.min(start, matching.size()),
                Math.min(start + len, matching.size()))));
        page.put("episodeCount", countEpisodes(parent, tags));
        return page;
    }

    /** The set's nodes, the one on the way to the episode with all its own nodes, down to it. */
    private synchronized Map<String, Object> pathTree(long rootId, long episodeId) {
        Map<String, Object> wrapper = new LinkedHashMap<>();
        List<Map<String, Object>> wrappers = new ArrayList<>();
        for (Map<String, Object> node : children.get(rootId)) {
            Map<String, Object> child = new LinkedHashMap<>();
            child.put("node", node);
            if ((int) node.get("nodeType") == SET && contains(id(node), episodeId)) {
                child = pathTree(id(node), episodeId);
                child.put("node", node);
            }
            wrappers.add(child);
        }
        wrapper.put("children", wrappers);
        wrapper.put("total", wrappers.size());
        return wrapper;
    }

    private boolean contains(long setId, long episodeId) {
        for (Map<String, Object> node : children.get(setId)) {
            if ((int) node.get("nodeType") == SET ? contains(id(node), episodeId) : id(node) == episodeId) {
                return true;
            }
        }
        return false;
    }

    private synchronized List<Map<String, Object>> tags(long setId) {
        List<Map<String, Object>> groups = new ArrayList<>();
        for (String[] group : tagGroups.getOrDefault(setId, new ArrayList<>())) {
            List<Map<String, Object>> tags = new ArrayList<>();
            for (int i = 1; i + 1 < group.length; i += 2) {
                Map<String, Object> tag = new LinkedHashMap<>();
                tag.put("id", group[i]);
                tag.put("name", group[i + 1]);
                tag.put("enabled", true);
                tags.add(tag);
            }
            Map<String, Object> map = new LinkedHashMap<>();
            map.put("name", group[0]);
            map.put("tags", tags);
            groups.add(map);
        }
        return groups;
    }
}
