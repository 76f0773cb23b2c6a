package unnamed;

import android.content.Context;

import java.util.List;

/**
 * The function entries that other parts of the larger program add to a lecture's function list,
 * handed to the list once loaded. No part of this program adds any, so none are handed on.
 */
public final class LectureExtraFuncLoader {
    private LectureExtraFuncLoader() {
    }

    public static void load(Context context, long lectureId, BitmapConsumer<List<ExtraEntry>> consumer) {
    }
}
