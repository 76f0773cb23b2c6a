/*
 * Declares named int constants and nothing else: no methods, no instances, and no state that
 * changes at run time. The constants form two runs. The first is ordered by name in plain
 * character-code order, and its values rise with that order. The second, shorter run near the end
 * is also name-ordered and rising, but its values fall into gaps that the first run leaves. Each
 * field is a compile-time constant expression, so javac copies the literal number into every class
 * that reads it. A value edited here therefore reaches a reader only after that reader is
 * recompiled.
 */
package unnamed;

/**
 * Declared final and holding only static fields, so no instance carries data and every reader
 * names the class directly. The class holds 1041 constants: 931 in the first sorted run and 110 in
 * the second.
 */
public final class ViewResourceIds {
  /**
   * ALT has the smallest value in the class, 2131361792. zoom, at the end of the first run, has
   * the largest, 2131364569. The 2778 numbers in that span carry only 1041 names, so most numbers
   * inside the range belong to no constant here.
   */
  public static final int ALT = 2131361792;

  /**
   * Every field is a constant variable in the Java language sense. Reading one does not trigger
   * initialization of this class, and the reader's bytecode holds the number itself rather than a
   * field reference. BOTTOM_END is 2131361793, exactly one above ALT.
   */
  public static final int BOTTOM_END = 2131361793;

  /**
   * Names that begin with an upper-case letter take the lowest values, 2131361792 through
   * 2131361812, ahead of every lower-case name. This follows character-code order, where 'Z' (90)
   * sorts before 'a' (97).
   */
  public static final int BOTTOM_START = 2131361794;

  /**
   * Names compare character by character by code, so BOTTOM_START (2131361794) comes before
   * Backward (2131361795). The deciding second letters are 'O' (79) and 'a' (97).
   */
  public static final int Backward = 2131361795;

  public static final int CTRL = 2131361796;

  /**
   * Clear (2131361797) follows CTRL (2131361796) for the same reason: at the second letter, 'T'
   * (84) sorts before 'l' (108).
   */
  public static final int Clear = 2131361797;

  public static final int FUNCTION = 2131361798;

  /**
   * Forward is 2131361801, three above FUNCTION at 2131361798, and neither 2131361799 nor
   * 2131361800 appears in this class. Adding 1 to one id does not reliably give the next name's
   * id; always use the named field.
   */
  public static final int Forward = 2131361801;

  public static final int META = 2131361802;

  /**
   * NO_DEBUG is 2131361804, and 2131361803 belongs to no name. A lookup that walks numbers from
   * META (2131361802) upward must expect holes like this one.
   */
  public static final int NO_DEBUG = 2131361804;

  public static final int SHIFT = 2131361805;

  /**
   * SHOW_ALL, SHOW_PATH and SHOW_PROGRESS hold three consecutive numbers rather than separate
   * bits. For example, SHOW_ALL | SHOW_PATH is 2131361806 | 2131361807 = 2131361807, which equals
   * SHOW_PATH alone, so OR-ing them loses which names were combined.
   */
  public static final int SHOW_ALL = 2131361806;

  public static final int SHOW_PATH = 2131361807;

  public static final int SHOW_PROGRESS = 2131361808;

  public static final int SYM = 2131361809;

  /**
   * TOP_END is 2131361811, and 2131361810 is skipped after SYM (2131361809). TOP_END and TOP_START
   * are adjacent because "TOP_E" sorts before "TOP_S".
   */
  public static final int TOP_END = 2131361811;

  public static final int TOP_START = 2131361812;

  /**
   * accelerate is the first lower-case name, at 2131361815. The two numbers after TOP_START
   * (2131361812), 2131361813 and 2131361814, carry no name here.
   */
  public static final int accelerate = 2131361815;

  /**
   * Sits one below accessibility_custom_action_0. "accessibility_a" sorts before
   * "accessibility_c", so this single name comes ahead of the whole numbered family.
   */
  public static final int accessibility_action_clickable_span = 2131361816;

  /**
   * The numbered suffixes sort as text, not as numbers. _0 is 2131361817, _1 is 2131361818, and
   * _10 through _19 follow at 2131361819 through 2131361828, before _2. An index n cannot be
   * turned into an id by adding n to _0; map each index to its field explicitly.
   */
  public static final int accessibility_custom_action_0 = 2131361817;

  public static final int accessibility_custom_action_1 = 2131361818;

  /**
   * _10 is 2131361819, which is _0 plus 2, not _0 plus 10. Code computing _0 + 2 to reach _2 would
   * land on _10 instead.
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
   * _2 is 2131361829, the value right after _19 (2131361828). The single-digit names reappear in
   * the order only once each ten-name group beginning with that digit has run out.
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
   * _3 is 2131361840, right after _29 at 2131361839. _30 and _31 follow at 2131361841 and
   * 2131361842, before _4 at 2131361843.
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
   * _9 closes the family at 2131361848. The 32 names _0 to _31 fill 2131361817 through 2131361848
   * with no gap, since 2131361848 − 2131361817 + 1 = 32.
   */
  public static final int accessibility_custom_action_9 = 2131361848;

  /**
   * action0 is 2131361855, so the six numbers 2131361849 through 2131361854 are unnamed here. '0'
   * (48) sorts before 'D' (68), which puts action0 ahead of actionDown.
   */
  public static final int action0 = 2131361855;

  public static final int actionDown = 2131361856;

  public static final int actionDownUp = 2131361857;

  public static final int actionUp = 2131361858;

  /**
   * action_bar (2131361859) comes after actionUp (2131361858) because '_' (95) sorts after every
   * upper-case letter. The result is the order action0, actionD…, actionU…, action_….
   */
  public static final int action_bar = 2131361859;

  public static final int action_bar_activity_content = 2131361860;

  public static final int action_bar_container = 2131361861;

