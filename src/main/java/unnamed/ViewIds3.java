/*
 * Gives fixed int values to a long list of names, all held as public static final fields of
 * ViewIds3 that other code reads directly as ViewIds3.name. Most fields get their value from an
 * initializer on the declaration, which makes them compile-time constants. A group of 23 is
 * declared blank and assigned once in the static block at the end. Nothing is computed and nothing
 * changes after class initialization, so the class keeps no mutable state and needs no call order
 * beyond the JVM's own initialization. The values climb from 2131361792 at the top to 2131364569
 * at the bottom, with gaps where no field takes a number, and the static-block values fill some of
 * those gaps in the same ascending order.
 */
package unnamed;

/**
 * Declared final, so no subclass can add or shadow fields. It declares no constructor, so Java
 * supplies a public no-argument one, but an instance carries no fields of its own; callers use
 * only the static fields.
 */
public final class ViewIds3 {


    /**
     * ALT is initialised with a constant expression, so it is a compile-time constant. javac
     * copies 2131361792 into every class that reads it, so a change here only reaches those
     * classes after they are recompiled. It can also be used as a case label in a switch. It is
     * the lowest value in the listing. The names spelled in capitals or with a leading capital,
     * ALT through Translate, come first and take 2131361792 to 2131361813.
     */
    public static final int ALT = 2131361792;


    /**
     * BOTTOM_END and BOTTOM_START take 2131361793 and 2131361794, directly after ALT. Callers that
     * compare ids with == depend on no two fields sharing a value, so a new field must not reuse a
     * number already given out here.
     */
    public static final int BOTTOM_END = 2131361793;


    public static final int BOTTOM_START = 2131361794;


    /**
     * Backward (2131361795) comes after BOTTOM_START because upper-case 'O' sorts ahead of
     * lower-case 'a'. Backward is a different field from play_backward (2131363488) and
     * quick_backward (2131363648).
     */
    public static final int Backward = 2131361795;


    public static final int CTRL = 2131361796;


    /**
     * Clear (2131361797) is unrelated to clear_text (2131362239) and clear_search_input
     * (2131362238). Java names are case-sensitive and each declaration has its own value.
     */
    public static final int Clear = 2131361797;


    public static final int FUNCTION = 2131361798;


    public static final int FixedBehind = 2131361799;


    public static final int FixedFront = 2131361800;


    /**
     * Forward holds 2131361801, which is six above Backward's 2131361795. The two are not a pair
     * of adjacent values, so code cannot reach one from the other by adding or subtracting one.
     */
    public static final int Forward = 2131361801;


    public static final int META = 2131361802;


    public static final int MatchLayout = 2131361803;


    /**
     * NO_DEBUG, SHIFT, SHOW_ALL, SHOW_PATH and SHOW_PROGRESS run consecutively from 2131361804 to
     * 2131361808.
     */
    public static final int NO_DEBUG = 2131361804;


    public static final int SHIFT = 2131361805;


    public static final int SHOW_ALL = 2131361806;


    public static final int SHOW_PATH = 2131361807;


    public static final int SHOW_PROGRESS = 2131361808;


    public static final int SYM = 2131361809;


    /**
     * Scale (2131361810) and scale (2131363747) are separate fields because Java names are
     * case-sensitive. Picking the wrong one gives a value 1,937 away, and the compiler reports no
     * error, since both are valid ints.
     */
    public static final int Scale = 2131361810;


    public static final int TOP_END = 2131361811;


    public static final int TOP_START = 2131361812;


    /**
     * Translate, at 2131361813, is the last of the capitalised names. The next value, 2131361814,
     * belongs to no field.
     */
    public static final int Translate = 2131361813;


    /**
     * accelerate takes 2131361815, skipping 2131361814. Code that steps from one id to the next by
     * adding one would land on a number that no field here names.
     */
    public static final int accelerate = 2131361815;


    public static final int accessibility_action_clickable_span = 2131361816;


    /**
     * The accessibility_custom_action_ values follow the text order of the suffixes, not their
     * numeric order. _0 is 2131361817, _1 is 2131361818, and _10 through _19 come next at
     * 2131361819 to 2131361828. So _0 + 2 gives 2131361819, which is _10, not _2. An index k
     * cannot be turned into the matching field by adding k to _0.
     */
    public static final int accessibility_custom_action_0 = 2131361817;


    public static final int accessibility_custom_action_1 = 2131361818;


    /**
     * _10 directly follows _1 (2131361818) because "10" sorts after "1" and before "2" as text.
     */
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
     * _2 is 2131361829, ten places after _1. The ten suffixes _10 to _19 sit between them.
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


    /**
     * _3 (2131361840) follows _29 (2131361839) and is followed by _30 and _31. _31 at 2131361842
     * is the highest suffix in this run.
     */
    public static final int accessibility_custom_action_3 = 2131361840;


    public static final int accessibility_custom_action_30 = 2131361841;


    public static final int accessibility_custom_action_31 = 2131361842;


    public static final int accessibility_custom_action_4 = 2131361843;


    public static final int accessibility_custom_action_5 = 2131361844;


    public static final int accessibility_custom_action_6 = 2131361845;


    public static final int accessibility_custom_action_7 = 2131361846;


    public static final int accessibility_custom_action_8 = 2131361847;


    /**
     * _9 ends the run at 2131361848. The 32 fields from _0 to _31 fill 2131361817 to 2131361848
     * with no gap.
     */
    public static final int accessibility_custom_action_9 = 2131361848;


    /**
     * action starts at 2131361854. The five numbers 2131361849 to 2131361853 after
     * accessibility_custom_action_9 belong to no field.
     */
    public static final int action = 2131361854;


    /**
     * action0 (2131361855) is a separate field from action (2131361854), one value above it.
     */
    public static final int action0 = 2131361855;


    /**
     * actionDown, actionDownUp and actionUp take 2131361856 to 2131361858 in text order of their
     * names. actionDownUp sits between the other two.
     */
    public static final int actionDown = 2131361856;


    public static final int actionDownUp = 2131361857;


    public static final int actionUp = 2131361858;


    public static final int action_bar = 2131361859;


    public static final int action_bar_activity_content = 2131361860;


    public static final int action_bar_container = 2131361861;


    public static final int action_bar_root = 2131361862;


    public static final int action_bar_spinner = 2131361863;


    public static final int action_bar_subtitle = 2131361864;


    public static final int action_bar_title = 2131361865;


    /**
     * action_bg through action_divider run from 2131361866 to 2131361869. The next number,
     * 2131361870, is not on a declaration here; it is set in the static block for action_icon.
     */
    public static final int action_bg = 2131361866;


    public static final int action_container = 2131361867;


    public static final int action_context_bar = 2131361868;


    public static final int action_divider = 2131361869;


    /**
     * action_icon has no initializer, so it is a blank static final. The static block assigns it
     * 2131361870, which fits between action_divider (2131361869) and action_image (2131361871).
     * Unlike its neighbours it is not a compile-time constant. Other classes read it at run time
     * instead of inlining it, the first read makes the JVM initialise ViewIds3, and it cannot
     * serve as a switch case label.
     */
    public static final int action_icon;


    public static final int action_image = 2131361871;


    public static final int action_menu_divider = 2131361872;


    public static final int action_menu_presenter = 2131361873;


    public static final int action_mode_bar = 2131361874;


    public static final int action_mode_bar_stub = 2131361875;


    public static final int action_mode_close_button = 2131361876;


    public static final int action_text = 2131361877;


    /**
     * actions (2131361878) and action (2131361854) are different fields 24 apart. Dropping the
     * trailing s gives a different id.
     */
    public static final int actions = 2131361878;


    public static final int activity_chooser_view_content = 2131361879;


    /**
     * add is 2131361880 and add_button is 2131361882. 2131361881, 2131361883 and 2131361885 fall
     * between the add_ names and belong to no field.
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


    public static final int address = 2131361894;


    /**
     * addressCity, addressCountry and addressProvince run from 2131361895 to 2131361897. They are
     * separate from address_name, address_phone and the other underscore forms that follow.
     */
    public static final int addressCity = 2131361895;


    public static final int addressCountry = 2131361896;


    public static final int addressProvince = 2131361897;


    public static final int address_action_icon = 2131361898;


    public static final int address_add = 2131361899;


    public static final int address_arrow_view = 2131361900;


    public static final int address_detail = 2131361901;


    public static final int address_detail_area = 2131361902;


    public static final int address_item_name = 2131361903;


    public static final int address_item_phone = 2131361904;


    public static final int address_item_street = 2131361905;


    public static final int address_list = 2131361906;


    public static final int address_list_add = 2131361907;


    public static final int address_name = 2131361908;


    public static final int address_name_and_phone = 2131361909;


    public static final int address_phone = 2131361910;


    public static final int address_select_icon = 2131361911;


    public static final int address_submit = 2131361912;


    /**
     * advert_top_barrier takes 2131361914 after address_submit's 2131361912, leaving 2131361913
     * unused.
     */
    public static final int advert_top_barrier = 2131361914;


    public static final int agreement = 2131361915;


    public static final int agreement_down = 2131361916;


    public static final int agreement_text = 2131361917;


    public static final int ai_catalog_entry = 2131361918;


    public static final int album = 2131361919;


    public static final int alertTitle = 2131361920;


    public static final int aligned = 2131361921;


    public static final int all = 2131361922;


    public static final int allStates = 2131361923;


    /**
     * all_analysis_0 and all_analysis_1 are consecutive (2131361924, 2131361925). wrong_analysis_1
     * near the end of the listing is far from both.
     */
    public static final int all_analysis_0 = 2131361924;


    public static final int all_analysis_1 = 2131361925;


    public static final int all_course_btn = 2131361926;


    public static final int all_gift_container = 2131361927;


    public static final int all_gifts = 2131361928;


    public static final int all_teacher = 2131361929;


    public static final int already_update_address = 2131361930;


    public static final int always = 2131361931;


    public static final int amountPanel = 2131361932;


    /**
     * androidx_window_activity_scope takes 2131361936. 2131361933 to 2131361935, after
     * amountPanel's 2131361932, belong to no field.
     */
    public static final int androidx_window_activity_scope = 2131361936;


    public static final int anim = 2131361937;


    public static final int anim_view = 2131361938;


    public static final int animateToEnd = 2131361939;


    public static final int animateToStart = 2131361940;


    public static final int animate_bg = 2131361941;


    public static final int animate_static = 2131361942;


    public static final int answer_card_item_option = 2131361943;


    public static final int answer_card_panel = 2131361944;


    public static final int answer_card_recycler = 2131361945;


    public static final int answer_card_submit = 2131361946;


    public static final int answer_result = 2131361947;


    public static final int answer_result_anim = 2131361948;


    public static final int answer_title = 2131361949;


    /**
     * antiClockwise (2131361950), anticlockwise (2131361952) and counterclockwise (2131362334) are
     * three distinct fields. Names that read alike here do not share values.
     */
    public static final int antiClockwise = 2131361950;


    public static final int anticipate = 2131361951;


    public static final int anticlockwise = 2131361952;


    public static final int appbar_layout = 2131361954;


    public static final int applicable_area = 2131361955;


    public static final int applicable_area_wrapper = 2131361956;


    public static final int arc = 2131361958;


    public static final int arrow = 2131361959;


    public static final int arrow_view = 2131361960;


    public static final int asConfigured = 2131361961;


    public static final int as_default_address = 2131361962;


    public static final int ask = 2131361963;


    public static final int ask_entry_icon = 2131361964;


    public static final int ask_label = 2131361965;


    public static final int async = 2131361966;


    public static final int at_me = 2131361967;


    public static final int at_me_arrow = 2131361968;


    public static final int at_me_container = 2131361969;


    public static final int audio_control_view_container = 2131361970;


    public static final int audio_during = 2131361971;


    public static final int audio_play_anim = 2131361975;


    public static final int audio_title = 2131361977;


    public static final int audio_title_container = 2131361978;


    public static final int audition = 2131361979;


    /**
     * auto is 2131362004, after audition's 2131361979. The 24 numbers from 2131361980 to
     * 2131362003 belong to no field.
     */
    public static final int auto = 2131362004;


    public static final int autoComplete = 2131362005;


    public static final int autoCompleteToEnd = 2131362006;


    public static final int autoCompleteToStart = 2131362007;


    public static final int auto_center = 2131362008;


    public static final int auto_focus = 2131362009;


    public static final int automatic = 2131362010;


    public static final int avatar = 2131362011;


    /**
     * avatar1, avatar2 and avatar3 are consecutive from 2131362012, so avatar1 + k gives
     * avatar(k+1) for k from 0 to 2. avatar3 + 1 is 2131362015, which no field names;
     * avatar_area_bg starts at 2131362017.
     */
    public static final int avatar1 = 2131362012;


