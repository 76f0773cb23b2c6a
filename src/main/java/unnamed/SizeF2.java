package unnamed;

/**
 * Defines a width and height stored as floating point values. The size is
 * not constrained to being non-negative.
 */
public class SizeF2 {
    public float mWidth;
    public float mHeight;

    /**
     * Create a new SizeF2 instance.
     *
     * @param width  The width
     * @param height The height
     */
    public SizeF2(float width, float height) {
        mWidth = width;
        mHeight = height;
    }

    /**
     * Set the width and the height.
     *
     * @param width  the width
     * @param height the height
     */
    public void setSize(float width, float height) {
        mWidth = width;
        mHeight = height;
    }

    /**
     * The default size is 1x1, not 0x0.
     */
    public SizeF2() {
        this(1f, 1f);
    }

    public boolean matches(float w, float h) {
        // Uses exact float equality with no tolerance, so values from arithmetic may fail to
        // match. NaN never matches, not even NaN.
        return mWidth == w && mHeight == h;
    }

    /**
     * Get the width.
     *
     * @return width
     */
    public float getWidth() {
        return mWidth;
    }

    /**
     * Get the height.
     *
     * @return the height
     */
    public float getHeight() {
        return mHeight;
    }

    /**
     * Returns the size represented as a string of the format "WxH".
     *
     * @return string representation of the size
     */
    @Override
    public String toString() {
        // Floats print with a decimal part, so a 16 by 9 size gives "16.0x9.0".
        return getWidth() + "x" + getHeight();
    }
}
