/*
 * Republishes identifiers from the nested R.id class as public static final int fields of one
 * final class, each field carrying exactly the name of the R.id member it copies. Most fields copy
 * their value in the declaration itself, while a set of 39 fields is declared without an
 * initializer and assigned inside the single static block at the end. No value is computed or
 * changed: every field is set once during class initialization, in textual order, and is read-only
 * afterwards. The two styles differ for callers, because only the fields assigned in the static
 * block are guaranteed never to be compile-time constants.
 */
package unnamed;

/**
 * Holds no instance state, since every member is static, so callers read fields as
 * ViewIdResources.name and never need an object. Being final, the class cannot be subclassed. With
 * no explicit constructor, the compiler supplies a public no-argument one. Every field name must
 * also exist as a member of R.id with the same spelling and case, or this class stops compiling;
 * renaming or removing an identifier in R.id therefore means editing the matching line here.
 */
public final class ViewIdResources {
  /**
   * Declarations are sorted by plain character code, not by dictionary order, so the all-uppercase
   * names come first: 'Z' is 90 and 'a' is 97, which places ALT through TOP_START ahead of
   * accelerate. Within the group the same rule gives TOP_END before TOP_START, since 'E' (69)
   * precedes 'S' (83). Keeping new entries in this order lets a reader find a name, or see that it
   * is absent, by scanning.
   */
  public static final int ALT = R.id.ALT;

  public static final int BOTTOM_END = R.id.BOTTOM_END;

  public static final int BOTTOM_START = R.id.BOTTOM_START;

  public static final int CTRL = R.id.CTRL;

  public static final int FUNCTION = R.id.FUNCTION;

  public static final int META = R.id.META;

  public static final int NO_DEBUG = R.id.NO_DEBUG;

  public static final int SHIFT = R.id.SHIFT;

  public static final int SHOW_ALL = R.id.SHOW_ALL;

  public static final int SHOW_PATH = R.id.SHOW_PATH;

  public static final int SHOW_PROGRESS = R.id.SHOW_PROGRESS;

  public static final int SYM = R.id.SYM;

  public static final int TOP_END = R.id.TOP_END;

  public static final int TOP_START = R.id.TOP_START;

  /**
   * First lowercase name. It precedes accessibility_action_clickable_span because the fourth
   * characters differ, and 'e' (101) is smaller than 's' (115); the sort never looks at later
   * characters once one position differs.
   */
  public static final int accelerate = R.id.accelerate;

  public static final int accessibility_action_clickable_span = R.id.accessibility_action_clickable_span;

  /**
   * The 32 custom action fields, suffixes 0 through 31, follow string order rather than numeric
   * order. After _1 comes _10 because a shorter prefix sorts first, then _11 through _19, and only
   * then _2. Nothing in this class makes their values consecutive or usable as an index range, so
   * code that needs the action for a number must map the number to the named field itself.
   */
  public static final int accessibility_custom_action_0 = R.id.accessibility_custom_action_0;

  public static final int accessibility_custom_action_1 = R.id.accessibility_custom_action_1;

  public static final int accessibility_custom_action_10 = R.id.accessibility_custom_action_10;

  public static final int accessibility_custom_action_11 = R.id.accessibility_custom_action_11;

  public static final int accessibility_custom_action_12 = R.id.accessibility_custom_action_12;

  public static final int accessibility_custom_action_13 = R.id.accessibility_custom_action_13;

  public static final int accessibility_custom_action_14 = R.id.accessibility_custom_action_14;

  public static final int accessibility_custom_action_15 = R.id.accessibility_custom_action_15;

  public static final int accessibility_custom_action_16 = R.id.accessibility_custom_action_16;

  public static final int accessibility_custom_action_17 = R.id.accessibility_custom_action_17;

  public static final int accessibility_custom_action_18 = R.id.accessibility_custom_action_18;

  public static final int accessibility_custom_action_19 = R.id.accessibility_custom_action_19;

  /**
   * Sits after _19 because, at the first differing character, '1' (49) is smaller than '2' (50).
   * Ten fields, _20 through _29, separate it from _3 for the same reason.
   */
  public static final int accessibility_custom_action_2 = R.id.accessibility_custom_action_2;

  public static final int accessibility_custom_action_20 = R.id.accessibility_custom_action_20;

  public static final int accessibility_custom_action_21 = R.id.accessibility_custom_action_21;

  public static final int accessibility_custom_action_22 = R.id.accessibility_custom_action_22;

  public static final int accessibility_custom_action_23 = R.id.accessibility_custom_action_23;

  public static final int accessibility_custom_action_24 = R.id.accessibility_custom_action_24;

  public static final int accessibility_custom_action_25 = R.id.accessibility_custom_action_25;

  public static final int accessibility_custom_action_26 = R.id.accessibility_custom_action_26;

  public static final int accessibility_custom_action_27 = R.id.accessibility_custom_action_27;

  public static final int accessibility_custom_action_28 = R.id.accessibility_custom_action_28;

  public static final int accessibility_custom_action_29 = R.id.accessibility_custom_action_29;

  public static final int accessibility_custom_action_3 = R.id.accessibility_custom_action_3;

  public static final int accessibility_custom_action_30 = R.id.accessibility_custom_action_30;

  public static final int accessibility_custom_action_31 = R.id.accessibility_custom_action_31;

  public static final int accessibility_custom_action_4 = R.id.accessibility_custom_action_4;

  public static final int accessibility_custom_action_5 = R.id.accessibility_custom_action_5;

  public static final int accessibility_custom_action_6 = R.id.accessibility_custom_action_6;

  public static final int accessibility_custom_action_7 = R.id.accessibility_custom_action_7;

  public static final int accessibility_custom_action_8 = R.id.accessibility_custom_action_8;

  /**
   * Closes the 32-field run; counting _0, _1, _10 to _19, _2, _20 to _29, _3, _30, _31 and _4 to
   * _9 gives 1 + 1 + 10 + 1 + 10 + 1 + 2 + 6 = 32 fields.
   */
  public static final int accessibility_custom_action_9 = R.id.accessibility_custom_action_9;

  /**
   * First of the fields declared as a blank final: it has no initializer and gets its value only
   * when the static block at the end runs. A blank final is never a constant variable, so it
   * cannot appear as a case label in a switch or as an annotation element value, and code must
   * compare it with if statements instead. Reading it from another class triggers initialization
   * of this class first, so the value is always assigned by the time any caller sees it.
   */
  public static final int account_area;

  public static final int account_clear;

  public static final int account_divider;

  public static final int account_edit;

  /**
   * All five account_ fields use the blank style, and their five assignments open the static block
   * in the same order as these declarations.
   */
  public static final int account_prefix;

  /**
   * Copied in its declaration. Whether such a field counts as a compile-time constant depends only
   * on whether R.id.action0 is itself a constant variable. If it is, the Java compiler copies the
   * number into every class that reads the field, so a changed value in R.id is seen by those
   * classes only after they are compiled again; the blank finals assigned in the static block are
   * always read at run time instead.
   */
  public static final int action0 = R.id.action0;

  /**
   * Worked sort example for this cluster: action0 precedes actionDown because '0' (48) is below
   * 'D' (68); actionDown precedes actionDownUp because it is a prefix of it; actionDownUp precedes
   * actionUp because 'D' is below 'U' (85); and actionUp precedes action_bar because 'U' is below
   * '_' (95).
   */
  public static final int actionDown = R.id.actionDown;

