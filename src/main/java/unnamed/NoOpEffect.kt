package unnamed

import android.graphics.Canvas

/**
 * Implements CanvasEffect without any effect: draw paints nothing but returns true, and the
 * setters return the same instance.
 */
class NoOpEffect : CanvasEffect {
    public override fun reset() {
    }

    public override fun draw(
        canvas: Canvas
    ): Boolean {
        return true
    }

    public override fun setRadius(
        radius: Int
    ): NoOpEffect {
        return this
    }

    public override fun setScale(
        scale: Int
    ): NoOpEffect {
        return this
    }
}
