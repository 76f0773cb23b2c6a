/*
 * Stand-in for the zyyoona7 WheelView library, which the registry does not serve: a wheel that
 * shows its selected item as text. Only the members that the app calls; the listener's methods
 * keep the names that the app's code gives them.
 */
package com.zyyoona7.wheel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"rawtypes", "unchecked"})
public class WheelView extends TextView {
    public interface OnWheelChangedListener {
        /** The item at the position is selected. */
        void onWheelSelected(int position);

        void onWheelItemChanged(int currentPosition, int itemPosition);

        void b(int currentPosition);

        void d(int currentPosition);
    }

    private List data = new ArrayList();
    private int selected;
    private OnWheelChangedListener listener;
    /** How much the curved wheel bends its items' text: kept, as this wheel draws flat. */
    private float refractRatio = 1f;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    public List getData() {
        return data;
    }

    public void setData(List data) {
        this.data = data;
        selected = 0;
        show();
    }

    public int getSelectedItemPosition() {
        return selected;
    }

    /** Turns the wheel to the item, as a user's scroll does, and reports it. */
    public void setSelectedItemPosition(int position) {
        int old = selected;
        selected = Math.max(0, Math.min(position, data.size() - 1));
        show();
        if (listener != null && old != selected) {
            listener.onWheelItemChanged(old, selected);
            listener.onWheelSelected(selected);
        }
    }

    public float getRefractRatio() {
        return refractRatio;
    }

    public void setRefractRatio(float refractRatio) {
        this.refractRatio = refractRatio;
    }

    public void setOnWheelChangedListener(OnWheelChangedListener listener) {
        this.listener = listener;
    }

    private void show() {
        setText(data.isEmpty() ? "" : String.valueOf(data.get(selected)));
    }
}