  public static final int actionDownUp = R.id.actionDownUp;

  public static final int actionUp = R.id.actionUp;

  /**
   * Names sharing the action_bar prefix appear shortest first, then by the next differing
   * character, so action_bar comes before action_bar_activity_content, which comes before
   * action_bar_container ('a' 97 before 'c' 99).
   */
  public static final int action_bar = R.id.action_bar;

  public static final int action_bar_activity_content = R.id.action_bar_activity_content;

  public static final int action_bar_container = R.id.action_bar_container;

  public static final int action_bar_root = R.id.action_bar_root;

  public static final int action_bar_spinner = R.id.action_bar_spinner;

  public static final int action_bar_subtitle = R.id.action_bar_subtitle;

  public static final int action_bar_title = R.id.action_bar_title;

  public static final int action_container = R.id.action_container;

  public static final int action_context_bar = R.id.action_context_bar;

  public static final int action_divider = R.id.action_divider;

  public static final int action_image = R.id.action_image;

  public static final int action_menu_divider = R.id.action_menu_divider;

  public static final int action_menu_presenter = R.id.action_menu_presenter;

  public static final int action_mode_bar = R.id.action_mode_bar;

  public static final int action_mode_bar_stub = R.id.action_mode_bar_stub;

  public static final int action_mode_close_button = R.id.action_mode_close_button;

  public static final int action_text = R.id.action_text;

  public static final int actions = R.id.actions;

  public static final int activity_chooser_view_content = R.id.activity_chooser_view_content;

  public static final int add = R.id.add;

  public static final int add_group = R.id.add_group;

  public static final int add_text = R.id.add_text;

  /**
   * Identifiers are case-sensitive, so a camelCase name such as this one must be written exactly
   * as in R.id; changing only the case produces a different identifier that R.id may not declare.
   */
  public static final int alertTitle = R.id.alertTitle;

  public static final int aligned = R.id.aligned;

  public static final int all = R.id.all;

  public static final int allStates = R.id.allStates;

  public static final int always = R.id.always;

  public static final int androidx_window_activity_scope = R.id.androidx_window_activity_scope;

  public static final int anim_view = R.id.anim_view;

  public static final int animateToEnd = R.id.animateToEnd;

  public static final int animateToStart = R.id.animateToStart;

  /**
   * Sorted ahead of anticipate and anticlockwise because 'C' (67) is below 'c' (99) at the fifth
   * character. antiClockwise and anticlockwise are two separate fields that differ only in case,
   * and each copies its own R.id member, so nothing here makes them equal.
   */
  public static final int antiClockwise = R.id.antiClockwise;

  public static final int anticipate = R.id.anticipate;

  public static final int anticlockwise = R.id.anticlockwise;

  public static final int arc = R.id.arc;

  public static final int arrow = R.id.arrow;

  public static final int arrow_view = R.id.arrow_view;

  public static final int asConfigured = R.id.asConfigured;

  public static final int async = R.id.async;

  /**
   * The authsdk_ prefix covers 18 consecutive fields, all copied in their declarations. Within
   * them authsdk_progressBar lands between privacy_title_view and protocol_view because "pri"
   * sorts before "pro" ('i' 105 before 'o' 111) and "prog" before "prot" ('g' 103 before 't' 116).
   */
  public static final int authsdk_back_btn = R.id.authsdk_back_btn;

  public static final int authsdk_checkbox_view = R.id.authsdk_checkbox_view;

  public static final int authsdk_iv_loading = R.id.authsdk_iv_loading;

  public static final int authsdk_lly_loading = R.id.authsdk_lly_loading;

  public static final int authsdk_login_view = R.id.authsdk_login_view;

  public static final int authsdk_logorl_view = R.id.authsdk_logorl_view;

  public static final int authsdk_nologobg_view = R.id.authsdk_nologobg_view;

  public static final int authsdk_number_view = R.id.authsdk_number_view;

  public static final int authsdk_privacy_body_view = R.id.authsdk_privacy_body_view;

  public static final int authsdk_privacy_protocol_view = R.id.authsdk_privacy_protocol_view;

  public static final int authsdk_privacy_title_view = R.id.authsdk_privacy_title_view;

  public static final int authsdk_progressBar = R.id.authsdk_progressBar;

  public static final int authsdk_protocol_view = R.id.authsdk_protocol_view;

  public static final int authsdk_switch_view = R.id.authsdk_switch_view;

  public static final int authsdk_title_rl = R.id.authsdk_title_rl;

  public static final int authsdk_title_tv = R.id.authsdk_title_tv;

  public static final int authsdk_title_view = R.id.authsdk_title_view;

  public static final int authsdk_webview = R.id.authsdk_webview;

  public static final int auto = R.id.auto;

  public static final int autoComplete = R.id.autoComplete;

  public static final int autoCompleteToEnd = R.id.autoCompleteToEnd;

  public static final int autoCompleteToStart = R.id.autoCompleteToStart;

  public static final int background_view = R.id.background_view;

  public static final int barrier = R.id.barrier;

  public static final int baseline = R.id.baseline;

  public static final int beginning = R.id.beginning;

  public static final int bestChoice = R.id.bestChoice;

  public static final int blocking = R.id.blocking;

  public static final int both_month_week_view = R.id.both_month_week_view;

  public static final int bottom = R.id.bottom;

  /**
   * Uses the blank style although its neighbours bottom and bottom_line are copied inline.
   * Position in the alphabetical list therefore says nothing about which style a field uses; only
   * the absence of an initializer here and a matching line in the static block tell it apart.
   */
  public static final int bottom_container;

  public static final int bottom_line = R.id.bottom_line;

  public static final int bounce = R.id.bounce;

  public static final int btn_color_blue = R.id.btn_color_blue;

  public static final int btn_color_delete = R.id.btn_color_delete;

  public static final int btn_color_green = R.id.btn_color_green;

  public static final int btn_color_pink = R.id.btn_color_pink;

  public static final int btn_copy_to_clipboard = R.id.btn_copy_to_clipboard;

  public static final int btn_left = R.id.btn_left;

  /**
   * This pair of blank finals is assigned in the static block in the same negative-then-positive
   * order as declared; both must be assigned there exactly once or the class fails to compile.
   */
  public static final int btn_privacy_negative;

  public static final int btn_privacy_positive;

  public static final int btn_right = R.id.btn_right;

  public static final int buttonPanel = R.id.buttonPanel;

  public static final int callMeasure = R.id.callMeasure;

  public static final int camp = R.id.camp;

  public static final int cancel_action = R.id.cancel_action;

  public static final int cancel_button = R.id.cancel_button;

  public static final int cancel_view = R.id.cancel_view;

  public static final int carryVelocity = R.id.carryVelocity;

  public static final int center = R.id.center;

  public static final int centerCrop = R.id.centerCrop;

  public static final int centerInside = R.id.centerInside;

  public static final int center_horizontal = R.id.center_horizontal;

  public static final int center_vertical = R.id.center_vertical;

  public static final int chain = R.id.chain;

  public static final int chain2 = R.id.chain2;

  public static final int checkbox = R.id.checkbox;

  public static final int checked = R.id.checked;

  public static final int chronometer = R.id.chronometer;

