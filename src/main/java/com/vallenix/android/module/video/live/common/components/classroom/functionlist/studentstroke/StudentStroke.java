package com.vallenix.android.module.video.live.common.components.classroom.functionlist.studentstroke;

import java.util.ArrayList;
import java.util.List;

/** The pen strokes kept for an episode's keynote pages, the teacher's or this student's. */
public class StudentStroke {

    /** One stroke or shape as JSON (its "type": 49 a stroke, 60 a shape). */
    public static class StrokeContent {
        private String content;

        public String getContent() {
            return content;
        }
    }

    /** The strokes of one page (from 0). */
    public static class PageStrokes {
        private int pageNum;
        private List<StrokeContent> strokes = new ArrayList<>();

        public int getPageNum() {
            return pageNum;
        }

        public List<StrokeContent> getStrokes() {
            return strokes;
        }
    }

    /** The strokes of a run of pages, and the version of the student's strokes. */
    public static class BatchPageStrokes {
        private int version;
        private List<PageStrokes> pageStrokes = new ArrayList<>();

        public int getVersion() {
            return version;
        }

        public List<PageStrokes> getPageStrokes() {
            return pageStrokes;
        }
    }
}
