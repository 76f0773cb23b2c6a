/*
 * Names string resource ids under fields of the same names, so callers reach them through this
 * class rather than through R. Each field copies the id that R.string holds for that name. It
 * holds no text: a caller turns it into text through a Context or Resources when the text is
 * needed.
 */
package unnamed;

public class StringIds {
    /**
     * This is the id alone. If the resource named here is removed or renamed, this line stops
     * compiling before any caller does.
     */
    public static final int kefu_get_information_prompt = R.string.kefu_get_information_prompt;

    public static final int ok = R.string.ok;
    public static final int cancel = R.string.cancel;
    public static final int confirm = R.string.confirm;
    public static final int edit = R.string.edit;
    public static final int complete = R.string.complete;
    public static final int loading = R.string.loading;
    public static final int network_error = R.string.network_error;
    public static final int network_not_available = R.string.network_not_available;
    public static final int money_rmb = R.string.money_rmb;
    public static final int download_no_wifi = R.string.download_no_wifi;
    public static final int download_no_wifi_download = R.string.download_no_wifi_download;
    public static final int download_note_title = R.string.download_note_title;
    public static final int download_teacher_note_title = R.string.download_teacher_note_title;
    public static final int download_selected_tip = R.string.download_selected_tip;
    /**
     * Whether a string takes format arguments depends on its resource text, so pass any arguments
     * through getString(id, args) in the form that text expects.
     */
    public static final int download_selected_count_tip = R.string.download_selected_count_tip;
    /**
     * The three download status ids below are separate resources. Choosing among them is up to the
     * caller; nothing here maps a state to one of them.
     */
    public static final int download_status_end = R.string.download_status_end;
    public static final int download_status_pause = R.string.download_status_pause;
    public static final int download_status_wait = R.string.download_status_wait;
    public static final int material_title = R.string.material_title;
    public static final int material_file_error = R.string.material_file_error;
    public static final int lecture_buy = R.string.lecture_buy;
    public static final int lecture_paid = R.string.lecture_paid;
    public static final int sale_status_end = R.string.sale_status_end;
    public static final int sale_status_expired = R.string.sale_status_expired;
    public static final int sale_status_prepared = R.string.sale_status_prepared;
    public static final int sale_status_unavailable = R.string.sale_status_unavailable;
    public static final int teacher_score = R.string.teacher_score;
    public static final int logistics_detail_not_send_tip = R.string.logistics_detail_not_send_tip;
    public static final int logistics_detail_query_error = R.string.logistics_detail_query_error;
    /**
     * Like every id in this class, these are plain ints, so the compiler cannot tell a string id
     * from any other int passed where one is expected.
     */
    public static final int moment_has_no_more_data = R.string.moment_has_no_more_data;
    public static final int moment_play_all = R.string.moment_play_all;
    public static final int moment_play_repeat_all = R.string.moment_play_repeat_all;
    public static final int moment_play_repeat_single = R.string.moment_play_repeat_single;
    public static final int moment_total_count = R.string.moment_total_count;
}