    public static final int avatar2 = 2131362013;


    public static final int avatar3 = 2131362014;


    public static final int avatar_area_bg = 2131362017;


    public static final int avatar_barrier = 2131362018;


    public static final int avatar_bg = 2131362019;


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


    public static final int back_container = 2131362033;


    public static final int back_icon = 2131362034;


    public static final int back_img_in = 2131362035;


    public static final int back_layout = 2131362036;


    public static final int back_layout_landscape = 2131362037;


    public static final int background = 2131362038;


    public static final int background_container = 2131362039;


    public static final int background_image = 2131362040;


    public static final int background_video = 2131362041;


    public static final int background_view = 2131362042;


    public static final int banner = 2131362043;


    public static final int banner_image = 2131362044;


    public static final int banner_indicator = 2131362045;


    /**
     * barrier takes 2131362047, skipping 2131362046 after banner_indicator. The banner_ run itself
     * is 2131362043 to 2131362045.
     */
    public static final int barrier = 2131362047;


    public static final int baseline = 2131362048;


    public static final int basic = 2131362049;


    public static final int batch_download = 2131362050;


    public static final int battery_border = 2131362051;


    public static final int battery_capacity = 2131362052;


    public static final int before_info_divider = 2131362053;


    public static final int beginning = 2131362055;


    public static final int bestChoice = 2131362056;


    public static final int bg = 2131362057;


    public static final int bg_1 = 2131362058;


    public static final int bg_2 = 2131362059;


    public static final int bg_gradient_left = 2131362060;


    public static final int bg_gradient_right = 2131362061;


    public static final int bg_mask = 2131362062;


    public static final int big_video = 2131362063;


    public static final int bitmap = 2131362067;


    public static final int block_bg = 2131362068;


    public static final int blocking = 2131362069;


    public static final int blue_bar = 2131362070;


    public static final int body = 2131362071;


    public static final int bodyLayout = 2131362072;


    public static final int body_group = 2131362073;


    public static final int border = 2131362074;


    public static final int both_month_week_view = 2131362076;


    /**
     * bottom is 2131362077, and bottom_bar jumps to 2131362081. 2131362078 to 2131362080 are
     * unused, so there is no fixed offset between the two.
     */
    public static final int bottom = 2131362077;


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


    public static final int bottom_card = 2131362092;


    public static final int bottom_card_shadow = 2131362093;


    public static final int bottom_divider = 2131362095;


    public static final int bottom_divider_line = 2131362096;


    public static final int bottom_edit_bar = 2131362097;


    public static final int bottom_line = 2131362098;


    /**
     * bottom_panel_0 and bottom_panel_1 are consecutive (2131362099, 2131362100). Adding the panel
     * index to bottom_panel_0 gives the right field for 0 and 1 only.
     */
    public static final int bottom_panel_0 = 2131362099;


    public static final int bottom_panel_1 = 2131362100;


    public static final int bottom_shadow = 2131362101;


    public static final int bottom_view_group = 2131362103;


    public static final int bounce = 2131362104;


    public static final int brightness_container = 2131362108;


    public static final int brightness_icon = 2131362109;


    public static final int brightness_label = 2131362110;


    public static final int brightness_seek_bar = 2131362111;


    public static final int btn_color_blue = 2131362112;


    public static final int btn_color_delete = 2131362113;


    public static final int btn_color_green = 2131362114;


    public static final int btn_color_pink = 2131362115;


    public static final int btn_copy_to_clipboard = 2131362116;


    /**
     * btn_left is 2131362117 and btn_right is 2131362120, three apart. The two are not adjacent
     * values.
     */
    public static final int btn_left = 2131362117;


    public static final int btn_right = 2131362120;


    public static final int bullet_screen = 2131362121;


    public static final int bullet_screen_input = 2131362122;


    public static final int bullet_screen_input_container = 2131362123;


    public static final int button = 2131362124;


    public static final int buttonPanel = 2131362125;


    public static final int buy = 2131362126;


    public static final int buy_button = 2131362127;


    public static final int buy_container = 2131362128;


    public static final int buy_with_groupon = 2131362129;


    /**
     * calendar (2131362131) and calender (2131362136) are separate fields whose names differ by
     * one letter. Choosing either compiles, but they give different numbers.
     */
    public static final int calendar = 2131362131;


    public static final int calendar_top_bg = 2131362133;


    public static final int calendar_view = 2131362135;


    public static final int calender = 2131362136;


    public static final int callMeasure = 2131362137;


    /**
     * camp takes 2131362169 after callMeasure's 2131362137. The 31 numbers in between belong to no
     * field.
     */
    public static final int camp = 2131362169;


    public static final int cancel = 2131362170;


    public static final int cancel_action = 2131362171;


    public static final int cancel_button = 2131362172;


    public static final int cancel_search = 2131362173;


    public static final int cancel_view = 2131362174;


    public static final int card_view = 2131362180;


    public static final int carryVelocity = 2131362181;


    public static final int cat_course = 2131362182;


    public static final int cat_price = 2131362183;


    public static final int cat_teaching = 2131362184;


    public static final int catalog = 2131362185;


    public static final int catalog_desc = 2131362186;


    public static final int catalog_entry = 2131362187;


    public static final int catalog_icon = 2131362188;


    public static final int catalog_item_name = 2131362189;


    public static final int catalog_tree = 2131362190;


    public static final int center = 2131362191;


    public static final int centerCrop = 2131362192;


    public static final int centerInside = 2131362193;


    public static final int center_horizontal = 2131362194;


    public static final int center_progress_current = 2131362195;


    public static final int center_progress_direction = 2131362196;


    public static final int center_progress_total = 2131362197;


    public static final int center_vertical = 2131362198;


    public static final int cet_question_option = 2131362199;


    public static final int cet_question_option_content = 2131362200;


    public static final int chain = 2131362201;


    public static final int chain2 = 2131362202;


    public static final int charging = 2131362205;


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


    public static final int check = 2131362228;


    /**
     * check_box (2131362229) and checkbox (2131362231) are distinct fields two apart. The
     * underscore decides which value is read.
     */
    public static final int check_box = 2131362229;


    public static final int check_btn = 2131362230;


    public static final int checkbox = 2131362231;


    public static final int checked = 2131362232;


    public static final int choose_file = 2131362233;


    public static final int choose_file_bg = 2131362234;


    public static final int chronometer = 2131362235;


    public static final int circle_center = 2131362236;


    public static final int classroom_exercise = 2131362237;


    public static final int clear_search_input = 2131362238;


    public static final int clear_text = 2131362239;


    public static final int click_area = 2131362240;


    public static final int clip_horizontal = 2131362241;


    public static final int clip_vertical = 2131362242;


    public static final int clockwise = 2131362243;


    public static final int close = 2131362244;


    /**
     * closeBtn (2131362245) and close_btn (2131362246) are adjacent but distinct. Code matching
     * one of them with == does not match the other.
     */
    public static final int closeBtn = 2131362245;


    public static final int close_btn = 2131362246;


    public static final int close_mic = 2131362247;


    public static final int close_mode_container = 2131362248;


    public static final int closest = 2131362249;


    public static final int cnt = 2131362250;


    public static final int coin_get_count = 2131362258;


    public static final int coin_get_status = 2131362259;


    public static final int coin_get_title = 2131362260;


    public static final int collapseActionView = 2131362261;


    public static final int collapse_view = 2131362262;


    public static final int color_container = 2131362263;


    public static final int comment = 2131362264;


    public static final int comment_avg_score = 2131362265;


    public static final int comment_avg_score_bar = 2131362266;


    public static final int comment_container = 2131362267;


    public static final int comment_content = 2131362268;


    public static final int comment_count = 2131362269;


    public static final int comment_divider = 2131362270;


    public static final int comment_group = 2131362271;


    public static final int comment_input = 2131362272;


    public static final int comment_score_number = 2131362273;


    public static final int comment_time = 2131362274;


    public static final int comments = 2131362275;


    public static final int compatible = 2131362276;


    public static final int complain_icon = 2131362277;


    public static final int complain_images = 2131362278;


    public static final int complain_input = 2131362279;


    public static final int complain_note = 2131362280;


    public static final int complain_tag = 2131362281;


    public static final int complain_text = 2131362282;


    public static final int complain_tip = 2131362283;


    public static final int complain_type = 2131362284;


    public static final int compress = 2131362289;


    public static final int confirm = 2131362290;


    public static final int confirm_button = 2131362291;


    public static final int constraint = 2131362292;


    /**
     * container takes 2131362300 after constraint's 2131362292. The seven numbers from 2131362293
     * to 2131362299 are unused.
     */
    public static final int container = 2131362300;


    public static final int container_empty = 2131362303;


    public static final int container_report = 2131362304;


    public static final int container_root = 2131362305;


    public static final int content = 2131362306;


    public static final int contentPanel = 2131362307;


    public static final int content_arrow = 2131362308;


    public static final int content_bg = 2131362309;


    public static final int content_container = 2131362310;


    public static final int content_course = 2131362311;


    public static final int content_frame = 2131362312;


    public static final int content_group = 2131362313;


    public static final int content_root = 2131362314;


    public static final int content_title = 2131362315;


    public static final int content_view = 2131362316;


    public static final int contiguous = 2131362317;


    public static final int continuousVelocity = 2131362318;


    public static final int contribute = 2131362319;


    public static final int control_view = 2131362320;


    public static final int coordinator = 2131362321;


    public static final int coordinator_layout = 2131362322;


    public static final int copy_container = 2131362324;


    public static final int corner_view = 2131362326;


    public static final int correct = 2131362327;


    public static final int correct_arc = 2131362328;


    public static final int correct_bg = 2131362329;


    public static final int cos = 2131362330;


    public static final int count = 2131362331;


    public static final int count_down_status = 2131362332;


    public static final int countdown = 2131362333;


    public static final int counterclockwise = 2131362334;


    public static final int coupon = 2131362335;


    public static final int couponResult = 2131362336;


    public static final int coupon_bg = 2131362337;


    public static final int coupon_get = 2131362338;


    public static final int coupon_item_desc = 2131362339;


    public static final int coupon_item_guideline = 2131362340;


    public static final int coupon_item_left = 2131362341;


    public static final int coupon_item_price = 2131362342;


    public static final int coupon_item_right = 2131362343;


    public static final int coupon_item_scope = 2131362344;


    public static final int coupon_item_time = 2131362345;


    public static final int coupon_item_type = 2131362346;


    public static final int coupon_left = 2131362347;


    public static final int coupon_middle = 2131362348;


    public static final int coupon_money_number = 2131362349;


    public static final int coupon_money_rmb = 2131362350;


    public static final int coupon_right = 2131362351;


    public static final int coupon_subtitle = 2131362352;


    public static final int coupon_title = 2131362353;


    public static final int coupon_title_area = 2131362354;


    /**
     * The coupon_ fields span 2131362335 to 2131362356 with no gap, and course_lecture_container
     * continues at 2131362357.
     */
    public static final int coupon_title_divider = 2131362355;


    public static final int coupon_view = 2131362356;


    public static final int course_lecture_container = 2131362357;


    public static final int course_tab_layout = 2131362358;


    public static final int course_tabs = 2131362359;


    public static final int course_text = 2131362360;


    public static final int cover = 2131362361;


    public static final int cover_audition_icon = 2131362362;


    public static final int cover_episode_name = 2131362363;


    public static final int cover_episode_teacher_name = 2131362364;


    public static final int cover_img = 2131362365;


    public static final int cover_logo = 2131362366;


    public static final int cover_play_button = 2131362367;


    public static final int cover_teacher_name = 2131362368;


    public static final int cover_time = 2131362369;


    public static final int cover_title = 2131362370;


    public static final int cover_view = 2131362371;


    public static final int cpc_member = 2131362372;


    public static final int cradle = 2131362373;


    public static final int cur_duration = 2131362379;


    public static final int cur_play_time = 2131362380;


    public static final int currentState = 2131362384;


    public static final int current_play = 2131362385;


    public static final int custom = 2131362386;


    public static final int customPanel = 2131362387;


    public static final int customer_service = 2131362388;


    public static final int cut = 2131362389;


    /**
     * danmakuView takes 2131362391, skipping 2131362390 after cut.
     */
    public static final int danmakuView = 2131362391;


    public static final int date = 2131362392;


    public static final int date_picker_actions = 2131362394;


    public static final int date_range = 2131362395;


    public static final int day_picker = 2131362398;


    public static final int decal = 2131362399;


    public static final int decelerate = 2131362400;


    public static final int decelerateAndComplete = 2131362401;


    public static final int decor_content_parent = 2131362402;


    public static final int default_activity_button = 2131362404;


    public static final int default_agreement = 2131362405;


