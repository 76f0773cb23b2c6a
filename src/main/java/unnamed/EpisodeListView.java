/*
 * Customizes the base episode list: it adds per-item spacing to the RecyclerView, gives the header
 * a translucent white background and text, and reports the list as collapsible.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.business.ke.data.Episode;

public class EpisodeListView extends BaseEpisodeListView {
    public EpisodeListView(Context context, Episode episode, boolean isFullScreen, Listener listener) {
        super(context, episode, isFullScreen, listener);

        views.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                int pos = parent.getChildAdapterPosition(view);
                outRect.left += DimenUtils.dpToPx(9);
                outRect.right += DimenUtils.dpToPx(6);
                // Every item gets 9dp left, 6dp right and 9dp bottom. Only adapter position 0 also
                // gets 9dp on top, so rows are separated by a single 9dp gap rather than two.
                if (pos == 0) {
                    outRect.top += DimenUtils.dpToPx(9);
                }
                outRect.bottom += DimenUtils.dpToPx(9);
            }
        });

        views.header.withBackgroundColor(0x12FFFFFF).setTextColor(0xCCFFFFFF);
    }

    @Override
    public void refreshState(boolean isInCurrentRoom, boolean immed) {
        super.refreshState(isInCurrentRoom, immed);
        // The header colors are set again after super.refreshState, so these values take
        // precedence over any header styling the base refresh applies.
        views.header.withBackgroundColor(0x12FFFFFF).setTextColor(0xCCFFFFFF);
    }

    @Override
    public boolean isCollapsible() {
        return true;
    }
}