  public static final int circle_center = R.id.circle_center;

  public static final int clear_text = R.id.clear_text;

  public static final int clip_horizontal = R.id.clip_horizontal;

  public static final int clip_vertical = R.id.clip_vertical;

  public static final int clockwise = R.id.clockwise;

  /**
   * Blank final, while closest just below is copied inline. close sorts first because it is a
   * prefix of closest.
   */
  public static final int close;

  public static final int closest = R.id.closest;

  /**
   * Seven code_ fields in a row use the blank style. code_or_password_login follows code_login
   * because "code_l" precedes "code_o" ('l' 108 before 'o' 111), and the static block keeps the
   * same sequence.
   */
  public static final int code_area;

  public static final int code_btn;

  public static final int code_divider;

  public static final int code_edit;

  public static final int code_login;

  public static final int code_or_password_login;

  public static final int code_prefix;

  /**
   * Follows the code_ run because "cod" precedes "col" ('d' 100 before 'l' 108); the uppercase
   * letters inside the name play no part in that comparison.
   */
  public static final int collapseActionView = R.id.collapseActionView;

  public static final int collapse_view = R.id.collapse_view;

  public static final int color_container = R.id.color_container;

  public static final int complain_images = R.id.complain_images;

  public static final int complain_input = R.id.complain_input;

  public static final int complain_note = R.id.complain_note;

  public static final int complain_type = R.id.complain_type;

  public static final int compress = R.id.compress;

  public static final int confirm_button = R.id.confirm_button;

  public static final int constraint = R.id.constraint;

  public static final int container = R.id.container;

  public static final int container_empty = R.id.container_empty;

  public static final int container_root = R.id.container_root;

  public static final int content = R.id.content;

  public static final int contentPanel = R.id.contentPanel;

  public static final int content_container = R.id.content_container;

  public static final int contiguous = R.id.contiguous;

  public static final int continuousVelocity = R.id.continuousVelocity;

  public static final int coordinator = R.id.coordinator;

  public static final int copy_container = R.id.copy_container;

  public static final int cos = R.id.cos;

  public static final int count = R.id.count;

  public static final int counterclockwise = R.id.counterclockwise;

  public static final int cradle = R.id.cradle;

  public static final int currentState = R.id.currentState;

  public static final int custom = R.id.custom;

  public static final int customPanel = R.id.customPanel;

  public static final int cut = R.id.cut;

  public static final int date_picker_actions = R.id.date_picker_actions;

  public static final int day_picker = R.id.day_picker;

  public static final int decal = R.id.decal;

  public static final int decelerate = R.id.decelerate;

  public static final int decelerateAndComplete = R.id.decelerateAndComplete;

  public static final int decor_content_parent = R.id.decor_content_parent;

  public static final int default_activity_button = R.id.default_activity_button;

  public static final int default_mode = R.id.default_mode;

  public static final int delete = R.id.delete;

  public static final int delete_view = R.id.delete_view;

  public static final int deltaRelative = R.id.deltaRelative;

  public static final int design_bottom_sheet = R.id.design_bottom_sheet;

  public static final int design_menu_item_action_area = R.id.design_menu_item_action_area;

  public static final int design_menu_item_action_area_stub = R.id.design_menu_item_action_area_stub;

  public static final int design_menu_item_text = R.id.design_menu_item_text;

  public static final int design_navigation_view = R.id.design_navigation_view;

  /**
   * The dialog_ fields are all copied inline, so, provided the matching R.id members are constant
   * variables, they can serve as switch case labels, unlike the blank finals elsewhere in this
   * class.
   */
  public static final int dialog_button = R.id.dialog_button;

  public static final int dialog_cancel = R.id.dialog_cancel;

  public static final int dialog_close = R.id.dialog_close;

  public static final int dialog_confirm = R.id.dialog_confirm;

  public static final int dialog_content = R.id.dialog_content;

  public static final int dialog_mask = R.id.dialog_mask;

  public static final int dialog_message = R.id.dialog_message;

  public static final int dialog_negative_btn = R.id.dialog_negative_btn;

  public static final int dialog_not_alert_again = R.id.dialog_not_alert_again;

  public static final int dialog_positive_btn = R.id.dialog_positive_btn;

  public static final int dialog_title = R.id.dialog_title;

  public static final int dialog_title_bar = R.id.dialog_title_bar;

  public static final int dialog_title_divider = R.id.dialog_title_divider;

  public static final int disableHome = R.id.disableHome;

  public static final int disabled = R.id.disabled;

  public static final int disjoint = R.id.disjoint;

  public static final int divider_label = R.id.divider_label;

  public static final int divider_section = R.id.divider_section;

  /**
   * The eight drag fields sort by the letter after "drag": Anticlockwise, Clockwise, Down, End,
   * Left, Right, Start, Up, since A, C, D, E, L, R, S and U rise from 65 to 85 in character code.
   */
  public static final int dragAnticlockwise = R.id.dragAnticlockwise;

  public static final int dragClockwise = R.id.dragClockwise;

  public static final int dragDown = R.id.dragDown;

  public static final int dragEnd = R.id.dragEnd;

  public static final int dragLeft = R.id.dragLeft;

  public static final int dragRight = R.id.dragRight;

  public static final int dragStart = R.id.dragStart;

  public static final int dragUp = R.id.dragUp;

  public static final int dropdown_menu = R.id.dropdown_menu;

  public static final int easeIn = R.id.easeIn;

  public static final int easeInOut = R.id.easeInOut;

  public static final int easeOut = R.id.easeOut;

  public static final int east = R.id.east;

  public static final int edge = R.id.edge;

  public static final int edit_bg = R.id.edit_bg;

  public static final int edit_bg_view = R.id.edit_bg_view;

  public static final int edit_delete_bar = R.id.edit_delete_bar;

  public static final int edit_delete_btn = R.id.edit_delete_btn;

  public static final int edit_delete_select = R.id.edit_delete_select;

  public static final int edit_query = R.id.edit_query;

  public static final int edit_view = R.id.edit_view;

  public static final int elastic = R.id.elastic;

  public static final int embed = R.id.embed;

  public static final int empty_view = R.id.empty_view;

  public static final int end = R.id.end;

  public static final int endToStart = R.id.endToStart;

  public static final int end_padder = R.id.end_padder;

  public static final int enterAlways = R.id.enterAlways;

  public static final int enterAlwaysCollapsed = R.id.enterAlwaysCollapsed;

  public static final int exitUntilCollapsed = R.id.exitUntilCollapsed;

  public static final int expand = R.id.expand;

  public static final int expand_activities_button = R.id.expand_activities_button;

  public static final int expandable_cardview_title_custom = R.id.expandable_cardview_title_custom;

  public static final int expanded_menu = R.id.expanded_menu;

  public static final int fade = R.id.fade;

  public static final int fail_view = R.id.fail_view;

  public static final int fill = R.id.fill;

  public static final int fill_horizontal = R.id.fill_horizontal;

  public static final int fill_vertical = R.id.fill_vertical;

  public static final int filled = R.id.filled;

  public static final int finish = R.id.finish;

  public static final int first_day_of_month = R.id.first_day_of_month;

  public static final int fitCenter = R.id.fitCenter;

  public static final int fitEnd = R.id.fitEnd;

  public static final int fitStart = R.id.fitStart;

  public static final int fitXY = R.id.fitXY;