  public static final int action_bar_root = 2131361862;

  public static final int action_bar_spinner = 2131361863;

  public static final int action_bar_subtitle = 2131361864;

  public static final int action_bar_title = 2131361865;

  /**
   * action_container is 2131361867, and 2131361866 after action_bar_title (2131361865) belongs to
   * no name. "action_bar" names sort before "action_c" names.
   */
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
   * add, add_group and add_text step by 4: 2131361880, 2131361884 and 2131361888. The numbers
   * between them belong to no constant in this class.
   */
  public static final int add = 2131361880;

  public static final int add_group = 2131361884;

  public static final int add_text = 2131361888;

  /**
   * These three "addition_info" names are consecutive, 2131361891 to 2131361893. The next name,
   * album at 2131361919, jumps by 26.
   */
  public static final int addition_info_divider = 2131361891;

  public static final int addition_info_flow = 2131361892;

  public static final int addition_info_group = 2131361893;

  public static final int album = 2131361919;

  public static final int alertTitle = 2131361920;

  public static final int aligned = 2131361921;

  public static final int all = 2131361922;

  public static final int allStates = 2131361923;

  /**
   * all_analysis_1 is 2131361925. Its sibling all_analysis_0, at 2131361924, is declared in the
   * second run near the end of the class, not beside it.
   */
  public static final int all_analysis_1 = 2131361925;

  public static final int always = 2131361931;

  public static final int androidx_window_activity_scope = 2131361936;

  public static final int anim_view = 2131361938;

  public static final int animateToEnd = 2131361939;

  public static final int animateToStart = 2131361940;

  /**
   * answer_card_item_option is 2131361943. The second run's answer_card_panel,
   * answer_card_recycler and answer_card_submit take 2131361944 to 2131361946, so the four
   * answer_card names together form one unbroken block split across two places in the class.
   */
  public static final int answer_card_item_option = 2131361943;

  /**
   * antiClockwise (2131361950), anticipate (2131361951) and anticlockwise (2131361952) are three
   * separate ids. 'C' (67) sorts before 'c' (99), and "antici" sorts before "anticl", so two names
   * that differ only in one letter's case still get distinct values and are not interchangeable.
   */
  public static final int antiClockwise = 2131361950;

  public static final int anticipate = 2131361951;

  public static final int anticlockwise = 2131361952;

  public static final int arc = 2131361958;

  public static final int arrow = 2131361959;

  public static final int arrow_view = 2131361960;

  public static final int asConfigured = 2131361961;

  public static final int async = 2131361966;

  public static final int audio_control_view_container = 2131361970;

  public static final int audition = 2131361979;

  /**
   * auto is 2131362004, 25 above audition at 2131361979. The auto… names that follow climb one by
   * one to automatic at 2131362010.
   */
  public static final int auto = 2131362004;

  public static final int autoComplete = 2131362005;

  public static final int autoCompleteToEnd = 2131362006;

  public static final int autoCompleteToStart = 2131362007;

  public static final int auto_center = 2131362008;

  public static final int auto_focus = 2131362009;

  public static final int automatic = 2131362010;

  public static final int avatar1 = 2131362012;

  public static final int avatar2 = 2131362013;

  public static final int avatar3 = 2131362014;

  /**
   * back (2131362031) is 17 above avatar3 (2131362014). avatar1 to avatar3 run consecutively from
   * 2131362012, so their suffix does match an offset, but only within those three.
   */
  public static final int back = 2131362031;

  public static final int back_button = 2131362032;

  public static final int back_img_in = 2131362035;

  public static final int back_layout = 2131362036;

  public static final int back_layout_landscape = 2131362037;

  public static final int background_image = 2131362040;

  public static final int background_view = 2131362042;

  public static final int barrier = 2131362047;

  public static final int baseline = 2131362048;

  public static final int beginning = 2131362055;

  public static final int bestChoice = 2131362056;

  public static final int blocking = 2131362069;

  public static final int both_month_week_view = 2131362076;

  /**
   * bottom is 2131362077. The second run's bottom_bar (2131362081) and bottom_bar_bg (2131362082)
   * sit between it and bottom_bar_left_btn (2131362086), so a value search over this prefix has to
   * cover both runs.
   */
  public static final int bottom = 2131362077;

  public static final int bottom_bar_left_btn = 2131362086;

  public static final int bottom_bar_play_speed_button = 2131362087;

  public static final int bottom_bar_right_btn = 2131362088;

  public static final int bottom_card_shadow = 2131362093;

  public static final int bottom_divider = 2131362095;

  public static final int bottom_line = 2131362098;

  public static final int bounce = 2131362104;

  public static final int btn_color_blue = 2131362112;

  public static final int btn_color_delete = 2131362113;

  public static final int btn_color_green = 2131362114;

  public static final int btn_color_pink = 2131362115;

  public static final int btn_copy_to_clipboard = 2131362116;

  public static final int btn_left = 2131362117;

  public static final int btn_right = 2131362120;

  public static final int buttonPanel = 2131362125;

  public static final int callMeasure = 2131362137;

  public static final int camp = 2131362169;

  public static final int cancel_action = 2131362171;

  public static final int cancel_button = 2131362172;

  public static final int cancel_view = 2131362174;

  public static final int carryVelocity = 2131362181;

  /**
   * center, centerCrop and centerInside run 2131362191 to 2131362193. "center_" names follow
   * because '_' (95) sorts after the upper-case 'C' and 'I'.
   */
  public static final int center = 2131362191;

  public static final int centerCrop = 2131362192;

  public static final int centerInside = 2131362193;

  public static final int center_horizontal = 2131362194;

  public static final int center_progress_current = 2131362195;

  public static final int center_progress_direction = 2131362196;

  public static final int center_progress_total = 2131362197;

  public static final int center_vertical = 2131362198;

