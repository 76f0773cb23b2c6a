/*
 * Shows a one-time overlay guide that highlights a view, stretched to the screen width minus 7.5dp
 * on each side, with a guide image placed just below it. A boolean flag under KEY_SPEC_NOTIFY in
 * "ke.common.pref" records whether the guide was shown. showGuideOnce sets that flag before
 * showing, and shouldShowSpecGuide also reads it.
 */
package unnamed;

import android.app.Activity;
import android.graphics.RectF;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.vallenix.android.ke.sale.detail.LectureSPUDetail;
import com.vallenix.android.ui.guide.GuideUtils;

import java.util.Collections;

public class SpecSwitcherGuide {

    public final GuidePresenter presenter;

    public SpecSwitcherGuide(Activity activity, GuidePresenter.Listener listener) {
        presenter = new GuidePresenter(activity);
        presenter.setListener(listener);
    }

    public final void showGuide(View view) {
        GuideBuilder builder = new GuideBuilder();
        RectF targetRect = GuideUtils.getViewRect(view, 0);
        int screenWidth = ScreenUtils.getScreenWidth();
        int margin = DensityUtils.dpToPx(7.5f);
        // Only the horizontal edges are replaced; the top and bottom still come from the view's
        // own rect.
        targetRect.left = margin;
        targetRect.right = screenWidth - margin;
        builder.addHighlight(GuideUtils.buildHighlight(new RectF(0, 0, screenWidth, ScreenUtils.getScreenHeight()),
                targetRect, DensityUtils.dpToPx(8)));
        ImageView imageView = new ImageView(view.getContext());
        imageView.setImageResource(R.drawable.ke_spec_switcher_guide);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                DensityUtils.dpToPx(289f),
                DensityUtils.dpToPx(102));
        layoutParams.gravity = Gravity.CENTER | Gravity.TOP;
        // The image's top margin equals the highlight's bottom in pixels, so with top-centre
        // gravity it sits directly under the highlighted area.
        layoutParams.topMargin = (int) targetRect.bottom;
        imageView.setLayoutParams(layoutParams);
        builder.setCustomView(imageView);
        presenter.showGuides(Collections.singletonList(builder));
    }

    public boolean showGuideOnce(View view) {
        if (KeyValueStore.getBoolean("ke.common.pref", "KEY_SPEC_NOTIFY", Boolean.FALSE)) {
            return false;
        }
        // The flag is written before the delayed show, so the guide is never attempted again even
        // if the show does not happen.
        KeyValueStore.put("ke.common.pref", "KEY_SPEC_NOTIFY", Boolean.TRUE, false);
        // Posting through the view runs showGuide on the UI thread 100 ms later.
        view.postDelayed(() -> showGuideNow(view), 100L);
        return true;
    }

    private void showGuideNow(View view) {
        showGuide(view);
    }

    /**
     * Both this check and showGuideOnce read the same key, so once showGuideOnce has returned true
     * this returns false.
     */
    public static boolean shouldShowSpecGuide(LectureSPUDetail lectureSPUDetail) {
        return CollectionUtils2.isNotEmpty(lectureSPUDetail.getLabels())
                && !KeyValueStore.getBoolean("ke.common.pref", "KEY_SPEC_NOTIFY", Boolean.FALSE);
    }
}
