package unnamed;

/**
 * Resource ids (layout) by name, for the code that names them through this class.
 */
public final class PickImageLayouts {
    public static final int pick_image_albums_fagment = R.layout.pick_image_albums_fagment;
    public static final int pick_image_albums_image_item = R.layout.pick_image_albums_image_item;

    private PickImageLayouts() {
    }
}
