package unnamed;

/** Style ids by name, for the code that names them through this class. */
public class StyleIds {
    public static final int BottomSheet_Popup = R.style.BottomSheet_Popup;
}
