package com.vallenix.android.app.ui.titlebar;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import unnamed.DensityUtils;

/**
 * A screen's title bar: back on the left, the title in the middle, a text or icon action and a
 * share action on the right, a divider below. Back finishes the screen unless the listener's
 * onBackClick returns true. The listener interfaces are one listener under the names that the
 * screens use.
 */
public class TitleBar extends FrameLayout {

    public interface TitleBarListener {
        /** True when handled; otherwise the screen is finished. */
        default boolean onBackClick() {
            return false;
        }

        default void onCloseClick() {
        }

        default void onRightClick() {
        }

        default void onShareClick() {
        }

        default void onClick() {
            onRightClick();
        }
    }

    public interface BarClickListener extends TitleBarListener {
    }

    public interface Callback extends TitleBarListener {
    }

    public interface Listener extends TitleBarListener {
    }

    public interface ShareListener extends TitleBarListener {
    }

    private final TextView backView;
    private final TextView titleView;
    private final TextView rightTextView;
    private final ImageView rightImageView;
    private final TextView shareView;
    private final View divider;
    private TitleBarListener listener;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMinimumHeight(DensityUtils.dpToPx(44));
        backView = text("返回", Gravity.START | Gravity.CENTER_VERTICAL);
        backView.setOnClickListener(v -> {
            if ((listener == null || !listener.onBackClick()) && activity() != null) {
                activity().onBackPressed();
            }
        });
        titleView = text("", Gravity.CENTER);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        titleView.setTextColor(Color.parseColor("#3C464F"));
        rightTextView = text("", Gravity.END | Gravity.CENTER_VERTICAL);
        rightTextView.setVisibility(GONE);
        rightTextView.setOnClickListener(v -> onRight());
        rightImageView = new ImageView(context);
        rightImageView.setVisibility(GONE);
        rightImageView.setOnClickListener(v -> onRight());
        addView(rightImageView, new LayoutParams(DensityUtils.dpToPx(44), DensityUtils.dpToPx(44),
                Gravity.END | Gravity.CENTER_VERTICAL));
        shareView = text("分享", Gravity.END | Gravity.CENTER_VERTICAL);
        shareView.setVisibility(GONE);
        shareView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onShareClick();
            }
        });
        divider = new View(context);
        divider.setBackgroundColor(Color.parseColor("#F0F1F5"));
        addView(divider, new LayoutParams(LayoutParams.MATCH_PARENT, 1, Gravity.BOTTOM));
    }

    private TextView text(String text, int gravity) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        int padding = DensityUtils.dpToPx(15);
        view.setPadding(padding, 0, padding, 0);
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, DensityUtils.dpToPx(44), gravity));
        return view;
    }

    private void onRight() {
        if (listener != null) {
            listener.onClick();
        }
    }

    private Activity activity() {
        Context context = getContext();
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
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

    public void setRightText(CharSequence text) {
        rightTextView.setText(text);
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
        rightTextView.setAlpha(enabled ? 1f : 0.4f);
    }

    public void setRightVisible(boolean visible) {
        rightTextView.setVisibility(visible && rightTextView.getText().length() > 0 ? VISIBLE : GONE);
        rightImageView.setVisibility(visible && rightImageView.getDrawable() != null ? VISIBLE : GONE);
    }

    public void setRightIcon(int drawableRes) {
        rightImageView.setImageResource(drawableRes);
        rightImageView.setVisibility(VISIBLE);
    }

    public ImageView getRightImageView() {
        return rightImageView;
    }

    public void setShareEnabled(boolean enabled) {
        shareView.setVisibility(enabled ? VISIBLE : GONE);
    }

    public void setBackVisible(boolean visible) {
        backView.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setDividerVisible(boolean visible) {
        divider.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setListener(TitleBarListener listener) {
        this.listener = listener;
    }

    public void setTitleBarListener(TitleBarListener listener) {
        this.listener = listener;
    }

    public void setBarClickListener(TitleBarListener listener) {
        this.listener = listener;
    }

    public void setCallback(TitleBarListener listener) {
        this.listener = listener;
    }

    public void setRightClickListener(TitleBarListener listener) {
        this.listener = listener;
    }

    public void setShareListener(TitleBarListener listener) {
        this.listener = listener;
    }
}
