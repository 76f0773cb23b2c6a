package com.vallenix.android.app.ui.titlebar;

import android.app.Activity;
import android.content.Context;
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
import android.content.ContextWrapper;
import unnamed.DensityUtils;

/**
 * The bar at the top of a screen: a back button, the title, a close button and a right-hand icon
 * (share), over a divider line. Back calls the listener first; when it doesn't take the click the
 * activity goes back. The close button shows once a listener is set.
 */
public class TitleBar extends FrameLayout {

    /** What the bar's buttons do; each defaults to nothing, and onBackClick to "not taken". */
    public static class BarClickListener {
        public boolean onBackClick() {
            return false;
        }

        public void onCloseClick() {
        }

        public void onRightClick() {
        }
    }

    public interface ShareListener {
        void onShareClick();
    }

    private final TextView backView;
    private final TextView titleView;
    private final TextView closeView;
    private final ImageView rightImageView;
    private final View divider;
    private BarClickListener listener;
    private ShareListener shareListener;
    private boolean shareEnabled = true;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.WHITE);
        setMinimumHeight(dp(48));
        backView = button("返回", Gravity.START | Gravity.CENTER_VERTICAL);
        closeView = button("关闭", Gravity.START | Gravity.CENTER_VERTICAL);
        closeView.setVisibility(GONE);
        ((LayoutParams) closeView.getLayoutParams()).leftMargin = dp(48);
        titleView = new TextView(context);
        titleView.setId(View.generateViewId());
        titleView.setTextColor(Color.parseColor("#212121"));
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        titleView.setSingleLine(true);
        addView(titleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        rightImageView = new ImageView(context);
        rightImageView.setVisibility(GONE);
        addView(rightImageView, new LayoutParams(dp(40), dp(40), Gravity.END | Gravity.CENTER_VERTICAL));
        divider = new View(context);
        divider.setBackgroundColor(Color.parseColor("#E5E5E5"));
        addView(divider, new LayoutParams(LayoutParams.MATCH_PARENT, 1, Gravity.BOTTOM));

        backView.setOnClickListener(v -> {
            if ((listener == null || !listener.onBackClick()) && getContext() instanceof Activity) {
                ((Activity) getContext()).onBackPressed();
            }
        });
        closeView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onCloseClick();
            }
        });
        rightImageView.setOnClickListener(v -> {
            if (shareListener != null && shareEnabled) {
                shareListener.onShareClick();
            }
            if (listener != null) {
                listener.onRightClick();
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
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public TextView getTitleView() {
        return titleView;
    }

    public TextView getBackView() {
        return backView;
    }

    public TextView getCloseView() {
        return closeView;
    }

    public ImageView getRightImageView() {
        return rightImageView;
    }

    public TitleBar setBarClickListener(BarClickListener listener) {
        this.listener = listener;
        closeView.setVisibility(listener != null ? VISIBLE : GONE);
        return this;
    }

    public void setDividerVisible(boolean visible) {
        divider.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setRightIcon(@DrawableRes int icon) {
        rightImageView.setImageResource(icon);
        rightImageView.setVisibility(VISIBLE);
    }

    /** The right-hand icon shows, and shares, only while sharing is enabled. */
    public void setShareEnabled(boolean enabled) {
        shareEnabled = enabled;
        rightImageView.setVisibility(enabled ? VISIBLE : GONE);
    }

    public void setShareListener(ShareListener shareListener) {
        this.shareListener = shareListener;
    }

    private final ImageView backImageView;

    public ImageView getBackImageView() {
        return backImageView;
    }

    private static Activity activity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