    public static final int default_agreement_checkbox = 2131362406;


    public static final int default_agreement_content = 2131362407;


    public static final int default_agreement_prefix = 2131362408;


    public static final int default_mode = 2131362409;


    public static final int default_teacher_bg = 2131362410;


    public static final int delete = 2131362411;


    public static final int delete_cancel = 2131362412;


    public static final int delete_confirm = 2131362413;


    public static final int delete_container = 2131362414;


    public static final int delete_icon = 2131362415;


    public static final int delete_lecture_icon = 2131362416;


    public static final int delete_play_item = 2131362417;


    public static final int delete_view = 2131362418;


    public static final int deltaRelative = 2131362419;


    public static final int desc = 2131362421;


    public static final int desc_label_1 = 2131362423;


    public static final int desc_label_2 = 2131362424;


    public static final int desc_text_1 = 2131362425;


    public static final int desc_text_2 = 2131362426;


    public static final int desc_view = 2131362427;


    public static final int design_bottom_sheet = 2131362428;


    public static final int design_menu_item_action_area = 2131362429;


    public static final int design_menu_item_action_area_stub = 2131362430;


    public static final int design_menu_item_text = 2131362431;


    public static final int design_navigation_view = 2131362432;


    public static final int detail_list = 2131362433;


    public static final int devices_container = 2131362434;


    public static final int dialog = 2131362435;


    public static final int dialog_button = 2131362436;


    public static final int dialog_cancel = 2131362437;


    public static final int dialog_close = 2131362438;


    public static final int dialog_confirm = 2131362439;


    public static final int dialog_container = 2131362440;


    public static final int dialog_content = 2131362441;


    public static final int dialog_content_bg = 2131362442;


    public static final int dialog_mask = 2131362444;


    public static final int dialog_message = 2131362445;


    public static final int dialog_negative_btn = 2131362446;


    public static final int dialog_not_alert_again = 2131362447;


    public static final int dialog_positive_btn = 2131362448;


    public static final int dialog_sure_btn = 2131362449;


    /**
     * dialog_tilte (2131362450) and dialog_title (2131362451) are two fields with adjacent values.
     * Using the other spelling compiles and yields the neighbouring number.
     */
    public static final int dialog_tilte = 2131362450;


    public static final int dialog_title = 2131362451;


    public static final int dialog_title_bar = 2131362452;


    public static final int dialog_title_divider = 2131362453;


    public static final int difficulty = 2131362454;


    public static final int difficulty_label_view = 2131362455;


    public static final int difficulty_view = 2131362456;


    public static final int disableHome = 2131362459;


    public static final int disabled = 2131362463;


    public static final int discount = 2131362464;


    public static final int discount_area = 2131362465;


    public static final int discount_desc = 2131362466;


    public static final int discount_get = 2131362467;


    public static final int discount_part = 2131362468;


    public static final int discount_title = 2131362469;


    public static final int discount_unfold_icon = 2131362470;


    public static final int disjoint = 2131362471;


    public static final int dislike = 2131362472;


    public static final int display_star_list = 2131362473;


    public static final int divide_line = 2131362474;


    /**
     * divider is a blank final. The static block gives it 2131362475, between divide_line
     * (2131362474) and divider_anchor (2131362476). Because it is not a constant expression, a
     * switch in another class cannot use it as a case label, and javac does not inline it.
     */
    public static final int divider;


    public static final int divider_anchor = 2131362476;


    public static final int divider_duration_question = 2131362477;


    public static final int divider_label = 2131362478;


    public static final int divider_line = 2131362479;


    public static final int divider_margin = 2131362480;


    public static final int divider_section = 2131362481;


    public static final int divider_wankelv_duration = 2131362482;


    public static final int dlna_remote_control = 2131362483;


    public static final int dlna_remote_control_tip = 2131362484;


    public static final int dot = 2131362485;


    public static final int dot_list = 2131362486;


    public static final int dots_indicator = 2131362487;


    public static final int download = 2131362488;


    public static final int download_anim = 2131362489;


    public static final int download_container = 2131362490;


    public static final int download_episode_ic = 2131362491;


    public static final int download_ic = 2131362493;


    public static final int download_progress = 2131362494;


    public static final int download_select_container = 2131362495;


    public static final int download_size = 2131362496;


    public static final int download_speed = 2131362497;


    public static final int download_status = 2131362499;


    /**
     * dragAnticlockwise through dragUp take eight consecutive values, 2131362500 to 2131362507, in
     * text order of their suffixes.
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


    public static final int duration_icon = 2131362510;


    public static final int duration_value = 2131362511;


    public static final int earnest_container = 2131362512;


    public static final int earnest_discount = 2131362513;


    public static final int earnest_discount_container = 2131362514;


    public static final int earnest_fee = 2131362515;


    public static final int earnest_fee_container = 2131362516;


    public static final int earnest_fee_title = 2131362517;


    public static final int earnest_order_dot = 2131362518;


    public static final int earnest_order_id = 2131362519;


    public static final int earnest_order_id_container = 2131362520;


    public static final int earnest_order_info_container = 2131362521;


    public static final int earnest_order_money = 2131362522;


    public static final int earnest_order_msg_container = 2131362523;


    public static final int earnest_order_stat = 2131362524;


    public static final int earnest_order_stat_container = 2131362525;


    public static final int earnest_order_title = 2131362526;


    public static final int earnest_pay_time = 2131362527;


    public static final int earnest_pay_time_container = 2131362528;


    public static final int earnest_pay_time_title = 2131362529;


    public static final int earnest_price = 2131362530;


    public static final int earnest_price_container = 2131362531;


    public static final int earnest_tips = 2131362532;


    public static final int earnest_title_container = 2131362533;


    public static final int easeIn = 2131362534;


    public static final int easeInOut = 2131362535;


    public static final int easeOut = 2131362536;


    public static final int east = 2131362537;


    public static final int edge = 2131362538;


    public static final int edit = 2131362539;


    public static final int edit_bg = 2131362541;


    public static final int edit_bg_view = 2131362542;


    public static final int edit_container = 2131362544;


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


    /**
     * empty_episodes_container is a blank final, assigned 2131362559 in the static block. It sits
     * after empty_container (2131362558). 2131362560 before empty_hint (2131362561) is not used by
     * any field.
     */
    public static final int empty_episodes_container;


    public static final int empty_hint = 2131362561;


    public static final int empty_icon = 2131362562;


    public static final int empty_image = 2131362563;


    public static final int empty_sub_title = 2131362564;


    public static final int empty_text = 2131362565;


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


    public static final int entry_name = 2131362578;


    public static final int episode_catalog = 2131362579;


    public static final int episode_container = 2131362580;


    public static final int episode_count = 2131362581;


    public static final int episode_empty_comment_tip = 2131362582;


    /**
     * episode_exercise has no initializer. The static block gives it 2131362583, first of four
     * consecutive blank finals. With episode_exercise_container, episode_exercise_icon and
     * episode_list, it fills 2131362583 to 2131362586, between episode_empty_comment_tip
     * (2131362582) and episode_list_container (2131362587).
     */
    public static final int episode_exercise;


    /**
     * episode_exercise_container gets 2131362584 in the static block, one above episode_exercise.
     */
    public static final int episode_exercise_container;


    /**
     * episode_exercise_icon gets 2131362585 in the static block, the third of the four consecutive
     * blank finals.
     */
    public static final int episode_exercise_icon;


    /**
     * episode_list gets 2131362586 in the static block. It is therefore read at run time, while
     * episode_list_container, one value higher, is inlined by the compiler.
     */
    public static final int episode_list;


    public static final int episode_list_container = 2131362587;


    public static final int episode_mark = 2131362588;


    /**
     * episode_name is assigned 2131362589 in the static block, between episode_mark (2131362588)
     * and episode_node_container (2131362590).
     */
    public static final int episode_name;


    public static final int episode_node_container = 2131362590;


    public static final int episode_score_bar = 2131362591;


    public static final int episode_score_text = 2131362592;


    public static final int episode_set_title = 2131362593;


    public static final int episode_size = 2131362594;


    /**
     * episode_status is assigned 2131362595 in the static block, between episode_size (2131362594)
     * and episode_subtitle (2131362596).
     */
    public static final int episode_status;


    public static final int episode_subtitle = 2131362596;


    public static final int episode_time = 2131362597;


    public static final int episode_title = 2131362598;


    public static final int episode_tree = 2131362599;


    /**
     * episodes_num is assigned 2131362600 in the static block, after episode_tree (2131362599) and
     * before error_message (2131362601). It is a different field from episode_count (2131362581).
     */
    public static final int episodes_num;


    public static final int error_message = 2131362601;


    public static final int exercise_icon = 2131362602;


    public static final int exercise_list = 2131362603;


    public static final int exercise_status = 2131362604;


    public static final int exercise_subtitle = 2131362605;


    public static final int exercise_title = 2131362606;


    public static final int exitUntilCollapsed = 2131362607;


    /**
     * The exo_ fields take an unbroken run of 49 values, from exo_ad_overlay at 2131362608 to
     * exo_vr at 2131362656.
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
     * exo_pause (2131362635), exo_play (2131362636) and exo_play_pause (2131362637) are three
     * separate ids in a row. Pause comes first because of text order, not playback order.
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


    public static final int expand = 2131362657;


    public static final int expand_activities_button = 2131362658;


    public static final int expand_btn = 2131362659;


    public static final int expand_view = 2131362660;


    public static final int expandable_cardview_title_custom = 2131362661;


    public static final int expanded_menu = 2131362662;


    public static final int expend = 2131362663;


    public static final int export = 2131362664;


    public static final int express = 2131362665;


    public static final int express_icon = 2131362666;


    public static final int express_list = 2131362667;


    public static final int express_number = 2131362668;


    public static final int express_tracker = 2131362669;


    public static final int external_func_container = 2131362670;


    public static final int extra_episode_bar = 2131362671;


    public static final int extra_episode_count = 2131362672;


    public static final int extra_episode_icon = 2131362673;


    public static final int extra_episode_red_dot = 2131362674;


    public static final int extra_episode_set_list = 2131362675;


    public static final int extra_episode_title = 2131362676;


    public static final int fade = 2131362677;


    public static final int fail_view = 2131362678;


    public static final int fake_status_bar = 2131362679;


    public static final int faq = 2131362680;


    public static final int favorite = 2131362682;


    public static final int favorite_label = 2131362683;


    public static final int fb_audio_progress = 2131362684;


    public static final int fb_audio_time_curr = 2131362685;


    public static final int fb_audio_time_total = 2131362686;


    /**
     * vallenix_icon holds 2131362688. Its value fits the ascending run between fb_audio_time_total
     * (2131362686) and fill (2131362689), although its name does not sort there. 2131362687
     * belongs to no field.
     */
    public static final int vallenix_icon = 2131362688;


    public static final int fill = 2131362689;


    public static final int fillCenter = 2131362690;


    public static final int fillEnd = 2131362691;


    public static final int fillStart = 2131362692;


    public static final int fill_horizontal = 2131362693;


    public static final int fill_vertical = 2131362694;


    public static final int filled = 2131362695;


    public static final int filter = 2131362696;


    public static final int filter_bar_container = 2131362697;


    public static final int filter_container = 2131362698;


    public static final int filter_list = 2131362699;


    public static final int filter_type_container = 2131362700;


    public static final int final_discount = 2131362701;


    public static final int final_discount_container = 2131362702;


    public static final int final_discount_unfold_icon = 2131362703;


    public static final int final_fee = 2131362704;


    public static final int final_fee_container = 2131362705;


    public static final int final_fee_title = 2131362706;


    public static final int final_order_dot = 2131362707;


    public static final int final_order_money = 2131362708;


    public static final int final_order_stat = 2131362709;


    public static final int final_pay_time = 2131362710;


    public static final int final_pay_time_container = 2131362711;


    public static final int final_pay_title = 2131362712;


    public static final int final_price = 2131362713;


    public static final int final_price_container = 2131362714;


    public static final int final_price_title = 2131362715;


    public static final int final_title_container = 2131362716;


    public static final int finish = 2131362717;


    public static final int finish_status = 2131362718;


    public static final int first_day_of_month = 2131362719;


    public static final int fit = 2131362720;


    public static final int fitCenter = 2131362721;


    public static final int fitEnd = 2131362722;


    public static final int fitStart = 2131362723;


    /**
     * fitXY takes 2131362725, skipping 2131362724 after fitStart.
     */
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


    public static final int follow_btn = 2131362737;


    public static final int follow_icon = 2131362738;


    public static final int forever = 2131362749;


    public static final int fragment_container_view_tag = 2131362751;


    public static final int frameContent = 2131362752;


    public static final int free_gift_desc = 2131362753;


