package unnamed

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.drawable.NinePatchDrawable
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * Builds a NinePatchDrawable from a plain bitmap of width x height pixels and the ranges that
 * stretch. A scale range is given in pixels of the bitmap; a stretch range in fractions of its
 * size, so 0.5 and 0.1 of a 200 px width stretch pixels 100 to 120. Without a range on an axis the
 * whole axis stretches evenly.
 */
class NinePatchBuilder(private val width: Int, private val height: Int) {

    private val xDivs = mutableListOf<Int>()
    private val yDivs = mutableListOf<Int>()

    fun addXScale(start: Int, length: Int): NinePatchBuilder {
        addDiv(xDivs, start, length, width)
        return this
    }

    fun addYScale(start: Int, length: Int): NinePatchBuilder {
        addDiv(yDivs, start, length, height)
        return this
    }

    fun addXStretch(start: Float, length: Float): NinePatchBuilder {
        addDiv(xDivs, (start * width).toInt(), (length * width).toInt(), width)
        return this
    }

    fun addYStretch(start: Float, length: Float): NinePatchBuilder {
        addDiv(yDivs, (start * height).toInt(), (length * height).toInt(), height)
        return this
    }

    fun build(resources: Resources, bitmap: Bitmap): NinePatchDrawable {
        return NinePatchDrawable(resources, bitmap, buildChunk(), Rect(), null)
    }

    /**
     * Ranges are kept within the size; an empty range after that is dropped.
     */
    private fun addDiv(divs: MutableList<Int>, start: Int, length: Int, size: Int) {
        val from = start.coerceIn(0, size)
        val to = (start + length).coerceIn(from, size)
        if (to > from) {
            divs.add(from)
            divs.add(to)
        }
    }

    /**
     * The serialized form of a nine-patch chunk (Res_png_9patch) that NinePatch reads: a header,
     * the paddings, the stretch bounds on x and y in ascending order, and one "no color" entry
     * per region.
     */
    private fun buildChunk(): ByteArray {
        val x = sortedDivs(xDivs, width)
        val y = sortedDivs(yDivs, height)
        val colors = (x.size + 1) * (y.size + 1)
        val buffer = ByteBuffer.allocate(4 + 4 * 7 + 4 * x.size + 4 * y.size + 4 * colors)
            .order(ByteOrder.nativeOrder())
        buffer.put(1.toByte())
        buffer.put(x.size.toByte())
        buffer.put(y.size.toByte())
        buffer.put(colors.toByte())
        // The offsets of the x and y bounds, filled in when the chunk is read.
        buffer.putInt(0)
        buffer.putInt(0)
        // Paddings left, right, top, bottom.
        repeat(4) { buffer.putInt(0) }
        // The offset of the colors, filled in when read.
        buffer.putInt(0)
        x.forEach { buffer.putInt(it) }
        y.forEach { buffer.putInt(it) }
        repeat(colors) { buffer.putInt(NO_COLOR) }
        return buffer.array()
    }

    private fun sortedDivs(divs: List<Int>, size: Int): List<Int> {
        if (divs.isEmpty()) return listOf(0, size)
        return divs.chunked(2).sortedBy { it[0] }.flatten()
    }

    private companion object {
        const val NO_COLOR = 0x00000001
    }
}