  public static final int fixed = R.id.fixed;

  public static final int flip = R.id.flip;

  public static final int floating = R.id.floating;

  public static final int forever = R.id.forever;

  public static final int fragment_container_view_tag = R.id.fragment_container_view_tag;

  public static final int frameContent = R.id.frameContent;

  public static final int frost = R.id.frost;

  public static final int fullscreen_header = R.id.fullscreen_header;

  public static final int ghost_view = R.id.ghost_view;

  public static final int ghost_view_holder = R.id.ghost_view_holder;

  public static final int glide_custom_view_target_tag = R.id.glide_custom_view_target_tag;

  public static final int gone = R.id.gone;

  public static final int group_divider = R.id.group_divider;

  public static final int header_title = R.id.header_title;

  public static final int height = R.id.height;

  public static final int hint = R.id.hint;

  public static final int home = R.id.home;

  public static final int homeAsUp = R.id.homeAsUp;

  public static final int honorRequest = R.id.honorRequest;

  public static final int horizontal = R.id.horizontal;

  public static final int horizontal_only = R.id.horizontal_only;

  public static final int hour_picker = R.id.hour_picker;

  /**
   * Blank final placed between hour_picker and icon; its value comes from the assignment in the
   * static block, not from this line.
   */
  public static final int human;

  public static final int icon = R.id.icon;

  public static final int icon_group = R.id.icon_group;

  public static final int ifRoom = R.id.ifRoom;

  public static final int ignore = R.id.ignore;

  public static final int ignoreRequest = R.id.ignoreRequest;

  public static final int image = R.id.image;

  public static final int image_empty = R.id.image_empty;

  public static final int image_group = R.id.image_group;

  public static final int image_mask = R.id.image_mask;

  public static final int image_ubbselector_arrow_down = R.id.image_ubbselector_arrow_down;

  public static final int img_ubbselector_popup_arrow_above = R.id.img_ubbselector_popup_arrow_above;

  public static final int immediateStop = R.id.immediateStop;

  public static final int included = R.id.included;

  public static final int indeterminate = R.id.indeterminate;

  public static final int index = R.id.index;

  public static final int indicator = R.id.indicator;

  public static final int info = R.id.info;

  public static final int inner = R.id.inner;

  public static final int invisible = R.id.invisible;

  public static final int inward = R.id.inward;

  public static final int italic = R.id.italic;

  public static final int item_touch_helper_previous_elevation = R.id.item_touch_helper_previous_elevation;

  public static final int jumpToEnd = R.id.jumpToEnd;

  public static final int jumpToStart = R.id.jumpToStart;

  public static final int labeled = R.id.labeled;

  public static final int last_select_day = R.id.last_select_day;

  public static final int last_select_day_ignore_current = R.id.last_select_day_ignore_current;

  public static final int layout = R.id.layout;

  public static final int left = R.id.left;

  public static final int leftToRight = R.id.leftToRight;

  public static final int legacy = R.id.legacy;

  public static final int line = R.id.line;

  public static final int line1 = R.id.line1;

  public static final int line3 = R.id.line3;

  public static final int linear = R.id.linear;

  public static final int listMode = R.id.listMode;

  public static final int list_item = R.id.list_item;

  public static final int list_view = R.id.list_view;

  public static final int ll_week = R.id.ll_week;

  public static final int loading = R.id.loading;

  public static final int loadmore_message = R.id.loadmore_message;

  public static final int loadmore_progress = R.id.loadmore_progress;

  public static final int locale = R.id.locale;

  /**
   * Three consecutive blank finals. login precedes login_top_bg as its prefix, and both precede
   * logo because "logi" sorts before "logo" ('i' 105 before 'o' 111).
   */
  public static final int login;

  public static final int login_top_bg;

  public static final int logo;

  public static final int ltr = R.id.ltr;

  public static final int m3_side_sheet = R.id.m3_side_sheet;

  public static final int main = R.id.main;

  public static final int marquee = R.id.marquee;

  public static final int mask = R.id.mask;

  public static final int masked = R.id.masked;

  public static final int match_constraint = R.id.match_constraint;

  public static final int match_parent = R.id.match_parent;

  /**
   * The material_ fields keep the same string ordering, which is why material_clock_period_toggle
   * sorts after the am and pm buttons: "period_a" and "period_p" both precede "period_t".
   */
  public static final int material_clock_display = R.id.material_clock_display;

  public static final int material_clock_display_and_toggle = R.id.material_clock_display_and_toggle;

  public static final int material_clock_face = R.id.material_clock_face;

  public static final int material_clock_hand = R.id.material_clock_hand;

  public static final int material_clock_level = R.id.material_clock_level;

  public static final int material_clock_period_am_button = R.id.material_clock_period_am_button;

  public static final int material_clock_period_pm_button = R.id.material_clock_period_pm_button;

  public static final int material_clock_period_toggle = R.id.material_clock_period_toggle;

  public static final int material_hour_text_input = R.id.material_hour_text_input;

  public static final int material_hour_tv = R.id.material_hour_tv;

  public static final int material_label = R.id.material_label;

  public static final int material_minute_text_input = R.id.material_minute_text_input;

  public static final int material_minute_tv = R.id.material_minute_tv;

  public static final int material_textinput_timepicker = R.id.material_textinput_timepicker;

  public static final int material_timepicker_cancel_button = R.id.material_timepicker_cancel_button;

  public static final int material_timepicker_container = R.id.material_timepicker_container;

  public static final int material_timepicker_mode_button = R.id.material_timepicker_mode_button;

  public static final int material_timepicker_ok_button = R.id.material_timepicker_ok_button;

  public static final int material_timepicker_view = R.id.material_timepicker_view;

  public static final int material_value_index = R.id.material_value_index;

  public static final int matrix = R.id.matrix;

  public static final int media_actions = R.id.media_actions;

  public static final int message = R.id.message;

  public static final int message_view = R.id.message_view;

  /**
   * Blank final; like every field in that style, its static-block assignment must stay in place or
   * the compiler reports that the variable might not have been initialized.
   */
  public static final int middle;

  public static final int mini = R.id.mini;

  public static final int minute_picker = R.id.minute_picker;

  public static final int mirror = R.id.mirror;

  public static final int mode_all = R.id.mode_all;

  public static final int mode_fix = R.id.mode_fix;

  public static final int mode_only_current = R.id.mode_only_current;

  public static final int mon = R.id.mon;

  public static final int month_grid = R.id.month_grid;

  public static final int month_navigation_bar = R.id.month_navigation_bar;

  public static final int month_navigation_fragment_toggle = R.id.month_navigation_fragment_toggle;

  public static final int month_navigation_next = R.id.month_navigation_next;

  public static final int month_navigation_previous = R.id.month_navigation_previous;

  public static final int month_picker = R.id.month_picker;

  public static final int month_title = R.id.month_title;

  public static final int motion_base = R.id.motion_base;

  /**
   * The mtrl_ fields are copied inline like their neighbours; mtrl_anchor_parent starts the run
   * because 'a' is the lowest letter that can follow the prefix here.
   */
  public static final int mtrl_anchor_parent = R.id.mtrl_anchor_parent;

  public static final int mtrl_calendar_day_selector_frame = R.id.mtrl_calendar_day_selector_frame;

  public static final int mtrl_calendar_days_of_week = R.id.mtrl_calendar_days_of_week;

