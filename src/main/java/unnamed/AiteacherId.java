/*
 * Layout view ids in constants named like their R.id values, so code can refer to them through
 * this class.
 */
package unnamed;

/**
 * Holds only static copies of resource ids, each equal to the R.id of the same name.
 */
public class AiteacherId {
    public static final int button = R.id.button;
    public static final int container = R.id.container;
    public static final int content = R.id.content;
    public static final int dialog_close = R.id.dialog_close;
    public static final int entry_icon = R.id.entry_icon;
    public static final int hint_view = R.id.hint_view;
    public static final int item_icon = R.id.item_icon;
    public static final int item_num = R.id.item_num;
    public static final int item_title = R.id.item_title;
    public static final int item_unit = R.id.item_unit;
    public static final int title = R.id.title;
    public static final int unread_num = R.id.unread_num;
}