    public static final int free_gift_list = 2131362754;


    public static final int free_gift_name = 2131362755;


    public static final int free_gift_numbers = 2131362756;


    public static final int frost = 2131362757;


    public static final int full_player = 2131362758;


    public static final int full_screen_view = 2131362759;


    public static final int fullscreen_button = 2131362760;


    public static final int fullscreen_header = 2131362761;


    public static final int func_container = 2131362763;


    public static final int func_icon = 2131362764;


    /**
     * func_item_1 to func_item_4 are consecutive from 2131362765, so func_item_1 + (n - 1) gives
     * func_item_n for n from 1 to 4.
     */
    public static final int func_item_1 = 2131362765;


    public static final int func_item_2 = 2131362766;


    public static final int func_item_3 = 2131362767;


    public static final int func_item_4 = 2131362768;


    public static final int func_list_view = 2131362769;


    public static final int func_qa = 2131362770;


    public static final int func_red_dot = 2131362771;


    public static final int func_title = 2131362772;


    public static final int function_list = 2131362773;


    public static final int gallery_Layout = 2131362774;


    public static final int gallery_Layout_landscape = 2131362775;


    /**
     * ghost_view takes 2131362785 after gallery_Layout_landscape's 2131362775. The nine numbers in
     * between are unused.
     */
    public static final int ghost_view = 2131362785;


    public static final int ghost_view_holder = 2131362786;


    public static final int gift = 2131362787;


    public static final int gift_count = 2131362788;


    public static final int gift_desc = 2131362789;


    public static final int gift_name = 2131362790;


    public static final int gift_total_count = 2131362791;


    public static final int gifts = 2131362792;


    public static final int glide_custom_view_target_tag = 2131362793;


    public static final int go_on = 2131362794;


    public static final int gone = 2131362797;


    public static final int graph = 2131362799;


    public static final int gray_bg = 2131362801;


    public static final int grid = 2131362802;


    public static final int group_divider = 2131362803;


    public static final int group_flyer = 2131362804;


    public static final int group_header_name = 2131362805;


    public static final int group_mic_teacher = 2131362806;


    public static final int group_mic_teacher_group_name = 2131362807;


    public static final int guide = 2131362810;


    public static final int guide_brightness = 2131362811;


    public static final int guide_known = 2131362812;


    public static final int guide_name = 2131362813;


    public static final int guide_next = 2131362814;


    public static final int guide_play = 2131362815;


    public static final int guide_progress = 2131362816;


    public static final int guide_text = 2131362817;


    public static final int guide_time = 2131362818;


    public static final int guide_volume = 2131362819;


    public static final int guides = 2131362823;


    public static final int guides_arrow = 2131362824;


    public static final int guides_background = 2131362825;


    public static final int guides_dots_indicator = 2131362826;


    public static final int guides_viewpager = 2131362827;


    public static final int handle_screen_shot = 2131362829;


    public static final int hardware = 2131362830;


    public static final int has_strokes_group = 2131362831;


    public static final int has_strokes_icon_bg = 2131362832;


    public static final int has_strokes_icon_text = 2131362833;


    public static final int header_container = 2131362834;


    public static final int header_lecture_teacher = 2131362835;


    public static final int header_title = 2131362836;


    public static final int height = 2131362838;


    public static final int help_entry = 2131362840;


    public static final int help_faq = 2131362841;


    public static final int help_kefu = 2131362842;


    public static final int hidden_lectures_entry = 2131362843;


    public static final int hide_lecture_icon = 2131362844;


    public static final int high_light_cover = 2131362846;


    public static final int hint = 2131362847;


    public static final int hint_arrow = 2131362848;


    public static final int hint_bg = 2131362849;


    public static final int hint_content = 2131362850;


    public static final int hint_group = 2131362851;


    public static final int hint_icon = 2131362852;


    public static final int hint_text = 2131362853;


    public static final int hint_view = 2131362854;


    public static final int history = 2131362855;


    public static final int history_container = 2131362856;


    public static final int history_icon = 2131362857;


    public static final int history_list = 2131362858;


    public static final int home = 2131362859;


    public static final int homeAsUp = 2131362860;


    public static final int home_item_list = 2131362864;


    public static final int home_title_bar = 2131362869;


    public static final int honorRequest = 2131362871;


    public static final int horizontal = 2131362872;


    public static final int horizontal_only = 2131362873;


    public static final int hot_search_container = 2131362874;


    public static final int hot_search_flow_layout = 2131362875;


    public static final int hot_search_title = 2131362876;


    /**
     * hot_words_title (2131362877) is followed by hot_wrods_flow_layout (2131362878). That name is
     * spelled hot_wrods, so a search for hot_words_ names does not find it.
     */
    public static final int hot_words_title = 2131362877;


    public static final int hot_wrods_flow_layout = 2131362878;


    public static final int hour_picker = 2131362879;


    public static final int how = 2131362880;


    public static final int huabei_container = 2131362881;


    public static final int huabei_fee = 2131362882;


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


    public static final int image_view = 2131362904;


    public static final int img_btn = 2131362911;


    public static final int img_ubbselector_popup_arrow_above = 2131362912;


    public static final int immediateStop = 2131362913;


    public static final int improve_tips = 2131362914;


    public static final int included = 2131362915;


    public static final int indeterminate = 2131362916;


    public static final int index = 2131362917;


    public static final int indicator = 2131362918;


    public static final int inflated_id = 2131362919;


    public static final int info = 2131362920;


    public static final int inner = 2131362927;


    public static final int input_area = 2131362928;


    public static final int input_ask = 2131362929;


    public static final int input_bar = 2131362930;


    public static final int input_bar_bg = 2131362931;


    public static final int input_bar_btn = 2131362932;


    public static final int input_bg = 2131362933;


    public static final int input_container = 2131362934;


    public static final int input_edit = 2131362935;


    public static final int input_edit_bg = 2131362936;


    public static final int input_length = 2131362937;


    public static final int input_limit_count = 2131362938;


    public static final int input_mask = 2131362939;


    public static final int input_panel = 2131362940;


    public static final int input_pre_btn = 2131362941;


    public static final int input_send = 2131362942;


    public static final int input_view = 2131362943;


    public static final int instalment_item_price = 2131362944;


    public static final int instalment_item_service_charge = 2131362945;


    public static final int invisible = 2131362953;


    public static final int invite_join_group = 2131362954;


    public static final int inward = 2131362955;


    public static final int italic = 2131362957;


    public static final int item = 2131362958;


    public static final int item_add = 2131362959;


    public static final int item_container = 2131362960;


    public static final int item_count = 2131362961;


    public static final int item_icon = 2131362962;


    public static final int item_minus = 2131362963;


    public static final int item_num = 2131362964;


    public static final int item_title = 2131362965;


    public static final int item_touch_helper_previous_elevation = 2131362966;


    public static final int item_unit = 2131362967;


    public static final int items = 2131362968;


    public static final int ivFlash = 2131362969;


    public static final int ivScan = 2131362970;


    public static final int jpb_entry_arrow = 2131362971;


    public static final int jpb_entry_title = 2131362972;


    public static final int jpb_name = 2131362973;


    public static final int jumpToEnd = 2131362974;


    public static final int jumpToStart = 2131362975;


    /**
     * ke_content is a blank final, assigned 2131362976 in the static block. It sits right after
     * jumpToStart (2131362975).
     */
    public static final int ke_content;


    /**
     * ke_title is assigned 2131362977 in the static block, one above ke_content and one below kefu
     * (2131362978).
     */
    public static final int ke_title;


    public static final int kefu = 2131362978;


    public static final int kefu_web_view_container = 2131362979;


    public static final int key = 2131362980;


    /**
     * key_0 to key_9 take ten consecutive values from 2131362981. So key_0 + d gives key_d for a
     * digit d, for example key_0 + 7 = 2131362988 = key_7. One past key_9 is key_area
     * (2131362991), not another digit key.
     */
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


    public static final int key_confirm = 2131362992;


    public static final int key_del = 2131362993;


    public static final int key_negative = 2131362994;


    public static final int key_next = 2131362995;


    public static final int key_pre = 2131362996;


    public static final int keyboard_group = 2131362997;


    public static final int keynote = 2131362998;


    public static final int keynote_and_cover_container = 2131362999;


    public static final int keynote_group = 2131363000;


    public static final int keynote_next_page = 2131363001;


    public static final int keynote_page_current_index = 2131363002;


    public static final int keynote_page_total_number = 2131363003;


    public static final int keynote_prev_page = 2131363004;


    public static final int keypoint_panel = 2131363005;


    public static final int know = 2131363006;


    public static final int label = 2131363007;


    public static final int label_group_items = 2131363008;


    public static final int label_group_name = 2131363009;


    public static final int label_group_title = 2131363010;


    public static final int label_view = 2131363011;


    public static final int labeled = 2131363012;


    public static final int labels = 2131363013;


    public static final int labels_container = 2131363014;


    public static final int land_online_user_count = 2131363015;


    public static final int land_right_area = 2131363016;


    public static final int land_top_message = 2131363017;


    public static final int land_top_message_area = 2131363018;


    public static final int last_select_day = 2131363019;


    public static final int last_select_day_ignore_current = 2131363020;


    public static final int latest_episode_arrow = 2131363021;


    public static final int latest_episode_bubble = 2131363022;


    public static final int latest_episode_text = 2131363023;


    public static final int lay_down = 2131363027;


    public static final int layout = 2131363028;


    public static final int lectureCountDownTime = 2131363029;


    public static final int lectureTitle = 2131363030;


    public static final int lecture_my_calendar = 2131363031;


    public static final int lecture_my_calender_content = 2131363032;


    public static final int lecture_my_hide_divider = 2131363033;


    public static final int lecture_my_msfd = 2131363034;


    public static final int lecture_name = 2131363035;


    public static final int lecture_num = 2131363036;


    public static final int lecture_pay_coupon = 2131363037;


    public static final int lecture_pay_invite = 2131363038;


    public static final int lecture_time = 2131363039;


    public static final int lecture_time_icon = 2131363040;


    public static final int lecture_title = 2131363041;


    public static final int left = 2131363042;


    public static final int leftCouponAmountAndLabelPanel = 2131363043;


    public static final int leftDescription = 2131363044;


    public static final int leftToRight = 2131363045;


    public static final int left_btn = 2131363046;


    public static final int left_btn_icon = 2131363047;


    public static final int left_btn_text = 2131363048;


    public static final int left_correct_title = 2131363049;


    public static final int left_score = 2131363050;


    public static final int left_time = 2131363051;


    public static final int legacy = 2131363052;


    public static final int like = 2131363053;


    public static final int like_btn = 2131363054;


    public static final int line = 2131363055;


    /**
     * line1 is 2131363056 and line3 is 2131363057. There is no line2, so line1 + 1 gives line3.
     */
    public static final int line1 = 2131363056;


    public static final int line3 = 2131363057;


    public static final int linear = 2131363061;


    public static final int list = 2131363062;


    public static final int listMode = 2131363063;


    public static final int list_item = 2131363064;


    public static final int list_view = 2131363065;


    public static final int live_list = 2131363066;


    public static final int live_state = 2131363067;


    public static final int live_statue = 2131363068;


    public static final int live_status_icon = 2131363069;


    public static final int live_status_text = 2131363070;


    public static final int ll_top = 2131363071;


    public static final int ll_week = 2131363072;


    public static final int load_list_container = 2131363073;


    public static final int loading = 2131363074;


    public static final int loading_container = 2131363075;


    public static final int loading_dialog_anim = 2131363076;


    public static final int loading_dialog_content = 2131363077;


    public static final int loading_image = 2131363078;


    public static final int loading_text = 2131363079;


    public static final int loadmore_message = 2131363080;


    public static final int loadmore_progress = 2131363081;


    public static final int locale = 2131363082;


    public static final int location = 2131363083;


    public static final int lock_icon = 2131363084;


    public static final int lock_screen_cover = 2131363085;


    public static final int logistic_agreement_show_both = 2131363089;


    public static final int logistic_icon = 2131363090;


    public static final int logistics = 2131363091;


    public static final int logistics_down = 2131363092;


    public static final int logistics_status = 2131363093;


    public static final int logistics_step_info = 2131363094;


    public static final int logistics_time = 2131363095;


    public static final int lottie_layer_name = 2131363099;


    public static final int ltr = 2131363100;


    public static final int m3_side_sheet = 2131363101;


    public static final int main = 2131363102;


    public static final int main_container = 2131363103;


    public static final int mark = 2131363105;


    public static final int marquee = 2131363106;


    public static final int mask = 2131363107;


    public static final int mask_area = 2131363108;


    public static final int mask_bg = 2131363109;


    public static final int mask_view = 2131363110;


    public static final int masked = 2131363111;