  /**
   * cet_question_option_content is 2131362200. The shorter name cet_question_option, at
   * 2131362199, is declared in the second run, one value below it.
   */
  public static final int cet_question_option_content = 2131362200;

  public static final int chain = 2131362201;

  public static final int chain2 = 2131362202;

  public static final int checkbox = 2131362231;

  public static final int checked = 2131362232;

  public static final int chronometer = 2131362235;

  public static final int circle_center = 2131362236;

  public static final int clear_text = 2131362239;

  public static final int click_area = 2131362240;

  public static final int clip_horizontal = 2131362241;

  public static final int clip_vertical = 2131362242;

  public static final int clockwise = 2131362243;

  public static final int closest = 2131362249;

  public static final int collapseActionView = 2131362261;

  public static final int collapse_view = 2131362262;

  public static final int color_container = 2131362263;

  public static final int compatible = 2131362276;

  public static final int complain_images = 2131362278;

  public static final int complain_input = 2131362279;

  public static final int complain_note = 2131362280;

  public static final int complain_type = 2131362284;

  public static final int compress = 2131362289;

  public static final int confirm_button = 2131362291;

  public static final int constraint = 2131362292;

  public static final int container_empty = 2131362303;

  public static final int container_report = 2131362304;

  public static final int container_root = 2131362305;

  /**
   * content is 2131362306. content_group (2131362313), from the second run, falls between
   * content_frame (2131362312) and content_view (2131362316).
   */
  public static final int content = 2131362306;

  public static final int contentPanel = 2131362307;

  public static final int content_container = 2131362310;

  public static final int content_frame = 2131362312;

  public static final int content_view = 2131362316;

  public static final int contiguous = 2131362317;

  public static final int continuousVelocity = 2131362318;

  public static final int coordinator = 2131362321;

  public static final int copy_container = 2131362324;

  public static final int cos = 2131362330;

  public static final int count = 2131362331;

  public static final int counterclockwise = 2131362334;

  /**
   * cover is 2131362361, 27 above counterclockwise (2131362334). The cover… names after it are not
   * consecutive either: cover_play_button is 2131362367.
   */
  public static final int cover = 2131362361;

  public static final int cover_play_button = 2131362367;

  public static final int cradle = 2131362373;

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

  public static final int delete_view = 2131362418;

  public static final int deltaRelative = 2131362419;

  public static final int design_bottom_sheet = 2131362428;

  public static final int design_menu_item_action_area = 2131362429;

  public static final int design_menu_item_action_area_stub = 2131362430;

  public static final int design_menu_item_text = 2131362431;

  public static final int design_navigation_view = 2131362432;

  /**
   * Each field is a constant expression, so callers may use these names as switch case labels.
   * javac rejects a switch with two equal labels, so giving two ids used in one switch the same
   * number would stop that caller compiling.
   */
  public static final int dialog_button = 2131362436;

  public static final int dialog_content = 2131362441;

  public static final int dialog_mask = 2131362444;

  public static final int dialog_message = 2131362445;

  public static final int dialog_negative_btn = 2131362446;

  public static final int dialog_not_alert_again = 2131362447;

  public static final int dialog_positive_btn = 2131362448;

  public static final int dialog_sure_btn = 2131362449;

  public static final int dialog_tilte = 2131362450;

  public static final int dialog_title = 2131362451;

  public static final int difficulty_label_view = 2131362455;

  public static final int difficulty_view = 2131362456;

  public static final int disableHome = 2131362459;

  public static final int disabled = 2131362463;

  public static final int disjoint = 2131362471;

  public static final int divider_label = 2131362478;

  public static final int divider_margin = 2131362480;

  public static final int divider_section = 2131362481;

  public static final int download_anim = 2131362489;

  public static final int download_ic = 2131362493;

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

  public static final int easeIn = 2131362534;

  public static final int easeInOut = 2131362535;

  public static final int easeOut = 2131362536;

  public static final int east = 2131362537;

  public static final int edge = 2131362538;

  public static final int edit_bg = 2131362541;

  public static final int edit_bg_view = 2131362542;

  public static final int edit_delete_bar = 2131362545;

  public static final int edit_delete_btn = 2131362546;

  public static final int edit_delete_select = 2131362547;

  public static final int edit_query = 2131362552;

  public static final int edit_view = 2131362554;

  public static final int elastic = 2131362555;

  public static final int embed = 2131362556;

  public static final int empty_icon = 2131362562;

  public static final int empty_sub_title = 2131362564;

  public static final int empty_title = 2131362567;

  public static final int empty_view = 2131362569;

  public static final int enabled = 2131362571;

  public static final int end = 2131362572;

  public static final int endToStart = 2131362573;

  public static final int end_padder = 2131362574;

  public static final int enterAlways = 2131362575;

  public static final int enterAlwaysCollapsed = 2131362576;

  public static final int exitUntilCollapsed = 2131362607;

  /**
   * The exo_ names run without a gap from 2131362608 (exo_ad_overlay) to 2131362656 (exo_vr): 49
   * names on 49 consecutive values. Inserting a name inside this block would need renumbering.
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

  public static final int expandable_cardview_title_custom = 2131362661;

  public static final int expanded_menu = 2131362662;

  public static final int export = 2131362664;

  /**
   * fade is 2131362677, 13 above export (2131362664). expend (2131362663), from the second run,
   * sits directly below export.
   */
  public static final int fade = 2131362677;

  public static final int fail_view = 2131362678;

  public static final int faq = 2131362680;

  public static final int fb_audio_progress = 2131362684;

  public static final int fb_audio_time_curr = 2131362685;

  public static final int fb_audio_time_total = 2131362686;

  public static final int fill = 2131362689;

  public static final int fillCenter = 2131362690;

  public static final int fillEnd = 2131362691;

  public static final int fillStart = 2131362692;

  public static final int fill_horizontal = 2131362693;

