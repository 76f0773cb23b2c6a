package unnamed;

/**
 * View ids by name, for the code that names them through this class.
 */
public class ResIds {
    public static final int item = R.id.item;
    public static final int device_list = R.id.device_list;
    public static final int search_again = R.id.search_again;
    public static final int guide_web_view = R.id.guide_web_view;
    public static final int media_name = R.id.media_name;
    public static final int device_name = R.id.device_name;
    public static final int position = R.id.position;
    public static final int seek_bar = R.id.seek_bar;
    public static final int exit_cast = R.id.exit_cast;
}
