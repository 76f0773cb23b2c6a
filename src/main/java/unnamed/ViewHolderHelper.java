/*
 * The helper wraps one root view and looks up each child by id on every call, with no caching;
 * each setter acts on the view it finds and returns the same helper, so calls chain. Several
 * methods are aliases: of and from both construct, findView calls getView, and setOnClickListener,
 * setOnClick and setClick(id, listener) all call setClickListener. The casts assume the id names a
 * view of that type, and when no view has the id, findViewById gives null and most setters then
 * fail with a NullPointerException.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

/**
 * Sets up the views under one root by id, each setter returning the helper for the next.
 */
public class ViewHolderHelper {

    private final View root;

    /** Does something with one view of the holder. */
    public interface ViewAction<T extends View> {
        void apply(T view);
    }

    public ViewHolderHelper(View root) {
        this.root = root;
    }

    public static ViewHolderHelper of(View root) {
        return new ViewHolderHelper(root);
    }

    /**
     * T is inferred from the action, so a view of another type fails with a ClassCastException
     * only when the action is called.
     */
    public <T extends View> ViewHolderHelper apply(int id, ViewAction<T> action) {
        T view = root.findViewById(id);
        action.apply(view);
        return this;
    }

    /** Loads the picture as loadImage does; circle crops it round. */
    public ViewHolderHelper loadImage(int id, String url, int placeholder, boolean circle) {
        android.widget.ImageView view = root.findViewById(id);
        // The request is built once and circleCrop is added only when circle is true; with circle
        // false this loads the same way as the three-argument loadImage.
        com.bumptech.glide.RequestBuilder<android.graphics.drawable.Drawable> request =
                com.bumptech.glide.Glide.with(view.getContext()).load(url).placeholder(placeholder);
        (circle ? request.circleCrop() : request).into(view);
        return this;
    }

    /** A long press on the whole holder. */
    public ViewHolderHelper setOnLongClickListener(View.OnLongClickListener listener) {
        // Set on the root, not on a child, so a long press anywhere on the row counts.
        root.setOnLongClickListener(listener);
        return this;
    }

    /** Loads the picture at url into the image view, showing placeholder until it comes. */
    public ViewHolderHelper loadImage(int id, String url, int placeholder) {
        android.widget.ImageView view = root.findViewById(id);
        com.bumptech.glide.Glide.with(view.getContext()).load(url).placeholder(placeholder).into(view);
        return this;
    }

    public ViewHolderHelper setBackgroundRes(int id, int resId) {
        root.findViewById(id).setBackgroundResource(resId);
        return this;
    }

    public ViewHolderHelper setText(int id, CharSequence text) {
        ((TextView) root.findViewById(id)).setText(text);
        return this;
    }

    public ViewHolderHelper setVisible(int id, boolean visible) {
        // false gives GONE, which frees the view's space; setVisibility with INVISIBLE keeps the
        // space.
        root.findViewById(id).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public ViewHolderHelper setClickListener(int id, View.OnClickListener listener) {
        root.findViewById(id).setOnClickListener(listener);
        return this;
    }


    /**
     * The cast is unchecked at runtime, so a wrong type fails only where the caller uses the
     * result as T.
     */
    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int id) {
        return (T) root.findViewById(id);
    }

    public <T extends View> T findView(int id) {
        return getView(id);
    }

    public ViewHolderHelper setTextColor(int id, int color) {
        ((TextView) root.findViewById(id)).setTextColor(color);
        return this;
    }

    public ViewHolderHelper setImageResource(int id, int resId) {
        ((android.widget.ImageView) root.findViewById(id)).setImageResource(resId);
        return this;
    }

    public ViewHolderHelper setTypeface(int id, android.graphics.Typeface typeface) {
        ((TextView) root.findViewById(id)).setTypeface(typeface);
        return this;
    }

    public ViewHolderHelper setVisibility(int id, int visibility) {
        root.findViewById(id).setVisibility(visibility);
        return this;
    }

    public ViewHolderHelper setOnClickListener(int id, View.OnClickListener listener) {
        return setClickListener(id, listener);
    }

    public ViewHolderHelper setOnClick(int id, View.OnClickListener listener) {
        return setClickListener(id, listener);
    }

    public ViewHolderHelper setClick(int id, View.OnClickListener listener) {
        return setClickListener(id, listener);
    }

    public static ViewHolderHelper from(View root) {
        return new ViewHolderHelper(root);
    }

    /**
     * Unlike the id overloads, this one sets the click listener on the root itself.
     */
    public ViewHolderHelper setClick(View.OnClickListener listener) {
        root.setOnClickListener(listener);
        return this;
    }
}