  public static final int mtrl_calendar_frame = R.id.mtrl_calendar_frame;

  public static final int mtrl_calendar_main_pane = R.id.mtrl_calendar_main_pane;

  public static final int mtrl_calendar_months = R.id.mtrl_calendar_months;

  public static final int mtrl_calendar_selection_frame = R.id.mtrl_calendar_selection_frame;

  public static final int mtrl_calendar_text_input_frame = R.id.mtrl_calendar_text_input_frame;

  public static final int mtrl_calendar_year_selector_frame = R.id.mtrl_calendar_year_selector_frame;

  public static final int mtrl_card_checked_layer_id = R.id.mtrl_card_checked_layer_id;

  public static final int mtrl_child_content_container = R.id.mtrl_child_content_container;

  public static final int mtrl_internal_children_alpha_tag = R.id.mtrl_internal_children_alpha_tag;

  public static final int mtrl_motion_snapshot_view = R.id.mtrl_motion_snapshot_view;

  public static final int mtrl_picker_fullscreen = R.id.mtrl_picker_fullscreen;

  public static final int mtrl_picker_header = R.id.mtrl_picker_header;

  public static final int mtrl_picker_header_selection_text = R.id.mtrl_picker_header_selection_text;

  public static final int mtrl_picker_header_title_and_selection = R.id.mtrl_picker_header_title_and_selection;

  public static final int mtrl_picker_header_toggle = R.id.mtrl_picker_header_toggle;

  public static final int mtrl_picker_text_input_date = R.id.mtrl_picker_text_input_date;

  public static final int mtrl_picker_text_input_range_end = R.id.mtrl_picker_text_input_range_end;

  public static final int mtrl_picker_text_input_range_start = R.id.mtrl_picker_text_input_range_start;

  public static final int mtrl_picker_title_text = R.id.mtrl_picker_title_text;

  public static final int mtrl_view_tag_bottom_padding = R.id.mtrl_view_tag_bottom_padding;

  public static final int multi_mode = R.id.multi_mode;

  public static final int multiply = R.id.multiply;

  public static final int name = R.id.name;

  /**
   * The six navigation_bar_item_ fields are copied inline; large_label_view precedes
   * small_label_view because 'l' (108) is below 's' (115).
   */
  public static final int navigation_bar_item_active_indicator_view = R.id.navigation_bar_item_active_indicator_view;

  public static final int navigation_bar_item_icon_container = R.id.navigation_bar_item_icon_container;

  public static final int navigation_bar_item_icon_view = R.id.navigation_bar_item_icon_view;

  public static final int navigation_bar_item_labels_group = R.id.navigation_bar_item_labels_group;

  public static final int navigation_bar_item_large_label_view = R.id.navigation_bar_item_large_label_view;

  public static final int navigation_bar_item_small_label_view = R.id.navigation_bar_item_small_label_view;

  public static final int navigation_header_container = R.id.navigation_header_container;

  public static final int never = R.id.never;

  public static final int neverCompleteToEnd = R.id.neverCompleteToEnd;

  public static final int neverCompleteToStart = R.id.neverCompleteToStart;

  public static final int noState = R.id.noState;

  public static final int none = R.id.none;

  public static final int normal = R.id.normal;

  public static final int north = R.id.north;

  public static final int notification_background = R.id.notification_background;

  public static final int notification_main_column = R.id.notification_main_column;

  public static final int notification_main_column_container = R.id.notification_main_column_container;

  public static final int nutrient_food = R.id.nutrient_food;

  public static final int nutrient_icon = R.id.nutrient_icon;

  public static final int nutrient_name = R.id.nutrient_name;

  public static final int nutrient_weight = R.id.nutrient_weight;

  public static final int off = R.id.off;

  public static final int on = R.id.on;

  public static final int only_month_view = R.id.only_month_view;

  public static final int only_week_view = R.id.only_week_view;

  public static final int outer = R.id.outer;

  public static final int outline = R.id.outline;

  public static final int outward = R.id.outward;

  public static final int overshoot = R.id.overshoot;

  public static final int packed = R.id.packed;

  /**
   * Blank final between packed and paging_no_more_hint: "pag" matches both neighbours, and "page"
   * precedes "pagi" because 'e' (101) is below 'i' (105).
   */
  public static final int page_tip;

  public static final int paging_no_more_hint = R.id.paging_no_more_hint;

  public static final int paging_progress_bar = R.id.paging_progress_bar;

  public static final int parallax = R.id.parallax;

  public static final int parent = R.id.parent;

  public static final int parentPanel = R.id.parentPanel;

  public static final int parentRelative = R.id.parentRelative;

  public static final int parent_matrix = R.id.parent_matrix;

  /**
   * Five of the password_ fields are blank finals, but password_toggle just below is copied
   * inline, and password_visible_switch after it is blank again. Because the styles alternate
   * inside one prefix, a bulk edit to this group must check each line rather than the group as a
   * whole.
   */
  public static final int password_area;

  public static final int password_divider;

  public static final int password_edit;

  public static final int password_login;

  public static final int password_prefix;

  public static final int password_toggle = R.id.password_toggle;

  /**
   * Sorts after password_toggle because 'v' (118) follows 't' (116); its assignment is the last of
   * the password_ lines in the static block.
   */
  public static final int password_visible_switch;

  public static final int path = R.id.path;

  public static final int pathRelative = R.id.pathRelative;

  public static final int percent = R.id.percent;

  public static final int permission_reason = R.id.permission_reason;

  public static final int permission_reason_root = R.id.permission_reason_root;

  public static final int permission_title = R.id.permission_title;

  /**
   * Six consecutive blank finals; phone precedes phone_area as its prefix, and the remaining five
   * sort by the word after the underscore.
   */
  public static final int phone;

  public static final int phone_area;

  public static final int phone_clear;

  public static final int phone_divider;

  public static final int phone_edit;

  public static final int phone_prefix;

  public static final int pin = R.id.pin;

  public static final int pns_nav_return = R.id.pns_nav_return;

  public static final int pns_nav_title = R.id.pns_nav_title;

  public static final int pns_optional_layer_container = R.id.pns_optional_layer_container;

  public static final int pns_protocol_checkbox = R.id.pns_protocol_checkbox;

  public static final int pns_protocol_textview = R.id.pns_protocol_textview;

  public static final int position = R.id.position;

  public static final int postLayout = R.id.postLayout;

  public static final int pressed = R.id.pressed;

  public static final int preview = R.id.preview;

  /**
   * Blank final among inline neighbours such as preview and profileArrow, so, like the others in
   * that style, it cannot be a switch case label even when R.id.privacy_view is a constant.
   */
  public static final int privacy_view;

  public static final int profileArrow = R.id.profileArrow;

  /**
   * profileArrow through profileRemind sort before profile_content_icon because every uppercase
   * letter (65 to 90) is below '_' (95) at the eighth character.
   */
  public static final int profileDesc = R.id.profileDesc;

  public static final int profileDivider = R.id.profileDivider;

  public static final int profileIcon = R.id.profileIcon;

  public static final int profileName = R.id.profileName;

  public static final int profileRemind = R.id.profileRemind;

  public static final int profile_content_icon = R.id.profile_content_icon;

  public static final int profile_divider = R.id.profile_divider;

