/*
 * The lecture sale page's calls on the server stand-in (see StandInServer): lecture SPUs (a sale
 * page of several lectures told apart by specs), each with its specs and its lectures, a lecture
 * per combination of spec items. The detail answers the lecture that the user's kept choice makes
 * up; choosing spec items keeps the choice. A lecture sold on its own answers its sale detail.
 * Per lecture its teachers and its syllabus (episode nodes, a page at a time), and the coupons
 * recommended with it.
 */
package com.ralmedor.android.health.server;

import com.vallenix.android.json.JsonMapper;
import com.vallenix.android.ke.sale.detail.spec.SpecRequest;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class SaleDetailCalls {
    /** The SPUs per id. */
    public final Map<Long, Spu> spus = new LinkedHashMap<>();
    private final StandInServer server;

    private SaleDetailCalls(StandInServer server) {
        this.server = server;
    }

    public static SaleDetailCalls install(StandInServer server) {
        SaleDetailCalls calls = new SaleDetailCalls(server);
        server.state.put(SaleDetailCalls.class.getName(), calls);
        server.on("GET", "/android/v3/coupon/lecture_rec_coupons", request -> calls.recCoupons());
        return calls;
    }

    /** An SPU on sale: its title, price range and specs (Spec's JSON: name and items with id and name). */
    public Spu addSpu(String prefix, long spuId, String title, float floorPrice, float topPrice, String specsJson)
            throws IOException {
        Spu spu = new Spu(spuId, title, floorPrice, topPrice, json(specsJson));
        spus.put(spuId, spu);
        String base = "/android/" + prefix + "/v3/lecturespus/" + spuId;
        server.on("GET", base + "/detail", request -> detail(spu));
        server.on("POST", base + "/choose", request -> {
            SpecRequest chosen = request.body(SpecRequest.class);
            spu.chosenLabelIds = new HashSet<>(chosen.getLabelIds());
            return detail(spu);
        });
        return spu;
    }

    /** A lecture on sale on its own (LectureForSale's JSON): its sale detail. */
    public void addLecture(String prefix, long lectureId, String lectureJson) throws IOException {
        Object lecture = json(lectureJson);
        server.on("GET", "/android/" + prefix + "/v3/lectures/" + lectureId + "/detail_for_sale", request -> lecture);
    }

    /** The lecture (LectureForSale's JSON) that the given spec items make up. */
    public void addSpuLecture(long spuId, List<Long> labelIds, String lectureJson) throws IOException {
        spus.get(spuId).lectures.put(new HashSet<>(labelIds), json(lectureJson));
    }

    /** A lecture's teachers (Teacher's JSON). */
    public void addTeachers(String prefix, long lectureId, String... teachersJson) throws IOException {
        List<Object> teachers = new ArrayList<>();
        for (String teacher : teachersJson) {
            teachers.add(json(teacher));
        }
        server.on("GET", "/android/" + prefix + "/v3/lectures/" + lectureId + "/teachers", request -> teachers);
    }

    /** A lecture's syllabus: one node per episode (Episode's JSON), a page at a time. */
    public void addEpisodes(String prefix, long lectureId, String... episodesJson) throws IOException {
        List<Object> nodes = new ArrayList<>();
        for (String episode : episodesJson) {
            Map<String, Object> node = new LinkedHashMap<>();
            node.put("nodeType", 5);
            node.put("payload", json(episode));
            nodes.add(node);
        }
        server.on("GET", "/android/" + prefix + "/v3/lectures/" + lectureId + "/episode_nodes", request -> {
            int start = Integer.parseInt(request.query.getOrDefault("start", "0"));
            int len = Integer.parseInt(request.query.getOrDefault("len", "20"));
            return new StandInServer.Page(new ArrayList<>(nodes.subList(Math.min(start, nodes.size()),
                    Math.min(start + len, nodes.size()))), nodes.size());
        });
    }

    /** No coupon is recommended with any lecture. */
    private Object recCoupons() {
        Map<String, Object> coupons = new LinkedHashMap<>();
        coupons.put("couponTemplates", new ArrayList<>());
        return coupons;
    }

    /** The detail as the app reads it, with the lecture of the kept choice (if it makes one up). */
    private Object detail(Spu spu) {
        Map<String, Object> detail = new LinkedHashMap<>();
        detail.put("id", spu.id);
        detail.put("title", spu.title);
        detail.put("floorPrice", spu.floorPrice);
        detail.put("topPrice", spu.topPrice);
        detail.put("labels", spu.specs);
        List<Object> chosenItems = new ArrayList<>();
        for (Object spec : spu.specs) {
            for (Object item : (List<?>) ((Map<?, ?>) spec).get("items")) {
                if (spu.chosenLabelIds.contains(((Number) ((Map<?, ?>) item).get("id")).longValue())) {
                    chosenItems.add(item);
                }
            }
        }
        detail.put("chosenLectureLabels", chosenItems);
        Object lecture = spu.lectures.get(spu.chosenLabelIds);
        detail.put("chosenLecture", lecture);
        detail.put("hasUserChosenLecture", lecture != null);
        return detail;
    }

    private static Object json(String json) throws IOException {
        return JsonMapper.moshi().adapter(Object.class).fromJson(json);
    }

    /** An SPU as the stand-in keeps it. */
    public static final class Spu {
        final long id;
        final String title;
        final float floorPrice;
        final float topPrice;
        final List<Object> specs;
        final Map<Set<Long>, Object> lectures = new LinkedHashMap<>();
        /** The spec items that the user chose last. */
        public Set<Long> chosenLabelIds = new HashSet<>();

        @SuppressWarnings("unchecked")
        Spu(long id, String title, float floorPrice, float topPrice, Object specs) {
            this.id = id;
            this.title = title;
            this.floorPrice = floorPrice;
            this.topPrice = topPrice;
            this.specs = (List<Object>) specs;
        }
    }
}