  public static final int fill_vertical = 2131362694;

  public static final int filled = 2131362695;

  /**
   * first_day_of_month is 2131362719. The gap after filled (2131362695) contains
   * filter_bar_container at 2131362697, which is declared in the second run.
   */
  public static final int first_day_of_month = 2131362719;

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

  public static final int gallery_Layout = 2131362774;

  public static final int gallery_Layout_landscape = 2131362775;

  public static final int ghost_view = 2131362785;

  public static final int ghost_view_holder = 2131362786;

  public static final int glide_custom_view_target_tag = 2131362793;

  public static final int gone = 2131362797;

  public static final int grid = 2131362802;

  public static final int group_divider = 2131362803;

  public static final int hardware = 2131362830;

  public static final int header_title = 2131362836;

  public static final int height = 2131362838;

  public static final int hint = 2131362847;

  public static final int home = 2131362859;

  public static final int homeAsUp = 2131362860;

  public static final int honorRequest = 2131362871;

  public static final int horizontal = 2131362872;

  public static final int horizontal_only = 2131362873;

  public static final int hour_picker = 2131362879;

  public static final int icon_group = 2131362893;

  public static final int ifRoom = 2131362894;

  public static final int ignore = 2131362895;

  public static final int ignoreRequest = 2131362896;

  /**
   * image is 2131362898, and the second run's image_container takes 2131362899 just after it.
   * "image_c" sorts before "image_e", which keeps image_empty at 2131362900.
   */
  public static final int image = 2131362898;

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

  public static final int info = 2131362920;

  public static final int inner = 2131362927;

  /**
   * input_bar is 2131362930. The input_… names from both runs interleave here: input_area
   * 2131362928, input_bg 2131362933, input_edit 2131362935 and input_panel 2131362940 all come
   * from the second run.
   */
  public static final int input_bar = 2131362930;

  public static final int input_limit_count = 2131362938;

  public static final int input_mask = 2131362939;

  public static final int input_pre_btn = 2131362941;

  public static final int input_send = 2131362942;

  public static final int invisible = 2131362953;

  public static final int inward = 2131362955;

  public static final int italic = 2131362957;

  public static final int item_touch_helper_previous_elevation = 2131362966;

  public static final int ivFlash = 2131362969;

  public static final int ivScan = 2131362970;

  /**
   * jumpToEnd and jumpToStart hold 2131362974 and 2131362975. keyboard_group follows at
   * 2131362997, and the 21 numbers in between include the second run's key_ block at 2131362981 to
   * 2131362996.
   */
  public static final int jumpToEnd = 2131362974;

  public static final int jumpToStart = 2131362975;

  public static final int keyboard_group = 2131362997;

  public static final int labeled = 2131363012;

  public static final int last_select_day = 2131363019;

  public static final int last_select_day_ignore_current = 2131363020;

  public static final int layout = 2131363028;

  public static final int left = 2131363042;

  public static final int leftToRight = 2131363045;

  public static final int legacy = 2131363052;

  public static final int line = 2131363055;

  public static final int line1 = 2131363056;

  public static final int line3 = 2131363057;

  public static final int linear = 2131363061;

  public static final int listMode = 2131363063;

  public static final int list_item = 2131363064;

  public static final int list_view = 2131363065;

  public static final int ll_top = 2131363071;

  public static final int ll_week = 2131363072;

  public static final int loading = 2131363074;

  public static final int loadmore_message = 2131363080;

  public static final int loadmore_progress = 2131363081;

  public static final int locale = 2131363082;

  public static final int lottie_layer_name = 2131363099;

  public static final int ltr = 2131363100;

  public static final int m3_side_sheet = 2131363101;

  public static final int main = 2131363102;

  public static final int main_container = 2131363103;

  public static final int marquee = 2131363106;

  public static final int mask = 2131363107;

  public static final int mask_view = 2131363110;

  public static final int masked = 2131363111;

  public static final int match_constraint = 2131363112;

  public static final int match_parent = 2131363113;

  /**
   * The material_clock names take eight consecutive values, 2131363114 to 2131363121. Then
   * 2131363122 and 2131363123 are skipped before material_hour_text_input at 2131363124.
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

  public static final int message = 2131363179;

  public static final int message_view = 2131363180;

  public static final int middle = 2131363196;

  public static final int mini = 2131363198;

  public static final int minute_picker = 2131363200;

  public static final int mirror = 2131363201;

  public static final int mock_focus_rect = 2131363202;

  public static final int mode_all = 2131363203;

  public static final int mode_fix = 2131363204;

  public static final int mode_only_current = 2131363205;

  public static final int mon = 2131363206;

  public static final int month_grid = 2131363208;

  public static final int month_navigation_bar = 2131363209;

  public static final int month_navigation_fragment_toggle = 2131363210;

  public static final int month_navigation_next = 2131363211;

  public static final int month_navigation_previous = 2131363212;

  public static final int month_picker = 2131363213;

  public static final int month_title = 2131363214;

  public static final int motion_base = 2131363221;

  /**
   * The mtrl_ names fill 2131363225 through 2131363247 with no gap: 23 names on 23 values, ordered
   * by name.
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

  public static final int multi_result_select_view = 2131363252;

  public static final int multiply = 2131363253;

  public static final int name_decoration = 2131363258;

  /**
   * The six navigation_bar_item names are consecutive, 2131363265 to 2131363270, and
   * navigation_header_container continues the block at 2131363271.
   */
  public static final int navigation_bar_item_active_indicator_view = 2131363265;

  public static final int navigation_bar_item_icon_container = 2131363266;

  public static final int navigation_bar_item_icon_view = 2131363267;

  public static final int navigation_bar_item_labels_group = 2131363268;

  public static final int navigation_bar_item_large_label_view = 2131363269;

  public static final int navigation_bar_item_small_label_view = 2131363270;