    public static final int match_constraint = 2131363112;


    public static final int match_parent = 2131363113;


    public static final int material_clock_display = 2131363114;


    public static final int material_clock_display_and_toggle = 2131363115;


    public static final int material_clock_face = 2131363116;


    public static final int material_clock_hand = 2131363117;


    public static final int material_clock_level = 2131363118;


    public static final int material_clock_period_am_button = 2131363119;


    public static final int material_clock_period_pm_button = 2131363120;


    public static final int material_clock_period_toggle = 2131363121;


    /**
     * material_container is a blank final, assigned 2131363122 in the static block, between
     * material_clock_period_toggle (2131363121) and material_download_status (2131363123).
     */
    public static final int material_container;


    public static final int material_download_status = 2131363123;


    public static final int material_hour_text_input = 2131363124;


    public static final int material_hour_tv = 2131363125;


    public static final int material_icon = 2131363126;


    public static final int material_label = 2131363127;


    public static final int material_minute_text_input = 2131363128;


    public static final int material_minute_tv = 2131363129;


    public static final int material_size = 2131363130;


    /**
     * material_status is assigned 2131363131 in the static block, between material_size
     * (2131363130) and material_textinput_timepicker (2131363132).
     */
    public static final int material_status;


    public static final int material_textinput_timepicker = 2131363132;


    public static final int material_timepicker_cancel_button = 2131363133;


    public static final int material_timepicker_container = 2131363134;


    public static final int material_timepicker_mode_button = 2131363135;


    public static final int material_timepicker_ok_button = 2131363136;


    public static final int material_timepicker_view = 2131363137;


    public static final int material_title = 2131363138;


    public static final int material_value_index = 2131363139;


    /**
     * materil_btn (2131363140) is spelled materil, so it does not show up among the material_
     * names when searching by that prefix.
     */
    public static final int materil_btn = 2131363140;


    public static final int matrix = 2131363141;


    /**
     * media_actions takes 2131363164 after matrix's 2131363141. The 22 numbers in between are
     * unused.
     */
    public static final int media_actions = 2131363164;


    public static final int media_controller_compat_view_tag = 2131363165;


    public static final int media_title = 2131363166;


    public static final int member_hint_view = 2131363167;


    public static final int member_lecture_btn = 2131363168;


    public static final int member_price = 2131363169;


    public static final int member_price_info = 2131363170;


    public static final int member_type_icon = 2131363171;


    public static final int menu_filter_container = 2131363173;


    public static final int menu_filter_content_area = 2131363174;


    public static final int menu_filter_line_1 = 2131363175;


    public static final int menu_filter_line_2 = 2131363176;


    public static final int menu_filter_line_3 = 2131363177;


    public static final int menu_item_container = 2131363178;


    public static final int message = 2131363179;


    public static final int message_view = 2131363180;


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


    public static final int mini_app = 2131363199;


    public static final int minute_picker = 2131363200;


    public static final int mirror = 2131363201;


    public static final int mock_focus_rect = 2131363202;


    public static final int mode_all = 2131363203;


    public static final int mode_fix = 2131363204;


    public static final int mode_only_current = 2131363205;


    public static final int mon = 2131363206;


    public static final int month = 2131363207;


    public static final int month_grid = 2131363208;


    public static final int month_navigation_bar = 2131363209;


    public static final int month_navigation_fragment_toggle = 2131363210;


    public static final int month_navigation_next = 2131363211;


    public static final int month_navigation_previous = 2131363212;


    public static final int month_picker = 2131363213;


    public static final int month_title = 2131363214;


    public static final int more = 2131363215;


    public static final int more_feature = 2131363216;


    public static final int more_icon = 2131363217;


    public static final int more_menu_container = 2131363218;


    public static final int more_view_container = 2131363219;


    public static final int more_view_text = 2131363220;


    public static final int motion_base = 2131363221;


    public static final int msg_and_mic_container = 2131363222;


    public static final int msg_filter_view = 2131363223;


    public static final int msg_recycler_view = 2131363224;


    /**
     * The mtrl_ fields run without a gap from 2131363225 to 2131363247.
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


    public static final int multi_func_view_pager = 2131363248;


    public static final int multi_mode = 2131363249;


    public static final int multi_option_bg = 2131363250;


    public static final int multi_option_text = 2131363251;


    public static final int multi_result_select_view = 2131363252;


    public static final int multiply = 2131363253;


    public static final int my_lecture_entry = 2131363254;


    public static final int my_lecture_entry_btn = 2131363255;


    public static final int name = 2131363256;


    public static final int name_decoration = 2131363258;


    public static final int nav_bar_back = 2131363260;


    public static final int nav_bar_container = 2131363261;


    public static final int nav_tab_indicator = 2131363262;


    public static final int nav_tab_layout = 2131363263;


    public static final int nav_tab_name = 2131363264;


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


    public static final int next_month = 2131363279;


    /**
     * noState takes 2131363284 after next_month's 2131363279. 2131363280 to 2131363283 belong to
     * no field.
     */
    public static final int noState = 2131363284;


    public static final int no_answer = 2131363285;


    public static final int no_answer_divider = 2131363286;


    public static final int no_score = 2131363287;


    public static final int no_teacher_views = 2131363288;


    public static final int none = 2131363289;


    public static final int normal = 2131363290;


    public static final int north = 2131363291;


    public static final int note_container = 2131363292;


    public static final int note_cover = 2131363293;


    public static final int note_download = 2131363294;


    public static final int note_download_finished = 2131363295;


    public static final int note_title = 2131363296;


    public static final int notice = 2131363297;


    public static final int notice_back_home_bg = 2131363298;


    public static final int notice_red_dot = 2131363299;


    public static final int notification_background = 2131363300;


    public static final int notification_main_column = 2131363301;


    public static final int notification_main_column_container = 2131363302;


    public static final int nutrient_food = 2131363305;


    public static final int nutrient_icon = 2131363306;


    public static final int nutrient_name = 2131363309;


    public static final int nutrient_weight = 2131363311;


    public static final int off = 2131363318;


    public static final int offline_jpb_entry = 2131363319;


    public static final int offline_jpb_icon = 2131363320;


    public static final int ok = 2131363321;


    public static final int on = 2131363322;


    public static final int onetoone_advert_desc = 2131363325;


    public static final int onetoone_advert_image = 2131363326;


    public static final int onetoone_advert_score_title = 2131363327;


    public static final int onetoone_score_anim_bg = 2131363328;


    public static final int onetoone_score_end = 2131363329;


    public static final int onetoone_score_end_number = 2131363330;


    public static final int onetoone_score_start = 2131363331;


    public static final int onetoone_score_start_number = 2131363332;


    public static final int onetoone_score_svga = 2131363333;


    /**
     * onettoone_advert_score_subtitle (2131363334) has the prefix onettoone, unlike the onetoone_
     * fields before it. A search for onetoone_ misses this one.
     */
    public static final int onettoone_advert_score_subtitle = 2131363334;


    public static final int online_chat = 2131363338;


    public static final int only_month_view = 2131363339;


    public static final int only_week_view = 2131363340;


    public static final int open = 2131363341;


    public static final int open_camera = 2131363342;


    public static final int open_camera_bg = 2131363343;


    public static final int open_course_container = 2131363344;


    public static final int option_btn_gray_result_view = 2131363345;


    public static final int option_container = 2131363346;


    public static final int options = 2131363350;


    public static final int options_and_submit_container = 2131363351;


    public static final int options_collapse = 2131363352;


    public static final int options_container = 2131363353;


    public static final int options_expand = 2131363354;


    public static final int options_scroll_view = 2131363355;


    public static final int order = 2131363356;


    public static final int order_discount_detail_list = 2131363357;


    public static final int order_id = 2131363358;


    public static final int order_info_title = 2131363359;


    public static final int order_time = 2131363360;


    public static final int order_title_divider = 2131363361;


    public static final int ori_price = 2131363362;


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


    public static final int paging_view_container = 2131363374;


    public static final int parallax = 2131363375;


    public static final int parent = 2131363376;


    public static final int parentPanel = 2131363377;


    public static final int parentRelative = 2131363378;


    public static final int parent_matrix = 2131363379;


    public static final int part_refund_lectures_entry = 2131363380;


    public static final int password_toggle = 2131363386;


    public static final int path = 2131363388;


    public static final int pathRelative = 2131363389;


    public static final int pay = 2131363390;


    public static final int pay_address_add_area = 2131363391;


    public static final int pay_address_area = 2131363392;


    public static final int pay_address_detail_area = 2131363393;


    public static final int pay_address_stub = 2131363394;


    public static final int pay_agreement_checkbox = 2131363395;


    public static final int pay_agreement_edit_area = 2131363396;


    public static final int pay_agreement_submit = 2131363397;


    public static final int pay_agreement_webview = 2131363398;


    public static final int pay_bar = 2131363399;


    public static final int pay_bar_btn = 2131363400;


    public static final int pay_bar_price = 2131363401;


    public static final int pay_bar_tip = 2131363402;


    public static final int pay_before_info_area = 2131363403;


    public static final int pay_btn = 2131363404;


    public static final int pay_channel = 2131363405;


    public static final int pay_channel_alipay = 2131363406;


    public static final int pay_channel_area = 2131363407;


    public static final int pay_channel_container = 2131363408;


    public static final int pay_channel_group = 2131363409;


    public static final int pay_channel_image = 2131363410;


    public static final int pay_channel_select = 2131363411;


    public static final int pay_channel_text = 2131363412;


    public static final int pay_channel_weixin = 2131363413;


    public static final int pay_content_area = 2131363414;


    public static final int pay_content_stub = 2131363415;


    public static final int pay_coupon = 2131363416;


    public static final int pay_coupon_container = 2131363417;


    public static final int pay_coupon_detail = 2131363418;


    public static final int pay_coupon_type = 2131363419;


    public static final int pay_earnest_group = 2131363420;


    public static final int pay_earnest_hint = 2131363421;


    public static final int pay_earnest_hint_bg = 2131363422;


    public static final int pay_earnest_icon = 2131363423;


    public static final int pay_earnest_rule = 2131363424;


    public static final int pay_fee = 2131363425;


    public static final int pay_frame = 2131363426;


    public static final int pay_git_info = 2131363427;


    public static final int pay_instalment_container = 2131363428;


    public static final int pay_instalment_fee = 2131363429;


    public static final int pay_instalment_tip = 2131363430;


    public static final int pay_invitation_code = 2131363431;


    public static final int pay_invitation_code_container = 2131363432;


    public static final int pay_invitation_code_detail = 2131363433;


    public static final int pay_invite = 2131363434;


    public static final int pay_invite_code_stub = 2131363435;


    public static final int pay_item_quantity = 2131363436;


    public static final int pay_order_id = 2131363437;


    public static final int pay_order_time = 2131363438;


    public static final int pay_product_money = 2131363439;


    public static final int pay_product_name = 2131363440;


    public static final int pay_succ_close = 2131363441;


    public static final int pay_succ_goto = 2131363442;


    public static final int pay_succ_goto_tip = 2131363443;


    public static final int pay_total_area = 2131363444;


    public static final int pay_total_label = 2131363445;


    public static final int pay_total_money = 2131363446;


    public static final int pay_total_rmb = 2131363447;


    public static final int pay_total_tip = 2131363448;


    public static final int pay_user_info_area = 2131363449;


    public static final int pay_user_info_arrow = 2131363450;


    public static final int pay_user_info_status = 2131363451;


    public static final int pay_user_info_stub = 2131363452;


    public static final int pdf_view = 2131363453;


    public static final int percent = 2131363455;


    public static final int performance = 2131363456;


    public static final int period = 2131363457;


    public static final int period_time = 2131363458;


    public static final int permission_icon = 2131363460;


    public static final int permission_reason = 2131363463;


    public static final int permission_reason_root = 2131363464;


    public static final int permission_reason_title = 2131363465;


    public static final int permission_title = 2131363466;


    public static final int phase_group = 2131363470;


    public static final int phone = 2131363471;


    public static final int pictures = 2131363477;


    public static final int pin = 2131363478;


    public static final int pinned_sign = 2131363479;


    public static final int pip_dialog_container = 2131363480;


    public static final int pip_seek_bar = 2131363481;


    public static final int pk_animation = 2131363482;


    public static final int pk_progress_hint = 2131363483;


    public static final int pk_result = 2131363484;


    public static final int place_holder = 2131363485;


    public static final int play = 2131363487;


    public static final int play_backward = 2131363488;


    /**
     * play_btn is a blank final, assigned 2131363489 in the static block. It is a different field
     * from play_button (2131363490), and only play_button is a compile-time constant usable as a
     * case label.
     */
    public static final int play_btn;


    public static final int play_button = 2131363490;


