/*
 * A flat table of int constants, one per name, that other code uses as integer keys; it has no
 * methods and no instance state. Every field is public static final with a literal initializer, so
 * each is a compile-time constant that the Java compiler copies into any class that reads it. The
 * 1420 values start at 2131361792 and rise in the order the fields are listed, and that order is
 * the case-sensitive character order of the names. Many runs of related names take consecutive
 * numbers, but a number inside a name is not always its offset from the first member of the run.
 */
package unnamed;

/**
 * Declared final, so it cannot be subclassed. With no constructor declared, the compiler supplies
 * a public no-argument one, but an instance holds nothing because every member is static. Since
 * readers inline these constants, changing a value here does not reach classes compiled against
 * the old number until they are rebuilt.
 */
public final class ViewResourceIds2 {
    /**
     * Smallest value in the table. Subtracting it from any other field gives a zero-based offset
     * that fits comfortably in an int: zoom - ALT = 2131364569 - 2131361792 = 2777. So an array
     * indexed by these offsets needs 2778 slots for only 1420 names, and many slots would match no
     * field.
     */
    public static final int ALT = 2131361792;
    /**
     * Values rise strictly from one field to the next, so no two names share a number, and == on
     * the int is enough to tell any two apart. Upper- and mixed-case names come first because
     * capitals sort before lowercase letters: BOTTOM_START (2131361794) comes before Backward
     * (2131361795) because 'O' (79) is lower than 'a' (97).
     */
    public static final int BOTTOM_END = 2131361793;
    public static final int BOTTOM_START = 2131361794;
    public static final int Backward = 2131361795;
    public static final int CTRL = 2131361796;
    public static final int Clear = 2131361797;
    public static final int FUNCTION = 2131361798;
    /**
     * The value jumps from FUNCTION (2131361798) to 2131361801 here, so stepping by one from ALT
     * does not land on a named field at every step. Loops over this block should enumerate the
     * names, not count through the range.
     */
    public static final int Forward = 2131361801;
    public static final int META = 2131361802;
    public static final int NO_DEBUG = 2131361804;
    public static final int SHIFT = 2131361805;
    public static final int SHOW_ALL = 2131361806;
    public static final int SHOW_PATH = 2131361807;
    public static final int SHOW_PROGRESS = 2131361808;
    public static final int SYM = 2131361809;
    public static final int TOP_END = 2131361811;
    public static final int TOP_START = 2131361812;
    /**
     * The first all-lowercase name. Its value, 2131361815, is three above TOP_START (2131361812),
     * which ends the capitalised block, so a test of v <= 2131361812 picks out exactly the names
     * that start with a capital.
     */
    public static final int accelerate = 2131361815;
    public static final int accessibility_action_clickable_span = 2131361816;
    /**
     * The 32 accessibility_custom_action_ fields hold the consecutive values 2131361817 through
     * 2131361848, assigned in text order of their suffixes rather than numeric order. _0 is
     * 2131361817 and _1 is 2131361818, but then _10 is 2131361819. So _0 + n names the wrong field
     * for n above 1: for n = 2 it gives 2131361819, which is _10, while _2 is 2131361829. A lookup
     * by number needs an explicit table or a switch.
     */
    public static final int accessibility_custom_action_0 = 2131361817;
    public static final int accessibility_custom_action_1 = 2131361818;
    public static final int accessibility_custom_action_10 = 2131361819;
    public static final int accessibility_custom_action_11 = 2131361820;
    public static final int accessibility_custom_action_12 = 2131361821;
    public static final int accessibility_custom_action_13 = 2131361822;
    public static final int accessibility_custom_action_14 = 2131361823;
    public static final int accessibility_custom_action_15 = 2131361824;
    public static final int accessibility_custom_action_16 = 2131361825;
    public static final int accessibility_custom_action_17 = 2131361826;
    public static final int accessibility_custom_action_18 = 2131361827;
    public static final int accessibility_custom_action_19 = 2131361828;
    /**
     * Because the digits sort as text, each single digit from 2 upward follows the ten-block
     * before it: _2 (2131361829) follows _19, _3 (2131361840) follows _29, and _4 (2131361843)
     * follows _31.
     */
    public static final int accessibility_custom_action_2 = 2131361829;
    public static final int accessibility_custom_action_20 = 2131361830;
    public static final int accessibility_custom_action_21 = 2131361831;
    public static final int accessibility_custom_action_22 = 2131361832;
    public static final int accessibility_custom_action_23 = 2131361833;
    public static final int accessibility_custom_action_24 = 2131361834;
    public static final int accessibility_custom_action_25 = 2131361835;
    public static final int accessibility_custom_action_26 = 2131361836;
    public static final int accessibility_custom_action_27 = 2131361837;
    public static final int accessibility_custom_action_28 = 2131361838;
    public static final int accessibility_custom_action_29 = 2131361839;
    public static final int accessibility_custom_action_3 = 2131361840;
    public static final int accessibility_custom_action_30 = 2131361841;
    public static final int accessibility_custom_action_31 = 2131361842;
    public static final int accessibility_custom_action_4 = 2131361843;
    public static final int accessibility_custom_action_5 = 2131361844;
    public static final int accessibility_custom_action_6 = 2131361845;
    public static final int accessibility_custom_action_7 = 2131361846;
    public static final int accessibility_custom_action_8 = 2131361847;
    /**
     * Last of the run, at 2131361848. The next field, action, is 2131361854, so the inclusive
     * range 2131361817 to 2131361848 contains exactly these 32 names and no other field in this
     * class.
     */
    public static final int accessibility_custom_action_9 = 2131361848;
    /**
     * This block shows how characters rank in the ordering: digits (48 to 57), then capitals (65
     * to 90), then '_' (95), then lowercase. So action0 (2131361855) comes first, then actionDown,
     * actionDownUp and actionUp (2131361856 to 2131361858), and only after them action_bar
     * (2131361859).
     */
    public static final int action = 2131361854;
    public static final int action0 = 2131361855;
    public static final int actionDown = 2131361856;
    public static final int actionDownUp = 2131361857;
    public static final int actionUp = 2131361858;
    /**
     * The action_bar_ names run from 2131361859 to 2131361865 with no gap. The value 2131361866 is
     * skipped before action_container at 2131361867, so a range test for this prefix must stop at
     * 2131361865.
     */
    public static final int action_bar = 2131361859;
    public static final int action_bar_activity_content = 2131361860;
    public static final int action_bar_container = 2131361861;
    public static final int action_bar_root = 2131361862;
    public static final int action_bar_spinner = 2131361863;
    public static final int action_bar_subtitle = 2131361864;
    public static final int action_bar_title = 2131361865;
    public static final int action_container = 2131361867;
    public static final int action_context_bar = 2131361868;
    public static final int action_divider = 2131361869;
    public static final int action_image = 2131361871;
    public static final int action_menu_divider = 2131361872;
    public static final int action_menu_presenter = 2131361873;
    public static final int action_mode_bar = 2131361874;
    public static final int action_mode_bar_stub = 2131361875;
    public static final int action_mode_close_button = 2131361876;
    public static final int action_text = 2131361877;
    public static final int actions = 2131361878;
    public static final int activity_chooser_view_content = 2131361879;
    /**
     * Each of these is a constant expression, so any of them can serve as a switch case label or
     * an annotation value. Duplicate case labels would not compile, and the strictly rising values
     * mean any mix of names from this table can share one switch.
     */
    public static final int add = 2131361880;
    public static final int add_button = 2131361882;
    public static final int add_group = 2131361884;
    public static final int add_mark_container = 2131361886;
    public static final int add_mark_group = 2131361887;
    public static final int add_text = 2131361888;
    public static final int add_tutor = 2131361889;
    public static final int addition_info_divider = 2131361891;
    public static final int addition_info_flow = 2131361892;
    public static final int addition_info_group = 2131361893;
    public static final int ai_catalog_entry = 2131361918;
    public static final int album = 2131361919;
    public static final int alertTitle = 2131361920;
    public static final int aligned = 2131361921;
    public static final int all = 2131361922;
    public static final int allStates = 2131361923;
    /**
     * all_analysis_0 and all_analysis_1 are adjacent (2131361924 and 2131361925). Here, unlike in
     * the accessibility run, the suffix does equal the offset from _0, but only because there are
     * just two of them.
     */
    public static final int all_analysis_0 = 2131361924;
    public static final int all_analysis_1 = 2131361925;
    /**
     * The values are not powers of two and do not form flag bits. OR-ing always (2131361931) with
     * never (2131363275) gives a number with no defined meaning here, so each name must be
     * compared as a whole with ==.
     */
    public static final int always = 2131361931;
    public static final int androidx_window_activity_scope = 2131361936;
    public static final int anim = 2131361937;
    public static final int anim_view = 2131361938;
    public static final int animateToEnd = 2131361939;
    public static final int animateToStart = 2131361940;
    public static final int answer_card_item_option = 2131361943;
    public static final int answer_card_panel = 2131361944;
    public static final int answer_card_recycler = 2131361945;
    public static final int answer_card_submit = 2131361946;
    public static final int answer_result = 2131361947;
    public static final int answer_result_anim = 2131361948;
    public static final int answer_title = 2131361949;
    /**
     * antiClockwise (2131361950), anticlockwise (2131361952) and counterclockwise (2131362334) are
     * three separate values. Code that compares against one will not match the others, however
     * alike the spellings look.
     */
    public static final int antiClockwise = 2131361950;
    public static final int anticipate = 2131361951;
    public static final int anticlockwise = 2131361952;
    public static final int arc = 2131361958;
    public static final int arrow = 2131361959;
    public static final int arrow_view = 2131361960;
    public static final int asConfigured = 2131361961;
    public static final int ask = 2131361963;
    public static final int ask_entry_icon = 2131361964;
    public static final int ask_label = 2131361965;
    public static final int async = 2131361966;
    public static final int at_me = 2131361967;
    public static final int at_me_arrow = 2131361968;
    public static final int at_me_container = 2131361969;
    public static final int audio_control_view_container = 2131361970;
    public static final int audition = 2131361979;
    public static final int auto = 2131362004;
    public static final int autoComplete = 2131362005;
    public static final int autoCompleteToEnd = 2131362006;
    public static final int autoCompleteToStart = 2131362007;
    public static final int auto_center = 2131362008;
    public static final int auto_focus = 2131362009;
    public static final int automatic = 2131362010;
    /**
     * avatar1 to avatar3 are consecutive (2131362012 to 2131362014), so avatarN equals avatar1 + N
     * - 1 for N from 1 to 3. avatar1 + 3 gives 2131362015, which no field here holds.
     */
    public static final int avatar1 = 2131362012;
    public static final int avatar2 = 2131362013;
    public static final int avatar3 = 2131362014;
    /**
     * The eleven award names fill 2131362020 to 2131362030 without a gap. award_title (2131362028)
     * comes before awards (2131362029) because '_' (95) sorts before 's' (115).
     */
    public static final int award = 2131362020;
    public static final int award_action = 2131362021;
    public static final int award_condition = 2131362022;
    public static final int award_condition_bg = 2131362023;
    public static final int award_condition_title = 2131362024;
    public static final int award_for_vip = 2131362025;
    public static final int award_list = 2131362026;
    public static final int award_subtitle = 2131362027;
    public static final int award_title = 2131362028;
    public static final int awards = 2131362029;
    public static final int awards_title = 2131362030;
    public static final int back = 2131362031;
    public static final int back_button = 2131362032;
    public static final int back_img_in = 2131362035;
    public static final int back_layout = 2131362036;
    public static final int back_layout_landscape = 2131362037;
    public static final int background = 2131362038;
    public static final int background_container = 2131362039;
    public static final int background_image = 2131362040;
    public static final int background_video = 2131362041;
    public static final int background_view = 2131362042;
    public static final int barrier = 2131362047;
    public static final int baseline = 2131362048;
    public static final int battery_border = 2131362051;
    public static final int battery_capacity = 2131362052;
    public static final int beginning = 2131362055;
    public static final int bestChoice = 2131362056;
    public static final int bg = 2131362057;
    public static final int big_video = 2131362063;
    public static final int bitmap = 2131362067;
    public static final int block_bg = 2131362068;
    public static final int blocking = 2131362069;
    public static final int both_month_week_view = 2131362076;
    /**
     * bottom (2131362077) is a different field and value from BOTTOM_START and BOTTOM_END at the
     * head of the table. Java treats names that differ only in case as separate identifiers.
     */
    public static final int bottom = 2131362077;
    /**
     * The eleven bottom_bar_ names run from 2131362081 to 2131362091 with no gap, from bottom_bar
     * to bottom_bar_time, so an inclusive range test for this prefix matches only them.
     */
    public static final int bottom_bar = 2131362081;
    public static final int bottom_bar_bg = 2131362082;
    public static final int bottom_bar_container = 2131362083;
    public static final int bottom_bar_fdy_button = 2131362084;
    public static final int bottom_bar_fdy_button_anim = 2131362085;
    public static final int bottom_bar_left_btn = 2131362086;
    public static final int bottom_bar_play_speed_button = 2131362087;
    public static final int bottom_bar_right_btn = 2131362088;
    public static final int bottom_bar_shopping_cart_button = 2131362089;
    public static final int bottom_bar_shopping_cart_button_anim = 2131362090;
    public static final int bottom_bar_time = 2131362091;
    public static final int bottom_card_shadow = 2131362093;
    public static final int bottom_divider = 2131362095;
    public static final int bottom_line = 2131362098;
    /**
     * bottom_panel_0 and bottom_panel_1 are adjacent (2131362099 and 2131362100). Crossing into a
     * new hundred does not break the step of one, so _1 = _0 + 1 still holds.
     */
    public static final int bottom_panel_0 = 2131362099;
    public static final int bottom_panel_1 = 2131362100;
    public static final int bounce = 2131362104;
    public static final int brightness_container = 2131362108;
    public static final int brightness_icon = 2131362109;
    public static final int brightness_label = 2131362110;
    public static final int brightness_seek_bar = 2131362111;
    /**
     * The four btn_color_ names take 2131362112 to 2131362115 in text order of their suffixes.
     * Their numeric order follows spelling only and carries no other ranking.
     */
    public static final int btn_color_blue = 2131362112;
    public static final int btn_color_delete = 2131362113;
    public static final int btn_color_green = 2131362114;
    public static final int btn_color_pink = 2131362115;
    public static final int btn_copy_to_clipboard = 2131362116;
    public static final int btn_left = 2131362117;
    public static final int btn_right = 2131362120;
    public static final int bullet_screen = 2131362121;
    public static final int bullet_screen_input = 2131362122;
    public static final int bullet_screen_input_container = 2131362123;
    public static final int button = 2131362124;
    public static final int buttonPanel = 2131362125;
    public static final int buy = 2131362126;
    public static final int buy_button = 2131362127;
    public static final int callMeasure = 2131362137;
    public static final int camp = 2131362169;
    public static final int cancel = 2131362170;
    public static final int cancel_action = 2131362171;
    public static final int cancel_button = 2131362172;
    public static final int cancel_view = 2131362174;
    public static final int card_view = 2131362180;
    public static final int carryVelocity = 2131362181;
    public static final int catalog = 2131362185;
    public static final int catalog_entry = 2131362187;
    public static final int catalog_icon = 2131362188;
    public static final int catalog_item_name = 2131362189;
    public static final int catalog_tree = 2131362190;
    /**
     * center, centerCrop and centerInside (2131362191 to 2131362193) come before center_horizontal
     * (2131362194), because capitals rank below '_' in the ordering.
     */
    public static final int center = 2131362191;
    public static final int centerCrop = 2131362192;
    public static final int centerInside = 2131362193;
    public static final int center_horizontal = 2131362194;
    /**
     * The three center_progress_ names are consecutive (2131362195 to 2131362197), and
     * center_vertical follows at 2131362198.
     */
    public static final int center_progress_current = 2131362195;
    public static final int center_progress_direction = 2131362196;
    public static final int center_progress_total = 2131362197;
    public static final int center_vertical = 2131362198;
    public static final int cet_question_option = 2131362199;
    public static final int cet_question_option_content = 2131362200;
    public static final int chain = 2131362201;
    public static final int chain2 = 2131362202;
    public static final int charging = 2131362205;
    /**
     * The 22 chat_ names fill 2131362206 to 2131362227 without a gap, so 2131362206 <= v <=
     * 2131362227 identifies exactly this group. Adding a chat_ name would move the upper bound and
     * every value after it.
     */
    public static final int chat_mic_current_speaker_container = 2131362206;
    public static final int chat_mic_port_teacher_container = 2131362207;
    public static final int chat_mic_speaker_queue = 2131362208;
    public static final int chat_mic_speaker_queue_bg = 2131362209;
    public static final int chat_mic_speaker_queue_empty = 2131362210;
    public static final int chat_mic_status_btn = 2131362211;
    public static final int chat_mic_status_btn_bg = 2131362212;
    public static final int chat_msg_filter_all = 2131362213;
    public static final int chat_msg_filter_all_tick = 2131362214;
    public static final int chat_msg_filter_mask = 2131362215;
    public static final int chat_msg_filter_teacher = 2131362216;
    public static final int chat_msg_filter_teacher_tick = 2131362217;
    public static final int chat_tab_message = 2131362218;
    public static final int chat_tab_message_indicator = 2131362219;
    public static final int chat_tab_mic = 2131362220;
    public static final int chat_tab_mic_icon = 2131362221;
    public static final int chat_tab_mic_indicator = 2131362222;
    public static final int chat_tab_mic_text = 2131362223;
    public static final int chat_tab_msg_filter_icon = 2131362224;
    public static final int chat_tab_msg_icon = 2131362225;
    public static final int chat_tab_msg_text = 2131362226;
    public static final int chat_tab_msg_user_count = 2131362227;
    public static final int checkbox = 2131362231;
    public static final int checked = 2131362232;
    public static final int chronometer = 2131362235;
    public static final int circle_center = 2131362236;
    public static final int clear_text = 2131362239;
    public static final int click_area = 2131362240;
    public static final int clip_horizontal = 2131362241;
    public static final int clip_vertical = 2131362242;
    public static final int clockwise = 2131362243;
    public static final int close = 2131362244;
    public static final int close_mic = 2131362247;
    public static final int closest = 2131362249;
    public static final int cnt = 2131362250;
    public static final int collapseActionView = 2131362261;
    public static final int collapse_view = 2131362262;
    public static final int color_container = 2131362263;
    public static final int comment = 2131362264;
    public static final int comment_divider = 2131362270;
    public static final int compatible = 2131362276;
    public static final int complain_icon = 2131362277;
    public static final int complain_images = 2131362278;
    public static final int complain_input = 2131362279;
    /**
     * The eight complain_ names are consecutive, from 2131362277 to 2131362284, in text order of
     * their suffixes.
     */
    public static final int complain_note = 2131362280;
    public static final int complain_tag = 2131362281;
    public static final int complain_text = 2131362282;
    public static final int complain_tip = 2131362283;
    public static final int complain_type = 2131362284;
    public static final int compress = 2131362289;
    public static final int confirm_button = 2131362291;
    public static final int constraint = 2131362292;
    /**
     * container (2131362300) is followed by container_empty at 2131362303, two numbers higher than
     * a step of one would give. The container_ names are not evenly spaced.
     */
    public static final int container = 2131362300;
    public static final int container_empty = 2131362303;
    public static final int container_report = 2131362304;
    public static final int container_root = 2131362305;
    public static final int content = 2131362306;
    public static final int contentPanel = 2131362307;
    public static final int content_bg = 2131362309;
    public static final int content_container = 2131362310;
    public static final int content_frame = 2131362312;
    public static final int content_group = 2131362313;
    public static final int content_view = 2131362316;
    public static final int contiguous = 2131362317;
    public static final int continuousVelocity = 2131362318;
    public static final int contribute = 2131362319;
    public static final int control_view = 2131362320;
    public static final int coordinator = 2131362321;
    public static final int copy_container = 2131362324;
    public static final int correct = 2131362327;
    public static final int correct_arc = 2131362328;
    public static final int correct_bg = 2131362329;
    public static final int cos = 2131362330;
    public static final int count = 2131362331;
    public static final int countdown = 2131362333;
    public static final int counterclockwise = 2131362334;
    public static final int cover = 2131362361;
    public static final int cover_logo = 2131362366;
    public static final int cover_play_button = 2131362367;
    public static final int cover_teacher_name = 2131362368;
    public static final int cover_time = 2131362369;
    public static final int cover_title = 2131362370;
    public static final int cradle = 2131362373;
    public static final int cur_duration = 2131362379;
    public static final int currentState = 2131362384;
    public static final int custom = 2131362386;
    public static final int customPanel = 2131362387;
    public static final int cut = 2131362389;
    public static final int date_picker_actions = 2131362394;
    public static final int day_picker = 2131362398;
    public static final int decal = 2131362399;
    public static final int decelerate = 2131362400;
    public static final int decelerateAndComplete = 2131362401;
    public static final int decor_content_parent = 2131362402;
    public static final int default_activity_button = 2131362404;
    public static final int default_mode = 2131362409;
    /**
     * The delete names run delete (2131362411) through delete_icon (2131362415) one apart, then
     * skip to delete_view at 2131362418.
     */
    public static final int delete = 2131362411;
    public static final int delete_cancel = 2131362412;
    public static final int delete_confirm = 2131362413;
    public static final int delete_container = 2131362414;
    public static final int delete_icon = 2131362415;
    public static final int delete_view = 2131362418;
    public static final int deltaRelative = 2131362419;
    public static final int desc = 2131362421;
    /**
     * The five design_ names are consecutive (2131362428 to 2131362432). The design_menu_item_
     * entries sit inside that span, between design_bottom_sheet and design_navigation_view.
     */
    public static final int design_bottom_sheet = 2131362428;
    public static final int design_menu_item_action_area = 2131362429;
    public static final int design_menu_item_action_area_stub = 2131362430;
    public static final int design_menu_item_text = 2131362431;
    public static final int design_navigation_view = 2131362432;
    public static final int devices_container = 2131362434;
    public static final int dialog_button = 2131362436;
    public static final int dialog_close = 2131362438;
    public static final int dialog_content = 2131362441;
    public static final int dialog_mask = 2131362444;
    public static final int dialog_message = 2131362445;
    public static final int dialog_negative_btn = 2131362446;
    public static final int dialog_not_alert_again = 2131362447;
    public static final int dialog_positive_btn = 2131362448;
    public static final int dialog_sure_btn = 2131362449;
    public static final int dialog_tilte = 2131362450;
    public static final int dialog_title = 2131362451;
    public static final int difficulty = 2131362454;
    public static final int difficulty_label_view = 2131362455;
    public static final int difficulty_view = 2131362456;
    public static final int disableHome = 2131362459;
    public static final int disabled = 2131362463;
    public static final int disjoint = 2131362471;
    public static final int dislike = 2131362472;
    public static final int divider = 2131362475;
    public static final int divider_anchor = 2131362476;
    public static final int divider_label = 2131362478;
    public static final int divider_margin = 2131362480;
    public static final int divider_section = 2131362481;
    public static final int dlna_remote_control = 2131362483;
    public static final int dlna_remote_control_tip = 2131362484;
    public static final int download = 2131362488;
    public static final int download_anim = 2131362489;
    public static final int download_ic = 2131362493;
    /**
     * The eight drag names run 2131362500 to 2131362507 in text order of what follows "drag", so
     * dragAnticlockwise is first, dragDown is 2131362502 and dragUp is last. The values carry no
     * sense of direction.
     */
    public static final int dragAnticlockwise = 2131362500;
    public static final int dragClockwise = 2131362501;
    public static final int dragDown = 2131362502;
    public static final int dragEnd = 2131362503;
    public static final int dragLeft = 2131362504;
    public static final int dragRight = 2131362505;
    public static final int dragStart = 2131362506;
    public static final int dragUp = 2131362507;
    public static final int dropdown_menu = 2131362508;
    public static final int duration = 2131362509;
    /**
     * easeIn, easeInOut and easeOut are 2131362534 to 2131362536. easeInOut falls between the
     * other two because "In" followed by more text sorts after a bare "In" and before "Out".
     */
    public static final int easeIn = 2131362534;
    public static final int easeInOut = 2131362535;
    public static final int easeOut = 2131362536;
    /**
     * east, north (2131363291), south (2131363981) and west (2131364547) are spread across the
     * table by spelling. Their values say nothing about direction, and adding a fixed step to one
     * does not give the next.
     */
    public static final int east = 2131362537;
    public static final int edge = 2131362538;
    public static final int edit = 2131362539;
    public static final int edit_bg = 2131362541;
    public static final int edit_bg_view = 2131362542;
    public static final int edit_delete_bar = 2131362545;
    public static final int edit_delete_btn = 2131362546;
    public static final int edit_delete_select = 2131362547;
    public static final int edit_icon = 2131362548;
    public static final int edit_input = 2131362549;
    public static final int edit_input_container = 2131362550;
    public static final int edit_query = 2131362552;
    public static final int edit_view = 2131362554;
    public static final int elastic = 2131362555;
    public static final int embed = 2131362556;
    public static final int empty = 2131362557;
    public static final int empty_container = 2131362558;
    public static final int empty_icon = 2131362562;
    public static final int empty_sub_title = 2131362564;
    public static final int empty_title = 2131362567;
    public static final int empty_upload_btn = 2131362568;
    public static final int empty_view = 2131362569;
    public static final int enabled = 2131362571;
    public static final int end = 2131362572;
    public static final int endToStart = 2131362573;
    public static final int end_padder = 2131362574;
    public static final int enterAlways = 2131362575;
    public static final int enterAlwaysCollapsed = 2131362576;
    public static final int entry_icon = 2131362577;
    public static final int episode_node_container = 2131362590;
    public static final int exercise_icon = 2131362602;
    public static final int exitUntilCollapsed = 2131362607;
    /**
     * The 49 exo_ names fill 2131362608 to 2131362656 without a gap, from exo_ad_overlay to
     * exo_vr. Testing membership in this group can therefore be a single inclusive range
     * comparison.
     */
    public static final int exo_ad_overlay = 2131362608;
    public static final int exo_artwork = 2131362609;
    public static final int exo_audio_track = 2131362610;
    public static final int exo_basic_controls = 2131362611;
    public static final int exo_bottom_bar = 2131362612;
    public static final int exo_buffering = 2131362613;
    public static final int exo_center_controls = 2131362614;
    public static final int exo_check = 2131362615;
    public static final int exo_content_frame = 2131362616;
    public static final int exo_controller = 2131362617;
    public static final int exo_controller_placeholder = 2131362618;
    public static final int exo_controls_background = 2131362619;
    public static final int exo_duration = 2131362620;
    public static final int exo_error_message = 2131362621;
    public static final int exo_extra_controls = 2131362622;
    public static final int exo_extra_controls_scroll_view = 2131362623;
    public static final int exo_ffwd = 2131362624;
    public static final int exo_ffwd_with_amount = 2131362625;
    public static final int exo_fullscreen = 2131362626;
    public static final int exo_icon = 2131362627;
    public static final int exo_main_text = 2131362628;
    public static final int exo_minimal_controls = 2131362629;
    public static final int exo_minimal_fullscreen = 2131362630;
    public static final int exo_next = 2131362631;
    public static final int exo_overflow_hide = 2131362632;
    public static final int exo_overflow_show = 2131362633;
    public static final int exo_overlay = 2131362634;
    /**
     * exo_pause, exo_play and exo_play_pause are 2131362635 to 2131362637. The combined name sits
     * after both parts because "play_" extends "play".
     */
    public static final int exo_pause = 2131362635;
    public static final int exo_play = 2131362636;
    public static final int exo_play_pause = 2131362637;
    public static final int exo_playback_speed = 2131362638;
    public static final int exo_position = 2131362639;
    public static final int exo_prev = 2131362640;
    public static final int exo_progress = 2131362641;
    public static final int exo_progress_placeholder = 2131362642;
    public static final int exo_repeat_toggle = 2131362643;
    public static final int exo_rew = 2131362644;
    public static final int exo_rew_with_amount = 2131362645;
    public static final int exo_settings = 2131362646;
    public static final int exo_settings_listview = 2131362647;
    public static final int exo_shuffle = 2131362648;
    public static final int exo_shutter = 2131362649;
    public static final int exo_sub_text = 2131362650;
    public static final int exo_subtitle = 2131362651;
    public static final int exo_subtitles = 2131362652;
    public static final int exo_text = 2131362653;
    public static final int exo_time = 2131362654;
    public static final int exo_track_selection_view = 2131362655;
    public static final int exo_vr = 2131362656;
    /**
     * expand (2131362657) and expend (2131362663) are different values six apart, and neither is
     * an alias for the other.
     */
    public static final int expand = 2131362657;
    public static final int expand_activities_button = 2131362658;
    public static final int expandable_cardview_title_custom = 2131362661;
    public static final int expanded_menu = 2131362662;
    public static final int expend = 2131362663;
    public static final int export = 2131362664;
    public static final int external_func_container = 2131362670;
    public static final int fade = 2131362677;
    public static final int fail_view = 2131362678;
    public static final int faq = 2131362680;
    public static final int favorite = 2131362682;
    public static final int favorite_label = 2131362683;
    public static final int fb_audio_progress = 2131362684;
    public static final int fb_audio_time_curr = 2131362685;
    public static final int fb_audio_time_total = 2131362686;
    /**
     * The fill names run fill (2131362689) to filled (2131362695) without a gap. filled comes
     * after fill_vertical because '_' (95) is lower than 'e' (101).
     */
    public static final int fill = 2131362689;
    public static final int fillCenter = 2131362690;
    public static final int fillEnd = 2131362691;
    public static final int fillStart = 2131362692;
    public static final int fill_horizontal = 2131362693;
    public static final int fill_vertical = 2131362694;
    public static final int filled = 2131362695;
    public static final int filter_bar_container = 2131362697;
    public static final int finish = 2131362717;
    public static final int first_day_of_month = 2131362719;
    /**
     * fit through fitStart are 2131362720 to 2131362723. fitXY is 2131362725, so 2131362724 lies
     * inside this group's range but belongs to no field here.
     */
    public static final int fit = 2131362720;
    public static final int fitCenter = 2131362721;
    public static final int fitEnd = 2131362722;
    public static final int fitStart = 2131362723;
    public static final int fitXY = 2131362725;
    public static final int fixed = 2131362726;
    public static final int fixed_height = 2131362727;
    public static final int fixed_width = 2131362728;
    public static final int flash_light = 2131362730;
    public static final int flash_light_layout = 2131362731;
    public static final int flash_light_ll = 2131362732;
    public static final int flash_light_text = 2131362733;
    public static final int flip = 2131362734;
    public static final int floating = 2131362735;
    public static final int focus_rect = 2131362736;
    public static final int forever = 2131362749;
    public static final int fragment_container_view_tag = 2131362751;
    public static final int frameContent = 2131362752;
    public static final int frost = 2131362757;
    public static final int full_screen_view = 2131362759;
    public static final int fullscreen_button = 2131362760;
    public static final int fullscreen_header = 2131362761;
    public static final int func_container = 2131362763;
    public static final int function_list = 2131362773;
    public static final int gallery_Layout = 2131362774;
    public static final int gallery_Layout_landscape = 2131362775;
    public static final int ghost_view = 2131362785;
    public static final int ghost_view_holder = 2131362786;
    public static final int glide_custom_view_target_tag = 2131362793;
    public static final int gone = 2131362797;
    public static final int graph = 2131362799;
    public static final int grid = 2131362802;
    public static final int group_divider = 2131362803;
    public static final int group_flyer = 2131362804;
    public static final int group_mic_teacher = 2131362806;
    public static final int group_mic_teacher_group_name = 2131362807;
    /**
     * The guide_ names are not contiguous: 2131362811 and 2131362812, then 2131362814 to
     * 2131362816, then guide_volume at 2131362819.
     */
    public static final int guide_brightness = 2131362811;
    public static final int guide_known = 2131362812;
    public static final int guide_next = 2131362814;
    public static final int guide_play = 2131362815;
    public static final int guide_progress = 2131362816;
    public static final int guide_volume = 2131362819;
    /**
     * handle_screen_shot (2131362829) and video_handle_screen_shot (2131364427) share a suffix but
     * not a value. Prefixed names are never derived from their unprefixed forms.
     */
    public static final int handle_screen_shot = 2131362829;
    public static final int hardware = 2131362830;
    public static final int has_strokes_group = 2131362831;
    public static final int has_strokes_icon_bg = 2131362832;
    public static final int has_strokes_icon_text = 2131362833;
    public static final int header_title = 2131362836;
    public static final int height = 2131362838;
    public static final int hint = 2131362847;
    public static final int hint_bg = 2131362849;
    public static final int hint_icon = 2131362852;
    public static final int hint_view = 2131362854;
    public static final int home = 2131362859;
    public static final int homeAsUp = 2131362860;
    public static final int honorRequest = 2131362871;
    /**
     * horizontal and horizontal_only are adjacent (2131362872 and 2131362873), just as vertical
     * and vertical_only are (2131364410 and 2131364411). So the _only form is one above its base
     * in both pairs.
     */
    public static final int horizontal = 2131362872;
    public static final int horizontal_only = 2131362873;
    public static final int hour_picker = 2131362879;
    public static final int icon = 2131362892;
    public static final int icon_group = 2131362893;
    public static final int ifRoom = 2131362894;
    public static final int ignore = 2131362895;
    public static final int ignoreRequest = 2131362896;
    public static final int im_append_by_words_timer = 2131362897;
    public static final int image = 2131362898;
    public static final int image_container = 2131362899;
    public static final int image_empty = 2131362900;
    public static final int image_group = 2131362901;
    public static final int image_mask = 2131362902;
    public static final int image_ubbselector_arrow_down = 2131362903;
    public static final int img_btn = 2131362911;
    public static final int img_ubbselector_popup_arrow_above = 2131362912;
    public static final int immediateStop = 2131362913;
    public static final int included = 2131362915;
    public static final int indeterminate = 2131362916;
    public static final int index = 2131362917;
    public static final int indicator = 2131362918;
    public static final int inflated_id = 2131362919;
    public static final int info = 2131362920;
    public static final int inner = 2131362927;
    /**
     * The input_ names run from 2131362928 to 2131362942, with 2131362934 and 2131362937 skipped
     * between input_bg, input_edit, input_edit_bg and input_limit_count.
     */
    public static final int input_area = 2131362928;
    public static final int input_ask = 2131362929;
    public static final int input_bar = 2131362930;
    public static final int input_bar_bg = 2131362931;
    public static final int input_bar_btn = 2131362932;
    public static final int input_bg = 2131362933;
    public static final int input_edit = 2131362935;
    public static final int input_edit_bg = 2131362936;
    public static final int input_limit_count = 2131362938;
    public static final int input_mask = 2131362939;
    public static final int input_panel = 2131362940;
    public static final int input_pre_btn = 2131362941;
    public static final int input_send = 2131362942;
    public static final int invisible = 2131362953;
    public static final int inward = 2131362955;
    public static final int italic = 2131362957;
    public static final int item = 2131362958;
    public static final int item_container = 2131362960;
    public static final int item_icon = 2131362962;
    public static final int item_num = 2131362964;
    public static final int item_title = 2131362965;
    public static final int item_touch_helper_previous_elevation = 2131362966;
    public static final int item_unit = 2131362967;
    public static final int ivFlash = 2131362969;
    public static final int ivScan = 2131362970;
    public static final int jumpToEnd = 2131362974;
    public static final int jumpToStart = 2131362975;
    /**
     * key is 2131362980, and key_0 to key_9 follow at 2131362981 to 2131362990. With single-digit
     * suffixes, text order matches numeric order, so key_0 + d gives the field for digit d from 0
     * to 9; for example, key_0 + 7 = 2131362988 = key_7. For d = 10 the sum is 2131362991, which
     * is key_area, not a digit key.
     */
    public static final int key = 2131362980;
    public static final int key_0 = 2131362981;
    public static final int key_1 = 2131362982;
    public static final int key_2 = 2131362983;
    public static final int key_3 = 2131362984;
    public static final int key_4 = 2131362985;
    public static final int key_5 = 2131362986;
    public static final int key_6 = 2131362987;
    public static final int key_7 = 2131362988;
    public static final int key_8 = 2131362989;
    public static final int key_9 = 2131362990;
    public static final int key_area = 2131362991;
    /**
     * key_confirm, key_del, key_negative, key_next and key_pre are consecutive (2131362992 to
     * 2131362996). They follow key_area directly, so the whole key_ prefix spans 2131362981 to
     * 2131362996 without a gap.
     */
    public static final int key_confirm = 2131362992;
    public static final int key_del = 2131362993;
    public static final int key_negative = 2131362994;
    public static final int key_next = 2131362995;
    public static final int key_pre = 2131362996;
    public static final int keyboard_group = 2131362997;
    /**
     * The keynote names and keypoint_panel fill 2131362998 to 2131363005 without a gap.
     * keypoint_panel comes last because "keyp" sorts after "keyn".
     */
    public static final int keynote = 2131362998;
    public static final int keynote_and_cover_container = 2131362999;
    public static final int keynote_group = 2131363000;
    public static final int keynote_next_page = 2131363001;
    public static final int keynote_page_current_index = 2131363002;
    public static final int keynote_page_total_number = 2131363003;
    public static final int keynote_prev_page = 2131363004;
    public static final int keypoint_panel = 2131363005;
    public static final int labeled = 2131363012;
    /**
     * The four land_ names are consecutive (2131363015 to 2131363018). land_online_user_count and
     * tab_online_user_count (2131364130) are unrelated values.
     */
    public static final int land_online_user_count = 2131363015;
    public static final int land_right_area = 2131363016;
    public static final int land_top_message = 2131363017;
    public static final int land_top_message_area = 2131363018;
    public static final int last_select_day = 2131363019;
    public static final int last_select_day_ignore_current = 2131363020;
    public static final int lay_down = 2131363027;
    public static final int layout = 2131363028;
    /**
     * Names on the left and right sides do not map by a fixed offset. left_btn to right_btn is
     * 2131363713 - 2131363046 = 667, and so is left_correct_title to right_correct_title, but
     * left_score to right_score is 2131363718 - 2131363050 = 668. Within each side, _btn_icon and
     * _btn_text are +1 and +2 from _btn.
     */
    public static final int left = 2131363042;
    public static final int leftToRight = 2131363045;
    public static final int left_btn = 2131363046;
    public static final int left_btn_icon = 2131363047;
    public static final int left_btn_text = 2131363048;
    public static final int left_correct_title = 2131363049;
    public static final int left_score = 2131363050;
    public static final int legacy = 2131363052;
    public static final int like = 2131363053;
    public static final int line = 2131363055;
    public static final int line1 = 2131363056;
    public static final int line3 = 2131363057;
    public static final int linear = 2131363061;
    public static final int listMode = 2131363063;
    public static final int list_item = 2131363064;
    public static final int list_view = 2131363065;
    public static final int live_state = 2131363067;
    public static final int ll_top = 2131363071;
    public static final int ll_week = 2131363072;
    public static final int loading = 2131363074;
    public static final int loading_dialog_anim = 2131363076;
    public static final int loading_dialog_content = 2131363077;
    public static final int loadmore_message = 2131363080;
    public static final int loadmore_progress = 2131363081;
    public static final int locale = 2131363082;
    public static final int lock_screen_cover = 2131363085;
    public static final int lottie_layer_name = 2131363099;
    /**
     * ltr (2131363100) and rtl (2131363734) are 634 apart and not opposites in any numeric sense,
     * so negating or inverting one does not yield the other.
     */
    public static final int ltr = 2131363100;
    public static final int m3_side_sheet = 2131363101;
    public static final int main = 2131363102;
    public static final int main_container = 2131363103;
    public static final int mark = 2131363105;
    public static final int marquee = 2131363106;
    public static final int mask = 2131363107;
    public static final int mask_bg = 2131363109;
    public static final int mask_view = 2131363110;
    public static final int masked = 2131363111;
    public static final int match_constraint = 2131363112;
    public static final int match_parent = 2131363113;
    /**
     * The eight material_clock_ names are consecutive (2131363114 to 2131363121). The next
     * material_ name, material_hour_text_input, skips to 2131363124.
     */
    public static final int material_clock_display = 2131363114;
    public static final int material_clock_display_and_toggle = 2131363115;
    public static final int material_clock_face = 2131363116;
    public static final int material_clock_hand = 2131363117;
    public static final int material_clock_level = 2131363118;
    public static final int material_clock_period_am_button = 2131363119;
    public static final int material_clock_period_pm_button = 2131363120;
    public static final int material_clock_period_toggle = 2131363121;
    public static final int material_hour_text_input = 2131363124;
    public static final int material_hour_tv = 2131363125;
    public static final int material_label = 2131363127;
    public static final int material_minute_text_input = 2131363128;
    public static final int material_minute_tv = 2131363129;
    public static final int material_textinput_timepicker = 2131363132;
    public static final int material_timepicker_cancel_button = 2131363133;
    public static final int material_timepicker_container = 2131363134;
    public static final int material_timepicker_mode_button = 2131363135;
    public static final int material_timepicker_ok_button = 2131363136;
    public static final int material_timepicker_view = 2131363137;
    public static final int material_value_index = 2131363139;
    public static final int matrix = 2131363141;
    public static final int media_actions = 2131363164;
    public static final int media_controller_compat_view_tag = 2131363165;
    public static final int media_title = 2131363166;
    public static final int message = 2131363179;
    public static final int message_view = 2131363180;
    /**
     * The 15 mic_ names fill 2131363181 to 2131363195 without a gap. The chat_mic_ and player_mic_
     * names live in other ranges because their prefixes sort elsewhere.
     */
    public static final int mic_background = 2131363181;
    public static final int mic_curr_speaker_container = 2131363182;
    public static final int mic_fullscreen_countdown_container = 2131363183;
    public static final int mic_fullscreen_mine_camera_status = 2131363184;
    public static final int mic_fullscreen_mine_mic_status = 2131363185;
    public static final int mic_ppt_video_switch = 2131363186;
    public static final int mic_queue_name = 2131363187;
    public static final int mic_speaker_audio_state = 2131363188;
    public static final int mic_speaker_countdown = 2131363189;
    public static final int mic_speaker_name = 2131363190;
    public static final int mic_speaker_stage_list = 2131363191;
    public static final int mic_speaker_stage_list_divider = 2131363192;
    public static final int mic_speaker_stage_timer = 2131363193;
    public static final int mic_speaker_video_state = 2131363194;
    public static final int mic_user_item_audio_anim_status = 2131363195;
    public static final int middle = 2131363196;
    public static final int middle_bar_container = 2131363197;
    public static final int mini = 2131363198;
    public static final int minute_picker = 2131363200;
    public static final int mirror = 2131363201;
    public static final int mock_focus_rect = 2131363202;
    /**
     * mode_all, mode_fix and mode_only_current are consecutive (2131363203 to 2131363205).
     * default_mode, multi_mode, range_mode and single_mode lie far outside that span because their
     * names start with other words.
     */
    public static final int mode_all = 2131363203;
    public static final int mode_fix = 2131363204;
    public static final int mode_only_current = 2131363205;
    /**
     * mon (2131363206), sat (2131363740) and sun (2131364104) are ordered by spelling, not by
     * weekday, so sat - mon = 534 is no count of days.
     */
    public static final int mon = 2131363206;
    public static final int month_grid = 2131363208;
    public static final int month_navigation_bar = 2131363209;
    public static final int month_navigation_fragment_toggle = 2131363210;
    public static final int month_navigation_next = 2131363211;
    public static final int month_navigation_previous = 2131363212;
    public static final int month_picker = 2131363213;
    public static final int month_title = 2131363214;
    public static final int more = 2131363215;
    public static final int more_menu_container = 2131363218;
    public static final int motion_base = 2131363221;
    public static final int msg_and_mic_container = 2131363222;
    public static final int msg_filter_view = 2131363223;
    public static final int msg_recycler_view = 2131363224;
    /**
     * The 23 mtrl_ names fill 2131363225 to 2131363247 without a gap, from mtrl_anchor_parent to
     * mtrl_view_tag_bottom_padding.
     */
    public static final int mtrl_anchor_parent = 2131363225;
    public static final int mtrl_calendar_day_selector_frame = 2131363226;
    public static final int mtrl_calendar_days_of_week = 2131363227;
    public static final int mtrl_calendar_frame = 2131363228;
    public static final int mtrl_calendar_main_pane = 2131363229;
    public static final int mtrl_calendar_months = 2131363230;
    public static final int mtrl_calendar_selection_frame = 2131363231;
    public static final int mtrl_calendar_text_input_frame = 2131363232;
    public static final int mtrl_calendar_year_selector_frame = 2131363233;
    public static final int mtrl_card_checked_layer_id = 2131363234;
    public static final int mtrl_child_content_container = 2131363235;
    public static final int mtrl_internal_children_alpha_tag = 2131363236;
    public static final int mtrl_motion_snapshot_view = 2131363237;
    public static final int mtrl_picker_fullscreen = 2131363238;
    public static final int mtrl_picker_header = 2131363239;
    public static final int mtrl_picker_header_selection_text = 2131363240;
    public static final int mtrl_picker_header_title_and_selection = 2131363241;
    public static final int mtrl_picker_header_toggle = 2131363242;
    public static final int mtrl_picker_text_input_date = 2131363243;
    public static final int mtrl_picker_text_input_range_end = 2131363244;
    public static final int mtrl_picker_text_input_range_start = 2131363245;
    public static final int mtrl_picker_title_text = 2131363246;
    public static final int mtrl_view_tag_bottom_padding = 2131363247;
    public static final int multi_mode = 2131363249;
    public static final int multi_option_bg = 2131363250;
    public static final int multi_option_text = 2131363251;
    public static final int multi_result_select_view = 2131363252;
    public static final int multiply = 2131363253;
    public static final int name = 2131363256;
    public static final int name_decoration = 2131363258;
    /**
     * The six navigation_bar_item_ names are consecutive (2131363265 to 2131363270), and
     * navigation_header_container follows at 2131363271.
     */
    public static final int navigation_bar_item_active_indicator_view = 2131363265;
    public static final int navigation_bar_item_icon_container = 2131363266;
    public static final int navigation_bar_item_icon_view = 2131363267;
    public static final int navigation_bar_item_labels_group = 2131363268;
    public static final int navigation_bar_item_large_label_view = 2131363269;
    public static final int navigation_bar_item_small_label_view = 2131363270;
    public static final int navigation_header_container = 2131363271;
    public static final int negative_btn = 2131363273;
    public static final int network_weak_tip = 2131363274;
    public static final int never = 2131363275;
    public static final int neverCompleteToEnd = 2131363276;
    public static final int neverCompleteToStart = 2131363277;
    public static final int new_msg_tips = 2131363278;
    public static final int noState = 2131363284;
    public static final int no_answer = 2131363285;
    public static final int no_answer_divider = 2131363286;
    public static final int no_score = 2131363287;
    public static final int none = 2131363289;
    public static final int normal = 2131363290;
    public static final int north = 2131363291;
    public static final int note_container = 2131363292;
    public static final int note_cover = 2131363293;
    public static final int note_download = 2131363294;
    public static final int note_download_finished = 2131363295;
    public static final int note_title = 2131363296;
    public static final int notification_background = 2131363300;
    public static final int notification_main_column = 2131363301;
    public static final int notification_main_column_container = 2131363302;
    /**
     * off (2131363318) and on (2131363322) are four apart, not 0 and 1. A flag kept as one of them
     * must be tested against the exact constant, not as a truth value.
     */
    public static final int off = 2131363318;
    public static final int ok = 2131363321;
    public static final int on = 2131363322;
    /**
     * only_month_view and only_week_view are adjacent (2131363339 and 2131363340), while
     * both_month_week_view sits much lower at 2131362076 because it starts with 'b'.
     */
    public static final int only_month_view = 2131363339;
    public static final int only_week_view = 2131363340;
    public static final int open = 2131363341;
    public static final int option_btn_gray_result_view = 2131363345;
    /**
     * The five options_ names are consecutive (2131363351 to 2131363355), and options_collapse and
     * options_expand are two apart only because options_container sorts between them.
     */
    public static final int options_and_submit_container = 2131363351;
    public static final int options_collapse = 2131363352;
    public static final int options_container = 2131363353;
    public static final int options_expand = 2131363354;
    public static final int options_scroll_view = 2131363355;
    public static final int order = 2131363356;
    public static final int outer = 2131363363;
    public static final int outline = 2131363364;
    public static final int outward = 2131363365;
    public static final int overshoot = 2131363366;
    public static final int overview_panel = 2131363367;
    public static final int packed = 2131363368;
    public static final int pad = 2131363369;
    public static final int page_num = 2131363370;
    public static final int paging_no_more_hint = 2131363372;
    public static final int paging_progress_bar = 2131363373;
    public static final int parallax = 2131363375;
    public static final int parent = 2131363376;
    public static final int parentPanel = 2131363377;
    public static final int parentRelative = 2131363378;
    public static final int parent_matrix = 2131363379;
    public static final int password_toggle = 2131363386;
    public static final int path = 2131363388;
    public static final int pathRelative = 2131363389;
    /**
     * The step from pathRelative (2131363389) to pdf_view (2131363453) is 64, twice the gap from
     * callMeasure to camp. A range built from neighbouring names here would cover many numbers
     * that match no field.
     */
    public static final int pdf_view = 2131363453;
    public static final int percent = 2131363455;
    public static final int performance = 2131363456;
    public static final int permission_icon = 2131363460;
    public static final int permission_reason = 2131363463;
    public static final int permission_reason_root = 2131363464;
    public static final int permission_reason_title = 2131363465;
    public static final int permission_title = 2131363466;
    public static final int pin = 2131363478;
    public static final int pip_dialog_container = 2131363480;
    public static final int pip_seek_bar = 2131363481;
    /**
     * The three pk_ names are consecutive (2131363482 to 2131363484). start_pk_view (2131364032)
     * is outside that range because its name starts with "start".
     */
    public static final int pk_animation = 2131363482;
    public static final int pk_progress_hint = 2131363483;
    public static final int pk_result = 2131363484;
    public static final int place_holder = 2131363485;
    public static final int play = 2131363487;
    public static final int play_backward = 2131363488;
    public static final int play_button = 2131363490;
    public static final int play_forward = 2131363491;
    public static final int play_icon = 2131363493;
    public static final int play_speed = 2131363501;
    public static final int play_speed_item = 2131363502;
    public static final int play_speed_list = 2131363503;
    public static final int play_status = 2131363504;
    public static final int play_status_anim = 2131363505;
    public static final int play_status_bg = 2131363506;
    /**
     * player_countdown_minute, _minute_decimal, _second and _second_decimal are 2131363510 to
     * 2131363513, so each _decimal field is exactly one above its partner.
     */
    public static final int player_countdown_minute = 2131363510;
    public static final int player_countdown_minute_decimal = 2131363511;
    public static final int player_countdown_second = 2131363512;
    public static final int player_countdown_second_decimal = 2131363513;
    public static final int player_cover_container = 2131363514;
    public static final int player_mic_curr_speaker_camera_status = 2131363515;
    public static final int player_mic_curr_speaker_mic_status = 2131363516;
    public static final int player_mic_curr_speaker_name = 2131363517;
    public static final int playing = 2131363518;
    /**
     * The point names run from point (2131363524) to points_ic (2131363530) without a gap. The
     * plural points and its suffixed forms follow point_view because '_' sorts before 's'.
     */
    public static final int point = 2131363524;
    public static final int point_container = 2131363525;
    public static final int point_view = 2131363526;
    public static final int points = 2131363527;
    public static final int points_count = 2131363528;
    public static final int points_detail = 2131363529;
    public static final int points_ic = 2131363530;
    public static final int port_bottom_area = 2131363534;
    public static final int port_top_msg = 2131363535;
    public static final int port_top_msg_scroll_view = 2131363536;
    public static final int position = 2131363537;
    public static final int position_score_stat = 2131363539;
    public static final int position_text_view = 2131363540;
    public static final int positive_btn = 2131363542;
    public static final int postLayout = 2131363543;
    public static final int pressed = 2131363547;
    public static final int preview = 2131363548;
    public static final int preview_view = 2131363549;
    public static final int price = 2131363550;
    public static final int price_info = 2131363554;
    /**
     * The camel-case profile names (2131363571 to 2131363576) come before the underscore ones
     * (2131363577 to 2131363580). profileName and profile_name are different values, 4 apart, and
     * profileDivider and profile_divider are 5 apart.
     */
    public static final int profileArrow = 2131363571;
    public static final int profileDesc = 2131363572;
    public static final int profileDivider = 2131363573;
    public static final int profileIcon = 2131363574;
    public static final int profileName = 2131363575;
    public static final int profileRemind = 2131363576;
    public static final int profile_content_icon = 2131363577;
    public static final int profile_divider = 2131363578;
    public static final int profile_name = 2131363579;
    public static final int profile_switch = 2131363580;
    public static final int progress = 2131363581;
    public static final int progress_bar = 2131363582;
    public static final int progress_circular = 2131363583;
    public static final int progress_horizontal = 2131363584;
    public static final int progress_message = 2131363585;
    public static final int promotion = 2131363586;
    public static final int promotion_holder = 2131363588;
    /**
     * The five ptr_classic_header_rotate_view names are consecutive (2131363594 to 2131363598);
     * the base name comes first and its suffixed forms follow.
     */
    public static final int ptr_classic_header_rotate_view = 2131363594;
    public static final int ptr_classic_header_rotate_view_header_last_update = 2131363595;
    public static final int ptr_classic_header_rotate_view_header_text = 2131363596;
    public static final int ptr_classic_header_rotate_view_header_title = 2131363597;
    public static final int ptr_classic_header_rotate_view_progressbar = 2131363598;
    public static final int pull_out = 2131363600;
    public static final int pull_refresh_container = 2131363601;
    public static final int qr_code_image = 2131363611;
    /**
     * The 14 qt_analytics_tag_view_ names fill 2131363615 to 2131363628 without a gap. They share
     * suffixes such as _id, _ignored and _value with the sensors_analytics_tag_view_ group, but
     * their values are unrelated: qt_analytics_tag_view_id is 2131363620,
     * sensors_analytics_tag_view_id is 2131363883.
     */
    public static final int qt_analytics_tag_view_activity = 2131363615;
    public static final int qt_analytics_tag_view_ekv_id = 2131363616;
    public static final int qt_analytics_tag_view_exp_id_key = 2131363617;
    public static final int qt_analytics_tag_view_exp_key = 2131363618;
    public static final int qt_analytics_tag_view_fragment_name = 2131363619;
    public static final int qt_analytics_tag_view_id = 2131363620;
    public static final int qt_analytics_tag_view_ignored = 2131363621;
    public static final int qt_analytics_tag_view_onclick_timestamp = 2131363622;
    public static final int qt_analytics_tag_view_properties = 2131363623;
    public static final int qt_analytics_tag_view_rn_key = 2131363624;
    public static final int qt_analytics_tag_view_tree_observer_listeners = 2131363625;
    public static final int qt_analytics_tag_view_value = 2131363626;
    public static final int qt_analytics_tag_view_webview = 2131363627;
    public static final int qt_analytics_tag_view_webview_visual = 2131363628;
    /**
     * The question_ names are not contiguous: question is 2131363631 and question_content
     * 2131363633, then question_index_bar_icon to question_wrapper fill 2131363636 to 2131363646.
     */
    public static final int question = 2131363631;
    public static final int question_content = 2131363633;
    public static final int question_index_bar_icon = 2131363636;
    public static final int question_index_bar_index = 2131363637;
    public static final int question_index_bar_index_group = 2131363638;
    public static final int question_index_bar_title = 2131363639;
    public static final int question_index_bar_total = 2131363640;
    public static final int question_index_container = 2131363641;
    public static final int question_mask = 2131363642;
    public static final int question_root = 2131363643;
    public static final int question_select = 2131363644;
    public static final int question_view_pager = 2131363645;
    public static final int question_wrapper = 2131363646;
    public static final int quick_ask_entry = 2131363647;
    /**
     * quick_backward and quick_forward are adjacent (2131363648 and 2131363649), but play_backward
     * (2131363488) and play_forward (2131363491) are three apart. So no rule turns a backward name
     * into its forward one.
     */
    public static final int quick_backward = 2131363648;
    public static final int quick_forward = 2131363649;
    public static final int radio = 2131363650;
    public static final int range_mode = 2131363651;
    public static final int rate = 2131363652;
    public static final int rate_icon = 2131363653;
    public static final int rectangles = 2131363669;
    public static final int recycler_view = 2131363673;
    public static final int recycler_view_invalid_item_decoration_listener = 2131363674;
    public static final int refresh = 2131363680;
    public static final int repeat = 2131363685;
    public static final int replenish = 2131363688;
    public static final int report_difficulty_view = 2131363690;
    public static final int report_difficulty_view_shadow = 2131363691;
    /**
     * restart, reverse and reverseSawtooth are 2131363700, 2131363707 and 2131363708. sawtooth, at
     * 2131363746, is not next to reverseSawtooth, because the capitalised form sorts under 'r'.
     */
    public static final int restart = 2131363700;
    public static final int reverse = 2131363707;
    public static final int reverseSawtooth = 2131363708;
    public static final int right = 2131363709;
    public static final int rightToLeft = 2131363711;
    public static final int right_arrow = 2131363712;
    public static final int right_btn = 2131363713;
    public static final int right_btn_icon = 2131363714;
    public static final int right_btn_text = 2131363715;
    public static final int right_correct_title = 2131363716;
    public static final int right_icon = 2131363717;
    public static final int right_score = 2131363718;
    public static final int right_side = 2131363719;
    public static final int ripple = 2131363722;
    public static final int rl_layout = 2131363723;
    public static final int root_container = 2131363726;
    public static final int root_view = 2131363727;
    /**
     * round_index, round_info and round_win_status are consecutive (2131363729 to 2131363731), and
     * rounded follows at 2131363732 because '_' sorts before 'e'.
     */
    public static final int round_index = 2131363729;
    public static final int round_info = 2131363730;
    public static final int round_win_status = 2131363731;
    public static final int rounded = 2131363732;
    public static final int row_index_key = 2131363733;
    public static final int rtl = 2131363734;
    public static final int rule = 2131363735;
    public static final int sale_count_status = 2131363736;
    public static final int sale_info = 2131363737;
    public static final int sale_status_text = 2131363738;
    public static final int sale_status_time = 2131363739;
    public static final int sat = 2131363740;
    public static final int save = 2131363741;
    public static final int save_button = 2131363742;
    public static final int save_non_transition_alpha = 2131363743;
    public static final int save_overlay_view = 2131363744;
    public static final int sawtooth = 2131363746;
    public static final int scale = 2131363747;
    public static final int scanLayout = 2131363748;
    public static final int scan_enter = 2131363749;
    public static final int scan_group = 2131363750;
    public static final int scan_parent_view = 2131363751;
    public static final int scan_tips = 2131363752;
    public static final int scan_title = 2131363753;
    public static final int scan_title_landscape = 2131363754;
    public static final int scan_title_layout = 2131363755;
    /**
     * The 12 scankit_ names fill 2131363756 to 2131363767 without a gap. scan_ names such as
     * scan_title (2131363753) sit just below them, because '_' sorts before 'k'.
     */
    public static final int scankit_back_img_in_land = 2131363756;
    public static final int scankit_decode = 2131363757;
    public static final int scankit_decode_failed = 2131363758;
    public static final int scankit_decode_succeeded = 2131363759;
    public static final int scankit_img_btn_in_land = 2131363760;
    public static final int scankit_launch_product_query = 2131363761;
    public static final int scankit_quit = 2131363762;
    public static final int scankit_restart_preview = 2131363763;
    public static final int scankit_return_scan_result = 2131363764;
    public static final int scankit_title_frame = 2131363765;
    public static final int scankit_title_scan_land = 2131363766;
    public static final int scankit_title_scan_land_level_two = 2131363767;
    /**
     * The score_ names range from 2131363768 to 2131363778 but skip 2131363773 and 2131363775 to
     * 2131363777, so a range test for this prefix would accept numbers that no field here holds.
     */
    public static final int score = 2131363768;
    public static final int score_bar = 2131363769;
    public static final int score_board = 2131363770;
    public static final int score_board_anchor = 2131363771;
    public static final int score_chart_view = 2131363772;
    public static final int score_group = 2131363774;
    public static final int score_title_view = 2131363778;
    /**
     * The six scratch_ names are consecutive (2131363779 to 2131363784), ordered by suffix
     * spelling, so scratch_redo is one below scratch_undo.
     */
    public static final int scratch_bar = 2131363779;
    public static final int scratch_close = 2131363780;
    public static final int scratch_delete = 2131363781;
    public static final int scratch_erase = 2131363782;
    public static final int scratch_redo = 2131363783;
    public static final int scratch_undo = 2131363784;
    public static final int screen = 2131363785;
    public static final int screenshot = 2131363786;
    public static final int scroll = 2131363787;
    public static final int scrollIndicatorDown = 2131363788;
    public static final int scrollIndicatorUp = 2131363789;
    /**
     * scrollView (2131363790) and scroll_view (2131363792) are distinct values two apart, and
     * scroll_scratch sits between them. The same holds for surfaceView and surface_view further
     * down.
     */
    public static final int scrollView = 2131363790;
    public static final int scroll_scratch = 2131363791;
    public static final int scroll_view = 2131363792;
    public static final int scrollable = 2131363793;
    public static final int search_badge = 2131363794;
    public static final int search_bar = 2131363795;
    public static final int search_bar_start_switcher = 2131363799;
    public static final int search_bar_text_view = 2131363800;
    public static final int search_button = 2131363802;
    public static final int search_close_btn = 2131363803;
    public static final int search_edit_frame = 2131363804;
    public static final int search_go_btn = 2131363805;
    public static final int search_icon = 2131363806;
    public static final int search_mag_icon = 2131363810;
    public static final int search_plate = 2131363811;
    public static final int search_src_text = 2131363812;
    /**
     * The 13 search_view_ names fill 2131363813 to 2131363825 without a gap. search_voice_btn
     * follows at 2131363826 because 'o' comes after 'i' in "view".
     */
    public static final int search_view_background = 2131363813;
    public static final int search_view_clear_button = 2131363814;
    public static final int search_view_content_container = 2131363815;
    public static final int search_view_divider = 2131363816;
    public static final int search_view_dummy_toolbar = 2131363817;
    public static final int search_view_edit_text = 2131363818;
    public static final int search_view_header_container = 2131363819;
    public static final int search_view_root = 2131363820;
    public static final int search_view_scrim = 2131363821;
    public static final int search_view_search_prefix = 2131363822;
    public static final int search_view_status_bar_spacer = 2131363823;
    public static final int search_view_toolbar = 2131363824;
    public static final int search_view_toolbar_container = 2131363825;
    public static final int search_voice_btn = 2131363826;
    public static final int seek_bar = 2131363844;
    public static final int seek_bar_left_progress_text = 2131363845;
    public static final int seek_bar_right_progress_text = 2131363846;
    public static final int selectLayout = 2131363849;
    public static final int select_all = 2131363850;
    public static final int select_all_checkbox = 2131363851;
    public static final int select_dialog_listview = 2131363855;
    public static final int selected = 2131363860;
    public static final int selected_bg = 2131363863;
    public static final int selected_cnt = 2131363865;
    public static final int selection_type = 2131363870;
    /**
     * The 26 names from sensors_analytics_debug_mode_cancel to
     * sensorsdata_analytics_loading_image4 fill 2131363871 to 2131363896 without a gap, so one
     * inclusive range covers both prefixes.
     */
    public static final int sensors_analytics_debug_mode_cancel = 2131363871;
    public static final int sensors_analytics_debug_mode_message = 2131363872;
    public static final int sensors_analytics_debug_mode_only = 2131363873;
    public static final int sensors_analytics_debug_mode_title = 2131363874;
    public static final int sensors_analytics_debug_mode_track = 2131363875;
    public static final int sensors_analytics_loading = 2131363876;
    public static final int sensors_analytics_pairing_code = 2131363877;
    public static final int sensors_analytics_rotate_layout = 2131363878;
    public static final int sensors_analytics_tag_view_activity = 2131363879;
    public static final int sensors_analytics_tag_view_exposure_key = 2131363880;
    public static final int sensors_analytics_tag_view_fragment_name = 2131363881;
    public static final int sensors_analytics_tag_view_fragment_name2 = 2131363882;
    public static final int sensors_analytics_tag_view_id = 2131363883;
    public static final int sensors_analytics_tag_view_ignored = 2131363884;
    public static final int sensors_analytics_tag_view_keyboard = 2131363885;
    public static final int sensors_analytics_tag_view_onclick_timestamp = 2131363886;
    public static final int sensors_analytics_tag_view_properties = 2131363887;
    public static final int sensors_analytics_tag_view_rn_key = 2131363888;
    public static final int sensors_analytics_tag_view_value = 2131363889;
    public static final int sensors_analytics_tag_view_webview = 2131363890;
    public static final int sensors_analytics_tag_view_webview_visual = 2131363891;
    public static final int sensors_analytics_verification_code_title = 2131363892;
    /**
     * The loading_image1 to loading_image4 fields are consecutive (2131363893 to 2131363896), so
     * imageN = image1 + N - 1 for N from 1 to 4; for example, image1 + 2 = 2131363895 = image3.
     */
    public static final int sensorsdata_analytics_loading_image1 = 2131363893;
    public static final int sensorsdata_analytics_loading_image2 = 2131363894;
    public static final int sensorsdata_analytics_loading_image3 = 2131363895;
    public static final int sensorsdata_analytics_loading_image4 = 2131363896;
    public static final int serial = 2131363898;
    public static final int shadow_bg = 2131363907;
    public static final int share_app_container = 2131363909;
    public static final int share_app_content = 2131363910;
    public static final int share_app_icon = 2131363911;
    public static final int share_app_name = 2131363912;
    public static final int share_cancel = 2131363914;
    public static final int share_progress_view = 2131363921;
    /**
     * sharedValueSet (2131363924) and sharedValueUnset (2131363925) are adjacent, but only because
     * "Set" and "Unset" sort next to each other. The step of one is not a set/unset toggle.
     */
    public static final int sharedValueSet = 2131363924;
    public static final int sharedValueUnset = 2131363925;
    public static final int shopping_cart_fullscreen_cart = 2131363927;
    public static final int shortcut = 2131363928;
    public static final int shot_content_bg = 2131363929;
    public static final int shot_content_container = 2131363930;
    public static final int shot_qr_code_image = 2131363931;
    public static final int shot_time = 2131363932;
    public static final int shot_time_ic = 2131363933;
    public static final int shot_title = 2131363934;
    public static final int showCustom = 2131363935;
    public static final int showHome = 2131363936;
    public static final int showTitle = 2131363937;
    public static final int shrink = 2131363941;
    /**
     * sin (2131363947) and cos (2131362330) are ordered by spelling, 1617 apart, and the numbers
     * carry no trigonometric meaning.
     */
    public static final int sin = 2131363947;
    public static final int single_mode = 2131363954;
    public static final int single_option_bg = 2131363955;
    public static final int single_option_text = 2131363956;
    public static final int skip_verify = 2131363960;
    public static final int skipped = 2131363961;
    public static final int slash = 2131363962;
    public static final int slide = 2131363963;
    /**
     * The six small_video_ names are consecutive (2131363966 to 2131363971), with small_video
     * itself first because the bare name is a prefix of the others.
     */
    public static final int small_dot = 2131363965;
    public static final int small_video = 2131363966;
    public static final int small_video_audio_state = 2131363967;
    public static final int small_video_bottom_shadow = 2131363968;
    public static final int small_video_container = 2131363969;
    public static final int small_video_speaking_time = 2131363970;
    public static final int small_video_video_state = 2131363971;
    public static final int smart = 2131363972;
    public static final int snackbar_action = 2131363973;
    public static final int snackbar_text = 2131363974;
    public static final int snap = 2131363975;
    public static final int software = 2131363977;
    public static final int solid = 2131363978;
    public static final int source_filter_bar = 2131363980;
    public static final int south = 2131363981;
    public static final int space_view = 2131363982;
    public static final int spacer = 2131363983;
    public static final int special_effects_controller_view_tag = 2131363989;
    /**
     * The four speed_triple_play_speed_ names are consecutive (2131363992 to 2131363995); _text2
     * is one above _text.
     */
    public static final int speed_triple_play_speed_arrow = 2131363992;
    public static final int speed_triple_play_speed_bg = 2131363993;
    public static final int speed_triple_play_speed_text = 2131363994;
    public static final int speed_triple_play_speed_text2 = 2131363995;
    public static final int spherical_gl_surface_view = 2131363996;
    public static final int spline = 2131363997;
    public static final int split_action_bar = 2131363998;
    public static final int spread = 2131364012;
    public static final int spread_inside = 2131364013;
    public static final int spring = 2131364014;
    public static final int square = 2131364016;
    /**
     * src_atop, src_in and src_over are consecutive (2131364017 to 2131364019), in text order of
     * their suffixes.
     */
    public static final int src_atop = 2131364017;
    public static final int src_in = 2131364018;
    public static final int src_over = 2131364019;
    public static final int stage_pause = 2131364022;
    public static final int stage_time = 2131364024;
    public static final int stage_title = 2131364025;
    public static final int standard = 2131364026;
    /**
     * start (2131364028) and end (2131362572) differ by 1456, and startToEnd (2131364030) and
     * endToStart (2131362573) likewise have no fixed relation. Swapping direction means naming the
     * other constant.
     */
    public static final int start = 2131364028;
    public static final int startHorizontal = 2131364029;
    public static final int startToEnd = 2131364030;
    public static final int startVertical = 2131364031;
    public static final int start_pk_view = 2131364032;
    public static final int staticLayout = 2131364037;
    public static final int staticPostLayout = 2131364038;
    public static final int status_bar_latest_event_content = 2131364040;
    public static final int status_cnt = 2131364044;
    public static final int status_container = 2131364045;
    public static final int status_name = 2131364046;
    public static final int statusbarutil_fake_status_bar_view = 2131364047;
    public static final int statusbarutil_translucent_view = 2131364048;
    public static final int stop = 2131364057;
    public static final int stretch = 2131364058;
    public static final int stroke = 2131364059;
    public static final int stroke_download = 2131364060;
    public static final int stroke_download_finished = 2131364061;
    public static final int student_stroke_container = 2131364062;
    public static final int student_stroke_view = 2131364063;
    public static final int subject_filter_bar = 2131364075;
    public static final int submenuarrow = 2131364077;
    public static final int submit = 2131364078;
    public static final int submit_area = 2131364080;
    public static final int subtitle = 2131364084;
    public static final int summary_answer = 2131364092;
    public static final int summary_bg = 2131364093;
    public static final int summary_content = 2131364095;
    public static final int summary_count = 2131364096;
    public static final int summary_option_correct = 2131364097;
    public static final int summary_option_percent = 2131364098;
    public static final int summary_option_progress = 2131364099;
    public static final int summary_option_text = 2131364100;
    public static final int summary_options = 2131364101;
    public static final int summary_title = 2131364102;
    public static final int summary_top_image = 2131364103;
    public static final int sun = 2131364104;
    public static final int surfaceView = 2131364106;
    public static final int surface_view = 2131364107;
    public static final int tabMode = 2131364118;
    public static final int tab_arrow = 2131364119;
    public static final int tab_icon = 2131364125;
    public static final int tab_indicator = 2131364126;
    public static final int tab_layout = 2131364127;
    public static final int tab_online_user_count = 2131364130;
    public static final int tab_title = 2131364134;
    /**
     * The tag_ names run from 2131364137 to 2131364156 with gaps at 2131364142, 2131364143 and
     * 2131364145. The four tag_accessibility_ names are consecutive at the start, and the tag_on_
     * names occupy 2131364146 to 2131364148.
     */
    public static final int tag_accessibility_actions = 2131364137;
    public static final int tag_accessibility_clickable_spans = 2131364138;
    public static final int tag_accessibility_heading = 2131364139;
    public static final int tag_accessibility_pane_title = 2131364140;
    public static final int tag_container = 2131364141;
    public static final int tag_item = 2131364144;
    public static final int tag_on_apply_window_listener = 2131364146;
    public static final int tag_on_receive_content_listener = 2131364147;
    public static final int tag_on_receive_content_mime_types = 2131364148;
    public static final int tag_screen_reader_focusable = 2131364149;
    public static final int tag_select_state = 2131364150;
    public static final int tag_state_description = 2131364151;
    public static final int tag_text = 2131364152;
    public static final int tag_transition_group = 2131364153;
    public static final int tag_unhandled_key_event_manager = 2131364154;
    public static final int tag_unhandled_key_listeners = 2131364155;
    public static final int tag_window_insets_animation_callback = 2131364156;
    public static final int tags = 2131364157;
    public static final int teacher_avatar = 2131364171;
    public static final int teacher_divider = 2131364180;
    public static final int teacher_graph_view = 2131364181;
    public static final int teacher_info_audio_state = 2131364182;
    public static final int teacher_info_container = 2131364183;
    public static final int teacher_info_name = 2131364184;
    public static final int teacher_info_video_state = 2131364185;
    public static final int teacher_list = 2131364186;
    public static final int teacher_name = 2131364187;
    public static final int teacher_stroke_view = 2131364199;
    public static final int teacher_title = 2131364202;
    public static final int teachers = 2131364203;
    /**
     * text and text2 are adjacent (2131364204 and 2131364205). textSpacerNoButtons and
     * textSpacerNoTitle come next, with 2131364206 skipped.
     */
    public static final int text = 2131364204;
    public static final int text2 = 2131364205;
    public static final int textSpacerNoButtons = 2131364207;
    public static final int textSpacerNoTitle = 2131364208;
    public static final int text_delete = 2131364211;
    public static final int text_desc = 2131364212;
    public static final int text_empty_tip = 2131364213;
    public static final int text_empty_tip_only = 2131364214;
    public static final int text_input = 2131364215;
    /**
     * text_input_end_icon, text_input_error_icon and text_input_start_icon (2131364216 to
     * 2131364218) form a separate group from the six textinput_ names (2131364224 to 2131364229).
     * The underscore after "text" puts the former first.
     */
    public static final int text_input_end_icon = 2131364216;
    public static final int text_input_error_icon = 2131364217;
    public static final int text_input_start_icon = 2131364218;
    public static final int text_label = 2131364219;
    public static final int text_question = 2131364222;
    public static final int textinput_counter = 2131364224;
    public static final int textinput_error = 2131364225;
    public static final int textinput_helper_text = 2131364226;
    public static final int textinput_placeholder = 2131364227;
    public static final int textinput_prefix_text = 2131364228;
    public static final int textinput_suffix_text = 2131364229;
    public static final int texture_view = 2131364230;
    public static final int texture_view_cover = 2131364231;
    public static final int time = 2131364235;
    public static final int time_filter_bar = 2131364241;
    public static final int time_line_dot = 2131364245;
    public static final int tip = 2131364248;
    public static final int tip_fullscreen_message = 2131364250;
    public static final int tip_fullscreen_tip = 2131364251;
    public static final int tips = 2131364255;
    public static final int tips_content = 2131364257;
    public static final int tips_title = 2131364268;
    public static final int title = 2131364269;
    public static final int titleDividerNoCustom = 2131364270;
    /**
     * The title_bar_ names span 2131364274 to 2131364294 but skip 2131364276, 2131364282,
     * 2131364285 and 2131364289, so they are not one contiguous range.
     */
    public static final int title_bar = 2131364274;
    public static final int title_bar_answer_card = 2131364275;
    public static final int title_bar_back_btn = 2131364277;
    public static final int title_bar_back_icon = 2131364278;
    public static final int title_bar_back_img = 2131364279;
    public static final int title_bar_back_text = 2131364280;
    public static final int title_bar_close = 2131364281;
    public static final int title_bar_divider = 2131364283;
    public static final int title_bar_left_text = 2131364284;
    public static final int title_bar_right_img = 2131364286;
    public static final int title_bar_right_text = 2131364287;
    public static final int title_bar_root = 2131364288;
    public static final int title_bar_sub_title = 2131364290;
    public static final int title_bar_tab_layout = 2131364291;
    public static final int title_bar_timer_icon = 2131364292;
    public static final int title_bar_timer_text = 2131364293;
    public static final int title_bar_title = 2131364294;
    public static final int title_container = 2131364296;
    public static final int title_group = 2131364300;
    public static final int title_scan = 2131364305;
    public static final int title_scan_level_two = 2131364306;
    public static final int title_template = 2131364310;
    public static final int title_view = 2131364313;
    public static final int to_verify = 2131364316;
    public static final int top = 2131364319;
    public static final int topPanel = 2131364320;
    public static final int top_bar = 2131364323;
    public static final int top_bar_bg = 2131364324;
    public static final int top_bar_container = 2131364325;
    public static final int top_bar_play_speed_button = 2131364326;
    public static final int top_bg = 2131364327;
    public static final int total = 2131364335;
    public static final int total_duration = 2131364337;
    public static final int total_score = 2131364343;
    public static final int touch_outside = 2131364345;
    /**
     * The five transition_ names are consecutive (2131364351 to 2131364355), and triangle follows
     * at 2131364357.
     */
    public static final int transition_current_scene = 2131364351;
    public static final int transition_layout_save = 2131364352;
    public static final int transition_position = 2131364353;
    public static final int transition_scene_layoutid_cache = 2131364354;
    public static final int transition_transform = 2131364355;
    public static final int triangle = 2131364357;
    public static final int true_or_false_icon = 2131364358;
    public static final int tuicore_permission_layout = 2131364359;
    public static final int tutor_avatar = 2131364360;
    public static final int tutor_condition_group = 2131364361;
    public static final int tutor_content_bottom = 2131364362;
    public static final int tv_dialog_msg = 2131364363;
    public static final int type = 2131364364;
    public static final int unchecked = 2131364368;
    public static final int uniform = 2131364371;
    public static final int unit = 2131364372;
    public static final int unlabeled = 2131364373;
    public static final int unread_num = 2131364374;
    public static final int up = 2131364375;
    public static final int upgrade_app_version = 2131364379;
    public static final int upgrade_bottom = 2131364380;
    public static final int upgrade_btn = 2131364381;
    public static final int upgrade_desc = 2131364382;
    public static final int upgrade_top = 2131364383;
    public static final int upload_image = 2131364384;
    public static final int upload_tip = 2131364385;
    public static final int upload_title = 2131364386;
    public static final int useLogo = 2131364388;
    public static final int user_avatar = 2131364395;
    public static final int user_summary = 2131364400;
    public static final int user_summary_container = 2131364401;
    /**
     * The four utv*IconView names are consecutive (2131364403 to 2131364406) in alphabetical
     * order, Bottom, Left, Right, Top, not in any spatial order.
     */
    public static final int utvBottomIconView = 2131364403;
    public static final int utvLeftIconView = 2131364404;
    public static final int utvRightIconView = 2131364405;
    public static final int utvTopIconView = 2131364406;
    public static final int vap_view = 2131364407;
    public static final int vertical = 2131364410;
    public static final int vertical_only = 2131364411;
    /**
     * The 40 video_ names span 2131364412 to 2131364453, a range of 42 numbers. 2131364416 and
     * 2131364440 fall inside it but belong to no field here, so a range test would accept those
     * two.
     */
    public static final int video_ai_catalog_entry_icon = 2131364412;
    public static final int video_ai_catalog_view = 2131364413;
    public static final int video_analysis = 2131364414;
    public static final int video_area = 2131364415;
    public static final int video_chat_tab = 2131364417;
    public static final int video_container = 2131364418;
    public static final int video_control_view_container = 2131364419;
    public static final int video_controller = 2131364420;
    public static final int video_cover = 2131364421;
    public static final int video_decoder_gl_surface_view = 2131364422;
    public static final int video_dlna_mask = 2131364423;
    public static final int video_dlna_mask_container = 2131364424;
    public static final int video_exit_dlna = 2131364425;
    public static final int video_full_screen = 2131364426;
    public static final int video_handle_screen_shot = 2131364427;
    public static final int video_land_bar_back = 2131364428;
    public static final int video_land_bar_dis_full_screen = 2131364429;
    public static final int video_land_bar_play = 2131364430;
    public static final int video_land_bar_progress = 2131364431;
    /**
     * Each _time_curr and _time_total pair is adjacent: video_land_bar (2131364432 and
     * 2131364433), video_port (2131364444 and 2131364445), and fb_audio (2131362685 and
     * 2131362686). In these three pairs, _total = _curr + 1.
     */
    public static final int video_land_bar_time_curr = 2131364432;
    public static final int video_land_bar_time_total = 2131364433;
    public static final int video_land_bar_title = 2131364434;
    public static final int video_land_bar_top_bg = 2131364435;
    public static final int video_land_speed = 2131364436;
    public static final int video_land_teacher_container = 2131364437;
    public static final int video_loading = 2131364438;
    public static final int video_play_big = 2131364439;
    public static final int video_port_play = 2131364441;
    public static final int video_port_progress_bar = 2131364442;
    public static final int video_port_speed = 2131364443;
    public static final int video_port_time_curr = 2131364444;
    public static final int video_port_time_total = 2131364445;
    public static final int video_quick_ask = 2131364446;
    public static final int video_scramble_mic_close = 2131364447;
    public static final int video_shopping_cart_bubble = 2131364448;
    public static final int video_switch = 2131364449;
    public static final int video_view = 2131364450;
    public static final int video_volume_change_container = 2131364451;
    public static final int video_volume_icon = 2131364452;
    public static final int video_volume_progress = 2131364453;
    /**
     * viewMask1 to viewMask3 are consecutive (2131364468 to 2131364470), so viewMaskN = viewMask1
     * + N - 1 for N from 1 to 3.
     */
    public static final int viewMask1 = 2131364468;
    public static final int viewMask2 = 2131364469;
    public static final int viewMask3 = 2131364470;
    public static final int viewMsgAndMicViewPager = 2131364472;
    public static final int view_asked_question = 2131364486;
    public static final int view_asked_question_arrow = 2131364487;
    public static final int view_offset_helper = 2131364488;
    public static final int view_pager = 2131364489;
    public static final int view_progress = 2131364490;
    public static final int view_tip = 2131364491;
    public static final int view_transition = 2131364492;
    /**
     * The four view_tree_ names are consecutive (2131364493 to 2131364496), in text order of their
     * suffixes.
     */
    public static final int view_tree_lifecycle_owner = 2131364493;
    public static final int view_tree_on_back_pressed_dispatcher_owner = 2131364494;
    public static final int view_tree_saved_state_registry_owner = 2131364495;
    public static final int view_tree_view_model_store_owner = 2131364496;
    public static final int viewfinder = 2131364497;
    public static final int viewfinderView = 2131364498;
    public static final int visible = 2131364500;
    public static final int visible_removing_fragment_view_tag = 2131364501;
    /**
     * The six volume_ names are consecutive (2131364503 to 2131364508). volume_down and volume_up
     * are four apart, so they cannot be derived from each other by adding or subtracting one.
     */
    public static final int volume_container = 2131364503;
    public static final int volume_down = 2131364504;
    public static final int volume_icon = 2131364505;
    public static final int volume_label = 2131364506;
    public static final int volume_seek_bar = 2131364507;
    public static final int volume_up = 2131364508;
    public static final int vp_month = 2131364509;
    public static final int vp_week = 2131364510;
    public static final int vs = 2131364511;
    public static final int web_view = 2131364517;
    public static final int web_view_container = 2131364518;
    public static final int west = 2131364547;
    public static final int when_playing = 2131364548;
    public static final int width = 2131364550;
    public static final int withText = 2131364551;
    public static final int with_icon = 2131364552;
    public static final int withinBounds = 2131364553;
    public static final int wrap = 2131364554;
    /**
     * wrap_content (2131364555) and match_parent (2131363113) are ordinary distinct constants with
     * no size meaning in their values. wrap_content_constrained is one above wrap_content.
     */
    public static final int wrap_content = 2131364555;
    public static final int wrap_content_constrained = 2131364556;
    public static final int wrapper = 2131364557;
    /**
     * wrong (2131364558) and correct (2131362327) are unrelated values. wrong_again,
     * wrong_analysis_1 and wrong_fix follow wrong one apart each, through 2131364561.
     */
    public static final int wrong = 2131364558;
    public static final int wrong_again = 2131364559;
    public static final int wrong_analysis_1 = 2131364560;
    public static final int wrong_fix = 2131364561;
    public static final int x_left = 2131364562;
    public static final int x_right = 2131364563;
    /**
     * year_picker (2131364565), month_picker (2131363213), day_picker (2131362398), hour_picker
     * (2131362879) and minute_picker (2131363200) are ordered by spelling. Sorting them by value
     * gives day, hour, minute, month, year, which is not calendar order.
     */
    public static final int year_picker = 2131364565;
    /**
     * The three yuv_ names are consecutive (2131364566 to 2131364568), just before zoom.
     */
    public static final int yuv_close = 2131364566;
    public static final int yuv_loading = 2131364567;
    public static final int yuv_player = 2131364568;
    /**
     * Largest value, 2131364569. It is 16,119,078 below Integer.MAX_VALUE (2147483647), so adding
     * a larger offset to it overflows to a negative int. Summing any two of these constants, for
     * example ALT + zoom, always overflows, so sums and midpoints need long arithmetic.
     */
    public static final int zoom = 2131364569;
}