  public static final int navigation_header_container = 2131363271;

  public static final int never = 2131363275;

  public static final int neverCompleteToEnd = 2131363276;

  public static final int neverCompleteToStart = 2131363277;

  /**
   * noState (2131363284) precedes no_answer and no_answer_divider (2131363285 and 2131363286, both
   * from the second run) and no_score (2131363287). 'S' (83) sorts before '_' (95).
   */
  public static final int noState = 2131363284;

  public static final int no_score = 2131363287;

  public static final int none = 2131363289;

  public static final int normal = 2131363290;

  public static final int north = 2131363291;

  public static final int notification_background = 2131363300;

  public static final int notification_main_column = 2131363301;

  public static final int notification_main_column_container = 2131363302;

  public static final int off = 2131363318;

  public static final int on = 2131363322;

  public static final int only_month_view = 2131363339;

  public static final int only_week_view = 2131363340;

  public static final int option_btn_gray_result_view = 2131363345;

  public static final int outer = 2131363363;

  public static final int outline = 2131363364;

  public static final int outward = 2131363365;

  public static final int overshoot = 2131363366;

  public static final int packed = 2131363368;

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
   * pdf_view is 2131363453, 64 above pathRelative (2131363389). That is the largest step between
   * neighbouring names in this part of the class.
   */
  public static final int pdf_view = 2131363453;

  public static final int percent = 2131363455;

  public static final int performance = 2131363456;

  public static final int permission_reason = 2131363463;

  public static final int permission_reason_root = 2131363464;

  public static final int permission_title = 2131363466;

  public static final int pin = 2131363478;

  public static final int play_button = 2131363490;

  public static final int play_status = 2131363504;

  public static final int play_status_anim = 2131363505;

  public static final int play_status_bg = 2131363506;

  public static final int points = 2131363527;

  public static final int position = 2131363537;

  public static final int position_score_stat = 2131363539;

  public static final int position_text_view = 2131363540;

  public static final int postLayout = 2131363543;

  public static final int pressed = 2131363547;

  public static final int preview = 2131363548;

  public static final int preview_view = 2131363549;

  public static final int price_info = 2131363554;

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

  public static final int ptr_classic_header_rotate_view = 2131363594;

  public static final int ptr_classic_header_rotate_view_header_last_update = 2131363595;

  public static final int ptr_classic_header_rotate_view_header_text = 2131363596;

  public static final int ptr_classic_header_rotate_view_header_title = 2131363597;

  public static final int ptr_classic_header_rotate_view_progressbar = 2131363598;

  public static final int pull_refresh_container = 2131363601;

  /**
   * The qt_analytics_tag_view names fill 2131363615 through 2131363628: 14 names on 14 consecutive
   * values.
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

  public static final int radio = 2131363650;

  public static final int range_mode = 2131363651;

  public static final int rectangles = 2131363669;

  public static final int recycler_view_invalid_item_decoration_listener = 2131363674;

  public static final int repeat = 2131363685;

  public static final int replenish = 2131363688;

  public static final int report_difficulty_view = 2131363690;

  public static final int report_difficulty_view_shadow = 2131363691;

  public static final int restart = 2131363700;

  public static final int reverse = 2131363707;

  public static final int reverseSawtooth = 2131363708;

  public static final int rightToLeft = 2131363711;

  public static final int right_icon = 2131363717;

  public static final int right_side = 2131363719;

  public static final int ripple = 2131363722;

  public static final int rl_layout = 2131363723;

  public static final int root_container = 2131363726;

  public static final int root_view = 2131363727;

  public static final int rounded = 2131363732;

  public static final int row_index_key = 2131363733;

  public static final int rtl = 2131363734;

  public static final int sale_info = 2131363737;

  public static final int sat = 2131363740;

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
   * The scankit_ names take twelve consecutive values, 2131363756 to 2131363767, and score follows
   * directly at 2131363768.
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

  public static final int score = 2131363768;

  public static final int score_chart_view = 2131363772;

  public static final int score_group = 2131363774;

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

  public static final int scrollView = 2131363790;

  public static final int scroll_scratch = 2131363791;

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
   * The search_view_ names run 2131363813 to 2131363825: 13 consecutive values with no gap.
   * search_voice_btn follows at 2131363826.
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

  public static final int selectLayout = 2131363849;

  public static final int select_dialog_listview = 2131363855;

  public static final int selected = 2131363860;

  public static final int selection_type = 2131363870;

  /**
   * The sensors_analytics names fill 2131363871 to 2131363892. Their tag_view suffixes match the
   * qt_analytics family, but not at a fixed distance: the activity pair differs by 264 (2131363879
   * − 2131363615) and the fragment_name pair by 262 (2131363881 − 2131363619). Mapping one family
   * onto the other therefore has to go name by name.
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
   * The four sensorsdata loading names continue directly after
   * sensors_analytics_verification_code_title (2131363892), at 2131363893 to 2131363896.
   * "sensors_" sorts before "sensorsd" because '_' (95) is below 'd' (100).
   */
  public static final int sensorsdata_analytics_loading_image1 = 2131363893;

  public static final int sensorsdata_analytics_loading_image2 = 2131363894;

  public static final int sensorsdata_analytics_loading_image3 = 2131363895;

  public static final int sensorsdata_analytics_loading_image4 = 2131363896;

  public static final int share_app_container = 2131363909;

  public static final int share_app_content = 2131363910;

  public static final int share_app_icon = 2131363911;

  public static final int share_app_name = 2131363912;

  public static final int share_cancel = 2131363914;

  public static final int share_progress_view = 2131363921;

  public static final int sharedValueSet = 2131363924;

  public static final int sharedValueUnset = 2131363925;

  public static final int shortcut = 2131363928;

  public static final int showCustom = 2131363935;

  public static final int showHome = 2131363936;

