/*
 * Gives over a thousand int values names through public static final fields of one final class, so
 * other code can refer to each number by name instead of by literal. Most fields carry their value
 * in the declaration; the rest are declared blank and get their value in the static block at the
 * bottom, listed in the same name order. Both kinds share one numbering: each value has 0x7f0a in
 * its upper 16 bits, and values rise as names rise in plain character-code order, with the
 * static-block values falling into the same sequence. There are no methods, so no call order
 * matters; the only run-time step is class initialization, which runs the static block once before
 * another class can read a blank field.
 */
package unnamed;

/**
 * Declared final and holding only static fields, so callers read ViewIdConstants.NAME directly and
 * have no reason to create an instance. Names are case-sensitive and spelled exactly as written,
 * including the all-capital and mixed-case ones, and renaming a field breaks every reference to it
 * at compile time. Values are meant to be compared by equality; nothing here assigns meaning to
 * their order beyond the sorting described above.
 */
public final class ViewIdConstants {
  /**
   * ALT holds 0x7f0a0000, the lowest number in the table, and zoom at the other end holds
   * 0x7f0a0ad9, the highest. Because the top byte 0x7f leaves the sign bit clear, every value here
   * is a positive int, so a test such as id > 0 holds for each of them.
   */
  public static final int ALT = 0x7f0a0000;
  public static final int BOTTOM_END = 0x7f0a0001;
  public static final int BOTTOM_START = 0x7f0a0002;
  /**
   * Capital letters sort ahead of lower-case ones by character code, which is why BOTTOM_END
   * (0x7f0a0001) and BOTTOM_START (0x7f0a0002) come before Backward (0x7f0a0003): 'O' is 0x4F and
   * 'a' is 0x61. The same rule places CTRL (0x7f0a0004) before Clear (0x7f0a0005), since 'T' is
   * 0x54 and 'l' is 0x6C.
   */
  public static final int Backward = 0x7f0a0003;
  public static final int CTRL = 0x7f0a0004;
  public static final int Clear = 0x7f0a0005;
  public static final int FUNCTION = 0x7f0a0006;
  /**
   * FUNCTION is 0x7f0a0006 but the next name, Forward, is 0x7f0a0009, so neighbouring constants
   * don't always differ by one. A value has to be read from its own field; computing it from the
   * field before it would give 0x7f0a0007 here, which is not Forward.
   */
  public static final int Forward = 0x7f0a0009;
  public static final int META = 0x7f0a000a;
  public static final int NO_DEBUG = 0x7f0a000c;
  public static final int SHIFT = 0x7f0a000d;
  public static final int SHOW_ALL = 0x7f0a000e;
  public static final int SHOW_PATH = 0x7f0a000f;
  public static final int SHOW_PROGRESS = 0x7f0a0010;
  public static final int SYM = 0x7f0a0011;
  public static final int TOP_END = 0x7f0a0013;
  public static final int TOP_START = 0x7f0a0014;
  /**
   * accelerate, at 0x7f0a0017, is the first name starting with a lower-case letter; all names
   * before it start with a capital, all names after it with a lower-case letter. The values keep
   * rising across that boundary, from TOP_START at 0x7f0a0014 to here.
   */
  public static final int accelerate = 0x7f0a0017;
  public static final int accessibility_action_clickable_span = 0x7f0a0018;
  /**
   * The numbered accessibility_custom_action_N fields follow string order, not numeric order: _1
   * is 0x7f0a001a, _10 follows at 0x7f0a001b, and _2 only comes at 0x7f0a0025, after _19. Code
   * that wants the field for a given N therefore can't add N to the value of _0; for N = 2 that
   * sum is 0x7f0a0019 + 2 = 0x7f0a001b, which is the value of _10.
   */
  public static final int accessibility_custom_action_0 = 0x7f0a0019;
  public static final int accessibility_custom_action_1 = 0x7f0a001a;
  public static final int accessibility_custom_action_10 = 0x7f0a001b;
  public static final int accessibility_custom_action_11 = 0x7f0a001c;
  public static final int accessibility_custom_action_12 = 0x7f0a001d;
  public static final int accessibility_custom_action_13 = 0x7f0a001e;
  public static final int accessibility_custom_action_14 = 0x7f0a001f;
  public static final int accessibility_custom_action_15 = 0x7f0a0020;
  public static final int accessibility_custom_action_16 = 0x7f0a0021;
  public static final int accessibility_custom_action_17 = 0x7f0a0022;
  public static final int accessibility_custom_action_18 = 0x7f0a0023;
  public static final int accessibility_custom_action_19 = 0x7f0a0024;
  public static final int accessibility_custom_action_2 = 0x7f0a0025;
  public static final int accessibility_custom_action_20 = 0x7f0a0026;
  public static final int accessibility_custom_action_21 = 0x7f0a0027;
  public static final int accessibility_custom_action_22 = 0x7f0a0028;
  public static final int accessibility_custom_action_23 = 0x7f0a0029;
  public static final int accessibility_custom_action_24 = 0x7f0a002a;
  public static final int accessibility_custom_action_25 = 0x7f0a002b;
  public static final int accessibility_custom_action_26 = 0x7f0a002c;
  public static final int accessibility_custom_action_27 = 0x7f0a002d;
  public static final int accessibility_custom_action_28 = 0x7f0a002e;
  public static final int accessibility_custom_action_29 = 0x7f0a002f;
  public static final int accessibility_custom_action_3 = 0x7f0a0030;
  public static final int accessibility_custom_action_30 = 0x7f0a0031;
  public static final int accessibility_custom_action_31 = 0x7f0a0032;
  public static final int accessibility_custom_action_4 = 0x7f0a0033;
  public static final int accessibility_custom_action_5 = 0x7f0a0034;
  public static final int accessibility_custom_action_6 = 0x7f0a0035;
  public static final int accessibility_custom_action_7 = 0x7f0a0036;
  public static final int accessibility_custom_action_8 = 0x7f0a0037;
  /**
   * _9 closes the run at 0x7f0a0038, so the 32 fields _0 through _31 occupy 0x7f0a0019 to
   * 0x7f0a0038 with no value skipped: 0x38 − 0x19 = 31 steps for 32 names. The next field, action,
   * jumps to 0x7f0a003e.
   */
  public static final int accessibility_custom_action_9 = 0x7f0a0038;
  public static final int action = 0x7f0a003e;
  /**
   * Digits, capitals and the underscore sort in that order ('0' is 0x30, 'D' 0x44, 'U' 0x55, '_'
   * 0x5F), so action0 (0x7f0a003f) precedes actionDown (0x7f0a0040), actionDownUp (0x7f0a0041) and
   * actionUp (0x7f0a0042), and every action_ name comes after all of them, starting with
   * action_bar at 0x7f0a0043.
   */
  public static final int action0 = 0x7f0a003f;
  public static final int actionDown = 0x7f0a0040;
  public static final int actionDownUp = 0x7f0a0041;
  public static final int actionUp = 0x7f0a0042;
  public static final int action_bar = 0x7f0a0043;
  public static final int action_bar_activity_content = 0x7f0a0044;
  public static final int action_bar_container = 0x7f0a0045;
  public static final int action_bar_root = 0x7f0a0046;
  public static final int action_bar_spinner = 0x7f0a0047;
  public static final int action_bar_subtitle = 0x7f0a0048;
  public static final int action_bar_title = 0x7f0a0049;
  public static final int action_container = 0x7f0a004b;
  public static final int action_context_bar = 0x7f0a004c;
  public static final int action_divider = 0x7f0a004d;
  public static final int action_image = 0x7f0a004f;
  public static final int action_menu_divider = 0x7f0a0050;
  public static final int action_menu_presenter = 0x7f0a0051;
  public static final int action_mode_bar = 0x7f0a0052;
  public static final int action_mode_bar_stub = 0x7f0a0053;
  public static final int action_mode_close_button = 0x7f0a0054;
  public static final int action_text = 0x7f0a0055;
  public static final int actions = 0x7f0a0056;
  public static final int activity_chooser_view_content = 0x7f0a0057;
  /**
   * A name that is a prefix of a longer one sorts first, so add (0x7f0a0058) comes before
   * add_button (0x7f0a005a), and add_group (0x7f0a005c) follows because 'g' is above 'b'.
   */
  public static final int add = 0x7f0a0058;
  public static final int add_button = 0x7f0a005a;
  public static final int add_group = 0x7f0a005c;
  public static final int add_mark_container = 0x7f0a005e;
  public static final int add_mark_group = 0x7f0a005f;
  public static final int add_text = 0x7f0a0060;
  public static final int add_tutor = 0x7f0a0061;
  public static final int addition_info_divider = 0x7f0a0063;
  public static final int addition_info_flow = 0x7f0a0064;
  public static final int addition_info_group = 0x7f0a0065;
  public static final int ai_catalog_entry = 0x7f0a007e;
  public static final int album = 0x7f0a007f;
  public static final int alertTitle = 0x7f0a0080;
  public static final int aligned = 0x7f0a0081;
  public static final int all = 0x7f0a0082;
  public static final int allStates = 0x7f0a0083;
  public static final int all_analysis_0 = 0x7f0a0084;
  public static final int all_analysis_1 = 0x7f0a0085;
  public static final int always = 0x7f0a008b;
  public static final int androidx_window_activity_scope = 0x7f0a0090;
  public static final int anim = 0x7f0a0091;
  /**
   * Declared without a value; the static block sets it to 0x7f0a0092, which falls between anim
   * (0x7f0a0091) and animateToEnd (0x7f0a0093), so blank fields share the numbering of the
   * initialized ones. Because its value isn't written on this line, anim_view is not a constant
   * expression: it can't be a case label in a switch or an annotation element value, while anim
   * can be both.
   */
  public static final int anim_view;
  public static final int animateToEnd = 0x7f0a0093;
  public static final int animateToStart = 0x7f0a0094;
  public static final int answer_card_item_option = 0x7f0a0097;
  public static final int answer_card_panel = 0x7f0a0098;
  public static final int answer_card_recycler = 0x7f0a0099;
  public static final int answer_card_submit = 0x7f0a009a;
  public static final int answer_result = 0x7f0a009b;
  public static final int answer_result_anim = 0x7f0a009c;
  public static final int answer_title = 0x7f0a009d;
  public static final int antiClockwise = 0x7f0a009e;
  public static final int anticipate = 0x7f0a009f;
  /**
   * antiClockwise (0x7f0a009e) and anticlockwise (0x7f0a00a0) are two separate fields with
   * different values, since Java names are case-sensitive. Writing one where the other is meant
   * still compiles and quietly yields the other number; clockwise (0x7f0a01c3) and
   * counterclockwise (0x7f0a021e) are further separate values.
   */
  public static final int anticlockwise = 0x7f0a00a0;
  public static final int arc = 0x7f0a00a6;
  public static final int arrow = 0x7f0a00a7;
  public static final int arrow_view = 0x7f0a00a8;
  public static final int asConfigured = 0x7f0a00a9;
  public static final int ask = 0x7f0a00ab;
  public static final int ask_entry_icon = 0x7f0a00ac;
  public static final int ask_label = 0x7f0a00ad;
  public static final int async = 0x7f0a00ae;
  public static final int at_me = 0x7f0a00af;
  public static final int at_me_arrow = 0x7f0a00b0;
  public static final int at_me_container = 0x7f0a00b1;
  public static final int audio_control_view_container = 0x7f0a00b2;
  public static final int audition = 0x7f0a00bb;
  public static final int auto = 0x7f0a00d4;
  public static final int autoComplete = 0x7f0a00d5;
  public static final int autoCompleteToEnd = 0x7f0a00d6;
  public static final int autoCompleteToStart = 0x7f0a00d7;
  public static final int auto_center = 0x7f0a00d8;
  public static final int auto_focus = 0x7f0a00d9;
  public static final int automatic = 0x7f0a00da;
  public static final int avatar1 = 0x7f0a00dc;
  public static final int avatar2 = 0x7f0a00dd;
  public static final int avatar3 = 0x7f0a00de;
  public static final int award = 0x7f0a00e4;
  public static final int award_action = 0x7f0a00e5;
  public static final int award_condition = 0x7f0a00e6;
  public static final int award_condition_bg = 0x7f0a00e7;
  public static final int award_condition_title = 0x7f0a00e8;
  public static final int award_for_vip = 0x7f0a00e9;
  public static final int award_list = 0x7f0a00ea;
  public static final int award_subtitle = 0x7f0a00eb;
  public static final int award_title = 0x7f0a00ec;
  public static final int awards = 0x7f0a00ed;
  public static final int awards_title = 0x7f0a00ee;
  /**
   * back gets 0x7f0a00ef in the static block, one below back_button (0x7f0a00f0). When another
   * class reads back, the JVM first initializes ViewIdConstants and runs that block. A read of
   * back_button instead compiles to the literal 0x7f0a00f0 in the reading class and doesn't need
   * this class initialized at all.
   */
  public static final int back;
  public static final int back_button = 0x7f0a00f0;
  /**
   * Set to 0x7f0a00f1 below. A blank static final has to be assigned exactly once in the static
   * block: leaving its line out, or assigning it a second time, is a compile error, so a new blank
   * field declared here needs a matching assignment there in the same change.
   */
  public static final int back_container;
  public static final int back_img_in = 0x7f0a00f3;
  public static final int back_layout = 0x7f0a00f4;
  public static final int back_layout_landscape = 0x7f0a00f5;
  public static final int background = 0x7f0a00f6;
  /**
   * Gets 0x7f0a00f7 below, between background (0x7f0a00f6) and background_image (0x7f0a00f8).
   * Other classes fetch this field's value from ViewIdConstants at run time, so changing the
   * number in the static block reaches them without recompiling them. Changing an initialized
   * field such as background does not, because its literal was copied into each user when that
   * user was compiled.
   */
  public static final int background_container;
  public static final int background_image = 0x7f0a00f8;
  public static final int background_view = 0x7f0a00fa;
  public static final int barrier = 0x7f0a00ff;
  public static final int baseline = 0x7f0a0100;
  public static final int battery_border = 0x7f0a0103;
  public static final int battery_capacity = 0x7f0a0104;
  public static final int beginning = 0x7f0a0107;
  public static final int bestChoice = 0x7f0a0108;
  public static final int bitmap = 0x7f0a0113;
  public static final int block_bg = 0x7f0a0114;
  public static final int blocking = 0x7f0a0115;
  public static final int both_month_week_view = 0x7f0a011c;
  public static final int bottom = 0x7f0a011d;
  /**
   * bottom_bar (0x7f0a0121) and bottom_bar_container (0x7f0a0123) take their values in the static
   * block, while bottom_bar_bg (0x7f0a0122), declared with its value, lies between them. The two
   * kinds of field interleave within one range instead of forming separate blocks of numbers.
   */
  public static final int bottom_bar;
  public static final int bottom_bar_bg = 0x7f0a0122;
  /**
   * A switch over these numbers may use bottom_bar_bg as a case label but not
   * bottom_bar_container, since only the former is a compile-time constant. Code that must match
   * both has to compare with == in an if/else chain, which gives the same result for either kind
   * of field.
   */
  public static final int bottom_bar_container;
  public static final int bottom_bar_fdy_button = 0x7f0a0124;
  public static final int bottom_bar_fdy_button_anim = 0x7f0a0125;
  public static final int bottom_bar_left_btn = 0x7f0a0126;
  public static final int bottom_bar_play_speed_button = 0x7f0a0127;
  public static final int bottom_bar_right_btn = 0x7f0a0128;
  public static final int bottom_bar_shopping_cart_button = 0x7f0a0129;
  public static final int bottom_bar_shopping_cart_button_anim = 0x7f0a012a;
  public static final int bottom_bar_time = 0x7f0a012b;
  public static final int bottom_card_shadow = 0x7f0a012d;
  public static final int bottom_divider = 0x7f0a012f;
  public static final int bottom_line = 0x7f0a0132;
  public static final int bottom_panel_0 = 0x7f0a0133;
  public static final int bottom_panel_1 = 0x7f0a0134;
  public static final int bounce = 0x7f0a0138;
  public static final int brightness_container = 0x7f0a013c;
  public static final int brightness_icon = 0x7f0a013d;
  public static final int brightness_label = 0x7f0a013e;
  public static final int brightness_seek_bar = 0x7f0a013f;
  public static final int btn_color_blue = 0x7f0a0140;
  public static final int btn_color_delete = 0x7f0a0141;
  public static final int btn_color_green = 0x7f0a0142;
  public static final int btn_color_pink = 0x7f0a0143;
  public static final int btn_copy_to_clipboard = 0x7f0a0144;
  public static final int btn_left = 0x7f0a0145;
  public static final int btn_right = 0x7f0a0148;
  public static final int bullet_screen = 0x7f0a0149;
  public static final int bullet_screen_input = 0x7f0a014a;
  public static final int bullet_screen_input_container = 0x7f0a014b;
  public static final int button = 0x7f0a014c;
  public static final int buttonPanel = 0x7f0a014d;
  public static final int buy = 0x7f0a014e;
  public static final int buy_button = 0x7f0a014f;
  public static final int callMeasure = 0x7f0a0159;
  public static final int camp = 0x7f0a0179;
  public static final int cancel_action = 0x7f0a017b;
  public static final int cancel_button = 0x7f0a017c;
  public static final int cancel_view = 0x7f0a017e;
  public static final int card_view = 0x7f0a0184;
  public static final int carryVelocity = 0x7f0a0185;
  public static final int catalog = 0x7f0a0189;
  public static final int catalog_entry = 0x7f0a018b;
  public static final int catalog_icon = 0x7f0a018c;
  public static final int catalog_item_name = 0x7f0a018d;
  public static final int catalog_tree = 0x7f0a018e;
  public static final int center = 0x7f0a018f;
  public static final int centerCrop = 0x7f0a0190;
  public static final int centerInside = 0x7f0a0191;
  public static final int center_horizontal = 0x7f0a0192;
  /**
   * The three center_progress_ fields receive 0x7f0a0193, 0x7f0a0194 and 0x7f0a0195 in the static
   * block, filling the run between center_horizontal (0x7f0a0192) and center_vertical (0x7f0a0196)
   * one value apart each.
   */
  public static final int center_progress_current;
  public static final int center_progress_direction;
  public static final int center_progress_total;
  public static final int center_vertical = 0x7f0a0196;
  /**
   * cet_question_option (0x7f0a0197) and cet_question_option_content (0x7f0a0198) are both
   * assigned below. A static final int in another class that is initialized from one of them is
   * itself not a compile-time constant, so that field can't serve as a case label either.
   */
  public static final int cet_question_option;
  public static final int cet_question_option_content;
  public static final int chain = 0x7f0a0199;
  public static final int chain2 = 0x7f0a019a;
  public static final int charging = 0x7f0a019d;
  public static final int chat_mic_current_speaker_container = 0x7f0a019e;
  public static final int chat_mic_port_teacher_container = 0x7f0a019f;
  public static final int chat_mic_speaker_queue = 0x7f0a01a0;
  public static final int chat_mic_speaker_queue_bg = 0x7f0a01a1;
  public static final int chat_mic_speaker_queue_empty = 0x7f0a01a2;
  public static final int chat_mic_status_btn = 0x7f0a01a3;
  public static final int chat_mic_status_btn_bg = 0x7f0a01a4;
  public static final int chat_msg_filter_all = 0x7f0a01a5;
  public static final int chat_msg_filter_all_tick = 0x7f0a01a6;
  public static final int chat_msg_filter_mask = 0x7f0a01a7;
  public static final int chat_msg_filter_teacher = 0x7f0a01a8;
  public static final int chat_msg_filter_teacher_tick = 0x7f0a01a9;
  public static final int chat_tab_message = 0x7f0a01aa;
  public static final int chat_tab_message_indicator = 0x7f0a01ab;
  public static final int chat_tab_mic = 0x7f0a01ac;
  public static final int chat_tab_mic_icon = 0x7f0a01ad;
  public static final int chat_tab_mic_indicator = 0x7f0a01ae;
  public static final int chat_tab_mic_text = 0x7f0a01af;
  public static final int chat_tab_msg_filter_icon = 0x7f0a01b0;
  public static final int chat_tab_msg_icon = 0x7f0a01b1;
  public static final int chat_tab_msg_text = 0x7f0a01b2;
  public static final int chat_tab_msg_user_count = 0x7f0a01b3;
  public static final int checkbox = 0x7f0a01b7;
  public static final int checked = 0x7f0a01b8;
  public static final int chronometer = 0x7f0a01bb;
  public static final int circle_center = 0x7f0a01bc;
  /**
   * Assigned 0x7f0a01bd below, after circle_center (0x7f0a01bc). Comparing an int against
   * classroom_exercise with == gives the same result as against an initialized field holding that
   * number; the only difference is when the value is obtained, at run time from this class instead
   * of at compile time.
   */
  public static final int classroom_exercise;
  public static final int clear_text = 0x7f0a01bf;
  public static final int click_area = 0x7f0a01c0;
  public static final int clip_horizontal = 0x7f0a01c1;
  public static final int clip_vertical = 0x7f0a01c2;
  public static final int clockwise = 0x7f0a01c3;
  public static final int close = 0x7f0a01c4;
  public static final int close_mic = 0x7f0a01c7;
  /**
   * close_mic (0x7f0a01c7) sorts before closest (0x7f0a01c9) because '_' (0x5F) is below 's'
   * (0x73); close itself (0x7f0a01c4) comes first as the shorter prefix of both.
   */
  public static final int closest = 0x7f0a01c9;
  public static final int cnt = 0x7f0a01ca;
  public static final int collapseActionView = 0x7f0a01d5;
  public static final int collapse_view = 0x7f0a01d6;
  public static final int color_container = 0x7f0a01d7;
  public static final int compatible = 0x7f0a01e4;
  public static final int complain_icon = 0x7f0a01e5;
  public static final int complain_images = 0x7f0a01e6;
  public static final int complain_input = 0x7f0a01e7;
  public static final int complain_note = 0x7f0a01e8;
  public static final int complain_text = 0x7f0a01ea;
  public static final int complain_type = 0x7f0a01ec;
  public static final int compress = 0x7f0a01f1;
  public static final int confirm_button = 0x7f0a01f3;
  public static final int constraint = 0x7f0a01f4;
  public static final int container = 0x7f0a01fc;
  public static final int container_empty = 0x7f0a01ff;
  public static final int container_report = 0x7f0a0200;
  public static final int container_root = 0x7f0a0201;
  public static final int content = 0x7f0a0202;
  public static final int contentPanel = 0x7f0a0203;
  public static final int content_bg = 0x7f0a0205;
  public static final int content_container = 0x7f0a0206;
  /**
   * Given 0x7f0a0208 by the static block, after content_container (0x7f0a0206) and one below
   * content_group (0x7f0a0209). Writing = 0x7f0a0208 on this line instead would require removing
   * its static-block assignment in the same edit, since a final field can't be assigned twice.
   */
  public static final int content_frame;
  public static final int content_group = 0x7f0a0209;
  public static final int content_view = 0x7f0a020c;
  public static final int contiguous = 0x7f0a020d;
  public static final int continuousVelocity = 0x7f0a020e;
  public static final int contribute = 0x7f0a020f;
  public static final int coordinator = 0x7f0a0211;
  public static final int copy_container = 0x7f0a0214;
  public static final int correct = 0x7f0a0217;
  public static final int correct_arc = 0x7f0a0218;
  public static final int correct_bg = 0x7f0a0219;
  public static final int cos = 0x7f0a021a;
  public static final int count = 0x7f0a021b;
  public static final int countdown = 0x7f0a021d;
  public static final int counterclockwise = 0x7f0a021e;
  public static final int cover = 0x7f0a0239;
  public static final int cover_logo = 0x7f0a023e;
  public static final int cover_play_button = 0x7f0a023f;
  public static final int cover_teacher_name = 0x7f0a0240;
  public static final int cover_time = 0x7f0a0241;
  public static final int cover_title = 0x7f0a0242;
  public static final int cradle = 0x7f0a0245;
  public static final int cur_duration = 0x7f0a024b;
  public static final int currentState = 0x7f0a0250;
  public static final int custom = 0x7f0a0252;
  public static final int customPanel = 0x7f0a0253;
  public static final int cut = 0x7f0a0255;
  /**
   * danmakuView keeps its mixed-case spelling and gets 0x7f0a0257 below, after cut (0x7f0a0255)
   * and before date_picker_actions (0x7f0a025a). Any reference must match that spelling exactly; a
   * lower-case variant names no field in this class.
   */
  public static final int danmakuView;
  public static final int date_picker_actions = 0x7f0a025a;
  public static final int day_picker = 0x7f0a025e;
  public static final int decal = 0x7f0a025f;
  public static final int decelerate = 0x7f0a0260;
  public static final int decelerateAndComplete = 0x7f0a0261;
  public static final int decor_content_parent = 0x7f0a0262;
  public static final int default_activity_button = 0x7f0a0264;
  public static final int default_mode = 0x7f0a0269;
  public static final int delete = 0x7f0a026b;
  public static final int delete_cancel = 0x7f0a026c;
  public static final int delete_confirm = 0x7f0a026d;
  public static final int delete_container = 0x7f0a026e;
  public static final int delete_icon = 0x7f0a026f;
  public static final int delete_view = 0x7f0a0272;
  public static final int deltaRelative = 0x7f0a0273;
  public static final int desc = 0x7f0a0275;
  public static final int design_bottom_sheet = 0x7f0a027c;
  public static final int design_menu_item_action_area = 0x7f0a027d;
  public static final int design_menu_item_action_area_stub = 0x7f0a027e;
  public static final int design_menu_item_text = 0x7f0a027f;
  public static final int design_navigation_view = 0x7f0a0280;
  public static final int dialog_button = 0x7f0a0284;
  public static final int dialog_close = 0x7f0a0286;
  public static final int dialog_content = 0x7f0a0289;
  public static final int dialog_mask = 0x7f0a028c;
  public static final int dialog_message = 0x7f0a028d;
  public static final int dialog_negative_btn = 0x7f0a028e;
  public static final int dialog_not_alert_again = 0x7f0a028f;
  public static final int dialog_positive_btn = 0x7f0a0290;
  public static final int dialog_sure_btn = 0x7f0a0291;
  /**
   * dialog_tilte (0x7f0a0292) and dialog_title (0x7f0a0293) are distinct fields one apart. Each
   * name is used exactly as written, and the two values are not interchangeable in any comparison.
   */
  public static final int dialog_tilte = 0x7f0a0292;
  public static final int dialog_title = 0x7f0a0293;
  public static final int difficulty = 0x7f0a0296;
  public static final int difficulty_label_view = 0x7f0a0297;
  public static final int difficulty_view = 0x7f0a0298;
  public static final int disableHome = 0x7f0a029b;
  public static final int disabled = 0x7f0a029f;
  public static final int disjoint = 0x7f0a02a7;
  public static final int dislike = 0x7f0a02a8;
  public static final int divider = 0x7f0a02ab;
  public static final int divider_anchor = 0x7f0a02ac;
  public static final int divider_label = 0x7f0a02ae;
  public static final int divider_margin = 0x7f0a02b0;
  public static final int divider_section = 0x7f0a02b1;
  public static final int dlna_remote_control = 0x7f0a02b3;
  public static final int dlna_remote_control_tip = 0x7f0a02b4;
  public static final int download = 0x7f0a02b8;
  public static final int download_anim = 0x7f0a02b9;
  public static final int download_ic = 0x7f0a02bd;
  public static final int dragAnticlockwise = 0x7f0a02c4;
  public static final int dragClockwise = 0x7f0a02c5;
  public static final int dragDown = 0x7f0a02c6;
  public static final int dragEnd = 0x7f0a02c7;
  public static final int dragLeft = 0x7f0a02c8;
  public static final int dragRight = 0x7f0a02c9;
  public static final int dragStart = 0x7f0a02ca;
  public static final int dragUp = 0x7f0a02cb;
  public static final int dropdown_menu = 0x7f0a02cc;
  public static final int duration = 0x7f0a02cd;
  public static final int easeIn = 0x7f0a02e6;
  public static final int easeInOut = 0x7f0a02e7;
  public static final int easeOut = 0x7f0a02e8;
  public static final int east = 0x7f0a02e9;
  public static final int edge = 0x7f0a02ea;
  public static final int edit = 0x7f0a02eb;
  public static final int edit_bg = 0x7f0a02ed;
  public static final int edit_bg_view = 0x7f0a02ee;
  public static final int edit_delete_bar = 0x7f0a02f1;
  public static final int edit_delete_btn = 0x7f0a02f2;
  public static final int edit_delete_select = 0x7f0a02f3;
  public static final int edit_icon = 0x7f0a02f4;
  public static final int edit_input = 0x7f0a02f5;
  public static final int edit_input_container = 0x7f0a02f6;
  public static final int edit_query = 0x7f0a02f8;
  public static final int edit_view = 0x7f0a02fa;
  public static final int elastic = 0x7f0a02fb;
  public static final int embed = 0x7f0a02fc;
  public static final int empty = 0x7f0a02fd;
  public static final int empty_container = 0x7f0a02fe;
  public static final int empty_icon = 0x7f0a0302;
  public static final int empty_sub_title = 0x7f0a0304;
  public static final int empty_title = 0x7f0a0307;
  /**
   * Set to 0x7f0a0308 below, between empty_title (0x7f0a0307) and empty_view (0x7f0a0309); its
   * position in the sort is the same as it would be if it were declared with its value here.
   */
  public static final int empty_upload_btn;
  public static final int empty_view = 0x7f0a0309;
  public static final int enabled = 0x7f0a030b;
  public static final int end = 0x7f0a030c;
  public static final int endToStart = 0x7f0a030d;
  public static final int end_padder = 0x7f0a030e;
  public static final int enterAlways = 0x7f0a030f;
  public static final int enterAlwaysCollapsed = 0x7f0a0310;
  public static final int entry_icon = 0x7f0a0311;
  public static final int exercise_icon = 0x7f0a032a;
  public static final int exitUntilCollapsed = 0x7f0a032f;
  /**
   * The exo_ fields from exo_ad_overlay (0x7f0a0330) to exo_vr (0x7f0a0360) form one unbroken run:
   * 49 names on 49 consecutive values, since 0x360 − 0x330 = 48 steps. Inserting a name into the
   * middle of this run would have to take a value outside it or shift the rest.
   */
  public static final int exo_ad_overlay = 0x7f0a0330;
  public static final int exo_artwork = 0x7f0a0331;
  public static final int exo_audio_track = 0x7f0a0332;
  public static final int exo_basic_controls = 0x7f0a0333;
  public static final int exo_bottom_bar = 0x7f0a0334;
  public static final int exo_buffering = 0x7f0a0335;
  public static final int exo_center_controls = 0x7f0a0336;
  public static final int exo_check = 0x7f0a0337;
  public static final int exo_content_frame = 0x7f0a0338;
  public static final int exo_controller = 0x7f0a0339;
  public static final int exo_controller_placeholder = 0x7f0a033a;
  public static final int exo_controls_background = 0x7f0a033b;
  public static final int exo_duration = 0x7f0a033c;
  public static final int exo_error_message = 0x7f0a033d;
  public static final int exo_extra_controls = 0x7f0a033e;
  public static final int exo_extra_controls_scroll_view = 0x7f0a033f;
  public static final int exo_ffwd = 0x7f0a0340;
  public static final int exo_ffwd_with_amount = 0x7f0a0341;
  public static final int exo_fullscreen = 0x7f0a0342;
  public static final int exo_icon = 0x7f0a0343;
  public static final int exo_main_text = 0x7f0a0344;
  public static final int exo_minimal_controls = 0x7f0a0345;
  public static final int exo_minimal_fullscreen = 0x7f0a0346;
  public static final int exo_next = 0x7f0a0347;
  public static final int exo_overflow_hide = 0x7f0a0348;
  public static final int exo_overflow_show = 0x7f0a0349;
  public static final int exo_overlay = 0x7f0a034a;
  public static final int exo_pause = 0x7f0a034b;
  public static final int exo_play = 0x7f0a034c;
  public static final int exo_play_pause = 0x7f0a034d;
  public static final int exo_playback_speed = 0x7f0a034e;
  public static final int exo_position = 0x7f0a034f;
  public static final int exo_prev = 0x7f0a0350;
  public static final int exo_progress = 0x7f0a0351;
  public static final int exo_progress_placeholder = 0x7f0a0352;
  public static final int exo_repeat_toggle = 0x7f0a0353;
  public static final int exo_rew = 0x7f0a0354;
  public static final int exo_rew_with_amount = 0x7f0a0355;
  public static final int exo_settings = 0x7f0a0356;
  public static final int exo_settings_listview = 0x7f0a0357;
  public static final int exo_shuffle = 0x7f0a0358;
  public static final int exo_shutter = 0x7f0a0359;
  public static final int exo_sub_text = 0x7f0a035a;
  public static final int exo_subtitle = 0x7f0a035b;
  public static final int exo_subtitles = 0x7f0a035c;
  public static final int exo_text = 0x7f0a035d;
  public static final int exo_time = 0x7f0a035e;
  public static final int exo_track_selection_view = 0x7f0a035f;
  public static final int exo_vr = 0x7f0a0360;
  public static final int expand = 0x7f0a0361;
  public static final int expand_activities_button = 0x7f0a0362;
  public static final int expandable_cardview_title_custom = 0x7f0a0365;
  public static final int expanded_menu = 0x7f0a0366;
  public static final int expend = 0x7f0a0367;
  public static final int export = 0x7f0a0368;
  public static final int external_func_container = 0x7f0a036e;
  public static final int fade = 0x7f0a0375;
  public static final int fail_view = 0x7f0a0376;
  public static final int faq = 0x7f0a0378;
  public static final int favorite = 0x7f0a037a;
  public static final int favorite_label = 0x7f0a037b;
  public static final int fb_audio_progress = 0x7f0a037c;
  public static final int fb_audio_time_curr = 0x7f0a037d;
  public static final int fb_audio_time_total = 0x7f0a037e;
  public static final int fill = 0x7f0a0381;
  public static final int fillCenter = 0x7f0a0382;
  public static final int fillEnd = 0x7f0a0383;
  public static final int fillStart = 0x7f0a0384;
  public static final int fill_horizontal = 0x7f0a0385;
  public static final int fill_vertical = 0x7f0a0386;
  public static final int filled = 0x7f0a0387;
  public static final int filter_bar_container = 0x7f0a0389;
  public static final int finish = 0x7f0a039d;
  public static final int first_day_of_month = 0x7f0a039f;
  public static final int fit = 0x7f0a03a0;
  public static final int fitCenter = 0x7f0a03a1;
  public static final int fitEnd = 0x7f0a03a2;
  public static final int fitStart = 0x7f0a03a3;
  public static final int fitXY = 0x7f0a03a5;
  public static final int fixed = 0x7f0a03a6;
  public static final int fixed_height = 0x7f0a03a7;
  public static final int fixed_width = 0x7f0a03a8;
  public static final int flash_light = 0x7f0a03aa;
  public static final int flash_light_layout = 0x7f0a03ab;
  public static final int flash_light_ll = 0x7f0a03ac;
  public static final int flash_light_text = 0x7f0a03ad;
  public static final int flip = 0x7f0a03ae;
  public static final int floating = 0x7f0a03af;
  public static final int focus_rect = 0x7f0a03b0;
  public static final int forever = 0x7f0a03bd;
  public static final int fragment_container_view_tag = 0x7f0a03bf;
  public static final int frameContent = 0x7f0a03c0;
  public static final int frost = 0x7f0a03c5;
  public static final int full_screen_view = 0x7f0a03c7;
  public static final int fullscreen_button = 0x7f0a03c8;
  public static final int fullscreen_header = 0x7f0a03c9;
  public static final int func_container = 0x7f0a03cb;
  /**
   * function_list is set to 0x7f0a03d5 below. The name before it, func_container, holds
   * 0x7f0a03cb, so the step here is 0x3d5 − 0x3cb = 10 rather than 1, another case where adjacent
   * names can't be derived from each other.
   */
  public static final int function_list;
  public static final int gallery_Layout = 0x7f0a03d6;
  public static final int gallery_Layout_landscape = 0x7f0a03d7;
  public static final int ghost_view = 0x7f0a03e1;
  public static final int ghost_view_holder = 0x7f0a03e2;
  public static final int glide_custom_view_target_tag = 0x7f0a03e9;
  /**
   * go_on gets 0x7f0a03ea below and sorts ahead of gone (0x7f0a03ed) because after the shared 'go'
   * the character '_' (0x5F) is below 'n' (0x6E).
   */
  public static final int go_on;
  public static final int gone = 0x7f0a03ed;
  public static final int graph = 0x7f0a03ef;
  public static final int grid = 0x7f0a03f2;
  public static final int group_divider = 0x7f0a03f3;
  public static final int group_flyer = 0x7f0a03f4;
  public static final int group_mic_teacher = 0x7f0a03f6;
  public static final int group_mic_teacher_group_name = 0x7f0a03f7;
  public static final int guide_brightness = 0x7f0a03fb;
  public static final int guide_known = 0x7f0a03fc;
  public static final int guide_next = 0x7f0a03fe;
  public static final int guide_play = 0x7f0a03ff;
  public static final int guide_progress = 0x7f0a0400;
  public static final int guide_volume = 0x7f0a0403;
  public static final int handle_screen_shot = 0x7f0a040d;
  public static final int hardware = 0x7f0a040e;
  public static final int has_strokes_group = 0x7f0a040f;
  public static final int has_strokes_icon_bg = 0x7f0a0410;
  public static final int has_strokes_icon_text = 0x7f0a0411;
  public static final int header_title = 0x7f0a0414;
  public static final int height = 0x7f0a0416;
  public static final int hint = 0x7f0a041f;
  public static final int hint_bg = 0x7f0a0421;
  public static final int hint_icon = 0x7f0a0424;
  public static final int hint_view = 0x7f0a0426;
  public static final int home = 0x7f0a042b;
  public static final int homeAsUp = 0x7f0a042c;
  public static final int honorRequest = 0x7f0a0437;
  public static final int horizontal = 0x7f0a0438;
  public static final int horizontal_only = 0x7f0a0439;
  public static final int hour_picker = 0x7f0a043f;
  /**
   * icon is assigned 0x7f0a044c in the static block, one below icon_group (0x7f0a044d); as the
   * shorter name it takes the lower value, matching the prefix rule used throughout.
   */
  public static final int icon;
  public static final int icon_group = 0x7f0a044d;
  public static final int ifRoom = 0x7f0a044e;
  public static final int ignore = 0x7f0a044f;
  public static final int ignoreRequest = 0x7f0a0450;
  public static final int im_append_by_words_timer = 0x7f0a0451;
  public static final int image = 0x7f0a0452;
  /**
   * image_container receives 0x7f0a0453 below, between image (0x7f0a0452) and image_empty
   * (0x7f0a0454), so the three image fields sit on consecutive values even though only the middle
   * one is blank.
   */
  public static final int image_container;
  public static final int image_empty = 0x7f0a0454;
  public static final int image_group = 0x7f0a0455;
  public static final int image_mask = 0x7f0a0456;
  public static final int image_ubbselector_arrow_down = 0x7f0a0457;
  public static final int img_btn = 0x7f0a045f;
  public static final int img_ubbselector_popup_arrow_above = 0x7f0a0460;
  public static final int immediateStop = 0x7f0a0461;
  public static final int included = 0x7f0a0463;
  public static final int indeterminate = 0x7f0a0464;
  public static final int index = 0x7f0a0465;
  public static final int indicator = 0x7f0a0466;
  public static final int info = 0x7f0a0468;
  public static final int inner = 0x7f0a046f;
  public static final int input_area = 0x7f0a0470;
  public static final int input_ask = 0x7f0a0471;
  public static final int input_bar = 0x7f0a0472;
  public static final int input_bar_bg = 0x7f0a0473;
  public static final int input_bar_btn = 0x7f0a0474;
  public static final int input_bg = 0x7f0a0475;
  public static final int input_edit = 0x7f0a0477;
  public static final int input_edit_bg = 0x7f0a0478;
  public static final int input_limit_count = 0x7f0a047a;
  public static final int input_mask = 0x7f0a047b;
  public static final int input_panel = 0x7f0a047c;
  public static final int input_pre_btn = 0x7f0a047d;
  public static final int input_send = 0x7f0a047e;
  public static final int invisible = 0x7f0a0489;
  public static final int inward = 0x7f0a048b;
  public static final int italic = 0x7f0a048d;
  public static final int item_container = 0x7f0a0490;
  public static final int item_icon = 0x7f0a0492;
  public static final int item_num = 0x7f0a0494;
  public static final int item_title = 0x7f0a0495;
  public static final int item_touch_helper_previous_elevation = 0x7f0a0496;
  public static final int item_unit = 0x7f0a0497;
  public static final int ivFlash = 0x7f0a0499;
  public static final int ivScan = 0x7f0a049a;
  public static final int jumpToEnd = 0x7f0a049e;
  public static final int jumpToStart = 0x7f0a049f;
  public static final int key = 0x7f0a04a4;
  /**
   * key_0 through key_9 use single digits, so string order and numeric order agree here and each
   * key_N equals key_0 + N: key_7 is 0x7f0a04a5 + 7 = 0x7f0a04ac. This holds only for these ten;
   * the accessibility_custom_action_N run above does not follow it.
   */
  public static final int key_0 = 0x7f0a04a5;
  public static final int key_1 = 0x7f0a04a6;
  public static final int key_2 = 0x7f0a04a7;
  public static final int key_3 = 0x7f0a04a8;
  public static final int key_4 = 0x7f0a04a9;
  public static final int key_5 = 0x7f0a04aa;
  public static final int key_6 = 0x7f0a04ab;
  public static final int key_7 = 0x7f0a04ac;
  public static final int key_8 = 0x7f0a04ad;
  public static final int key_9 = 0x7f0a04ae;
  public static final int key_area = 0x7f0a04af;
  public static final int key_confirm = 0x7f0a04b0;
  public static final int key_del = 0x7f0a04b1;
  public static final int key_negative = 0x7f0a04b2;
  public static final int key_next = 0x7f0a04b3;
  public static final int key_pre = 0x7f0a04b4;
  public static final int keyboard_group = 0x7f0a04b5;
  public static final int keynote = 0x7f0a04b6;
  public static final int keynote_group = 0x7f0a04b8;
  public static final int keynote_next_page = 0x7f0a04b9;
  public static final int keynote_page_current_index = 0x7f0a04ba;
  public static final int keynote_page_total_number = 0x7f0a04bb;
  public static final int keynote_prev_page = 0x7f0a04bc;
  public static final int keypoint_panel = 0x7f0a04bd;
  public static final int labeled = 0x7f0a04c4;
  public static final int land_online_user_count = 0x7f0a04c7;
  public static final int last_select_day = 0x7f0a04cb;
  public static final int last_select_day_ignore_current = 0x7f0a04cc;
  public static final int lay_down = 0x7f0a04d3;
  public static final int layout = 0x7f0a04d4;
  public static final int left = 0x7f0a04e2;
  public static final int leftToRight = 0x7f0a04e5;
  /**
   * left_btn gets 0x7f0a04e6 below, directly under left_btn_icon (0x7f0a04e7) and left_btn_text
   * (0x7f0a04e8). Reading left_btn_icon never triggers class initialization, while reading
   * left_btn does.
   */
  public static final int left_btn;
  public static final int left_btn_icon = 0x7f0a04e7;
  public static final int left_btn_text = 0x7f0a04e8;
  public static final int left_correct_title = 0x7f0a04e9;
  public static final int left_score = 0x7f0a04ea;
  public static final int legacy = 0x7f0a04ec;
  public static final int like = 0x7f0a04ed;
  public static final int line = 0x7f0a04ef;
  public static final int line1 = 0x7f0a04f0;
  public static final int line3 = 0x7f0a04f1;
  public static final int linear = 0x7f0a04f5;
  public static final int listMode = 0x7f0a04f7;
  public static final int list_item = 0x7f0a04f8;
  public static final int list_view = 0x7f0a04f9;
  public static final int live_state = 0x7f0a04fb;
  public static final int ll_top = 0x7f0a04ff;
  public static final int ll_week = 0x7f0a0500;
  public static final int loading = 0x7f0a0502;
  /**
   * loading_dialog_anim (0x7f0a0504) and loading_dialog_content (0x7f0a0505) are assigned below,
   * after loading (0x7f0a0502) and before loadmore_message (0x7f0a0508); 'd' sorts below 'm',
   * which places the loading_ names ahead of loadmore.
   */
  public static final int loading_dialog_anim;
  public static final int loading_dialog_content;
  public static final int loadmore_message = 0x7f0a0508;
  public static final int loadmore_progress = 0x7f0a0509;
  public static final int locale = 0x7f0a050a;
  public static final int lottie_layer_name = 0x7f0a051b;
  public static final int ltr = 0x7f0a051c;
  public static final int m3_side_sheet = 0x7f0a051d;
  public static final int main = 0x7f0a051e;
  public static final int main_container = 0x7f0a051f;
  public static final int mark = 0x7f0a0521;
  public static final int marquee = 0x7f0a0522;
  public static final int mask = 0x7f0a0523;
  public static final int mask_bg = 0x7f0a0525;
  public static final int mask_view = 0x7f0a0526;
  public static final int masked = 0x7f0a0527;
  public static final int match_constraint = 0x7f0a0528;
  public static final int match_parent = 0x7f0a0529;
  public static final int material_clock_display = 0x7f0a052a;
  public static final int material_clock_display_and_toggle = 0x7f0a052b;
  public static final int material_clock_face = 0x7f0a052c;
  public static final int material_clock_hand = 0x7f0a052d;
  public static final int material_clock_level = 0x7f0a052e;
  public static final int material_clock_period_am_button = 0x7f0a052f;
  public static final int material_clock_period_pm_button = 0x7f0a0530;
  public static final int material_clock_period_toggle = 0x7f0a0531;
  public static final int material_hour_text_input = 0x7f0a0534;
  public static final int material_hour_tv = 0x7f0a0535;
  public static final int material_label = 0x7f0a0537;
  public static final int material_minute_text_input = 0x7f0a0538;
  public static final int material_minute_tv = 0x7f0a0539;
  public static final int material_textinput_timepicker = 0x7f0a053c;
  public static final int material_timepicker_cancel_button = 0x7f0a053d;
  public static final int material_timepicker_container = 0x7f0a053e;
  public static final int material_timepicker_mode_button = 0x7f0a053f;
  public static final int material_timepicker_ok_button = 0x7f0a0540;
  public static final int material_timepicker_view = 0x7f0a0541;
  public static final int material_value_index = 0x7f0a0543;
  public static final int matrix = 0x7f0a0545;
  public static final int media_actions = 0x7f0a055c;
  public static final int media_controller_compat_view_tag = 0x7f0a055d;
  public static final int message = 0x7f0a056b;
  public static final int message_view = 0x7f0a056c;
  public static final int mic_background = 0x7f0a056d;
  public static final int mic_queue_name = 0x7f0a0573;
  public static final int mic_speaker_audio_state = 0x7f0a0574;
  public static final int mic_speaker_countdown = 0x7f0a0575;
  public static final int mic_speaker_name = 0x7f0a0576;
  public static final int mic_speaker_stage_list = 0x7f0a0577;
  public static final int mic_speaker_stage_list_divider = 0x7f0a0578;
  public static final int mic_speaker_stage_timer = 0x7f0a0579;
  public static final int mic_speaker_video_state = 0x7f0a057a;
  public static final int mic_user_item_audio_anim_status = 0x7f0a057b;
  public static final int middle = 0x7f0a057c;
  /**
   * middle_bar_container gets 0x7f0a057d below, between middle (0x7f0a057c) and mini (0x7f0a057e);
   * middle sorts first as its prefix, and 'd' below 'n' puts both before mini.
   */
  public static final int middle_bar_container;
  public static final int mini = 0x7f0a057e;
  public static final int minute_picker = 0x7f0a0580;
  public static final int mirror = 0x7f0a0581;
  public static final int mock_focus_rect = 0x7f0a0582;
  public static final int mode_all = 0x7f0a0583;
  public static final int mode_fix = 0x7f0a0584;
  public static final int mode_only_current = 0x7f0a0585;
  public static final int mon = 0x7f0a0586;
  public static final int month_grid = 0x7f0a0588;
  public static final int month_navigation_bar = 0x7f0a0589;
  public static final int month_navigation_fragment_toggle = 0x7f0a058a;
  public static final int month_navigation_next = 0x7f0a058b;
  public static final int month_navigation_previous = 0x7f0a058c;
  public static final int month_picker = 0x7f0a058d;
  public static final int month_title = 0x7f0a058e;
  public static final int more = 0x7f0a058f;
  /**
   * more_menu_container is assigned 0x7f0a0592, between more (0x7f0a058f) and motion_base
   * (0x7f0a0595); the static block gives it the same slot the sort would.
   */
  public static final int more_menu_container;
  public static final int motion_base = 0x7f0a0595;
  public static final int msg_and_mic_container = 0x7f0a0596;
  public static final int msg_filter_view = 0x7f0a0597;
  public static final int msg_recycler_view = 0x7f0a0598;
  /**
   * The mtrl_ fields from mtrl_anchor_parent (0x7f0a0599) to mtrl_view_tag_bottom_padding
   * (0x7f0a05af) are another unbroken run of 23 names on 23 consecutive values, since 0x5af −
   * 0x599 = 22 steps.
   */
  public static final int mtrl_anchor_parent = 0x7f0a0599;
  public static final int mtrl_calendar_day_selector_frame = 0x7f0a059a;
  public static final int mtrl_calendar_days_of_week = 0x7f0a059b;
  public static final int mtrl_calendar_frame = 0x7f0a059c;
  public static final int mtrl_calendar_main_pane = 0x7f0a059d;
  public static final int mtrl_calendar_months = 0x7f0a059e;
  public static final int mtrl_calendar_selection_frame = 0x7f0a059f;
  public static final int mtrl_calendar_text_input_frame = 0x7f0a05a0;
  public static final int mtrl_calendar_year_selector_frame = 0x7f0a05a1;
  public static final int mtrl_card_checked_layer_id = 0x7f0a05a2;
  public static final int mtrl_child_content_container = 0x7f0a05a3;
  public static final int mtrl_internal_children_alpha_tag = 0x7f0a05a4;
  public static final int mtrl_motion_snapshot_view = 0x7f0a05a5;
  public static final int mtrl_picker_fullscreen = 0x7f0a05a6;
  public static final int mtrl_picker_header = 0x7f0a05a7;
  public static final int mtrl_picker_header_selection_text = 0x7f0a05a8;
  public static final int mtrl_picker_header_title_and_selection = 0x7f0a05a9;
  public static final int mtrl_picker_header_toggle = 0x7f0a05aa;
  public static final int mtrl_picker_text_input_date = 0x7f0a05ab;
  public static final int mtrl_picker_text_input_range_end = 0x7f0a05ac;
  public static final int mtrl_picker_text_input_range_start = 0x7f0a05ad;
  public static final int mtrl_picker_title_text = 0x7f0a05ae;
  public static final int mtrl_view_tag_bottom_padding = 0x7f0a05af;
  public static final int multi_mode = 0x7f0a05b1;
  public static final int multi_option_bg = 0x7f0a05b2;
  public static final int multi_option_text = 0x7f0a05b3;
  public static final int multi_result_select_view = 0x7f0a05b4;
  public static final int multiply = 0x7f0a05b5;
  public static final int name = 0x7f0a05b8;
  public static final int name_decoration = 0x7f0a05ba;
  public static final int navigation_bar_item_active_indicator_view = 0x7f0a05c1;
  public static final int navigation_bar_item_icon_container = 0x7f0a05c2;
  public static final int navigation_bar_item_icon_view = 0x7f0a05c3;
  public static final int navigation_bar_item_labels_group = 0x7f0a05c4;
  public static final int navigation_bar_item_large_label_view = 0x7f0a05c5;
  public static final int navigation_bar_item_small_label_view = 0x7f0a05c6;
  public static final int navigation_header_container = 0x7f0a05c7;
  public static final int negative_btn = 0x7f0a05c9;
  public static final int never = 0x7f0a05cb;
  public static final int neverCompleteToEnd = 0x7f0a05cc;
  public static final int neverCompleteToStart = 0x7f0a05cd;
  public static final int new_msg_tips = 0x7f0a05ce;
  public static final int noState = 0x7f0a05d4;
  public static final int no_answer = 0x7f0a05d5;
  public static final int no_answer_divider = 0x7f0a05d6;
  public static final int no_score = 0x7f0a05d7;
  public static final int none = 0x7f0a05d9;
  public static final int normal = 0x7f0a05da;
  public static final int north = 0x7f0a05db;
  public static final int note_container = 0x7f0a05dc;
  public static final int note_cover = 0x7f0a05dd;
  public static final int note_download = 0x7f0a05de;
  public static final int note_download_finished = 0x7f0a05df;
  public static final int note_title = 0x7f0a05e0;
  public static final int notification_background = 0x7f0a05e4;
  public static final int notification_main_column = 0x7f0a05e5;
  public static final int notification_main_column_container = 0x7f0a05e6;
  public static final int off = 0x7f0a05f6;
  public static final int ok = 0x7f0a05f9;
  public static final int on = 0x7f0a05fa;
  public static final int only_month_view = 0x7f0a060b;
  public static final int only_week_view = 0x7f0a060c;
  public static final int open = 0x7f0a060d;
  public static final int option_btn_gray_result_view = 0x7f0a0611;
  /**
   * option_container takes 0x7f0a0612 below and sorts after option_btn_gray_result_view
   * (0x7f0a0611) because 'c' is above 'b'. Every options_ name follows it, starting at 0x7f0a0617,
   * since '_' (0x5F) is below 's' (0x73).
   */
  public static final int option_container;
  public static final int options_and_submit_container = 0x7f0a0617;
  public static final int options_collapse = 0x7f0a0618;
  public static final int options_container = 0x7f0a0619;
  public static final int options_expand = 0x7f0a061a;
  public static final int options_scroll_view = 0x7f0a061b;
  public static final int order = 0x7f0a061c;
  public static final int outer = 0x7f0a0623;
  public static final int outline = 0x7f0a0624;
  public static final int outward = 0x7f0a0625;
  public static final int overshoot = 0x7f0a0626;
  public static final int overview_panel = 0x7f0a0627;
  public static final int packed = 0x7f0a0628;
  public static final int page_num = 0x7f0a062a;
  public static final int paging_no_more_hint = 0x7f0a062c;
  public static final int paging_progress_bar = 0x7f0a062d;
  public static final int parallax = 0x7f0a062f;
  public static final int parent = 0x7f0a0630;
  public static final int parentPanel = 0x7f0a0631;
  public static final int parentRelative = 0x7f0a0632;
  public static final int parent_matrix = 0x7f0a0633;
  public static final int password_toggle = 0x7f0a063a;
  public static final int path = 0x7f0a063c;
  public static final int pathRelative = 0x7f0a063d;
  public static final int pdf_view = 0x7f0a067d;
  public static final int percent = 0x7f0a067f;
  public static final int performance = 0x7f0a0680;
  public static final int permission_icon = 0x7f0a0684;
  public static final int permission_reason = 0x7f0a0687;
  public static final int permission_reason_root = 0x7f0a0688;
  public static final int permission_reason_title = 0x7f0a0689;
  public static final int permission_title = 0x7f0a068a;
  public static final int pin = 0x7f0a0696;
  public static final int pip_dialog_container = 0x7f0a0698;
  public static final int pip_seek_bar = 0x7f0a0699;
  public static final int pk_animation = 0x7f0a069a;
  public static final int pk_progress_hint = 0x7f0a069b;
  public static final int pk_result = 0x7f0a069c;
  public static final int place_holder = 0x7f0a069d;
  public static final int play = 0x7f0a069f;
  public static final int play_button = 0x7f0a06a2;
  public static final int play_icon = 0x7f0a06a5;
  public static final int play_speed = 0x7f0a06ad;
  public static final int play_speed_item = 0x7f0a06ae;
  public static final int play_speed_list = 0x7f0a06af;
  public static final int play_status = 0x7f0a06b0;
  public static final int play_status_anim = 0x7f0a06b1;
  public static final int play_status_bg = 0x7f0a06b2;
  public static final int player_cover_container = 0x7f0a06ba;
  public static final int playing = 0x7f0a06be;
  /**
   * point (0x7f0a06c4) and point_container (0x7f0a06c5) are blank, while point_view (0x7f0a06c6),
   * declared with its value, directly follows them; the three still occupy consecutive numbers.
   */
  public static final int point;
  public static final int point_container;
  public static final int point_view = 0x7f0a06c6;
  public static final int points = 0x7f0a06c7;
  public static final int points_count = 0x7f0a06c8;
  public static final int points_detail = 0x7f0a06c9;
  public static final int points_ic = 0x7f0a06ca;
  public static final int port_top_msg = 0x7f0a06cf;
  public static final int port_top_msg_scroll_view = 0x7f0a06d0;
  public static final int position = 0x7f0a06d1;
  public static final int position_score_stat = 0x7f0a06d3;
  public static final int position_text_view = 0x7f0a06d4;
  public static final int positive_btn = 0x7f0a06d6;
  public static final int postLayout = 0x7f0a06d7;
  public static final int pressed = 0x7f0a06db;
  public static final int preview = 0x7f0a06dc;
  public static final int preview_view = 0x7f0a06dd;
  public static final int price = 0x7f0a06de;
  public static final int price_info = 0x7f0a06e2;
  public static final int profileArrow = 0x7f0a06f3;
  public static final int profileDesc = 0x7f0a06f4;
  public static final int profileDivider = 0x7f0a06f5;
  public static final int profileIcon = 0x7f0a06f6;
  public static final int profileName = 0x7f0a06f7;
  public static final int profileRemind = 0x7f0a06f8;
  public static final int profile_content_icon = 0x7f0a06f9;
  public static final int profile_divider = 0x7f0a06fa;
  public static final int profile_name = 0x7f0a06fb;
  public static final int profile_switch = 0x7f0a06fc;
  public static final int progress = 0x7f0a06fd;
  public static final int progress_bar = 0x7f0a06fe;
  public static final int progress_circular = 0x7f0a06ff;
  public static final int progress_horizontal = 0x7f0a0700;
  public static final int promotion = 0x7f0a0702;
  public static final int promotion_holder = 0x7f0a0704;
  /**
   * ptr_classic_header_rotate_view (0x7f0a070a) precedes its four longer names, which continue one
   * apart up to 0x7f0a070e; among those, _header_last_update, _header_text and _header_title sort
   * by the letter after header_, and _progressbar follows since 'p' is above 'h'.
   */
  public static final int ptr_classic_header_rotate_view = 0x7f0a070a;
  public static final int ptr_classic_header_rotate_view_header_last_update = 0x7f0a070b;
  public static final int ptr_classic_header_rotate_view_header_text = 0x7f0a070c;
  public static final int ptr_classic_header_rotate_view_header_title = 0x7f0a070d;
  public static final int ptr_classic_header_rotate_view_progressbar = 0x7f0a070e;
  public static final int pull_out = 0x7f0a0710;
  public static final int pull_refresh_container = 0x7f0a0711;
  public static final int qr_code_image = 0x7f0a071b;
  public static final int qt_analytics_tag_view_activity = 0x7f0a071f;
  public static final int qt_analytics_tag_view_ekv_id = 0x7f0a0720;
  public static final int qt_analytics_tag_view_exp_id_key = 0x7f0a0721;
  public static final int qt_analytics_tag_view_exp_key = 0x7f0a0722;
  public static final int qt_analytics_tag_view_fragment_name = 0x7f0a0723;
  public static final int qt_analytics_tag_view_id = 0x7f0a0724;
  public static final int qt_analytics_tag_view_ignored = 0x7f0a0725;
  public static final int qt_analytics_tag_view_onclick_timestamp = 0x7f0a0726;
  public static final int qt_analytics_tag_view_properties = 0x7f0a0727;
  public static final int qt_analytics_tag_view_rn_key = 0x7f0a0728;
  public static final int qt_analytics_tag_view_tree_observer_listeners = 0x7f0a0729;
  public static final int qt_analytics_tag_view_value = 0x7f0a072a;
  public static final int qt_analytics_tag_view_webview = 0x7f0a072b;
  public static final int qt_analytics_tag_view_webview_visual = 0x7f0a072c;
  public static final int question = 0x7f0a072f;
  /**
   * question_container gets 0x7f0a0730 below, between question (0x7f0a072f) and question_content
   * (0x7f0a0731); 'a' comes before 'n' after the shared question_co.
   */
  public static final int question_container;
  public static final int question_content = 0x7f0a0731;
  public static final int question_index_bar_icon = 0x7f0a0734;
  public static final int question_index_bar_index = 0x7f0a0735;
  public static final int question_index_bar_index_group = 0x7f0a0736;
  public static final int question_index_bar_title = 0x7f0a0737;
  public static final int question_index_bar_total = 0x7f0a0738;
  public static final int question_index_container = 0x7f0a0739;
  public static final int question_mask = 0x7f0a073a;
  public static final int question_root = 0x7f0a073b;
  public static final int question_select = 0x7f0a073c;
  public static final int question_view_pager = 0x7f0a073d;
  public static final int question_wrapper = 0x7f0a073e;
  public static final int quick_ask_entry = 0x7f0a073f;
  public static final int quick_backward = 0x7f0a0740;
  public static final int quick_forward = 0x7f0a0741;
  public static final int radio = 0x7f0a0742;
  public static final int range_mode = 0x7f0a0743;
  public static final int rate = 0x7f0a0744;
  public static final int rate_icon = 0x7f0a0745;
  public static final int rectangles = 0x7f0a0755;
  public static final int recycler_view = 0x7f0a0759;
  public static final int recycler_view_invalid_item_decoration_listener = 0x7f0a075a;
  public static final int repeat = 0x7f0a0765;
  public static final int replenish = 0x7f0a0768;
  public static final int report_difficulty_view = 0x7f0a076a;
  public static final int report_difficulty_view_shadow = 0x7f0a076b;
  public static final int restart = 0x7f0a0774;
  public static final int reverse = 0x7f0a077b;
  public static final int reverseSawtooth = 0x7f0a077c;
  public static final int right = 0x7f0a077d;
  public static final int rightToLeft = 0x7f0a077f;
  public static final int right_arrow = 0x7f0a0780;
  /**
   * right_btn is set to 0x7f0a0781 below, after right_arrow (0x7f0a0780) and before right_btn_icon
   * (0x7f0a0782). As with left_btn, the short blank name sits just below its two initialized
   * extensions.
   */
  public static final int right_btn;
  public static final int right_btn_icon = 0x7f0a0782;
  public static final int right_btn_text = 0x7f0a0783;
  public static final int right_correct_title = 0x7f0a0784;
  public static final int right_icon = 0x7f0a0785;
  public static final int right_score = 0x7f0a0786;
  public static final int right_side = 0x7f0a0787;
  public static final int ripple = 0x7f0a078a;
  public static final int rl_layout = 0x7f0a078b;
  public static final int root_container = 0x7f0a078e;
  public static final int root_view = 0x7f0a078f;
  public static final int round_index = 0x7f0a0791;
  public static final int round_info = 0x7f0a0792;
  public static final int round_win_status = 0x7f0a0793;
  public static final int rounded = 0x7f0a0794;
  public static final int row_index_key = 0x7f0a0795;
  public static final int rtl = 0x7f0a0796;
  public static final int rule = 0x7f0a0797;
  public static final int sale_count_status = 0x7f0a0798;
  public static final int sale_info = 0x7f0a0799;
  public static final int sale_status_text = 0x7f0a079a;
  public static final int sale_status_time = 0x7f0a079b;
  public static final int sat = 0x7f0a079c;
  public static final int save_button = 0x7f0a079e;
  public static final int save_non_transition_alpha = 0x7f0a079f;
  public static final int save_overlay_view = 0x7f0a07a0;
  public static final int sawtooth = 0x7f0a07a2;
  public static final int scale = 0x7f0a07a3;
  public static final int scanLayout = 0x7f0a07a4;
  public static final int scan_enter = 0x7f0a07a5;
  public static final int scan_group = 0x7f0a07a6;
  public static final int scan_parent_view = 0x7f0a07a7;
  public static final int scan_tips = 0x7f0a07a8;
  public static final int scan_title = 0x7f0a07a9;
  public static final int scan_title_landscape = 0x7f0a07aa;
  public static final int scan_title_layout = 0x7f0a07ab;
  public static final int scankit_back_img_in_land = 0x7f0a07ac;
  public static final int scankit_decode = 0x7f0a07ad;
  public static final int scankit_decode_failed = 0x7f0a07ae;
  public static final int scankit_decode_succeeded = 0x7f0a07af;
  public static final int scankit_img_btn_in_land = 0x7f0a07b0;
  public static final int scankit_launch_product_query = 0x7f0a07b1;
  public static final int scankit_quit = 0x7f0a07b2;
  public static final int scankit_restart_preview = 0x7f0a07b3;
  public static final int scankit_return_scan_result = 0x7f0a07b4;
  public static final int scankit_title_frame = 0x7f0a07b5;
  public static final int scankit_title_scan_land = 0x7f0a07b6;
  public static final int scankit_title_scan_land_level_two = 0x7f0a07b7;
  public static final int score = 0x7f0a07b8;
  public static final int score_bar = 0x7f0a07b9;
  public static final int score_board = 0x7f0a07ba;
  public static final int score_board_anchor = 0x7f0a07bb;
  public static final int score_chart_view = 0x7f0a07bc;
  public static final int score_group = 0x7f0a07be;
  public static final int score_title_view = 0x7f0a07c2;
  public static final int scratch_bar = 0x7f0a07c3;
  public static final int scratch_close = 0x7f0a07c4;
  public static final int scratch_delete = 0x7f0a07c5;
  public static final int scratch_erase = 0x7f0a07c6;
  public static final int scratch_redo = 0x7f0a07c7;
  public static final int scratch_undo = 0x7f0a07c8;
  public static final int screen = 0x7f0a07c9;
  public static final int screenshot = 0x7f0a07ca;
  public static final int scroll = 0x7f0a07cb;
  public static final int scrollIndicatorDown = 0x7f0a07cc;
  public static final int scrollIndicatorUp = 0x7f0a07cd;
  public static final int scrollView = 0x7f0a07ce;
  public static final int scroll_scratch = 0x7f0a07cf;
  public static final int scroll_view = 0x7f0a07d0;
  public static final int scrollable = 0x7f0a07d1;
  public static final int search_badge = 0x7f0a07d2;
  public static final int search_bar = 0x7f0a07d3;
  public static final int search_bar_start_switcher = 0x7f0a07d7;
  public static final int search_bar_text_view = 0x7f0a07d8;
  public static final int search_button = 0x7f0a07da;
  public static final int search_close_btn = 0x7f0a07db;
  public static final int search_edit_frame = 0x7f0a07dc;
  public static final int search_go_btn = 0x7f0a07dd;
  public static final int search_icon = 0x7f0a07de;
  public static final int search_mag_icon = 0x7f0a07e2;
  public static final int search_plate = 0x7f0a07e3;
  public static final int search_src_text = 0x7f0a07e4;
  public static final int search_view_background = 0x7f0a07e5;
  public static final int search_view_clear_button = 0x7f0a07e6;
  public static final int search_view_content_container = 0x7f0a07e7;
  public static final int search_view_divider = 0x7f0a07e8;
  public static final int search_view_dummy_toolbar = 0x7f0a07e9;
  public static final int search_view_edit_text = 0x7f0a07ea;
  public static final int search_view_header_container = 0x7f0a07eb;
  public static final int search_view_root = 0x7f0a07ec;
  public static final int search_view_scrim = 0x7f0a07ed;
  public static final int search_view_search_prefix = 0x7f0a07ee;
  public static final int search_view_status_bar_spacer = 0x7f0a07ef;
  public static final int search_view_toolbar = 0x7f0a07f0;
  public static final int search_view_toolbar_container = 0x7f0a07f1;
  public static final int search_voice_btn = 0x7f0a07f2;
  public static final int seek_bar = 0x7f0a0804;
  public static final int seek_bar_left_progress_text = 0x7f0a0805;
  public static final int seek_bar_right_progress_text = 0x7f0a0806;
  public static final int selectLayout = 0x7f0a0809;
  public static final int select_all = 0x7f0a080a;
  public static final int select_all_checkbox = 0x7f0a080b;
  public static final int select_dialog_listview = 0x7f0a080f;
  public static final int selected = 0x7f0a0814;
  public static final int selected_bg = 0x7f0a0817;
  public static final int selected_cnt = 0x7f0a0819;
  public static final int selection_type = 0x7f0a081e;
  public static final int sensors_analytics_debug_mode_cancel = 0x7f0a081f;
  public static final int sensors_analytics_debug_mode_message = 0x7f0a0820;
  public static final int sensors_analytics_debug_mode_only = 0x7f0a0821;
  public static final int sensors_analytics_debug_mode_title = 0x7f0a0822;
  public static final int sensors_analytics_debug_mode_track = 0x7f0a0823;
  public static final int sensors_analytics_loading = 0x7f0a0824;
  public static final int sensors_analytics_pairing_code = 0x7f0a0825;
  public static final int sensors_analytics_rotate_layout = 0x7f0a0826;
  public static final int sensors_analytics_tag_view_activity = 0x7f0a0827;
  public static final int sensors_analytics_tag_view_exposure_key = 0x7f0a0828;
  public static final int sensors_analytics_tag_view_fragment_name = 0x7f0a0829;
  public static final int sensors_analytics_tag_view_fragment_name2 = 0x7f0a082a;
  public static final int sensors_analytics_tag_view_id = 0x7f0a082b;
  public static final int sensors_analytics_tag_view_ignored = 0x7f0a082c;
  public static final int sensors_analytics_tag_view_keyboard = 0x7f0a082d;
  public static final int sensors_analytics_tag_view_onclick_timestamp = 0x7f0a082e;
  public static final int sensors_analytics_tag_view_properties = 0x7f0a082f;
  public static final int sensors_analytics_tag_view_rn_key = 0x7f0a0830;
  public static final int sensors_analytics_tag_view_value = 0x7f0a0831;
  public static final int sensors_analytics_tag_view_webview = 0x7f0a0832;
  public static final int sensors_analytics_tag_view_webview_visual = 0x7f0a0833;
  public static final int sensors_analytics_verification_code_title = 0x7f0a0834;
  public static final int sensorsdata_analytics_loading_image1 = 0x7f0a0835;
  public static final int sensorsdata_analytics_loading_image2 = 0x7f0a0836;
  public static final int sensorsdata_analytics_loading_image3 = 0x7f0a0837;
  public static final int sensorsdata_analytics_loading_image4 = 0x7f0a0838;
  public static final int serial = 0x7f0a083a;
  /**
   * shadow_bg gets 0x7f0a0843 below, after serial (0x7f0a083a) and before share_app_container
   * (0x7f0a0845); 'd' below 'r' orders shadow before share.
   */
  public static final int shadow_bg;
  public static final int share_app_container = 0x7f0a0845;
  public static final int share_app_content = 0x7f0a0846;
  public static final int share_app_icon = 0x7f0a0847;
  public static final int share_app_name = 0x7f0a0848;
  public static final int share_cancel = 0x7f0a084a;
  public static final int share_progress_view = 0x7f0a0851;
  public static final int sharedValueSet = 0x7f0a0854;
  public static final int sharedValueUnset = 0x7f0a0855;
  /**
   * sharp_icon gets 0x7f0a0856, after sharedValueUnset (0x7f0a0855): after the shared shar, 'e'
   * (0x65) is below 'p' (0x70), so every share and shared name comes first.
   */
  public static final int sharp_icon;
  public static final int shortcut = 0x7f0a0858;
  public static final int shot_content_bg = 0x7f0a0859;
  public static final int shot_content_container = 0x7f0a085a;
  public static final int shot_qr_code_image = 0x7f0a085b;
  public static final int shot_time = 0x7f0a085c;
  public static final int shot_time_ic = 0x7f0a085d;
  public static final int shot_title = 0x7f0a085e;
  public static final int showCustom = 0x7f0a085f;
  public static final int showHome = 0x7f0a0860;
  public static final int showTitle = 0x7f0a0861;
  public static final int shrink = 0x7f0a0865;
  public static final int sin = 0x7f0a086b;
  public static final int single_mode = 0x7f0a0872;
  public static final int single_option_bg = 0x7f0a0873;
  public static final int single_option_text = 0x7f0a0874;
  /**
   * skip takes 0x7f0a0876 below and skip_verify (0x7f0a0878) follows it as the longer name. Code
   * referring to skip runs against the static-block value, so both fields must keep their own
   * lines in step if either number changes.
   */
  public static final int skip;
  public static final int skip_verify = 0x7f0a0878;
  public static final int skipped = 0x7f0a0879;
  public static final int slash = 0x7f0a087a;
  public static final int slide = 0x7f0a087b;
  public static final int small_dot = 0x7f0a087d;
  public static final int small_video = 0x7f0a087e;
  public static final int small_video_audio_state = 0x7f0a087f;
  public static final int small_video_bottom_shadow = 0x7f0a0880;
  public static final int small_video_container = 0x7f0a0881;
  public static final int small_video_speaking_time = 0x7f0a0882;
  public static final int small_video_video_state = 0x7f0a0883;
  public static final int smart = 0x7f0a0884;
  public static final int snackbar_action = 0x7f0a0885;
  public static final int snackbar_text = 0x7f0a0886;
  public static final int snap = 0x7f0a0887;
  public static final int software = 0x7f0a0889;
  public static final int solid = 0x7f0a088a;
  /**
   * solution_container is assigned 0x7f0a088b, one above solid (0x7f0a088a) and one below
   * source_filter_bar (0x7f0a088c); 'l' below 'u' places solution before source.
   */
  public static final int solution_container;
  public static final int source_filter_bar = 0x7f0a088c;
  public static final int south = 0x7f0a088d;
  public static final int space_view = 0x7f0a088e;
  public static final int spacer = 0x7f0a088f;
  public static final int special_effects_controller_view_tag = 0x7f0a0895;
  /**
   * The four speed_triple_play_speed_ fields receive consecutive values 0x7f0a0898 to 0x7f0a089b
   * below, in the order arrow, bg, text, text2, the last coming after text as its longer form.
   */
  public static final int speed_triple_play_speed_arrow;
  public static final int speed_triple_play_speed_bg;
  public static final int speed_triple_play_speed_text;
  public static final int speed_triple_play_speed_text2;
  public static final int spherical_gl_surface_view = 0x7f0a089c;
  public static final int spline = 0x7f0a089d;
  public static final int split_action_bar = 0x7f0a089e;
  public static final int spread = 0x7f0a08ac;
  public static final int spread_inside = 0x7f0a08ad;
  public static final int spring = 0x7f0a08ae;
  public static final int square = 0x7f0a08b0;
  public static final int src_atop = 0x7f0a08b1;
  public static final int src_in = 0x7f0a08b2;
  public static final int src_over = 0x7f0a08b3;
  public static final int stage_pause = 0x7f0a08b6;
  public static final int stage_time = 0x7f0a08b8;
  public static final int stage_title = 0x7f0a08b9;
  public static final int standard = 0x7f0a08ba;
  public static final int start = 0x7f0a08bc;
  public static final int startHorizontal = 0x7f0a08bd;
  public static final int startToEnd = 0x7f0a08be;
  public static final int startVertical = 0x7f0a08bf;
  public static final int start_pk_view = 0x7f0a08c0;
  public static final int staticLayout = 0x7f0a08c5;
  public static final int staticPostLayout = 0x7f0a08c6;
  public static final int status_bar_latest_event_content = 0x7f0a08c8;
  public static final int status_cnt = 0x7f0a08cc;
  public static final int status_container = 0x7f0a08cd;
  public static final int status_name = 0x7f0a08ce;
  public static final int statusbarutil_fake_status_bar_view = 0x7f0a08cf;
  public static final int statusbarutil_translucent_view = 0x7f0a08d0;
  public static final int stop = 0x7f0a08d9;
  public static final int stretch = 0x7f0a08da;
  public static final int stroke = 0x7f0a08db;
  public static final int stroke_download = 0x7f0a08dc;
  public static final int stroke_download_finished = 0x7f0a08dd;
  public static final int student_stroke_view = 0x7f0a08df;
  public static final int subject_filter_bar = 0x7f0a08eb;
  public static final int submenuarrow = 0x7f0a08ed;
  /**
   * submit gets 0x7f0a08ee and submit_container 0x7f0a08f3 below, with submit_area (0x7f0a08f0),
   * declared with its value, between them. Only submit_area of the three is usable as a case
   * label.
   */
  public static final int submit;
  public static final int submit_area = 0x7f0a08f0;
  public static final int submit_container;
  public static final int subtitle = 0x7f0a08f4;
  public static final int summary_answer = 0x7f0a08fc;
  public static final int summary_bg = 0x7f0a08fd;
  public static final int summary_content = 0x7f0a08ff;
  public static final int summary_count = 0x7f0a0900;
  public static final int summary_option_correct = 0x7f0a0901;
  public static final int summary_option_percent = 0x7f0a0902;
  public static final int summary_option_progress = 0x7f0a0903;
  public static final int summary_option_text = 0x7f0a0904;
  public static final int summary_options = 0x7f0a0905;
  public static final int summary_title = 0x7f0a0906;
  public static final int summary_top_image = 0x7f0a0907;
  public static final int sun = 0x7f0a0908;
  public static final int surfaceView = 0x7f0a090a;
  public static final int surface_view = 0x7f0a090b;
  public static final int tabMode = 0x7f0a0916;
  public static final int tab_arrow = 0x7f0a0917;
  public static final int tab_icon = 0x7f0a091d;
  public static final int tab_indicator = 0x7f0a091e;
  /**
   * tab_layout is assigned 0x7f0a091f, one above tab_indicator (0x7f0a091e); 'l' above 'i' keeps
   * the order, and tab_online_user_count follows at 0x7f0a0922.
   */
  public static final int tab_layout;
  public static final int tab_online_user_count = 0x7f0a0922;
  public static final int tab_title = 0x7f0a0926;
  public static final int tag_accessibility_actions = 0x7f0a0929;
  public static final int tag_accessibility_clickable_spans = 0x7f0a092a;
  public static final int tag_accessibility_heading = 0x7f0a092b;
  public static final int tag_accessibility_pane_title = 0x7f0a092c;
  public static final int tag_item = 0x7f0a0930;
  public static final int tag_on_apply_window_listener = 0x7f0a0932;
  public static final int tag_on_receive_content_listener = 0x7f0a0933;
  public static final int tag_on_receive_content_mime_types = 0x7f0a0934;
  public static final int tag_screen_reader_focusable = 0x7f0a0935;
  public static final int tag_state_description = 0x7f0a0937;
  public static final int tag_transition_group = 0x7f0a0939;
  public static final int tag_unhandled_key_event_manager = 0x7f0a093a;
  public static final int tag_unhandled_key_listeners = 0x7f0a093b;
  public static final int tag_window_insets_animation_callback = 0x7f0a093c;
  public static final int tags = 0x7f0a093d;
  public static final int teacher_avatar = 0x7f0a094b;
  public static final int teacher_divider = 0x7f0a0954;
  public static final int teacher_graph_view = 0x7f0a0955;
  public static final int teacher_info_audio_state = 0x7f0a0956;
  public static final int teacher_info_container = 0x7f0a0957;
  public static final int teacher_info_name = 0x7f0a0958;
  public static final int teacher_info_video_state = 0x7f0a0959;
  public static final int teacher_list = 0x7f0a095a;
  public static final int teacher_name = 0x7f0a095b;
  public static final int teacher_stroke_view = 0x7f0a0967;
  public static final int teacher_title = 0x7f0a096a;
  public static final int teachers = 0x7f0a096b;
  public static final int text = 0x7f0a096c;
  public static final int text2 = 0x7f0a096d;
  public static final int textSpacerNoButtons = 0x7f0a096f;
  public static final int textSpacerNoTitle = 0x7f0a0970;
  public static final int text_delete = 0x7f0a0973;
  public static final int text_desc = 0x7f0a0974;
  public static final int text_empty_tip = 0x7f0a0975;
  public static final int text_empty_tip_only = 0x7f0a0976;
  public static final int text_input = 0x7f0a0977;
  public static final int text_input_end_icon = 0x7f0a0978;
  public static final int text_input_error_icon = 0x7f0a0979;
  public static final int text_input_start_icon = 0x7f0a097a;
  public static final int text_label = 0x7f0a097b;
  public static final int text_question = 0x7f0a097e;
  public static final int textinput_counter = 0x7f0a0980;
  public static final int textinput_error = 0x7f0a0981;
  public static final int textinput_helper_text = 0x7f0a0982;
  public static final int textinput_placeholder = 0x7f0a0983;
  public static final int textinput_prefix_text = 0x7f0a0984;
  public static final int textinput_suffix_text = 0x7f0a0985;
  /**
   * texture_view gets 0x7f0a0986 below, and texture_view_cover, declared with its value, takes the
   * next number 0x7f0a0987.
   */
  public static final int texture_view;
  public static final int texture_view_cover = 0x7f0a0987;
  public static final int time = 0x7f0a098b;
  public static final int time_filter_bar = 0x7f0a0991;
  public static final int time_line_dot = 0x7f0a0995;
  /**
   * tip is set to 0x7f0a0998 below, ahead of tip_fullscreen_message (0x7f0a099a) and tips
   * (0x7f0a099f): tip is a prefix of both, and '_' (0x5F) is below 's' (0x73).
   */
  public static final int tip;
  public static final int tip_fullscreen_message = 0x7f0a099a;
  public static final int tip_fullscreen_tip = 0x7f0a099b;
  public static final int tips = 0x7f0a099f;
  public static final int tips_content = 0x7f0a09a1;
  public static final int tips_title = 0x7f0a09ac;
  /**
   * title gets 0x7f0a09ad below. It precedes titleDividerNoCustom (0x7f0a09ae) as its prefix, and
   * titleDividerNoCustom precedes every title_ name because 'D' (0x44) is below '_' (0x5F).
   */
  public static final int title;
  public static final int titleDividerNoCustom = 0x7f0a09ae;
  /**
   * title_bar is assigned 0x7f0a09b2 and is followed by the title_bar_ names, the first being
   * title_bar_answer_card at 0x7f0a09b3.
   */
  public static final int title_bar;
  public static final int title_bar_answer_card = 0x7f0a09b3;
  public static final int title_bar_back_btn = 0x7f0a09b5;
  public static final int title_bar_back_icon = 0x7f0a09b6;
  public static final int title_bar_back_img = 0x7f0a09b7;
  public static final int title_bar_back_text = 0x7f0a09b8;
  public static final int title_bar_close = 0x7f0a09b9;
  public static final int title_bar_divider = 0x7f0a09bb;
  public static final int title_bar_left_text = 0x7f0a09bc;
  public static final int title_bar_right_img = 0x7f0a09be;
  public static final int title_bar_right_text = 0x7f0a09bf;
  public static final int title_bar_root = 0x7f0a09c0;
  public static final int title_bar_sub_title = 0x7f0a09c2;
  public static final int title_bar_tab_layout = 0x7f0a09c3;
  public static final int title_bar_timer_icon = 0x7f0a09c4;
  public static final int title_bar_timer_text = 0x7f0a09c5;
  public static final int title_bar_title = 0x7f0a09c6;
  /**
   * title_bg gets 0x7f0a09c7 below, after title_bar_title (0x7f0a09c6); 'g' above 'a' puts it
   * after every title_bar name.
   */
  public static final int title_bg;
  public static final int title_container = 0x7f0a09c8;
  public static final int title_group = 0x7f0a09cc;
  public static final int title_scan = 0x7f0a09d1;
  public static final int title_scan_level_two = 0x7f0a09d2;
  public static final int title_template = 0x7f0a09d6;
  public static final int title_view = 0x7f0a09d9;
  public static final int to_verify = 0x7f0a09dc;
  /**
   * to_video takes 0x7f0a09dd below, one above to_verify (0x7f0a09dc): after the shared to_v, 'e'
   * is below 'i'.
   */
  public static final int to_video;
  public static final int top = 0x7f0a09df;
  public static final int topPanel = 0x7f0a09e0;
  public static final int top_bar = 0x7f0a09e3;
  public static final int top_bar_bg = 0x7f0a09e4;
  /**
   * top_bar_container gets 0x7f0a09e5 below, between top_bar_bg (0x7f0a09e4) and
   * top_bar_play_speed_button (0x7f0a09e6), so this blank field sits inside a run of initialized
   * ones.
   */
  public static final int top_bar_container;
  public static final int top_bar_play_speed_button = 0x7f0a09e6;
  public static final int top_bg = 0x7f0a09e7;
  public static final int total = 0x7f0a09ef;
  public static final int total_duration = 0x7f0a09f1;
  public static final int total_score = 0x7f0a09f7;
  public static final int touch_outside = 0x7f0a09f9;
  public static final int transition_current_scene = 0x7f0a09ff;
  public static final int transition_layout_save = 0x7f0a0a00;
  public static final int transition_position = 0x7f0a0a01;
  public static final int transition_scene_layoutid_cache = 0x7f0a0a02;
  public static final int transition_transform = 0x7f0a0a03;
  public static final int triangle = 0x7f0a0a05;
  public static final int true_or_false_icon = 0x7f0a0a06;
  public static final int tuicore_permission_layout = 0x7f0a0a07;
  public static final int tutor_avatar = 0x7f0a0a08;
  public static final int tutor_condition_group = 0x7f0a0a09;
  public static final int tutor_content_bottom = 0x7f0a0a0a;
  public static final int tv_dialog_msg = 0x7f0a0a0b;
  public static final int type = 0x7f0a0a0c;
  public static final int unchecked = 0x7f0a0a10;
  public static final int uniform = 0x7f0a0a13;
  public static final int unit = 0x7f0a0a14;
  public static final int unlabeled = 0x7f0a0a15;
  public static final int unread_num = 0x7f0a0a16;
  public static final int up = 0x7f0a0a17;
  public static final int upgrade_app_version = 0x7f0a0a1b;
  public static final int upgrade_bottom = 0x7f0a0a1c;
  public static final int upgrade_btn = 0x7f0a0a1d;
  public static final int upgrade_desc = 0x7f0a0a1e;
  public static final int upgrade_top = 0x7f0a0a1f;
  /**
   * upload_image, upload_tip and upload_title get 0x7f0a0a20, 0x7f0a0a21 and 0x7f0a0a22 below. All
   * three are blank, so any reference to them loads the value at run time instead of using a
   * compiled-in literal.
   */
  public static final int upload_image;
  public static final int upload_tip;
  public static final int upload_title;
  public static final int useLogo = 0x7f0a0a24;
  public static final int user_avatar = 0x7f0a0a2b;
  public static final int user_summary = 0x7f0a0a30;
  public static final int user_summary_container = 0x7f0a0a31;
  public static final int utvBottomIconView = 0x7f0a0a33;
  public static final int utvLeftIconView = 0x7f0a0a34;
  public static final int utvRightIconView = 0x7f0a0a35;
  public static final int utvTopIconView = 0x7f0a0a36;
  public static final int vap_view = 0x7f0a0a37;
  /**
   * verify is given 0x7f0a0a38 below and sorts before vertical (0x7f0a0a3a), since after ver the
   * letter 'i' (0x69) is below 't' (0x74).
   */
  public static final int verify;
  public static final int vertical = 0x7f0a0a3a;
  public static final int vertical_only = 0x7f0a0a3b;
  public static final int video_ai_catalog_entry_icon = 0x7f0a0a3c;
  public static final int video_ai_catalog_view = 0x7f0a0a3d;
  public static final int video_analysis = 0x7f0a0a3e;
  /**
   * video_area (0x7f0a0a3f) and video_center_loading (0x7f0a0a40) are assigned below, with
   * video_chat_tab (0x7f0a0a41) directly after them; 'a' below 'c' and 'e' below 'h' fix that
   * order.
   */
  public static final int video_area;
  public static final int video_center_loading;
  public static final int video_chat_tab = 0x7f0a0a41;
  public static final int video_container = 0x7f0a0a42;
  public static final int video_control_view_container = 0x7f0a0a43;
  public static final int video_controller = 0x7f0a0a44;
  /**
   * video_cover gets 0x7f0a0a45 below, between video_controller (0x7f0a0a44) and
   * video_decoder_gl_surface_view (0x7f0a0a46); video_controller sorts first because 'n' is below
   * 'v'.
   */
  public static final int video_cover;
  public static final int video_decoder_gl_surface_view = 0x7f0a0a46;
  public static final int video_full_screen = 0x7f0a0a4a;
  public static final int video_handle_screen_shot = 0x7f0a0a4b;
  public static final int video_land_bar_back = 0x7f0a0a4c;
  public static final int video_land_bar_dis_full_screen = 0x7f0a0a4d;
  public static final int video_land_bar_play = 0x7f0a0a4e;
  public static final int video_land_bar_progress = 0x7f0a0a4f;
  public static final int video_land_bar_time_curr = 0x7f0a0a50;
  public static final int video_land_bar_time_total = 0x7f0a0a51;
  public static final int video_land_bar_title = 0x7f0a0a52;
  public static final int video_land_bar_top_bg = 0x7f0a0a53;
  public static final int video_land_speed = 0x7f0a0a54;
  public static final int video_land_teacher_container = 0x7f0a0a55;
  public static final int video_loading = 0x7f0a0a56;
  public static final int video_play_big = 0x7f0a0a57;
  public static final int video_port_play = 0x7f0a0a59;
  public static final int video_port_progress_bar = 0x7f0a0a5a;
  public static final int video_port_speed = 0x7f0a0a5b;
  public static final int video_port_time_curr = 0x7f0a0a5c;
  public static final int video_port_time_total = 0x7f0a0a5d;
  public static final int video_quick_ask = 0x7f0a0a5e;
  public static final int video_scramble_mic_close = 0x7f0a0a5f;
  public static final int video_shopping_cart_bubble = 0x7f0a0a60;
  public static final int video_switch = 0x7f0a0a61;
  public static final int video_view = 0x7f0a0a62;
  public static final int video_volume_change_container = 0x7f0a0a63;
  public static final int video_volume_icon = 0x7f0a0a64;
  public static final int video_volume_progress = 0x7f0a0a65;
  /**
   * viewMask1 (0x7f0a0a74) comes before view_asked_question (0x7f0a0a86), and both come before
   * viewfinder (0x7f0a0a91), because 'M' (0x4D) is below '_' (0x5F), which is below 'f' (0x66).
   */
  public static final int viewMask1 = 0x7f0a0a74;
  public static final int viewMask2 = 0x7f0a0a75;
  public static final int viewMask3 = 0x7f0a0a76;
  public static final int viewMsgAndMicViewPager = 0x7f0a0a78;
  public static final int view_asked_question = 0x7f0a0a86;
  public static final int view_asked_question_arrow = 0x7f0a0a87;
  public static final int view_offset_helper = 0x7f0a0a88;
  /**
   * view_pager gets 0x7f0a0a89 below, between view_offset_helper (0x7f0a0a88) and view_progress
   * (0x7f0a0a8a); 'a' below 'r' places it ahead of view_progress.
   */
  public static final int view_pager;
  public static final int view_progress = 0x7f0a0a8a;
  public static final int view_tip = 0x7f0a0a8b;
  public static final int view_transition = 0x7f0a0a8c;
  public static final int view_tree_lifecycle_owner = 0x7f0a0a8d;
  public static final int view_tree_on_back_pressed_dispatcher_owner = 0x7f0a0a8e;
  public static final int view_tree_saved_state_registry_owner = 0x7f0a0a8f;
  public static final int view_tree_view_model_store_owner = 0x7f0a0a90;
  public static final int viewfinder = 0x7f0a0a91;
  public static final int viewfinderView = 0x7f0a0a92;
  public static final int visible = 0x7f0a0a94;
  public static final int visible_removing_fragment_view_tag = 0x7f0a0a95;
  public static final int volume_container = 0x7f0a0a97;
  public static final int volume_icon = 0x7f0a0a99;
  public static final int volume_label = 0x7f0a0a9a;
  public static final int volume_seek_bar = 0x7f0a0a9b;
  public static final int vp_month = 0x7f0a0a9d;
  public static final int vp_week = 0x7f0a0a9e;
  public static final int vs = 0x7f0a0a9f;
  /**
   * watch_later is assigned 0x7f0a0aa3 below, between vs (0x7f0a0a9f) and web_view (0x7f0a0aa5),
   * the last blank field in name order.
   */
  public static final int watch_later;
  public static final int web_view = 0x7f0a0aa5;
  public static final int web_view_container = 0x7f0a0aa6;
  public static final int west = 0x7f0a0ac3;
  public static final int when_playing = 0x7f0a0ac4;
  public static final int width = 0x7f0a0ac6;
  public static final int withText = 0x7f0a0ac7;
  public static final int with_icon = 0x7f0a0ac8;
  public static final int withinBounds = 0x7f0a0ac9;
  /**
   * wrap_content (0x7f0a0acb) and wrap_content_constrained (0x7f0a0acc) come before wrapper
   * (0x7f0a0acd), because after wrap the character '_' (0x5F) is below 'p' (0x70).
   */
  public static final int wrap = 0x7f0a0aca;
  public static final int wrap_content = 0x7f0a0acb;
  public static final int wrap_content_constrained = 0x7f0a0acc;
  public static final int wrapper = 0x7f0a0acd;
  public static final int wrong = 0x7f0a0ace;
  public static final int wrong_again = 0x7f0a0acf;
  public static final int wrong_analysis_1 = 0x7f0a0ad0;
  public static final int wrong_fix = 0x7f0a0ad1;
  public static final int x_left = 0x7f0a0ad2;
  public static final int x_right = 0x7f0a0ad3;
  public static final int year_picker = 0x7f0a0ad5;
  public static final int yuv_close = 0x7f0a0ad6;
  public static final int yuv_loading = 0x7f0a0ad7;
  public static final int yuv_player = 0x7f0a0ad8;
  /**
   * zoom is the last name in sort order and holds the highest value, 0x7f0a0ad9.
   */
  public static final int zoom = 0x7f0a0ad9;