  public static final int profile_name = R.id.profile_name;

  public static final int profile_switch = R.id.profile_switch;

  public static final int progress_bar = R.id.progress_bar;

  public static final int progress_circular = R.id.progress_circular;

  public static final int progress_horizontal = R.id.progress_horizontal;

  /**
   * The ptr_classic_header_rotate_view fields show the prefix rule again: the bare name sorts
   * first, then the longer names by their next differing character.
   */
  public static final int ptr_classic_header_rotate_view = R.id.ptr_classic_header_rotate_view;

  public static final int ptr_classic_header_rotate_view_header_last_update = R.id.ptr_classic_header_rotate_view_header_last_update;

  public static final int ptr_classic_header_rotate_view_header_text = R.id.ptr_classic_header_rotate_view_header_text;

  public static final int ptr_classic_header_rotate_view_header_title = R.id.ptr_classic_header_rotate_view_header_title;

  public static final int ptr_classic_header_rotate_view_progressbar = R.id.ptr_classic_header_rotate_view_progressbar;

  public static final int pull_refresh_container = R.id.pull_refresh_container;

  public static final int qt_analytics_tag_view_activity = R.id.qt_analytics_tag_view_activity;

  public static final int qt_analytics_tag_view_ekv_id = R.id.qt_analytics_tag_view_ekv_id;

  public static final int qt_analytics_tag_view_exp_id_key = R.id.qt_analytics_tag_view_exp_id_key;

  public static final int qt_analytics_tag_view_exp_key = R.id.qt_analytics_tag_view_exp_key;

  public static final int qt_analytics_tag_view_fragment_name = R.id.qt_analytics_tag_view_fragment_name;

  public static final int qt_analytics_tag_view_id = R.id.qt_analytics_tag_view_id;

  public static final int qt_analytics_tag_view_ignored = R.id.qt_analytics_tag_view_ignored;

  public static final int qt_analytics_tag_view_onclick_timestamp = R.id.qt_analytics_tag_view_onclick_timestamp;

  public static final int qt_analytics_tag_view_properties = R.id.qt_analytics_tag_view_properties;

  public static final int qt_analytics_tag_view_rn_key = R.id.qt_analytics_tag_view_rn_key;

  public static final int qt_analytics_tag_view_tree_observer_listeners = R.id.qt_analytics_tag_view_tree_observer_listeners;

  public static final int qt_analytics_tag_view_value = R.id.qt_analytics_tag_view_value;

  public static final int qt_analytics_tag_view_webview = R.id.qt_analytics_tag_view_webview;

  public static final int qt_analytics_tag_view_webview_visual = R.id.qt_analytics_tag_view_webview_visual;

  public static final int radio = R.id.radio;

  public static final int range_mode = R.id.range_mode;

  public static final int rectangles = R.id.rectangles;

  public static final int recycler_view_invalid_item_decoration_listener = R.id.recycler_view_invalid_item_decoration_listener;

  public static final int repeat = R.id.repeat;

  public static final int replenish = R.id.replenish;

  public static final int reverseSawtooth = R.id.reverseSawtooth;

  public static final int right = R.id.right;

  public static final int rightToLeft = R.id.rightToLeft;

  public static final int right_icon = R.id.right_icon;

  public static final int right_side = R.id.right_side;

  public static final int ripple = R.id.ripple;

  public static final int rl_layout = R.id.rl_layout;

  public static final int root_container = R.id.root_container;

  public static final int root_view = R.id.root_view;

  public static final int rounded = R.id.rounded;

  public static final int row_index_key = R.id.row_index_key;

  public static final int rtl = R.id.rtl;

  public static final int sat = R.id.sat;

  public static final int save_non_transition_alpha = R.id.save_non_transition_alpha;

  public static final int save_overlay_view = R.id.save_overlay_view;

  public static final int sawtooth = R.id.sawtooth;

  public static final int scale = R.id.scale;

  public static final int screen = R.id.screen;

  public static final int scroll = R.id.scroll;

  public static final int scrollIndicatorDown = R.id.scrollIndicatorDown;

  public static final int scrollIndicatorUp = R.id.scrollIndicatorUp;

  public static final int scrollView = R.id.scrollView;

  public static final int scrollable = R.id.scrollable;

  /**
   * The long search_ run is copied inline; search_view_background through
   * search_view_toolbar_container follow search_src_text because "search_s" precedes "search_v".
   */
  public static final int search_badge = R.id.search_badge;

  public static final int search_bar = R.id.search_bar;

  public static final int search_bar_start_switcher = R.id.search_bar_start_switcher;

  public static final int search_bar_text_view = R.id.search_bar_text_view;

  public static final int search_button = R.id.search_button;

  public static final int search_close_btn = R.id.search_close_btn;

  public static final int search_edit_frame = R.id.search_edit_frame;

  public static final int search_go_btn = R.id.search_go_btn;

  public static final int search_icon = R.id.search_icon;

  public static final int search_mag_icon = R.id.search_mag_icon;

  public static final int search_plate = R.id.search_plate;

  public static final int search_src_text = R.id.search_src_text;

  public static final int search_view_background = R.id.search_view_background;

  public static final int search_view_clear_button = R.id.search_view_clear_button;

  public static final int search_view_content_container = R.id.search_view_content_container;

  public static final int search_view_divider = R.id.search_view_divider;

  public static final int search_view_dummy_toolbar = R.id.search_view_dummy_toolbar;

  public static final int search_view_edit_text = R.id.search_view_edit_text;

  public static final int search_view_header_container = R.id.search_view_header_container;

  public static final int search_view_root = R.id.search_view_root;

  public static final int search_view_scrim = R.id.search_view_scrim;

  public static final int search_view_search_prefix = R.id.search_view_search_prefix;

  public static final int search_view_status_bar_spacer = R.id.search_view_status_bar_spacer;

  public static final int search_view_toolbar = R.id.search_view_toolbar;

  public static final int search_view_toolbar_container = R.id.search_view_toolbar_container;

  public static final int search_voice_btn = R.id.search_voice_btn;

  public static final int selectLayout = R.id.selectLayout;

  public static final int select_dialog_listview = R.id.select_dialog_listview;

  public static final int selected = R.id.selected;

  public static final int selection_type = R.id.selection_type;

  public static final int sensors_analytics_debug_mode_cancel = R.id.sensors_analytics_debug_mode_cancel;

  public static final int sensors_analytics_debug_mode_message = R.id.sensors_analytics_debug_mode_message;

  public static final int sensors_analytics_debug_mode_only = R.id.sensors_analytics_debug_mode_only;

  public static final int sensors_analytics_debug_mode_title = R.id.sensors_analytics_debug_mode_title;

  public static final int sensors_analytics_debug_mode_track = R.id.sensors_analytics_debug_mode_track;

  public static final int sensors_analytics_loading = R.id.sensors_analytics_loading;

  public static final int sensors_analytics_pairing_code = R.id.sensors_analytics_pairing_code;

  public static final int sensors_analytics_rotate_layout = R.id.sensors_analytics_rotate_layout;

  public static final int sensors_analytics_tag_view_activity = R.id.sensors_analytics_tag_view_activity;

  public static final int sensors_analytics_tag_view_exposure_key = R.id.sensors_analytics_tag_view_exposure_key;

  public static final int sensors_analytics_tag_view_fragment_name = R.id.sensors_analytics_tag_view_fragment_name;