  public static final int showTitle = 2131363937;

  public static final int shrink = 2131363941;

  public static final int sin = 2131363947;

  public static final int single_mode = 2131363954;

  public static final int skipped = 2131363961;

  public static final int slash = 2131363962;

  public static final int slide = 2131363963;

  public static final int smart = 2131363972;

  public static final int snackbar_action = 2131363973;

  public static final int snackbar_text = 2131363974;

  public static final int snap = 2131363975;

  public static final int software = 2131363977;

  public static final int solid = 2131363978;

  public static final int south = 2131363981;

  public static final int space_view = 2131363982;

  public static final int spacer = 2131363983;

  public static final int special_effects_controller_view_tag = 2131363989;

  public static final int speed_triple_play_speed_arrow = 2131363992;

  public static final int speed_triple_play_speed_bg = 2131363993;

  public static final int speed_triple_play_speed_text = 2131363994;

  public static final int speed_triple_play_speed_text2 = 2131363995;

  public static final int spherical_gl_surface_view = 2131363996;

  public static final int spline = 2131363997;

  public static final int split_action_bar = 2131363998;

  /**
   * spread, spread_inside and spring are consecutive (2131364012 to 2131364014). square is
   * 2131364016, so 2131364015 carries no name.
   */
  public static final int spread = 2131364012;

  public static final int spread_inside = 2131364013;

  public static final int spring = 2131364014;

  public static final int square = 2131364016;

  public static final int src_atop = 2131364017;

  public static final int src_in = 2131364018;

  public static final int src_over = 2131364019;

  public static final int standard = 2131364026;

  public static final int start = 2131364028;

  public static final int startHorizontal = 2131364029;

  public static final int startToEnd = 2131364030;

  public static final int startVertical = 2131364031;

  public static final int staticLayout = 2131364037;

  public static final int staticPostLayout = 2131364038;

  public static final int status_bar_latest_event_content = 2131364040;

  public static final int statusbarutil_fake_status_bar_view = 2131364047;

  public static final int statusbarutil_translucent_view = 2131364048;

  public static final int stop = 2131364057;

  public static final int stretch = 2131364058;

  public static final int submenuarrow = 2131364077;

  public static final int submit = 2131364078;

  public static final int submit_area = 2131364080;

  public static final int subtitle = 2131364084;

  public static final int sun = 2131364104;

  public static final int surfaceView = 2131364106;

  public static final int surface_view = 2131364107;

  public static final int tabMode = 2131364118;

  /**
   * The tag_ names are not one block. tag_accessibility_… holds 2131364137 to 2131364140, tag_item
   * 2131364144, tag_on_… and tag_screen_reader_focusable 2131364146 to 2131364149,
   * tag_state_description 2131364151, and the last four 2131364153 to 2131364156.
   */
  public static final int tag_accessibility_actions = 2131364137;

  public static final int tag_accessibility_clickable_spans = 2131364138;

  public static final int tag_accessibility_heading = 2131364139;

  public static final int tag_accessibility_pane_title = 2131364140;

  public static final int tag_item = 2131364144;

  public static final int tag_on_apply_window_listener = 2131364146;

  public static final int tag_on_receive_content_listener = 2131364147;

  public static final int tag_on_receive_content_mime_types = 2131364148;

  public static final int tag_screen_reader_focusable = 2131364149;

  public static final int tag_state_description = 2131364151;

  public static final int tag_transition_group = 2131364153;

  public static final int tag_unhandled_key_event_manager = 2131364154;

  public static final int tag_unhandled_key_listeners = 2131364155;

  public static final int tag_window_insets_animation_callback = 2131364156;

  public static final int tags = 2131364157;

  /**
   * text is 2131364204, 47 above tags (2131364157), and text2 follows at 2131364205. The second
   * run's text_delete (2131364211) and text_question (2131364222) interleave with the text_… names
   * here.
   */
  public static final int text = 2131364204;

  public static final int text2 = 2131364205;

  public static final int textSpacerNoButtons = 2131364207;

  public static final int textSpacerNoTitle = 2131364208;

  public static final int text_desc = 2131364212;

  public static final int text_empty_tip = 2131364213;

  public static final int text_empty_tip_only = 2131364214;

  public static final int text_input = 2131364215;

  public static final int text_input_end_icon = 2131364216;

  public static final int text_input_error_icon = 2131364217;

  public static final int text_input_start_icon = 2131364218;

  public static final int text_label = 2131364219;

  public static final int textinput_counter = 2131364224;

  public static final int textinput_error = 2131364225;

  public static final int textinput_helper_text = 2131364226;

  public static final int textinput_placeholder = 2131364227;

  public static final int textinput_prefix_text = 2131364228;

  public static final int textinput_suffix_text = 2131364229;

  public static final int texture_view = 2131364230;

  public static final int texture_view_cover = 2131364231;

  public static final int tip_fullscreen_message = 2131364250;

  public static final int tip_fullscreen_tip = 2131364251;

  public static final int titleDividerNoCustom = 2131364270;

  /**
   * The title_bar_ names here are only part of that prefix. The second run adds
   * title_bar_back_icon (2131364278), title_bar_back_text (2131364280), title_bar_close
   * (2131364281) and the two timer names (2131364292 and 2131364293) into the gaps between these
   * values.
   */
  public static final int title_bar_back_btn = 2131364277;

  public static final int title_bar_back_img = 2131364279;

  public static final int title_bar_divider = 2131364283;

  public static final int title_bar_left_text = 2131364284;

  public static final int title_bar_right_img = 2131364286;

  public static final int title_bar_right_text = 2131364287;

  public static final int title_bar_root = 2131364288;

  public static final int title_bar_sub_title = 2131364290;

  public static final int title_bar_tab_layout = 2131364291;

  public static final int title_bar_title = 2131364294;

  public static final int title_container = 2131364296;