  static {
    // Runs once, while the class is being initialized, and gives each blank final above its only
    // value. The assignments follow the same name order as the declarations, but none of them
    // reads another field, so reordering them would not change any result. The field initializers
    // above are all literals and never read a blank field, so no code in this class can see one of
    // them still at its default of 0.
    anim_view = 0x7f0a0092;
    back = 0x7f0a00ef;
    back_container = 0x7f0a00f1;
    background_container = 0x7f0a00f7;
    bottom_bar = 0x7f0a0121;
    bottom_bar_container = 0x7f0a0123;
    center_progress_current = 0x7f0a0193;
    center_progress_direction = 0x7f0a0194;
    center_progress_total = 0x7f0a0195;
    cet_question_option = 0x7f0a0197;
    cet_question_option_content = 0x7f0a0198;
    classroom_exercise = 0x7f0a01bd;
    content_frame = 0x7f0a0208;
    danmakuView = 0x7f0a0257;
    empty_upload_btn = 0x7f0a0308;
    function_list = 0x7f0a03d5;
    go_on = 0x7f0a03ea;
    // icon's assignment sits in name order between go_on and image_container. Keeping the block
    // sorted this way makes it easy to check each blank declaration against exactly one line here.
    icon = 0x7f0a044c;
    image_container = 0x7f0a0453;
    left_btn = 0x7f0a04e6;
    loading_dialog_anim = 0x7f0a0504;
    loading_dialog_content = 0x7f0a0505;
    middle_bar_container = 0x7f0a057d;
    more_menu_container = 0x7f0a0592;
    option_container = 0x7f0a0612;
    point = 0x7f0a06c4;
    point_container = 0x7f0a06c5;
    question_container = 0x7f0a0730;
    right_btn = 0x7f0a0781;
    shadow_bg = 0x7f0a0843;
    sharp_icon = 0x7f0a0856;
    skip = 0x7f0a0876;
    solution_container = 0x7f0a088b;
    speed_triple_play_speed_arrow = 0x7f0a0898;
    speed_triple_play_speed_bg = 0x7f0a0899;
    speed_triple_play_speed_text = 0x7f0a089a;
    speed_triple_play_speed_text2 = 0x7f0a089b;
    // submit and submit_container are assigned here while submit_area keeps its value on its
    // declaration. Its number, 0x7f0a08f0, lies between their two values.
    submit = 0x7f0a08ee;
    submit_container = 0x7f0a08f3;
    tab_layout = 0x7f0a091f;
    texture_view = 0x7f0a0986;
    tip = 0x7f0a0998;
    title = 0x7f0a09ad;
    title_bar = 0x7f0a09b2;
    title_bg = 0x7f0a09c7;
    to_video = 0x7f0a09dd;
    top_bar_container = 0x7f0a09e5;
    upload_image = 0x7f0a0a20;
    upload_tip = 0x7f0a0a21;
    upload_title = 0x7f0a0a22;
    verify = 0x7f0a0a38;
    video_area = 0x7f0a0a3f;
    video_center_loading = 0x7f0a0a40;
    video_cover = 0x7f0a0a45;
    view_pager = 0x7f0a0a89;
    // The last assignment in the block; once it completes, class initialization finishes and every
    // blank field holds its final number for all readers.
    watch_later = 0x7f0a0aa3;
  }
}