  public static final int sensors_analytics_tag_view_fragment_name2 = R.id.sensors_analytics_tag_view_fragment_name2;

  public static final int sensors_analytics_tag_view_id = R.id.sensors_analytics_tag_view_id;

  public static final int sensors_analytics_tag_view_ignored = R.id.sensors_analytics_tag_view_ignored;

  public static final int sensors_analytics_tag_view_keyboard = R.id.sensors_analytics_tag_view_keyboard;

  public static final int sensors_analytics_tag_view_onclick_timestamp = R.id.sensors_analytics_tag_view_onclick_timestamp;

  public static final int sensors_analytics_tag_view_properties = R.id.sensors_analytics_tag_view_properties;

  public static final int sensors_analytics_tag_view_rn_key = R.id.sensors_analytics_tag_view_rn_key;

  public static final int sensors_analytics_tag_view_value = R.id.sensors_analytics_tag_view_value;

  public static final int sensors_analytics_tag_view_webview = R.id.sensors_analytics_tag_view_webview;

  public static final int sensors_analytics_tag_view_webview_visual = R.id.sensors_analytics_tag_view_webview_visual;

  public static final int sensors_analytics_verification_code_title = R.id.sensors_analytics_verification_code_title;

  public static final int sensorsdata_analytics_loading_image1 = R.id.sensorsdata_analytics_loading_image1;

  public static final int sensorsdata_analytics_loading_image2 = R.id.sensorsdata_analytics_loading_image2;

  public static final int sensorsdata_analytics_loading_image3 = R.id.sensorsdata_analytics_loading_image3;

  public static final int sensorsdata_analytics_loading_image4 = R.id.sensorsdata_analytics_loading_image4;

  public static final int share_app_container = R.id.share_app_container;

  public static final int share_app_content = R.id.share_app_content;

  public static final int share_app_icon = R.id.share_app_icon;

  public static final int share_app_name = R.id.share_app_name;

  public static final int share_cancel = R.id.share_cancel;

  public static final int share_channels = R.id.share_channels;

  public static final int share_content = R.id.share_content;

  public static final int share_content_divider = R.id.share_content_divider;

  public static final int share_download = R.id.share_download;

  public static final int share_progress_view = R.id.share_progress_view;

  public static final int share_wechat = R.id.share_wechat;

  public static final int share_wechat_moment = R.id.share_wechat_moment;

  public static final int sharedValueSet = R.id.sharedValueSet;

  public static final int sharedValueUnset = R.id.sharedValueUnset;

  public static final int shortcut = R.id.shortcut;

  public static final int showCustom = R.id.showCustom;

  public static final int showHome = R.id.showHome;

  public static final int showTitle = R.id.showTitle;

  public static final int shrink = R.id.shrink;

  public static final int sin = R.id.sin;

  public static final int single_mode = R.id.single_mode;

  public static final int skipped = R.id.skipped;

  public static final int slide = R.id.slide;

  public static final int snackbar_action = R.id.snackbar_action;

  public static final int snackbar_text = R.id.snackbar_text;

  public static final int snap = R.id.snap;

  public static final int solid = R.id.solid;

  public static final int south = R.id.south;

  public static final int spacer = R.id.spacer;

  public static final int special_effects_controller_view_tag = R.id.special_effects_controller_view_tag;

  public static final int spline = R.id.spline;

  public static final int split_action_bar = R.id.split_action_bar;

  public static final int spread = R.id.spread;

  public static final int spread_inside = R.id.spread_inside;

  public static final int spring = R.id.spring;

  public static final int square = R.id.square;

  public static final int src_atop = R.id.src_atop;

  public static final int src_in = R.id.src_in;

  public static final int src_over = R.id.src_over;

  public static final int standard = R.id.standard;

  public static final int start = R.id.start;

  public static final int startHorizontal = R.id.startHorizontal;

  public static final int startToEnd = R.id.startToEnd;

  public static final int startVertical = R.id.startVertical;

  public static final int staticLayout = R.id.staticLayout;

  public static final int staticPostLayout = R.id.staticPostLayout;

  public static final int status_bar_latest_event_content = R.id.status_bar_latest_event_content;

  public static final int statusbarutil_fake_status_bar_view = R.id.statusbarutil_fake_status_bar_view;

  public static final int statusbarutil_translucent_view = R.id.statusbarutil_translucent_view;

  public static final int stop = R.id.stop;

  public static final int stretch = R.id.stretch;

  public static final int submenuarrow = R.id.submenuarrow;

  public static final int submit = R.id.submit;

  public static final int submit_area = R.id.submit_area;

  public static final int sun = R.id.sun;

  public static final int tabMode = R.id.tabMode;

  /**
   * Fourteen tag_ fields are copied inline. tag_on_apply_window_listener precedes
   * tag_on_receive_content_listener because 'a' (97) is below 'r' (114), and the two receive names
   * then split on 'l' versus 'm'.
   */
  public static final int tag_accessibility_actions = R.id.tag_accessibility_actions;

  public static final int tag_accessibility_clickable_spans = R.id.tag_accessibility_clickable_spans;

  public static final int tag_accessibility_heading = R.id.tag_accessibility_heading;

  public static final int tag_accessibility_pane_title = R.id.tag_accessibility_pane_title;

  public static final int tag_item = R.id.tag_item;

  public static final int tag_on_apply_window_listener = R.id.tag_on_apply_window_listener;

  public static final int tag_on_receive_content_listener = R.id.tag_on_receive_content_listener;

  public static final int tag_on_receive_content_mime_types = R.id.tag_on_receive_content_mime_types;

  public static final int tag_screen_reader_focusable = R.id.tag_screen_reader_focusable;

  public static final int tag_state_description = R.id.tag_state_description;

  public static final int tag_transition_group = R.id.tag_transition_group;

  public static final int tag_unhandled_key_event_manager = R.id.tag_unhandled_key_event_manager;

  public static final int tag_unhandled_key_listeners = R.id.tag_unhandled_key_listeners;

  public static final int tag_window_insets_animation_callback = R.id.tag_window_insets_animation_callback;

  public static final int text = R.id.text;

  public static final int text2 = R.id.text2;

  public static final int textSpacerNoButtons = R.id.textSpacerNoButtons;

  public static final int textSpacerNoTitle = R.id.textSpacerNoTitle;

  public static final int text_desc = R.id.text_desc;

  public static final int text_empty_tip = R.id.text_empty_tip;

  public static final int text_empty_tip_only = R.id.text_empty_tip_only;

  public static final int text_input = R.id.text_input;

  public static final int text_input_end_icon = R.id.text_input_end_icon;

  public static final int text_input_error_icon = R.id.text_input_error_icon;

  public static final int text_input_start_icon = R.id.text_input_start_icon;

  public static final int text_label = R.id.text_label;

  /**
   * Two blank finals inside the inline text_ run; text_privacy_desc precedes text_privacy_title
   * because 'd' (100) is below 't' (116).
   */
  public static final int text_privacy_desc;

  public static final int text_privacy_title;

  public static final int textinput_counter = R.id.textinput_counter;

  public static final int textinput_error = R.id.textinput_error;

  public static final int textinput_helper_text = R.id.textinput_helper_text;

  public static final int textinput_placeholder = R.id.textinput_placeholder;