    public static final int play_forward = 2131363491;


    public static final int play_full = 2131363492;


    public static final int play_icon = 2131363493;


    public static final int play_list = 2131363494;


    public static final int play_list_container = 2131363495;


    public static final int play_list_txt = 2131363496;


    public static final int play_next = 2131363497;


    public static final int play_num = 2131363498;


    public static final int play_pre = 2131363499;


    public static final int play_simple = 2131363500;


    public static final int play_speed = 2131363501;


    public static final int play_speed_item = 2131363502;


    public static final int play_speed_list = 2131363503;


    public static final int play_status = 2131363504;


    public static final int play_status_anim = 2131363505;


    public static final int play_status_bg = 2131363506;


    public static final int play_status_button = 2131363507;


    public static final int player = 2131363508;


    public static final int player_container = 2131363509;


    public static final int player_countdown_minute = 2131363510;


    public static final int player_countdown_minute_decimal = 2131363511;


    public static final int player_countdown_second = 2131363512;


    public static final int player_countdown_second_decimal = 2131363513;


    public static final int player_cover_container = 2131363514;


    public static final int player_mic_curr_speaker_camera_status = 2131363515;


    public static final int player_mic_curr_speaker_mic_status = 2131363516;


    public static final int player_mic_curr_speaker_name = 2131363517;


    public static final int playing = 2131363518;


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


    public static final int position_bg = 2131363538;


    public static final int position_score_stat = 2131363539;


    public static final int position_text_view = 2131363540;


    public static final int positive_btn = 2131363542;


    public static final int postLayout = 2131363543;


    public static final int pre_discount_unfold_icon = 2131363544;


    public static final int pre_month = 2131363545;


    public static final int prefixTab = 2131363546;


    public static final int pressed = 2131363547;


    public static final int preview = 2131363548;


    public static final int preview_view = 2131363549;


    public static final int price = 2131363550;


    public static final int price_bg = 2131363551;


    public static final int price_divider = 2131363552;


    public static final int price_divider_line = 2131363553;


    public static final int price_info = 2131363554;


    public static final int price_with_quantity = 2131363555;


    public static final int product_container = 2131363558;


    public static final int product_count = 2131363559;


    public static final int product_divider_view = 2131363560;


    public static final int product_items_root = 2131363561;


    public static final int product_items_type_root = 2131363562;


    public static final int product_price = 2131363563;


    public static final int product_services = 2131363564;


    public static final int product_set_bg = 2131363565;


    public static final int product_set_name = 2131363566;


    public static final int product_set_recommend = 2131363567;


    public static final int product_set_select = 2131363568;


    public static final int product_set_tip = 2131363569;


    public static final int product_title = 2131363570;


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


    public static final int promotion_hints = 2131363587;


    public static final int promotion_holder = 2131363588;


    public static final int promotion_slogan = 2131363589;


    public static final int province = 2131363591;


    public static final int province_container = 2131363592;


    public static final int province_expand_icon = 2131363593;


    /**
     * The five ptr_classic_header_rotate_view fields run consecutively from 2131363594 to
     * 2131363598.
     */
    public static final int ptr_classic_header_rotate_view = 2131363594;


    public static final int ptr_classic_header_rotate_view_header_last_update = 2131363595;


    public static final int ptr_classic_header_rotate_view_header_text = 2131363596;


    public static final int ptr_classic_header_rotate_view_header_title = 2131363597;


    public static final int ptr_classic_header_rotate_view_progressbar = 2131363598;


    public static final int pull_down_refresh_layout = 2131363599;


    public static final int pull_out = 2131363600;


    public static final int pull_refresh_container = 2131363601;


    public static final int qa = 2131363602;


    public static final int qq_group_number = 2131363603;


    public static final int qq_group_number_container = 2131363604;


    public static final int qq_group_number_container_bg = 2131363605;


    public static final int qq_group_number_copy_button = 2131363606;


    public static final int qq_group_number_copy_content = 2131363607;


    public static final int qq_group_number_copy_icon = 2131363608;


    public static final int qq_group_number_tips = 2131363609;


    public static final int qq_group_number_title = 2131363610;


    public static final int qr_code_image = 2131363611;


    public static final int qrcode = 2131363612;


    public static final int qrcode_container = 2131363613;


    public static final int qrcode_title = 2131363614;


    /**
     * The qt_analytics_tag_view_ fields take 14 consecutive values, from 2131363615 to 2131363628.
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


    public static final int quantity = 2131363630;


    public static final int question = 2131363631;


    public static final int question_container = 2131363632;


    public static final int question_content = 2131363633;


    public static final int question_count = 2131363634;


    public static final int question_count_value = 2131363635;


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


    public static final int quick_backward = 2131363648;


    public static final int quick_forward = 2131363649;


    public static final int radio = 2131363650;


    public static final int range_mode = 2131363651;


    public static final int rate = 2131363652;


    public static final int rate_icon = 2131363653;


    public static final int rating = 2131363654;


    public static final int rating_bar = 2131363655;


    public static final int rating_bar_title = 2131363656;


    public static final int read_status = 2131363658;


    public static final int receiver = 2131363660;


    public static final int recommendBgImage = 2131363662;


    public static final int recommendResultPanel = 2131363663;


    public static final int recommend_flag = 2131363665;


    public static final int rectangles = 2131363669;


    /**
     * recycle_view (2131363670), recycler (2131363671) and recycler_view (2131363673) are three
     * distinct ids. One letter or one suffix decides which is read.
     */
    public static final int recycle_view = 2131363670;


    public static final int recycler = 2131363671;


    public static final int recycler_list = 2131363672;


    public static final int recycler_view = 2131363673;


    public static final int recycler_view_invalid_item_decoration_listener = 2131363674;


    public static final int red_dot = 2131363675;


    public static final int red_packet_bg = 2131363676;


    public static final int red_packet_desc = 2131363677;


    public static final int red_packet_entry = 2131363678;


    public static final int red_packet_title = 2131363679;


    public static final int refresh = 2131363680;


    public static final int register_succ = 2131363681;


    public static final int register_succ_close = 2131363682;


    public static final int register_succ_goto = 2131363683;


    public static final int repeat = 2131363685;


    public static final int repeat_mode = 2131363686;


    public static final int repeat_mode_txt = 2131363687;


    public static final int replenish = 2131363688;


    public static final int report_difficulty_view = 2131363690;


    public static final int report_difficulty_view_shadow = 2131363691;


    public static final int reservation_container = 2131363695;


    public static final int reset = 2131363696;


    public static final int reset_and_confirm_container = 2131363697;


    public static final int resolution = 2131363698;


    public static final int rest_count = 2131363699;


    public static final int restart = 2131363700;


    public static final int result_count = 2131363701;


    public static final int result_header = 2131363702;


    public static final int retain_tip = 2131363703;


    public static final int retain_top_content = 2131363704;


    public static final int retry = 2131363705;


    public static final int retry_text = 2131363706;


    public static final int reverse = 2131363707;


    public static final int reverseSawtooth = 2131363708;


    public static final int right = 2131363709;


    public static final int rightDescription = 2131363710;


    public static final int rightToLeft = 2131363711;


    public static final int right_arrow = 2131363712;


    public static final int right_btn = 2131363713;


    public static final int right_btn_icon = 2131363714;


    public static final int right_btn_text = 2131363715;


    public static final int right_correct_title = 2131363716;


    public static final int right_icon = 2131363717;


    public static final int right_score = 2131363718;


    public static final int right_side = 2131363719;


    public static final int rights_container = 2131363720;


    public static final int rights_content = 2131363721;


    public static final int ripple = 2131363722;


    public static final int rl_layout = 2131363723;


    public static final int rmb = 2131363724;


    public static final int root = 2131363725;


    public static final int root_container = 2131363726;


    public static final int root_view = 2131363727;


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


    public static final int score = 2131363768;


    public static final int score_bar = 2131363769;


    public static final int score_board = 2131363770;


    public static final int score_board_anchor = 2131363771;


    public static final int score_chart_view = 2131363772;


    public static final int score_divider = 2131363773;


    public static final int score_group = 2131363774;


    public static final int score_stat_list = 2131363775;


    public static final int score_tags = 2131363776;


    public static final int score_title = 2131363777;


    public static final int score_title_view = 2131363778;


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
     * scrollView (2131363790) and scroll_view (2131363792) are different fields two apart.
     */
    public static final int scrollView = 2131363790;


    public static final int scroll_scratch = 2131363791;


    public static final int scroll_view = 2131363792;


    public static final int scrollable = 2131363793;


    public static final int search_badge = 2131363794;


    public static final int search_bar = 2131363795;


    public static final int search_bar_bg = 2131363796;


    public static final int search_bar_left = 2131363797;


    public static final int search_bar_search = 2131363798;


    public static final int search_bar_start_switcher = 2131363799;


    public static final int search_bar_text_view = 2131363800;


    public static final int search_btn = 2131363801;


    public static final int search_button = 2131363802;


    public static final int search_close_btn = 2131363803;


    public static final int search_edit_frame = 2131363804;


    public static final int search_go_btn = 2131363805;


    public static final int search_icon = 2131363806;


    public static final int search_input = 2131363807;


    public static final int search_lecture_btn = 2131363808;


    public static final int search_lectures_entry = 2131363809;


    public static final int search_mag_icon = 2131363810;


    public static final int search_plate = 2131363811;


    public static final int search_src_text = 2131363812;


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


    public static final int seat_ic = 2131363827;


    public static final int seat_time = 2131363828;


    public static final int seat_title = 2131363829;


    /**
     * seek_bar takes 2131363844 after seat_title's 2131363829. The 14 numbers in between are
     * unused.
     */
    public static final int seek_bar = 2131363844;


    public static final int seek_bar_left_progress_text = 2131363845;


    public static final int seek_bar_right_progress_text = 2131363846;


    public static final int select = 2131363848;


    public static final int selectLayout = 2131363849;


    public static final int select_all = 2131363850;


    public static final int select_all_checkbox = 2131363851;


    public static final int select_arrow = 2131363852;


    public static final int select_course_view = 2131363853;


    public static final int select_course_view_mask = 2131363854;


    public static final int select_dialog_listview = 2131363855;


    public static final int select_lecture = 2131363856;


    public static final int select_lecture_area = 2131363857;


    public static final int select_seat = 2131363858;


    public static final int selectable_group = 2131363859;


    public static final int selected = 2131363860;


    public static final int selected_bar = 2131363861;


    public static final int selected_bar_divider = 2131363862;


    public static final int selected_bg = 2131363863;


    public static final int selected_btn = 2131363864;


    public static final int selected_cnt = 2131363865;


    public static final int selected_count = 2131363866;


    public static final int selected_download = 2131363867;


    public static final int selected_icon = 2131363868;


    public static final int selected_teacher_views = 2131363869;


    public static final int selection_type = 2131363870;


    /**
     * sensors_analytics_ fields run from 2131363871 to 2131363892. The
     * sensorsdata_analytics_loading_image1 to image4 fields continue at 2131363893 to 2131363896.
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
     * sensorsdata_analytics_loading_image1 to image4 are consecutive, so image1 + (n - 1) gives
     * image n for n from 1 to 4.
     */
    public static final int sensorsdata_analytics_loading_image1 = 2131363893;


    public static final int sensorsdata_analytics_loading_image2 = 2131363894;


    public static final int sensorsdata_analytics_loading_image3 = 2131363895;


    public static final int sensorsdata_analytics_loading_image4 = 2131363896;


    public static final int seq = 2131363897;


    public static final int serial = 2131363898;


    public static final int service_icon = 2131363900;


    public static final int service_life_wrapper = 2131363901;


    public static final int service_title = 2131363902;


    public static final int services = 2131363903;


    public static final int shade = 2131363905;


    public static final int shadow = 2131363906;


    public static final int shadow_bg = 2131363907;


    public static final int share = 2131363908;


    public static final int share_app_container = 2131363909;


    public static final int share_app_content = 2131363910;


    public static final int share_app_icon = 2131363911;


    public static final int share_app_name = 2131363912;


    public static final int share_cancel = 2131363914;


    public static final int share_channels = 2131363915;


    public static final int share_content = 2131363916;


    public static final int share_content_divider = 2131363917;


    public static final int share_download = 2131363919;


    public static final int share_progress_view = 2131363921;


    public static final int share_wechat = 2131363922;


    public static final int share_wechat_moment = 2131363923;


    public static final int sharedValueSet = 2131363924;


    public static final int sharedValueUnset = 2131363925;


    public static final int sharp_icon = 2131363926;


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


    public static final int show_full = 2131363938;


    public static final int show_member_intro = 2131363939;


    public static final int show_simple = 2131363940;


    public static final int shrink = 2131363941;


    public static final int sign = 2131363942;


