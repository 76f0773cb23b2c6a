/*
 * Every child view is created in code in the constructor and placed by FrameLayout gravity, not
 * from a layout file. A single listener field backs all five listener setters, so the last one set
 * replaces the others. The back icon forwards its click to a hidden back text view, which keeps
 * the back logic in one handler. Icon clicks can reach both the share listener and the bar
 * listener.
 */
package com.vallenix.android.app.ui.titlebar;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

/**
 * The bar at the top of a screen: back on the left (and a close button once a bar click listener
 * is set), the title in the middle, a text action and an icon action (share, or the layout's
 * rightIcon) on the right, a divider below. Back calls the listener first; when it doesn't take the
 * click the screen goes back. The listener types are one listener under the names that the screens
 * use.
 */
public class TitleBar extends FrameLayout {

    /** What the bar's buttons do; each defaults to nothing, and onBackClick to "not taken". */
    public interface TitleBarListener {
        /**
         * Returning false lets the bar fall through to the activity's onBackPressed.
         */
        default boolean onBackClick() {
            return false;
        }

        default void onCloseClick() {
        }

        default void onRightClick() {
        }

        /** A click on the right text or icon. */
        default void onClick() {
            // A listener that overrides only onRightClick still receives right-side clicks through
            // this default.
            onRightClick();
        }
    }

    /** A class, so that a screen's listener may call super.onBackClick(). */
    public static class BarClickListener implements TitleBarListener {
    }

    public interface Callback extends TitleBarListener {
    }

    public interface Listener extends TitleBarListener {
    }

    public interface ShareListener {
        void onShareClick();
    }