  public static final int textinput_prefix_text = R.id.textinput_prefix_text;

  public static final int textinput_suffix_text = R.id.textinput_suffix_text;

  public static final int time = R.id.time;

  public static final int title = R.id.title;

  public static final int titleDividerNoCustom = R.id.titleDividerNoCustom;

  /**
   * Blank final even though every title_bar_ field that follows is copied inline. A caller that
   * reads title_bar from another class causes this class to be initialized, while reading one of
   * the inline fields whose R.id member is a constant does not.
   */
  public static final int title_bar;

  public static final int title_bar_back_btn = R.id.title_bar_back_btn;

  public static final int title_bar_back_img = R.id.title_bar_back_img;

  public static final int title_bar_divider = R.id.title_bar_divider;

  public static final int title_bar_left_text = R.id.title_bar_left_text;

  public static final int title_bar_right_img = R.id.title_bar_right_img;

  public static final int title_bar_right_text = R.id.title_bar_right_text;

  public static final int title_bar_root = R.id.title_bar_root;

  public static final int title_bar_sub_title = R.id.title_bar_sub_title;

  public static final int title_bar_tab_layout = R.id.title_bar_tab_layout;

  public static final int title_bar_title = R.id.title_bar_title;

  public static final int title_container = R.id.title_container;

  public static final int title_template = R.id.title_template;

  public static final int title_view = R.id.title_view;

  public static final int top = R.id.top;

  public static final int topPanel = R.id.topPanel;

  public static final int touch_outside = R.id.touch_outside;

  /**
   * Last blank final in declaration order; its assignment is likewise the final statement of the
   * static block.
   */
  public static final int tourist;

  public static final int transition_current_scene = R.id.transition_current_scene;

  public static final int transition_layout_save = R.id.transition_layout_save;

  public static final int transition_position = R.id.transition_position;

  public static final int transition_scene_layoutid_cache = R.id.transition_scene_layoutid_cache;

  public static final int transition_transform = R.id.transition_transform;

  public static final int triangle = R.id.triangle;

  public static final int tv_dialog_msg = R.id.tv_dialog_msg;

  public static final int unchecked = R.id.unchecked;

  public static final int uniform = R.id.uniform;

  public static final int unlabeled = R.id.unlabeled;

  public static final int up = R.id.up;

  public static final int useLogo = R.id.useLogo;

  /**
   * The utv fields sort Bottom, Left, Right, Top by their first capital: B (66), L (76), R (82), T
   * (84).
   */
  public static final int utvBottomIconView = R.id.utvBottomIconView;

  public static final int utvLeftIconView = R.id.utvLeftIconView;

  public static final int utvRightIconView = R.id.utvRightIconView;

  public static final int utvTopIconView = R.id.utvTopIconView;

  public static final int vertical = R.id.vertical;

  public static final int vertical_only = R.id.vertical_only;

  public static final int view_offset_helper = R.id.view_offset_helper;

  public static final int view_pager = R.id.view_pager;

  public static final int view_progress = R.id.view_progress;

  public static final int view_tip = R.id.view_tip;

  public static final int view_transition = R.id.view_transition;

  /**
   * Four view_tree_ fields sort by the word after the prefix: lifecycle, on_back, saved and
   * view_model follow the letters l, o, s and v.
   */
  public static final int view_tree_lifecycle_owner = R.id.view_tree_lifecycle_owner;

  public static final int view_tree_on_back_pressed_dispatcher_owner = R.id.view_tree_on_back_pressed_dispatcher_owner;

  public static final int view_tree_saved_state_registry_owner = R.id.view_tree_saved_state_registry_owner;

  public static final int view_tree_view_model_store_owner = R.id.view_tree_view_model_store_owner;

  public static final int visible = R.id.visible;

  public static final int visible_removing_fragment_view_tag = R.id.visible_removing_fragment_view_tag;

  public static final int vp_month = R.id.vp_month;

  public static final int vp_week = R.id.vp_week;

  public static final int web_view = R.id.web_view;

  public static final int west = R.id.west;

  public static final int width = R.id.width;

  public static final int withText = R.id.withText;

  public static final int with_icon = R.id.with_icon;

  public static final int withinBounds = R.id.withinBounds;

  public static final int wrap = R.id.wrap;

  public static final int wrap_content = R.id.wrap_content;

  public static final int wrap_content_constrained = R.id.wrap_content_constrained;

  public static final int wrapper = R.id.wrapper;

  public static final int x_left = R.id.x_left;

  public static final int x_right = R.id.x_right;

  /**
   * Last declaration. All field initializers above run in textual order during class
   * initialization, and the static block below runs after them, so every field is assigned by the
   * time initialization finishes.
   */
  public static final int year_picker = R.id.year_picker;

  static {
    // Assigns each of the 39 blank finals exactly once, in the same alphabetical order as the
    // declarations. The compiler requires exactly one assignment per blank final: deleting a line,
    // or assigning the same field twice, is a compile error. Adding a new blank final therefore
    // means adding its assignment here too.
    account_area = R.id.account_area;
    account_clear = R.id.account_clear;
    account_divider = R.id.account_divider;
    account_edit = R.id.account_edit;
    account_prefix = R.id.account_prefix;
    // Assigned here rather than in its declaration, so R.id.bottom_container is read at run time;
    // a change to that value is picked up without recompiling callers of this class.
    bottom_container = R.id.bottom_container;
    btn_privacy_negative = R.id.btn_privacy_negative;
    btn_privacy_positive = R.id.btn_privacy_positive;
    // Placed between the btn_privacy_ pair and the code_ run, matching declaration order; the
    // order of independent assignments does not change any value, but keeping it aligned eases
    // checking the list against the declarations.
    close = R.id.close;
    code_area = R.id.code_area;
    code_btn = R.id.code_btn;
    code_divider = R.id.code_divider;
    code_edit = R.id.code_edit;
    code_login = R.id.code_login;
    code_or_password_login = R.id.code_or_password_login;
    code_prefix = R.id.code_prefix;
    // Assigns the field declared between hour_picker and icon.
    human = R.id.human;
    login = R.id.login;
    login_top_bg = R.id.login_top_bg;
    logo = R.id.logo;
    // Blank finals declared apart from one another, such as middle and page_tip, follow each other
    // directly here, because this block lists only the blank-style fields.
    middle = R.id.middle;
    page_tip = R.id.page_tip;
    password_area = R.id.password_area;
    password_divider = R.id.password_divider;
    password_edit = R.id.password_edit;
    password_login = R.id.password_login;
    password_prefix = R.id.password_prefix;
    password_visible_switch = R.id.password_visible_switch;
    // Starts the six phone assignments, in the same order as their declarations.
    phone = R.id.phone;
    phone_area = R.id.phone_area;
    phone_clear = R.id.phone_clear;
    phone_divider = R.id.phone_divider;
    phone_edit = R.id.phone_edit;
    phone_prefix = R.id.phone_prefix;
    privacy_view = R.id.privacy_view;
    text_privacy_desc = R.id.text_privacy_desc;
    text_privacy_title = R.id.text_privacy_title;
    // Only the plain title_bar field is assigned here; the title_bar_ fields already received
    // their values in their declarations.
    title_bar = R.id.title_bar;
    // Final assignment; once this block completes, class initialization is done and all fields
    // hold their values.
    tourist = R.id.tourist;
  }
}
