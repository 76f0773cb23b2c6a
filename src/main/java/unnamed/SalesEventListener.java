package unnamed;

import com.vallenix.android.business.sales_view.SalesElement;

/**
 * What a sales page hears from its element list: an element shown, attached or tapped, a video
 * playing, paused or moving on, a teacher or the teacher choice tapped. Each does nothing unless
 * the page overrides it.
 */
public interface SalesEventListener {
    default void onElementExposed(SalesElement element) {
    }

    default void onElementClick(SalesElement element) {
    }

    default void onElementAttach(SalesElement element) {
    }

    default void onVideoPlay(SalesElement element) {
    }

    default void onVideoPause(SalesElement element) {
    }

    default void onVideoProgress(SalesElement element, int position, int duration) {
    }

    default void onTeacherClick() {
    }

    default void onSelectTeacherClick() {
    }
}