    public static final int sign_agreement = 2131363943;


    public static final int sign_desc = 2131363944;


    public static final int sign_icon = 2131363945;


    public static final int simple_player = 2131363946;


    public static final int sin = 2131363947;


    public static final int single_func_arrow = 2131363948;


    public static final int single_func_bar = 2131363949;


    public static final int single_func_icon = 2131363950;


    public static final int single_func_qa = 2131363951;


    public static final int single_func_red_dot = 2131363952;


    public static final int single_func_title = 2131363953;


    public static final int single_mode = 2131363954;


    public static final int single_option_bg = 2131363955;


    public static final int single_option_text = 2131363956;


    public static final int size = 2131363957;


    public static final int skip = 2131363958;


    public static final int skip_verify = 2131363960;


    public static final int skipped = 2131363961;


    public static final int slash = 2131363962;


    public static final int slide = 2131363963;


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


    public static final int solution_container = 2131363979;


    public static final int source_filter_bar = 2131363980;


    public static final int south = 2131363981;


    public static final int space_view = 2131363982;


    public static final int spacer = 2131363983;


    public static final int spec_container = 2131363984;


    public static final int spec_dialog = 2131363985;


    public static final int spec_items = 2131363986;


    public static final int spec_title = 2131363987;


    public static final int spec_trigger = 2131363988;


    public static final int special_effects_controller_view_tag = 2131363989;


    public static final int specs = 2131363990;


    public static final int speed = 2131363991;


    public static final int speed_triple_play_speed_arrow = 2131363992;


    public static final int speed_triple_play_speed_bg = 2131363993;


    public static final int speed_triple_play_speed_text = 2131363994;


    public static final int speed_triple_play_speed_text2 = 2131363995;


    public static final int spherical_gl_surface_view = 2131363996;


    public static final int spline = 2131363997;


    public static final int split_action_bar = 2131363998;


    /**
     * spread takes 2131364012 after split_action_bar's 2131363998. The 13 numbers in between
     * belong to no field.
     */
    public static final int spread = 2131364012;


    public static final int spread_inside = 2131364013;


    public static final int spring = 2131364014;


    public static final int spu_choosing = 2131364015;


    public static final int square = 2131364016;


    public static final int src_atop = 2131364017;


    public static final int src_in = 2131364018;


    public static final int src_over = 2131364019;


    public static final int stage_name = 2131364020;


    public static final int stage_name_index = 2131364021;


    public static final int stage_pause = 2131364022;


    public static final int stage_target = 2131364023;


    public static final int stage_time = 2131364024;


    public static final int stage_title = 2131364025;


    public static final int standard = 2131364026;


    public static final int star_progress_bar = 2131364027;


    public static final int start = 2131364028;


    public static final int startHorizontal = 2131364029;


    public static final int startToEnd = 2131364030;


    public static final int startVertical = 2131364031;


    public static final int start_pk_view = 2131364032;


    public static final int stat_btn = 2131364033;


    public static final int stat_label = 2131364034;


    public static final int stat_text = 2131364035;


    public static final int stat_view_root = 2131364036;


    public static final int staticLayout = 2131364037;


    public static final int staticPostLayout = 2131364038;


    public static final int status = 2131364039;


    public static final int status_bar_latest_event_content = 2131364040;


    public static final int status_btn = 2131364041;


    public static final int status_btn_bg = 2131364042;


    public static final int status_button = 2131364043;


    public static final int status_cnt = 2131364044;


    public static final int status_container = 2131364045;


    public static final int status_name = 2131364046;


    public static final int statusbarutil_fake_status_bar_view = 2131364047;


    public static final int statusbarutil_translucent_view = 2131364048;


    public static final int stick_to_top_icon = 2131364050;


    public static final int sticky_header = 2131364051;


    public static final int sticky_header_arrow = 2131364052;


    public static final int sticky_header_content = 2131364053;


    public static final int sticky_header_count = 2131364054;


    public static final int sticky_header_sub_title = 2131364055;


    public static final int sticky_header_title = 2131364056;


    public static final int stop = 2131364057;


    public static final int stretch = 2131364058;


    public static final int stroke = 2131364059;


    public static final int stroke_download = 2131364060;


    public static final int stroke_download_finished = 2131364061;


    public static final int student_stroke_container = 2131364062;


    public static final int student_stroke_view = 2131364063;


    public static final int study_data = 2131364064;


    public static final int study_data_divider = 2131364065;


    public static final int study_data_duration = 2131364066;


    public static final int study_data_duration_value = 2131364067;


    public static final int study_data_wankelv = 2131364068;


    public static final int study_data_wankelv_value = 2131364069;


    /**
     * subTitle (2131364070), sub_title (2131364072) and subtitle (2131364084) are three separate
     * fields with different values.
     */
    public static final int subTitle = 2131364070;


    public static final int sub_tab_layout = 2131364071;


    public static final int sub_title = 2131364072;


    public static final int sub_title_arrow = 2131364073;


    public static final int sub_title_group = 2131364074;


    public static final int subject_filter_bar = 2131364075;


    public static final int submenuarrow = 2131364077;


    public static final int submit = 2131364078;


    public static final int submitBtn = 2131364079;


    public static final int submit_area = 2131364080;


    public static final int submit_bg = 2131364081;


    public static final int submit_btn = 2131364082;


    public static final int submit_container = 2131364083;


    public static final int subtitle = 2131364084;


    public static final int success_icon = 2131364089;


    public static final int suggest = 2131364090;


    public static final int summary = 2131364091;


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


    /**
     * surfaceView (2131364106) and surface_view (2131364107) are adjacent but distinct values.
     */
    public static final int surfaceView = 2131364106;


    public static final int surface_view = 2131364107;


    public static final int svga = 2131364108;


    public static final int swipe = 2131364109;


    public static final int switcher = 2131364113;


    public static final int switcher_arrow = 2131364114;


    public static final int switcher_text = 2131364115;


    public static final int system_lecture_phase_icon = 2131364116;


    public static final int tab = 2131364117;


    public static final int tabMode = 2131364118;


    public static final int tab_arrow = 2131364119;


    public static final int tab_back = 2131364120;


    /**
     * tab_container is a blank final, assigned 2131364122 in the static block. It comes after
     * tab_back (2131364120); 2131364121 before it is unused, and tab_divider follows at
     * 2131364123.
     */
    public static final int tab_container;


    public static final int tab_divider = 2131364123;


    public static final int tab_icon = 2131364125;


    public static final int tab_indicator = 2131364126;


    public static final int tab_layout = 2131364127;


    public static final int tab_layout_bg = 2131364128;


    public static final int tab_name = 2131364129;


    public static final int tab_online_user_count = 2131364130;


    public static final int tab_shade = 2131364131;


    public static final int tab_shadow = 2131364132;


    public static final int tab_text = 2131364133;


    public static final int tab_title = 2131364134;


    public static final int tabs = 2131364135;


    public static final int tag = 2131364136;


    public static final int tag_accessibility_actions = 2131364137;


    public static final int tag_accessibility_clickable_spans = 2131364138;


    public static final int tag_accessibility_heading = 2131364139;


    public static final int tag_accessibility_pane_title = 2131364140;


    public static final int tag_container = 2131364141;


    public static final int tag_filter_view = 2131364142;


    public static final int tag_group_name = 2131364143;


    public static final int tag_item = 2131364144;


    public static final int tag_list = 2131364145;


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


    public static final int target = 2131364158;


    /**
     * target_1 to target_3 are consecutive from 2131364159, so target_1 + (n - 1) gives target_n
     * for n from 1 to 3.
     */
    public static final int target_1 = 2131364159;


    public static final int target_2 = 2131364160;


    public static final int target_3 = 2131364161;


    public static final int target_icon = 2131364162;


    public static final int target_index = 2131364163;


    public static final int target_name = 2131364164;


    public static final int target_value = 2131364165;


    /**
     * teacher1 to teacher3 are consecutive from 2131364168. teacher_avatar1 to 3 (from 2131364172)
     * and teacher_name1 to 3 (from 2131364188) form similar runs of three.
     */
    public static final int teacher1 = 2131364168;


    public static final int teacher2 = 2131364169;


    public static final int teacher3 = 2131364170;


    public static final int teacher_avatar = 2131364171;


    public static final int teacher_avatar1 = 2131364172;


    public static final int teacher_avatar2 = 2131364173;


    public static final int teacher_avatar3 = 2131364174;


    public static final int teacher_brief = 2131364175;


    public static final int teacher_content_bg = 2131364176;


    public static final int teacher_desc = 2131364177;


    public static final int teacher_desc_divider = 2131364178;


    public static final int teacher_desc_title = 2131364179;


    public static final int teacher_divider = 2131364180;


    public static final int teacher_graph_view = 2131364181;


    public static final int teacher_info_audio_state = 2131364182;


    public static final int teacher_info_container = 2131364183;


    public static final int teacher_info_name = 2131364184;


    public static final int teacher_info_video_state = 2131364185;


    public static final int teacher_list = 2131364186;


    /**
     * teacher_name is a blank final, assigned 2131364187 in the static block, right after
     * teacher_list (2131364186). teacher_name1 through teacher_name3 follow at 2131364188 to
     * 2131364190 as ordinary constants.
     */
    public static final int teacher_name;


    public static final int teacher_name1 = 2131364188;


    public static final int teacher_name2 = 2131364189;


    public static final int teacher_name3 = 2131364190;


    public static final int teacher_name_icon = 2131364191;


    public static final int teacher_name_view = 2131364192;


    public static final int teacher_price_container = 2131364193;


    public static final int teacher_rating_bar = 2131364194;


    public static final int teacher_rest_count = 2131364195;


    public static final int teacher_score = 2131364196;


    public static final int teacher_score_bar = 2131364197;


    public static final int teacher_score_text = 2131364198;


    public static final int teacher_stroke_view = 2131364199;


    public static final int teacher_tag = 2131364200;


    public static final int teacher_tags = 2131364201;


    public static final int teacher_title = 2131364202;


    public static final int teachers = 2131364203;


    public static final int text = 2131364204;


    /**
     * text2 (2131364205) directly follows text (2131364204). There is no text1 field.
     */
    public static final int text2 = 2131364205;


    public static final int textSpacerNoButtons = 2131364207;


    public static final int textSpacerNoTitle = 2131364208;


    public static final int text_delete = 2131364211;


    public static final int text_desc = 2131364212;


    public static final int text_empty_tip = 2131364213;


    public static final int text_empty_tip_only = 2131364214;


    public static final int text_input = 2131364215;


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


    public static final int thumbnail = 2131364233;


    public static final int ticketTypeIcon = 2131364234;


    public static final int time = 2131364235;


    public static final int time_container = 2131364237;


    /**
     * time_divide_line is assigned 2131364238 in the static block, after time_container
     * (2131364237). 2131364239 and 2131364240 before time_filter_bar (2131364241) are unused.
     */
    public static final int time_divide_line;


    public static final int time_filter_bar = 2131364241;


    public static final int time_ic = 2131364242;


    public static final int time_icon = 2131364243;


    public static final int time_limit = 2131364244;


    public static final int time_line_dot = 2131364245;


    public static final int timer_close = 2131364246;


    public static final int timer_close_txt = 2131364247;


    public static final int tip = 2131364248;


    public static final int tipMessage = 2131364249;


    public static final int tip_fullscreen_message = 2131364250;


    public static final int tip_fullscreen_tip = 2131364251;


    public static final int tip_view = 2131364254;


    public static final int tips = 2131364255;


    public static final int tips_container = 2131364256;


    public static final int tips_content = 2131364257;


    /**
     * tips_content_1 to tips_content_4 are consecutive from 2131364258. tips_point_1 to
     * tips_point_4 form a second run from 2131364263. Index n maps to base + (n - 1) within each
     * run.
     */
    public static final int tips_content_1 = 2131364258;


    public static final int tips_content_2 = 2131364259;


    public static final int tips_content_3 = 2131364260;


    public static final int tips_content_4 = 2131364261;


    public static final int tips_label = 2131364262;


    public static final int tips_point_1 = 2131364263;


    public static final int tips_point_2 = 2131364264;


    public static final int tips_point_3 = 2131364265;


    public static final int tips_point_4 = 2131364266;


    public static final int tips_text = 2131364267;


    public static final int tips_title = 2131364268;


    public static final int title = 2131364269;


    public static final int titleDividerNoCustom = 2131364270;


    /**
     * title_all is a blank final, assigned 2131364271 in the static block, right after
     * titleDividerNoCustom (2131364270).
     */
    public static final int title_all;


    /**
     * title_arrow is assigned 2131364272 in the static block, one above title_all and one below
     * title_background (2131364273).
     */
    public static final int title_arrow;


