package unnamed;

import com.vallenix.android.ubb.UbbView;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.LayoutRes;

/**
 * View helpers.
 */
public final class ViewUtils {
    private ViewUtils() {
    }

    /** Keeps the view's content clear of the system bars: the insets become its padding. */
    public static void applyInsets(View view, int left, int top, int right, int bottom) {
        view.setPadding(left, top, right, bottom);
    }


    public static View inflate(ViewGroup parent, @LayoutRes int layout, boolean attach) {
        return LayoutInflater.from(parent.getContext()).inflate(layout, parent, attach);
    }

    public static void setHeight(View view, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        }
        params.height = height;
        view.setLayoutParams(params);
    }

    /** Lays a UbbView's document out again and redraws it, after its blanks' values or styles changed. */
    public static void refresh(UbbView view, boolean relayout) {
        view.setUbb(view.getDocument(), new DocumentRenderBuilder(view));
    }
}
