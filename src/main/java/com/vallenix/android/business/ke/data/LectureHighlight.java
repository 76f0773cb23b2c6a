package com.vallenix.android.business.ke.data;

import java.io.Serializable;
import java.util.List;

/** The ranges of a lecture's title to highlight. */
public class LectureHighlight implements Serializable {
    private List<Highlight> title;

    public List<Highlight> getTitle() {
        return title;
    }

    /** One range of the title, from start to end (exclusive), in a colour type. */
    public static class Highlight implements Serializable {
        private String text;
        private int start;
        private int end;
        private int colorType;

        public String getText() {
            return text;
        }

        public int getStart() {
            return start;
        }

        public int getEnd() {
            return end;
        }

        public int getColorType() {
            return colorType;
        }
    }
}