    public static final int title_background = 2131364273;


    public static final int title_bar = 2131364274;


    public static final int title_bar_answer_card = 2131364275;


    public static final int title_bar_back_btn = 2131364277;


    public static final int title_bar_back_icon = 2131364278;


    public static final int title_bar_back_img = 2131364279;


    public static final int title_bar_back_text = 2131364280;


    public static final int title_bar_close = 2131364281;


    public static final int title_bar_container = 2131364282;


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


    public static final int title_bg = 2131364295;


    /**
     * title_container is assigned 2131364296 in the static block, after title_bg (2131364295).
     */
    public static final int title_container;


    /**
     * title_divider gets 2131364297 in the static block, one below title_divider_line
     * (2131364298), which is an ordinary constant.
     */
    public static final int title_divider;


    public static final int title_divider_line = 2131364298;


    public static final int title_full = 2131364299;


    public static final int title_group = 2131364300;


    /**
     * title_icon is assigned 2131364301 in the static block, after title_group (2131364300).
     * 2131364302 and 2131364303 are unused, and title_number follows at 2131364304.
     */
    public static final int title_icon;


    public static final int title_number = 2131364304;


    public static final int title_scan = 2131364305;


    public static final int title_scan_level_two = 2131364306;


    public static final int title_simple = 2131364307;


    public static final int title_tags_tags = 2131364308;


    public static final int title_tags_title = 2131364309;


    public static final int title_template = 2131364310;


    public static final int title_text_view = 2131364311;


    public static final int title_view = 2131364313;


    public static final int to_episode = 2131364314;


    public static final int to_exercise = 2131364315;


    public static final int to_verify = 2131364316;


    public static final int to_video = 2131364317;


    public static final int top = 2131364319;


    public static final int topPanel = 2131364320;


    public static final int top_bar = 2131364323;


    public static final int top_bar_bg = 2131364324;


    public static final int top_bar_container = 2131364325;


    public static final int top_bar_play_speed_button = 2131364326;


    public static final int top_bg = 2131364327;


    public static final int top_divider = 2131364328;


    public static final int top_icon = 2131364329;


    public static final int top_img = 2131364330;


    public static final int top_offset = 2131364331;


    public static final int top_shadow = 2131364332;


    public static final int top_title = 2131364333;


    public static final int top_view_bg = 2131364334;


    public static final int total = 2131364335;


    public static final int total_discount_container = 2131364336;


    public static final int total_duration = 2131364337;


    public static final int total_episode_count = 2131364338;


    public static final int total_episode_title = 2131364339;


    public static final int total_fee = 2131364340;


    public static final int total_fee_container = 2131364341;


    public static final int total_fee_divider = 2131364342;


    public static final int total_score = 2131364343;


    public static final int total_title = 2131364344;


    public static final int touch_outside = 2131364345;


    public static final int transition = 2131364348;


    public static final int transition_current_scene = 2131364351;


    public static final int transition_layout_save = 2131364352;


    public static final int transition_position = 2131364353;


    public static final int transition_scene_layoutid_cache = 2131364354;


    public static final int transition_transform = 2131364355;


    public static final int trial = 2131364356;


    public static final int triangle = 2131364357;


    public static final int true_or_false_icon = 2131364358;


    public static final int tuicore_permission_layout = 2131364359;


    public static final int tutor_avatar = 2131364360;


    public static final int tutor_condition_group = 2131364361;


    public static final int tutor_content_bottom = 2131364362;


    public static final int tv_dialog_msg = 2131364363;


    public static final int type = 2131364364;


    public static final int type_name = 2131364365;


    public static final int type_name_layout = 2131364366;


    public static final int type_recommend = 2131364367;


    public static final int unchecked = 2131364368;


    public static final int unfinished_exercise_count = 2131364369;


    public static final int unhide_lecture_icon = 2131364370;


    public static final int uniform = 2131364371;


    public static final int unit = 2131364372;


    public static final int unlabeled = 2131364373;


    public static final int unread_num = 2131364374;


    public static final int up = 2131364375;


    public static final int update_address = 2131364376;


    public static final int update_hint = 2131364377;


    public static final int upgrade_app_version = 2131364379;


    public static final int upgrade_bottom = 2131364380;


    public static final int upgrade_btn = 2131364381;


    public static final int upgrade_desc = 2131364382;


    public static final int upgrade_top = 2131364383;


    public static final int upload_image = 2131364384;


    public static final int upload_tip = 2131364385;


    public static final int upload_title = 2131364386;


    public static final int use = 2131364387;


    public static final int useLogo = 2131364388;


    public static final int use_hint = 2131364389;


    public static final int use_hint_title = 2131364390;


    public static final int use_hint_wrapper = 2131364391;


    public static final int use_info = 2131364392;


    public static final int use_period = 2131364393;


    public static final int use_period_wrapper = 2131364394;


    public static final int user_avatar = 2131364395;


    public static final int user_info_arrow_view = 2131364396;


    public static final int user_info_part = 2131364397;


    public static final int user_info_tips_view = 2131364398;


    public static final int user_name = 2131364399;


    public static final int user_summary = 2131364400;


    public static final int user_summary_container = 2131364401;


    public static final int user_vip_icon = 2131364402;


    public static final int utvBottomIconView = 2131364403;


    public static final int utvLeftIconView = 2131364404;


    public static final int utvRightIconView = 2131364405;


    public static final int utvTopIconView = 2131364406;


    public static final int vap_view = 2131364407;


    public static final int verify = 2131364408;


    public static final int vertical = 2131364410;


    public static final int vertical_only = 2131364411;


    public static final int video_ai_catalog_entry_icon = 2131364412;


    public static final int video_ai_catalog_view = 2131364413;


    public static final int video_analysis = 2131364414;


    public static final int video_area = 2131364415;


    public static final int video_center_loading = 2131364416;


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


    public static final int video_land_bar_time_curr = 2131364432;


    public static final int video_land_bar_time_total = 2131364433;


    public static final int video_land_bar_title = 2131364434;


    public static final int video_land_bar_top_bg = 2131364435;


    public static final int video_land_speed = 2131364436;


    public static final int video_land_teacher_container = 2131364437;


    public static final int video_loading = 2131364438;


    public static final int video_play_big = 2131364439;


    public static final int video_player_view = 2131364440;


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


    public static final int view = 2131364454;


    public static final int viewCircleProgress = 2131364456;


    public static final int viewClose = 2131364457;


    public static final int viewContentTitleClickArea = 2131364459;


    public static final int viewDocIcon = 2131364462;


    public static final int viewDocLabel = 2131364463;


    public static final int viewGiftIcon = 2131364464;


    public static final int viewGiftLabel = 2131364465;


    public static final int viewInfo = 2131364466;


    public static final int viewJoin = 2131364467;


    /**
     * viewMask1 to viewMask3 are consecutive from 2131364468.
     */
    public static final int viewMask1 = 2131364468;


    public static final int viewMask2 = 2131364469;


    public static final int viewMask3 = 2131364470;


    public static final int viewMineProgress = 2131364471;


    public static final int viewMsgAndMicViewPager = 2131364472;


    /**
     * viewPager (2131364473) and view_pager (2131364489) are distinct fields 16 apart.
     */
    public static final int viewPager = 2131364473;


    public static final int viewPercent = 2131364474;


    public static final int viewPlayListClickArea = 2131364475;


    public static final int viewProgressInfo = 2131364476;


    public static final int viewQuestionIcon = 2131364477;


    public static final int viewQuestionLabel = 2131364478;


    public static final int viewScan = 2131364480;


    public static final int viewStudentProgress = 2131364482;


    public static final int viewStudyChart = 2131364483;


    public static final int viewTeacherProgress = 2131364484;


    public static final int viewTitle = 2131364485;


    public static final int view_asked_question = 2131364486;


    public static final int view_asked_question_arrow = 2131364487;


    public static final int view_offset_helper = 2131364488;


    public static final int view_pager = 2131364489;


    public static final int view_progress = 2131364490;


    public static final int view_tip = 2131364491;


    public static final int view_transition = 2131364492;


    public static final int view_tree_lifecycle_owner = 2131364493;


    public static final int view_tree_on_back_pressed_dispatcher_owner = 2131364494;


    public static final int view_tree_saved_state_registry_owner = 2131364495;


    public static final int view_tree_view_model_store_owner = 2131364496;


    public static final int viewfinder = 2131364497;


    public static final int viewfinderView = 2131364498;


    public static final int vip_icon = 2131364499;


    public static final int visible = 2131364500;


    public static final int visible_removing_fragment_view_tag = 2131364501;


    public static final int volume = 2131364502;


    public static final int volume_container = 2131364503;


    public static final int volume_down = 2131364504;


    public static final int volume_icon = 2131364505;


    public static final int volume_label = 2131364506;


    public static final int volume_seek_bar = 2131364507;


    public static final int volume_up = 2131364508;


    public static final int vp_month = 2131364509;


    public static final int vp_week = 2131364510;


    public static final int vs = 2131364511;


    public static final int wankelv = 2131364512;


    public static final int wankelv_icon = 2131364513;


    public static final int wankelv_value = 2131364514;


    public static final int watch_later = 2131364515;


    public static final int watch_progress = 2131364516;


    public static final int web_view = 2131364517;


    public static final int web_view_container = 2131364518;


    /**
     * west takes 2131364547 after web_view_container's 2131364518. The 28 numbers in between
     * belong to no field.
     */
    public static final int west = 2131364547;


    public static final int when_playing = 2131364548;


    public static final int white_divider = 2131364549;


    public static final int width = 2131364550;


    public static final int withText = 2131364551;


    public static final int with_icon = 2131364552;


    public static final int withinBounds = 2131364553;


    public static final int wrap = 2131364554;


    public static final int wrap_content = 2131364555;


    public static final int wrap_content_constrained = 2131364556;


    public static final int wrapper = 2131364557;


    public static final int wrong = 2131364558;


    public static final int wrong_again = 2131364559;


    public static final int wrong_analysis_1 = 2131364560;


    public static final int wrong_fix = 2131364561;


    public static final int x_left = 2131364562;


    public static final int x_right = 2131364563;


    /**
     * year_picker takes 2131364565, skipping 2131364564 after x_right.
     */
    public static final int year_picker = 2131364565;


    public static final int yuv_close = 2131364566;


    public static final int yuv_loading = 2131364567;


    public static final int yuv_player = 2131364568;


    /**
     * zoom holds the highest value, 2131364569. It and all values below it fit in an int with room
     * to spare, since Integer.MAX_VALUE is 2147483647.
     */
    public static final int zoom = 2131364569;


    static {
        // The static block runs once, when the JVM initialises ViewIds3, and sets the 23 blank
        // finals in textual order. Java requires each blank static final to be assigned exactly
        // once here. Deleting a line leaves that field unassigned, and assigning one twice is also
        // rejected, so both mistakes stop compilation.
        action_icon = 2131361870;
        // divider gets 2131362475, the gap between divide_line and divider_anchor.
        divider = 2131362475;
        // empty_episodes_container takes 2131362559, following empty_container.
        empty_episodes_container = 2131362559;
        // These four lines give episode_exercise, episode_exercise_container,
        // episode_exercise_icon and episode_list the consecutive values 2131362583 to 2131362586.
        episode_exercise = 2131362583;
        episode_exercise_container = 2131362584;
        episode_exercise_icon = 2131362585;
        episode_list = 2131362586;
        // episode_name and episode_status take 2131362589 and 2131362595, each filling a single
        // gap in the episode_ run.
        episode_name = 2131362589;
        episode_status = 2131362595;
        // episodes_num takes 2131362600, the gap between episode_tree and error_message.
        episodes_num = 2131362600;
        // ke_content and ke_title take the adjacent values 2131362976 and 2131362977, just before
        // kefu.
        ke_content = 2131362976;
        ke_title = 2131362977;
        // material_container (2131363122) and material_status (2131363131) each fill a single gap
        // among the material_ constants.
        material_container = 2131363122;
        material_status = 2131363131;
        // play_btn takes 2131363489, one below play_button.
        play_btn = 2131363489;
        // tab_container takes 2131364122, between tab_back and tab_divider.
        tab_container = 2131364122;
        // teacher_name takes 2131364187, directly before teacher_name1.
        teacher_name = 2131364187;
        // time_divide_line takes 2131364238, right after time_container.
        time_divide_line = 2131364238;
        // title_all and title_arrow take the adjacent values 2131364271 and 2131364272.
        title_all = 2131364271;
        title_arrow = 2131364272;
        // title_container and title_divider take the adjacent values 2131364296 and 2131364297.
        title_container = 2131364296;
        title_divider = 2131364297;
        // title_icon takes 2131364301, the largest value set in this block.
        title_icon = 2131364301;
    }
}
