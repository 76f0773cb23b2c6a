/*
 * Copies R.id values into public static final fields of the same names, so code can refer to these
 * view ids through IdRes. The values are read from R.id when the class is initialized.
 */
package unnamed;

/** View ids by name, for the bindings that look views up through this class. */
public class IdRes {
    /**
     * Each field must name an existing R.id entry. An id dropped from the layouts makes its line
     * here fail to compile, so the two change together.
     */
    public static final int input_bar = R.id.input_bar;
    public static final int input_edit = R.id.input_edit;
    public static final int input_limit_count = R.id.input_limit_count;
    public static final int input_send = R.id.input_send;
    public static final int play_status = R.id.play_status;
    public static final int play_status_anim = R.id.play_status_anim;
    public static final int play_status_bg = R.id.play_status_bg;
    public static final int progress = R.id.progress;
    public static final int close = R.id.close;
    public static final int desc = R.id.desc;
    public static final int download_anim = R.id.download_anim;
    public static final int download_ic = R.id.download_ic;
    public static final int recycler_view = R.id.recycler_view;
    public static final int title = R.id.title;
    public static final int audition = R.id.audition;
    /**
     * The numbered ids come in sets of three: avatar1 to avatar3 here and, below, viewMask1 to
     * viewMask3.
     */
    public static final int avatar1 = R.id.avatar1;
    public static final int avatar2 = R.id.avatar2;
    public static final int avatar3 = R.id.avatar3;
    public static final int bottom_divider = R.id.bottom_divider;
    public static final int content_container = R.id.content_container;
    public static final int divider_margin = R.id.divider_margin;
    public static final int price_info = R.id.price_info;
    public static final int sale_info = R.id.sale_info;
    public static final int subtitle = R.id.subtitle;
    public static final int tags = R.id.tags;
    public static final int viewMask1 = R.id.viewMask1;
    public static final int viewMask2 = R.id.viewMask2;
    public static final int viewMask3 = R.id.viewMask3;
    public static final int bottom_card_shadow = R.id.bottom_card_shadow;
    public static final int edit_delete_bar = R.id.edit_delete_bar;
    public static final int bottom_bar_left_btn = R.id.bottom_bar_left_btn;
    public static final int bottom_bar_right_btn = R.id.bottom_bar_right_btn;
    public static final int space_view = R.id.space_view;
}
