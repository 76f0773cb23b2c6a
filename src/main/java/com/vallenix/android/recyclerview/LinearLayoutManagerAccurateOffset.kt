package com.vallenix.android.recyclerview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class LinearLayoutManagerAccurateOffset(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int)
    : LinearLayoutManager(context, attrs, defStyleAttr, defStyleRes) {

    // measured size of every laid out item, by adapter position
    private val heightsByPosition = HashMap<Int, Int>()
    private val widthsByPosition = HashMap<Int, Int>()
    private var itemCount = 0

    override fun E0(child: View, left: Int, top: Int, right: Int, bottom: Int) {
        super.E0(child, left, top, right, bottom)
        val position = m0(child);
        // itemCount never shrinks; it is at least the highest position laid out so far plus one.
        itemCount = (position + 1).coerceAtLeast(itemCount)
            .coerceAtLeast(a0());
        heightsByPosition[position] = T(child);
        widthsByPosition[position] = U(child)
    }

    override fun x(state: RecyclerView.y): Int {
        // The sum is exact only when every position below itemCount has a stored height, e.g.
        // positions 0..4 measured with itemCount 5; otherwise the superclass result is used.
        if (heightsByPosition.size == itemCount) return heightsByPosition.values.sum();
        return super.x(state)
    }

    override fun u(state: RecyclerView.y): Int {
        if (widthsByPosition.size == itemCount) return widthsByPosition.values.sum();
        return super.u(state)
    }

    override fun t(state: RecyclerView.y): Int {
        if (L() == 0) return 0;
        var minChild = e2();
        // With no view for that index, the superclass result is used.
        val child = E(minChild) ?: return super.t(state);
        var offset = -S(child)
        // Unmeasured earlier positions add 0, so the offset can come out short.
        for (i in 0 until minChild) {
            offset += widthsByPosition.get(i) ?: 0
        }
        offset += i0();
        return offset;
    }

    override fun w(state: RecyclerView.y): Int {
        if (L() == 0) return 0;
        var minChild = e2();
        val child = E(minChild) ?: return super.w(state);
        var offset = -W(child)
        for (i in 0 until minChild) {
            offset += heightsByPosition.get(i) ?: 0
        }
        offset += l0();
        return offset;
    }
}