  public static final int title_scan = 2131364305;

  public static final int title_scan_level_two = 2131364306;

  public static final int title_template = 2131364310;

  public static final int title_view = 2131364313;

  public static final int top = 2131364319;

  public static final int topPanel = 2131364320;

  public static final int top_bar = 2131364323;

  public static final int top_bar_play_speed_button = 2131364326;

  public static final int total_score = 2131364343;

  public static final int touch_outside = 2131364345;

  /**
   * The five transition_ names are consecutive, 2131364351 to 2131364355. triangle follows at
   * 2131364357, and true_or_false_icon from the second run fills 2131364358 directly after it.
   */
  public static final int transition_current_scene = 2131364351;

  public static final int transition_layout_save = 2131364352;

  public static final int transition_position = 2131364353;

  public static final int transition_scene_layoutid_cache = 2131364354;

  public static final int transition_transform = 2131364355;

  public static final int triangle = 2131364357;

  public static final int tv_dialog_msg = 2131364363;

  public static final int unchecked = 2131364368;

  public static final int uniform = 2131364371;

  public static final int unlabeled = 2131364373;

  public static final int up = 2131364375;

  public static final int upgrade_app_version = 2131364379;

  public static final int upgrade_bottom = 2131364380;

  public static final int upgrade_btn = 2131364381;

  public static final int upgrade_desc = 2131364382;

  public static final int upgrade_top = 2131364383;

  public static final int useLogo = 2131364388;

  public static final int utvBottomIconView = 2131364403;

  public static final int utvLeftIconView = 2131364404;

  public static final int utvRightIconView = 2131364405;

  public static final int utvTopIconView = 2131364406;

  public static final int vap_view = 2131364407;

  public static final int vertical = 2131364410;

  public static final int vertical_only = 2131364411;

  public static final int video_container = 2131364418;

  public static final int video_control_view_container = 2131364419;

  public static final int video_controller = 2131364420;

  public static final int video_cover = 2131364421;

  public static final int video_decoder_gl_surface_view = 2131364422;

  public static final int video_full_screen = 2131364426;

  /**
   * The eight video_land_bar names take 2131364428 to 2131364435, and video_land_speed continues
   * at 2131364436. 2131364437 is skipped before video_loading at 2131364438.
   */
  public static final int video_land_bar_back = 2131364428;

  public static final int video_land_bar_dis_full_screen = 2131364429;

  public static final int video_land_bar_play = 2131364430;

  public static final int video_land_bar_progress = 2131364431;

  public static final int video_land_bar_time_curr = 2131364432;

  public static final int video_land_bar_time_total = 2131364433;

  public static final int video_land_bar_title = 2131364434;

  public static final int video_land_bar_top_bg = 2131364435;

  public static final int video_land_speed = 2131364436;

  public static final int video_loading = 2131364438;

  public static final int video_play_big = 2131364439;

  public static final int video_port_play = 2131364441;

  public static final int video_port_progress_bar = 2131364442;

  public static final int video_port_speed = 2131364443;

  public static final int video_port_time_curr = 2131364444;

  public static final int video_port_time_total = 2131364445;

  public static final int video_view = 2131364450;

  public static final int viewMask1 = 2131364468;

  public static final int viewMask2 = 2131364469;

  public static final int viewMask3 = 2131364470;

  public static final int view_offset_helper = 2131364488;

  public static final int view_pager = 2131364489;

  public static final int view_progress = 2131364490;

  public static final int view_tip = 2131364491;

  public static final int view_transition = 2131364492;

  /**
   * The four view_tree names hold 2131364493 to 2131364496 in name order. viewfinder follows at
   * 2131364497 because "view_" sorts before "viewf".
   */
  public static final int view_tree_lifecycle_owner = 2131364493;

  public static final int view_tree_on_back_pressed_dispatcher_owner = 2131364494;

  public static final int view_tree_saved_state_registry_owner = 2131364495;

  public static final int view_tree_view_model_store_owner = 2131364496;

  public static final int viewfinder = 2131364497;

  public static final int viewfinderView = 2131364498;

  public static final int visible = 2131364500;

  public static final int visible_removing_fragment_view_tag = 2131364501;

  public static final int vp_month = 2131364509;

  public static final int vp_week = 2131364510;

  public static final int web_view = 2131364517;

  public static final int web_view_container = 2131364518;

  /**
   * west is 2131364547, 29 above web_view_container (2131364518), the last name before it.
   */
  public static final int west = 2131364547;

  public static final int when_playing = 2131364548;

  public static final int width = 2131364550;

  /**
   * withText (2131364551), with_icon (2131364552) and withinBounds (2131364553) follow
   * character-code order: 'T' (84), then '_' (95), then 'i' (105).
   */
  public static final int withText = 2131364551;

  public static final int with_icon = 2131364552;

  public static final int withinBounds = 2131364553;

  /**
   * wrap through wrong_fix occupy 2131364554 to 2131364561 without a gap.
   */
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

  public static final int year_picker = 2131364565;

  /**
   * zoom holds the largest value, 2131364569, just 16119078 below Integer.MAX_VALUE. Adding two
   * ids overflows: ALT + BOTTOM_END = 4262723585, which wraps to −32243711 in int arithmetic.
   */
  public static final int zoom = 2131364569;

  /**
   * The second run starts here. all_analysis_0 drops from 2131364569 back to 2131361924, so
   * declaration order is not value order across the whole class. Code that assumes sorted source
   * order, such as a binary search over the fields as declared, fails from here on. Inside this
   * run, names and values both rise again.
   */
  public static final int all_analysis_0 = 2131361924;

  /**
   * These three answer_card names take 2131361944 to 2131361946. They fill the gap between
   * answer_card_item_option (2131361943) and antiClockwise (2131361950) in the first run.
   */
  public static final int answer_card_panel = 2131361944;