    /**
     * Holds the back handler but stays GONE; performClick runs its listener even while hidden.
     */
    private final TextView backView;
    private final ImageView backImageView;
    private final TextView closeView;
    private final TextView titleView;
    private final TextView rightTextView;
    private final ImageView rightImageView;
    private final View divider;
    /**
     * Null means back goes straight to the activity and the other buttons do nothing.
     */
    private TitleBarListener listener;
    private ShareListener shareListener;
    /**
     * Starts true, so a share listener fires as soon as it is set.
     */
    private boolean shareEnabled = true;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.WHITE);
        setMinimumHeight(dp(48));
        backView = button("返回", Gravity.START | Gravity.CENTER_VERTICAL);
        // Only the icon shows for back; this text view is never made visible here.
        backView.setVisibility(GONE);
        backImageView = new ImageView(context);
        backImageView.setImageResource(R.drawable.title_bar_back);
        backImageView.setScaleType(ImageView.ScaleType.CENTER);
        backImageView.setContentDescription("返回");
        backImageView.setOnClickListener(v -> backView.performClick());
        addView(backImageView, new LayoutParams(dp(48), dp(48), Gravity.START | Gravity.CENTER_VERTICAL));
        closeView = button("关闭", Gravity.START | Gravity.CENTER_VERTICAL);
        closeView.setVisibility(GONE);
        ((LayoutParams) closeView.getLayoutParams()).leftMargin = dp(48);
        titleView = new TextView(context);
        titleView.setId(View.generateViewId());
        titleView.setTextColor(Color.parseColor("#212121"));
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        titleView.setSingleLine(true);
        addView(titleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        rightTextView = button("", Gravity.END | Gravity.CENTER_VERTICAL);
        rightTextView.setVisibility(GONE);
        rightImageView = new ImageView(context);
        rightImageView.setVisibility(GONE);
        addView(rightImageView, new LayoutParams(dp(40), dp(40), Gravity.END | Gravity.CENTER_VERTICAL));
        // Reads the optional rightIcon attribute; 0 means none was given, and a set icon makes the
        // image visible.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TitleBar);
        int rightIcon = a.getResourceId(R.styleable.TitleBar_rightIcon, 0);
        a.recycle();
        if (rightIcon != 0) {
            setRightIcon(rightIcon);
        }
        // Added last, so it draws above the other children; its height is 1 pixel, not 1dp.
        divider = new View(context);
        divider.setBackgroundColor(Color.parseColor("#E5E5E5"));
        addView(divider, new LayoutParams(LayoutParams.MATCH_PARENT, 1, Gravity.BOTTOM));

        backView.setOnClickListener(v -> {
            Activity activity = activity(getContext());
            // No listener, or one returning false, means the activity goes back; it is skipped
            // when no Activity is found in the context chain.
            if ((listener == null || !listener.onBackClick()) && activity != null) {
                activity.onBackPressed();
            }
        });
        closeView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onCloseClick();
            }
        });
        rightTextView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick();
            }
        });
        // Share runs first when enabled and set, then the listener's onClick, so both can fire on
        // one tap.
        rightImageView.setOnClickListener(v -> {
            if (shareListener != null && shareEnabled) {
                shareListener.onShareClick();
            }
            if (listener != null) {
                listener.onClick();
            }
        });
    }

    private TextView button(String text, int gravity) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setTextColor(Color.parseColor("#212121"));
        view.setGravity(Gravity.CENTER);
        view.setPadding(dp(12), 0, dp(12), 0);
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, dp(48), gravity));
        return view;
    }

    private int dp(int dp) {
        // Rounds to the nearest pixel; for example, at density 2.625, dp(12) is 31.5 + 0.5, which
        // becomes 32.
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    private static Activity activity(Context context) {
        // Unwraps getBaseContext until an Activity appears; a context that is not an Activity
        // wrapper, such as the application context, yields null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public void setTitle(int titleRes) {
        titleView.setText(titleRes);
    }

    public TextView getTitleView() {
        return titleView;
    }

    public TextView getBackView() {
        return backView;
    }

    public ImageView getBackImageView() {
        return backImageView;
    }

    public TextView getCloseView() {
        return closeView;
    }

    public void setRightText(CharSequence text) {
        rightTextView.setText(text);
        // Null or empty text hides the view, so setRightText("") removes the text action.
        rightTextView.setVisibility(text == null || text.length() == 0 ? GONE : VISIBLE);
    }

    public TextView getRightTextView() {
        return rightTextView;
    }

    /** colorRes is a colour resource. */
    public void setRightTextColor(int colorRes) {
        rightTextView.setTextColor(ContextCompat.getColor(getContext(), colorRes));
    }

    public void setRightEnabled(boolean enabled) {
        rightTextView.setEnabled(enabled);
        rightImageView.setEnabled(enabled);
        // Only the text is dimmed; the icon is disabled but keeps its full opacity.
        rightTextView.setAlpha(enabled ? 1f : 0.4f);
    }

    public void setRightVisible(boolean visible) {
        // Each view shows only when it has content, so setRightVisible(true) with no text and no
        // drawable shows nothing.
        rightTextView.setVisibility(visible && rightTextView.getText().length() > 0 ? VISIBLE : GONE);
        rightImageView.setVisibility(visible && rightImageView.getDrawable() != null ? VISIBLE : GONE);
    }

    public void setRightIcon(@DrawableRes int icon) {
        rightImageView.setImageResource(icon);
        rightImageView.setVisibility(VISIBLE);
    }

    public ImageView getRightImageView() {
        return rightImageView;
    }

    /** The right-hand icon shows, and shares, only while sharing is enabled. */
    public void setShareEnabled(boolean enabled) {
        shareEnabled = enabled;
        // Visibility follows enabled directly, without the drawable check that setRightVisible
        // makes.
        rightImageView.setVisibility(enabled ? VISIBLE : GONE);
    }

    public void setShareListener(ShareListener shareListener) {
        this.shareListener = shareListener;
    }

    public void setBackVisible(boolean visible) {
        // Only the icon is toggled; the back text view stays GONE.
        backImageView.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setDividerVisible(boolean visible) {
        divider.setVisibility(visible ? VISIBLE : GONE);
    }

    /** Also shows the close button. */
    public TitleBar setBarClickListener(TitleBarListener listener) {
        this.listener = listener;
        // Passing null clears the listener and hides close.
        closeView.setVisibility(listener != null ? VISIBLE : GONE);
        return this;
    }

    public void setListener(TitleBarListener listener) {
        // Unlike setBarClickListener, this and the three setters below leave the close button's
        // visibility as it is.
        this.listener = listener;
    }

    public void setTitleBarListener(TitleBarListener listener) {
        this.listener = listener;
    }

    public void setCallback(TitleBarListener listener) {
        this.listener = listener;
    }

    public void setRightClickListener(TitleBarListener listener) {
        this.listener = listener;
    }
}
