/*
 * A status placeholder for a coupon list, built from three views looked up in the given layout;
 * its empty state shows the given hint with a coupon icon.
 */
package unnamed;

import android.view.View;

public class CouponEmptyHolder extends StatusPlaceholder {

    public final String emptyHint;

    public CouponEmptyHolder(View view, String hint) {
        super(view.findViewById(R.id.pull_refresh_container),
                view.findViewById(R.id.loading), view.findViewById(R.id.hint));
        this.emptyHint = hint;
    }

    @Override
    public void showEmpty(View empty) {
        // The base empty handling runs first, and then the hint text and icon are applied to the
        // empty view.
        super.showEmpty(empty);
        setTextWithIcon(empty, emptyHint, DrawableIds.coupon_empty_icon);
    }
}
