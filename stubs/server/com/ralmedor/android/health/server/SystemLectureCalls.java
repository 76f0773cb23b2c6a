/*
 * The system lecture's calls on the server stand-in (see StandInServer): a lecture's materials,
 * kept per course prefix and lecture: the episode material folders (one per episode set) with each
 * set's episodes and their materials, and the supplement folders with their files. A supplement
 * file is fetched from an address that its signature unlocks; the stand-in serves its bytes there.
 */
package com.ralmedor.android.health.server;

import com.vallenix.android.json.JsonMapper;
import com.vallenix.android.ke.system.data.EpisodeMaterialSet;
import com.vallenix.android.ke.system.data.EpisodeMaterialsFolder;
import com.vallenix.android.ke.system.data.SupplementMaterialFile;
import com.vallenix.android.ke.system.data.SupplementMaterialFolder;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class SystemLectureCalls {
    /** Per "prefix/lectureId": the episode material folders. */
    public final Map<String, List<EpisodeMaterialsFolder>> episodeFolders = new LinkedHashMap<>();
    /** Per "prefix/lectureId/episodeSetId": the episodes of the set with their materials. */
    public final Map<String, List<EpisodeMaterialSet>> episodeSets = new LinkedHashMap<>();
    /** Per "prefix/lectureId": the supplement folders. */
    public final Map<String, List<SupplementMaterialFolder>> supplementFolders = new LinkedHashMap<>();
    /** Per folder id: its files. */
    public final Map<Long, List<SupplementMaterialFile>> supplementFiles = new LinkedHashMap<>();
    /** Per file id: its content. */
    public final Map<Long, byte[]> contents = new LinkedHashMap<>();
    /** Per "prefix/lectureId": a system lecture's home. */
    public final Map<String, Home> homes = new LinkedHashMap<>();
    /** Per prefix: the user's system lectures (UserSystemLectureSummary's JSON keys). */
    public final Map<String, List<Map<String, Object>>> systemLectures = new LinkedHashMap<>();
    private final StandInServer server;

    /** What a system lecture's home shows; a test changes it before the page asks. */
    public static final class Home {
        /** LectureOverview's JSON keys. */
        public final Map<String, Object> overview = new LinkedHashMap<>();
        public final List<Map<String, Object>> liveEpisodes = new ArrayList<>();
        /** EpisodeSet's JSON keys. */
        public final List<Map<String, Object>> episodeSets = new ArrayList<>();
        /** The main set's episodes, each with the tag ids it carries (key "tagIds"). */
        public final List<Map<String, Object>> episodes = new ArrayList<>();
        /** TagGroup's JSON keys. */
        public final List<Map<String, Object>> tagGroups = new ArrayList<>();
        /** SystemLecturePhase's JSON keys, or null: the lecture has no current phase. */
        public Map<String, Object> phase;
        public Map<String, Object> lastWatch;
        public final Map<String, Object> lecture = new LinkedHashMap<>();
    }

    private SystemLectureCalls(StandInServer server) {
        this.server = server;
    }

    public static SystemLectureCalls install(StandInServer server) {
        SystemLectureCalls calls = new SystemLectureCalls(server);
        server.state.put(SystemLectureCalls.class.getName(), calls);
        return calls;
    }

    private String base(String prefix) {
        return "/android/" + prefix + "/v3/my/system_lectures";
    }

    /** Adds an episode set's material folder to a lecture, with its episodes' materials. */
    public void addEpisodeMaterialFolder(String prefix, long lectureId, int episodeSetId, String name,
                                         List<EpisodeMaterialSet> episodes) throws IOException {
        List<EpisodeMaterialsFolder> folders = list(episodeFolders, prefix + "/" + lectureId, prefix,
                "/episode_material/folders");
        int count = episodes.stream().mapToInt(e -> e.getEpisodeMaterials() == null ? 0 : e.getEpisodeMaterials().size()).sum();
        folders.add(new EpisodeMaterialsFolder(episodeSetId, name, count, System.currentTimeMillis()));
        episodeSets.put(prefix + "/" + lectureId + "/" + episodeSetId, episodes);
        server.on("GET", base(prefix) + "/episode_material/materials", request -> episodeSets.getOrDefault(
                prefix + "/" + request.query.get("lecture_id") + "/" + request.query.get("episode_set_id"), new ArrayList<>()));
    }

    /** An episode of a set with its materials, as the app reads it. */
    public static EpisodeMaterialSet episode(String prefix, long episodeId, String name, String teacher,
                                             String... materials) throws IOException {
        StringBuilder list = new StringBuilder();
        for (int i = 0; i < materials.length; i++) {
            list.append(i == 0 ? "" : ",").append(String.format(
                    "{\"name\":\"%s\",\"type\":1,\"materialId\":\"m%d_%d\",\"size\":%d,\"createdTime\":%d}",
                    materials[i], episodeId, i, 1024 * (i + 1), System.currentTimeMillis()));
        }
        return JsonMapper.moshi().adapter(EpisodeMaterialSet.class).fromJson(String.format(
                "{\"episodeId\":%d,\"name\":\"%s\",\"teacherName\":\"%s\",\"kePrefix\":\"%s\",\"bizType\":0,"
                        + "\"bizId\":\"%d\",\"episodeMaterials\":[%s]}", episodeId, name, teacher, prefix, episodeId, list));
    }

    /** Adds a supplement folder to a lecture; its files follow through addSupplementFile. */
    public SupplementMaterialFolder addSupplementFolder(String prefix, long lectureId, long folderId, String title) {
        List<SupplementMaterialFolder> folders = list(supplementFolders, prefix + "/" + lectureId, prefix,
                "/supplement_material/folders");
        SupplementMaterialFolder folder = new SupplementMaterialFolder(folderId, title, 0, System.currentTimeMillis());
        folders.add(folder);
        supplementFiles.put(folderId, new ArrayList<>());
        server.on("GET", base(prefix) + "/supplement_material/files", request -> supplementFiles.getOrDefault(
                Long.parseLong(request.query.get("material_folder_id")), new ArrayList<>()));
        server.on("GET", base(prefix) + "/supplement_material/url", request -> fileUrl(request));
        return folder;
    }

    /** A file of a supplement folder with its content; the folder's count follows. */
    public SupplementMaterialFile addSupplementFile(String prefix, long lectureId, long folderId, long fileId,
                                                    String title, String format, String content) {
        byte[] bytes = content.getBytes(StandardCharsets.UTF_8);
        SupplementMaterialFile file = new SupplementMaterialFile(fileId, "sig" + fileId, title, bytes.length, format,
                System.currentTimeMillis());
        supplementFiles.get(folderId).add(file);
        contents.put(fileId, bytes);
        List<SupplementMaterialFolder> folders = supplementFolders.get(prefix + "/" + lectureId);
        for (int i = 0; i < folders.size(); i++) {
            SupplementMaterialFolder folder = folders.get(i);
            if (folder.getId() == folderId) {
                folders.set(i, folder.copy(folder.getId(), folder.getTitle(), folder.getItemCount() + 1,
                        System.currentTimeMillis()));
            }
        }
        server.on("GET", "/files/supplement/" + fileId, request -> new StandInServer.Raw("application/octet-stream",
                contents.get(fileId)));
        return file;
    }

    /** The address of a file, for the signature it was given. */
    private String fileUrl(StandInServer.Request request) throws StandInServer.Failure {
        long id = Long.parseLong(request.query.get("material_file_id"));
        for (List<SupplementMaterialFile> files : supplementFiles.values()) {
            for (SupplementMaterialFile file : files) {
                if (file.getId() == id && file.getSignature().equals(request.query.get("signature"))) {
                    return server.url() + "/files/supplement/" + id;
                }
            }
        }
        throw new StandInServer.Failure(-1, "资料不存在");
    }

    /** Adds a system lecture of the user, with its home's calls; its main episode set is rootSetId. */
    public Home addHome(String prefix, long lectureId, String title, String shortName, long rootSetId) {
        Home home = new Home();
        home.lecture.put("id", lectureId);
        home.lecture.put("title", title);
        Map<String, Object> o = home.overview;
        o.put("userLectureId", lectureId * 10);
        o.put("title", title);
        o.put("kePrefix", prefix);
        o.put("lectureId", lectureId);
        o.put("systemLecture", true);
        o.put("shortName", shortName);
        for (String flag : new String[]{"partRefund", "enableTag", "enableLatestPlayableEpisode", "hasUserLectureExercise",
                "hasWatchStatPanel", "needAgreement", "hasUserFormBeforeOrder", "hasUserFormAfterOrder",
                "hasRedirectInstructorAfterPaid", "displayNote", "displayMaterial"}) {
            o.put(flag, false);
        }
        for (String number : new String[]{"startTime", "endTime", "classHours", "teachChannel", "timetableEndTime"}) {
            o.put(number, 0);
        }
        o.put("mainEpisodeSetId", rootSetId);
        homes.put(prefix + "/" + lectureId, home);
        Map<String, Object> summary = new LinkedHashMap<>();
        summary.put("userLectureId", lectureId * 10);
        summary.put("lectureId", lectureId);
        summary.put("title", title);
        summary.put("shortName", shortName);
        systemLectures.computeIfAbsent(prefix, p -> new ArrayList<>()).add(summary);

        String my = "/android/" + prefix + "/v3/my/lectures/" + lectureId;
        server.on("GET", "/android/" + prefix + "/v3/lectures/" + lectureId + "/detail_for_sale", request -> home.lecture);
        server.on("GET", "/android/" + prefix + "/v3/my/lectures/overview", request -> {
            Home asked = homes.get(prefix + "/" + request.query.get("lecture_id"));
            Map<String, Object> overview = new LinkedHashMap<>(asked.overview);
            Map<String, Object> panel = new LinkedHashMap<>();
            panel.put("episodeSetCount", asked.episodeSets.size());
            panel.put("episodeCount", asked.episodeSets.stream().mapToInt(set -> ((Number) set.get("episodeCount")).intValue()).sum());
            overview.put("episodeSetPanel", panel);
            return overview;
        });
        server.on("GET", my + "/episodes", request -> "2".equals(request.query.get("live_cat")) ? home.liveEpisodes
                : home.episodes);
        server.on("GET", my + "/episode_sets", request -> home.episodeSets);
        server.on("GET", "/android/gwy/v3/my/system_lectures/notice/latest", request -> {
            Map<String, Object> notice = new LinkedHashMap<>();
            notice.put("hasUnreadMsg", false);
            return notice;
        });
        server.on("GET", "/android/" + prefix + "/v3/my/system_lectures/phase/current", request -> {
            Home asked = homes.get(prefix + "/" + request.query.get("lecture_id"));
            if (asked.phase == null) {
                throw new StandInServer.Failure(-1, "当前没有阶段");
            }
            return asked.phase;
        });
        String root = my + "/episode_sets/" + rootSetId;
        server.on("GET", root + "/last_watch_episode", request -> {
            if (home.lastWatch == null) {
                throw new StandInServer.Failure(-1, "还没有看过");
            }
            return home.lastWatch;
        });
        server.on("GET", root + "/episode_nodes", request -> episodeNodes(home, request));
        server.on("GET", "/android/" + prefix + "/v3/lectures/episode_sets/" + rootSetId + "/tags", request -> home.tagGroups);
        server.on("GET", "/android/" + prefix + "/v3/my/system_lectures/list", request -> systemLectures.get(prefix));
        return home;
    }

    /** An episode as the app reads it: its id, title and play status (3: replay), carrying tagIds. */
    public static Map<String, Object> episode(long id, String title, int playStatus, String... tagIds) {
        Map<String, Object> episode = new LinkedHashMap<>();
        episode.put("id", id);
        episode.put("title", title);
        episode.put("bizType", 0);
        episode.put("bizId", String.valueOf(id));
        episode.put("playStatus", playStatus);
        episode.put("tagIds", List.of(tagIds));
        return episode;
    }

    /** The main set's episodes that carry every tag asked for, as tree nodes, a page at a time. */
    private Object episodeNodes(Home home, StandInServer.Request request) {
        String tags = request.query.get("tags");
        List<Object> nodes = new ArrayList<>();
        for (Map<String, Object> episode : home.episodes) {
            if (tags == null || tags.isEmpty() || ((List<?>) episode.get("tagIds")).containsAll(List.of(tags.split(",")))) {
                Map<String, Object> node = new LinkedHashMap<>();
                node.put("nodeType", 3);
                node.put("payload", episode);
                nodes.add(node);
            }
        }
        int start = Integer.parseInt(request.query.getOrDefault("start", "0"));
        int len = Integer.parseInt(request.query.getOrDefault("len", "20"));
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("episodeNodes", new ArrayList<>(nodes.subList(Math.min(start, nodes.size()), Math.min(start + len, nodes.size()))));
        page.put("episodeCount", nodes.size());
        return page;
    }

    private <T> List<T> list(Map<String, List<T>> lists, String key, String prefix, String path) {
        List<T> list = lists.get(key);
        if (list == null) {
            list = new ArrayList<>();
            lists.put(key, list);
            server.on("GET", base(prefix) + path, request -> lists.getOrDefault(prefix + "/" + request.query.get("lecture_id"),
                    new ArrayList<>()));
        }
        return list;
    }
}