  public static final int answer_card_recycler = 2131361945;

  public static final int answer_card_submit = 2131361946;

  public static final int bottom_bar = 2131362081;

  public static final int bottom_bar_bg = 2131362082;

  public static final int bottom_panel_0 = 2131362099;

  public static final int bottom_panel_1 = 2131362100;

  public static final int cet_question_option = 2131362199;

  public static final int close = 2131362244;

  public static final int cnt = 2131362250;

  public static final int container = 2131362300;

  public static final int content_group = 2131362313;

  /**
   * correct, correct_arc and correct_bg are consecutive (2131362327 to 2131362329). They sit
   * between copy_container (2131362324) and cos (2131362330).
   */
  public static final int correct = 2131362327;

  public static final int correct_arc = 2131362328;

  public static final int correct_bg = 2131362329;

  public static final int delete = 2131362411;

  public static final int desc = 2131362421;

  public static final int difficulty = 2131362454;

  public static final int edit = 2131362539;

  public static final int empty_upload_btn = 2131362568;

  public static final int expend = 2131362663;

  public static final int filter_bar_container = 2131362697;

  public static final int icon = 2131362892;

  public static final int image_container = 2131362899;

  public static final int input_area = 2131362928;

  public static final int input_bg = 2131362933;

  public static final int input_edit = 2131362935;

  public static final int input_panel = 2131362940;

  /**
   * key_0 to key_9 hold consecutive values, 2131362981 through 2131362990. Here key_7 does equal
   * key_0 + 7 (2131362988), but the class states no such guarantee, and the
   * accessibility_custom_action family earlier shows a numbered suffix that does not follow its
   * digits.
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

  /**
   * key_del, key_negative, key_next and key_pre continue the block at 2131362993 to 2131362996,
   * after key_area (2131362991) and key_confirm (2131362992). In total, 16 key_ names fill
   * 2131362981 to 2131362996 without a gap.
   */
  public static final int key_del = 2131362993;

  public static final int key_negative = 2131362994;

  public static final int key_next = 2131362995;

  public static final int key_pre = 2131362996;

  /**
   * keypoint_panel is 2131363005, eight above keyboard_group (2131362997) from the first run, and
   * below labeled at 2131363012.
   */
  public static final int keypoint_panel = 2131363005;

  public static final int left_btn = 2131363046;

  public static final int left_btn_icon = 2131363047;

  public static final int left_btn_text = 2131363048;

  public static final int multi_option_bg = 2131363250;

  public static final int multi_option_text = 2131363251;

  public static final int name = 2131363256;

  public static final int no_answer = 2131363285;

  public static final int no_answer_divider = 2131363286;

  public static final int overview_panel = 2131363367;

  /**
   * question_content is 2131363633. The other question_ names start at 2131363636, so 2131363634
   * and 2131363635 carry no name here. From question_index_bar_icon to question_wrapper the values
   * climb one by one to 2131363646.
   */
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

  /**
   * rate and rate_icon take 2131363652 and 2131363653. They sit right after range_mode
   * (2131363651) in the first run.
   */
  public static final int rate = 2131363652;

  public static final int rate_icon = 2131363653;

  public static final int recycler_view = 2131363673;

  public static final int right = 2131363709;

  public static final int right_btn = 2131363713;

  public static final int right_btn_icon = 2131363714;

  public static final int right_btn_text = 2131363715;

  public static final int scroll_view = 2131363792;

  /**
   * select_all and select_all_checkbox (2131363850 and 2131363851) follow selectLayout
   * (2131363849). 'L' (76) sorts before '_' (95), which puts the camel-case name first.
   */
  public static final int select_all = 2131363850;

  public static final int select_all_checkbox = 2131363851;

  public static final int selected_bg = 2131363863;

  public static final int selected_cnt = 2131363865;

  public static final int serial = 2131363898;

  public static final int single_option_bg = 2131363955;

  public static final int single_option_text = 2131363956;

  /**
   * skip_verify is 2131363960, declared after single_option_text (2131363956) and just below the
   * first run's skipped (2131363961). "skip_" sorts before "skipp" because '_' (95) is below 'p'
   * (112).
   */
  public static final int skip_verify = 2131363960;

  public static final int source_filter_bar = 2131363980;

  public static final int status_cnt = 2131364044;

  public static final int status_container = 2131364045;

  public static final int status_name = 2131364046;

  public static final int subject_filter_bar = 2131364075;

  public static final int text_delete = 2131364211;

  public static final int text_question = 2131364222;

  public static final int time = 2131364235;

  public static final int time_filter_bar = 2131364241;

  public static final int tip = 2131364248;

  /**
   * title (2131364269) sits directly below the first run's titleDividerNoCustom (2131364270).
   * title_bar (2131364274) and title_bar_answer_card (2131364275) come next, before
   * title_bar_back_btn.
   */
  public static final int title = 2131364269;

  public static final int title_bar = 2131364274;

  public static final int title_bar_answer_card = 2131364275;

  public static final int title_bar_back_icon = 2131364278;

  public static final int title_bar_back_text = 2131364280;

  public static final int title_bar_close = 2131364281;

  public static final int title_bar_timer_icon = 2131364292;

  public static final int title_bar_timer_text = 2131364293;

  public static final int title_group = 2131364300;

  public static final int to_verify = 2131364316;

  public static final int top_bar_bg = 2131364324;

  public static final int total = 2131364335;

  public static final int true_or_false_icon = 2131364358;

  public static final int unit = 2131364372;

  public static final int upload_image = 2131364384;

  public static final int upload_tip = 2131364385;

  /**
   * upload_title is 2131364386, the largest value in the second run and still below zoom.
   * upload_image through upload_title fill 2131364384 to 2131364386, between upgrade_top
   * (2131364383) and useLogo (2131364388).
   */
  public static final int upload_title = 2131364386;
}
