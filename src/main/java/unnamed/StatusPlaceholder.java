/*
 * Status holder that writes a message and a top icon into the empty and error views, but only when
 * they are TextViews; other views get only the base class behavior. The constructor passes
 * emptyView to BaseStatusHolder twice. The empty state uses the no_content string and a list-empty
 * icon by default, and the error state uses a fixed message and errorIconRes.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

public class StatusPlaceholder extends BaseStatusHolder {

    public int emptyIconRes = R.drawable.list_empty;
    /**
     * Defaults to 0, which means no icon is drawn above the error text.
     */
    public int errorIconRes;

    public StatusPlaceholder(View contentView, View loadingView, View emptyView) {
        super(contentView, loadingView, emptyView, emptyView);
    }

    @Override
    public void showEmpty(View emptyView) {
        super.showEmpty(emptyView);
        setTextWithIcon(emptyView, StringUtils.getString(R.string.no_content), this.emptyIconRes);
    }

    @Override
    public void showError(View errorView) {
        super.showError(errorView);
        setTextWithIcon(errorView, "\u52a0\u8f7d\u5931\u8d25\uff0c\u8bf7\u70b9\u51fb\u91cd\u8bd5", this.errorIconRes);
    }

    public void setTextWithIcon(View view, String text, @DrawableRes int iconRes) {
        if (!(view instanceof TextView)) {
            return;
        }
        TextView textView = (TextView) view;
        textView.setText(text);
        // A resource id of 0 removes any existing top drawable. The left, right and bottom
        // compound drawables are read first and put back unchanged.
        Drawable drawableTop = iconRes == 0 ? null : view.getResources().getDrawable(iconRes);
        Drawable[] drawables = textView.getCompoundDrawables();
        textView.setCompoundDrawablesWithIntrinsicBounds(drawables[0], drawableTop, drawables[2], drawables[3]);
    }
}
