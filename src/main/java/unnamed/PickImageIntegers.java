package unnamed;

/**
 * Resource ids (integer) by name, for the code that names them through this class.
 */
public final class PickImageIntegers {
    public static final int pick_image_album_span = R.integer.pick_image_album_span;

    private PickImageIntegers() {
    }
}
