/*
 * Gives each of 838 names a fixed int value, as a flat table of static constants with no methods
 * and no per-instance state. Every value is distinct, and the values rise in the same order as the
 * names sort under String.compareTo, from 2131361792 for ALT up to 2131364565 for year_picker.
 * Each field is static, final and set from a literal, so it is a compile-time constant: javac
 * copies the number into any class that reads it, and a changed value reaches those classes only
 * when they are recompiled. The values are not consecutive, so callers refer to each one by name
 * rather than computing one from another.
 */
package unnamed;

/**
 * Declared final so no subclass can extend the table. No constructor is written, so Java supplies
 * a public no-argument one. An instance created that way holds no fields of its own, so the
 * constants are read through the class name, as in ViewIds2.ALT.
 */
public final class ViewIds2 {
    /**
     * Upper-case names come first because String.compareTo compares UTF-16 code units. 'A' through
     * 'Z' are 65 to 90 and 'a' through 'z' are 97 to 122, so ALT holds the smallest value. Every
     * value is positive, and the largest, 2131364565, is 16119082 below Integer.MAX_VALUE
     * (2147483647), so the whole table fits in int with no sign change.
     */
    public static final int ALT = 2131361792;
    public static final int BOTTOM_END = 2131361793;
    public static final int BOTTOM_START = 2131361794;
    /**
     * Backward follows BOTTOM_START even though 'a' and 'O' are the same letter in different
     * cases. The second characters are 'O' (79) and 'a' (97), so BOTTOM_START is 2131361794 and
     * Backward is 2131361795. Mixed-case ordering like this explains where each name sits in the
     * sequence.
     */
    public static final int Backward = 2131361795;
    public static final int CTRL = 2131361796;
    public static final int Clear = 2131361797;
    public static final int FUNCTION = 2131361798;
    /**
     * The values are not one apart everywhere. FUNCTION is 2131361798 and the next name, Forward,
     * is 2131361801, a step of 3. Code must never find a neighbouring constant by adding 1,
     * because 2131361799 and 2131361800 belong to no field here.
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
     * accelerate is the first lower-case name, at 2131361815, while TOP_START ends the upper-case
     * names at 2131361812. Any name added in upper case would have to sort into the first block to
     * keep the values rising in name order.
     */
    public static final int accelerate = 2131361815;
    public static final int accessibility_action_clickable_span = 2131361816;
    /**
     * The 32 accessibility_custom_action_N constants (N from 0 to 31) take consecutive values but
     * follow text order, not number order. _0 is 2131361817, _1 is 2131361818, and _10 is
     * 2131361819. A lookup by index therefore cannot use base + N: for N = 2, 2131361817 + 2 gives
     * 2131361819, which is _10. An explicit array or switch that names each constant maps N
     * correctly.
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
     * _2 lands at 2131361829, twelve above _0, because the ten names _10 to _19 and the name _1
     * all sort before it. The names _20 to _29 follow it directly, since each begins with "2"
     * followed by one more digit.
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
     * _3 comes after _29 because '2' < '3' at the first differing character. _30 and _31 follow _3
     * because a string that is a proper prefix of another sorts first. So _3 is 2131361840, _30 is
     * 2131361841 and _31 is 2131361842.
     */
    public static final int accessibility_custom_action_3 = 2131361840;
    public static final int accessibility_custom_action_30 = 2131361841;
    public static final int accessibility_custom_action_31 = 2131361842;
    /**
     * _4 through _9 close the run at 2131361843 to 2131361848. Each is a single digit larger than
     * '3' and has no longer sibling here, so the sequence ends with _9.
     */
    public static final int accessibility_custom_action_4 = 2131361843;
    public static final int accessibility_custom_action_5 = 2131361844;
    public static final int accessibility_custom_action_6 = 2131361845;
    public static final int accessibility_custom_action_7 = 2131361846;
    public static final int accessibility_custom_action_8 = 2131361847;
    public static final int accessibility_custom_action_9 = 2131361848;
    /**
     * action0 is 2131361855, seven above the last accessibility constant (2131361848). The names
     * action0, actionDown, actionDownUp and actionUp come before action_bar because '0' (48) and
     * 'D' (68) and 'U' (85) all sort below '_' (95).
     */
    public static final int action0 = 2131361855;
    public static final int actionDown = 2131361856;
    public static final int actionDownUp = 2131361857;
    public static final int actionUp = 2131361858;
    /**
     * Every constant here is a constant variable, so any of them may appear as a case label in a
     * switch over an int. Because no two values are equal, a switch that lists any mix of these
     * names compiles without a duplicate-label error.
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
     * add, add_group and add_text are 2131361880, 2131361884 and 2131361888, steps of 4 between
     * names with the same prefix. Names that share a prefix are not guaranteed adjacent values.
     */
    public static final int add = 2131361880;
    public static final int add_group = 2131361884;
    public static final int add_text = 2131361888;
    public static final int adjust_tip = 2131361913;
    public static final int alertTitle = 2131361920;
    public static final int aligned = 2131361921;
    public static final int all = 2131361922;
    public static final int allStates = 2131361923;
    public static final int always = 2131361931;
    public static final int analysis_progress = 2131361933;
    public static final int analysis_state_bar = 2131361934;
    public static final int analysis_state_text = 2131361935;
    public static final int androidx_window_activity_scope = 2131361936;
    public static final int anim = 2131361937;
    public static final int anim_view = 2131361938;
    public static final int animateToEnd = 2131361939;
    public static final int animateToStart = 2131361940;
    /**
     * antiClockwise (2131361950) and anticlockwise (2131361952) differ only by the case of one
     * letter and hold different values. A caller must spell the name exactly. anticipate sits
     * between them because 'C' (67) < 'c' (99) and then "antici" < "anticl".
     */
    public static final int antiClockwise = 2131361950;
    public static final int anticipate = 2131361951;
    public static final int anticlockwise = 2131361952;
    public static final int arc = 2131361958;
    public static final int arrow = 2131361959;
    public static final int arrow_view = 2131361960;
    public static final int asConfigured = 2131361961;
    public static final int async = 2131361966;
    /**
     * auto is 2131362004, while async just before it is 2131361966, a jump of 38. Among 838
     * constants spread over the 2774 integers from 2131361792 to 2131364565, most integers in that
     * range match no constant. A reverse lookup from an arbitrary number in the range can
     * therefore find nothing.
     */
    public static final int auto = 2131362004;
    public static final int autoComplete = 2131362005;
    public static final int autoCompleteToEnd = 2131362006;
    public static final int autoCompleteToStart = 2131362007;
    public static final int automatic = 2131362010;
    public static final int back = 2131362031;
    public static final int background_view = 2131362042;
    public static final int barrier = 2131362047;
    public static final int baseline = 2131362048;
    public static final int beginning = 2131362055;
    public static final int bestChoice = 2131362056;
    public static final int blocking = 2131362069;
    public static final int both_month_week_view = 2131362076;
    public static final int bottom = 2131362077;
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
    public static final int calorie = 2131362138;
    public static final int calorie_area = 2131362139;
    public static final int camera = 2131362168;
    public static final int camp = 2131362169;
    public static final int cancel = 2131362170;
    public static final int cancel_action = 2131362171;
    public static final int cancel_button = 2131362172;
    public static final int cancel_view = 2131362174;
    public static final int capture = 2131362175;
    public static final int capture_bottom_bar = 2131362176;
    public static final int capture_container = 2131362177;
    public static final int capture_tips = 2131362178;
    public static final int carb = 2131362179;
    public static final int carryVelocity = 2131362181;
    /**
     * center, centerCrop and centerInside take consecutive values 2131362191 to 2131362193, and
     * center_horizontal follows at 2131362194. This follows the rule that upper-case letters ('C',
     * 'I') sort before '_'. center_vertical then jumps to 2131362198.
     */
    public static final int center = 2131362191;
    public static final int centerCrop = 2131362192;
    public static final int centerInside = 2131362193;
    public static final int center_horizontal = 2131362194;
    public static final int center_vertical = 2131362198;
    public static final int chain = 2131362201;
    public static final int chain2 = 2131362202;
    public static final int checkbox = 2131362231;
    public static final int checked = 2131362232;
    public static final int chronometer = 2131362235;
    public static final int circle_center = 2131362236;
    public static final int clear_text = 2131362239;
    public static final int clip_horizontal = 2131362241;
    public static final int clip_vertical = 2131362242;
    public static final int clockwise = 2131362243;
    public static final int close = 2131362244;
    public static final int closest = 2131362249;
    public static final int collapseActionView = 2131362261;
    public static final int collapse_view = 2131362262;
    public static final int color_container = 2131362263;
    public static final int compatible = 2131362276;
    public static final int complain_images = 2131362278;
    public static final int complain_input = 2131362279;
    public static final int complain_note = 2131362280;
    public static final int complain_type = 2131362284;
    public static final int composition_adjust = 2131362285;
    public static final int composition_area = 2131362286;
    public static final int composition_bar = 2131362287;
    public static final int composition_save = 2131362288;
    public static final int compress = 2131362289;
    public static final int confirm_button = 2131362291;
    public static final int constraint = 2131362292;
    public static final int container = 2131362300;
    /**
     * container, container_empty and container_root are 2131362300, 2131362303 and 2131362305.
     * Because the values rise with name order, a new name sorting between two of these would need
     * a value strictly between theirs to keep the table ordered.
     */
    public static final int container_empty = 2131362303;
    public static final int container_root = 2131362305;
    public static final int content = 2131362306;
    public static final int contentPanel = 2131362307;
    public static final int content_bg = 2131362309;
    public static final int content_container = 2131362310;
    public static final int content_group = 2131362313;
    public static final int contiguous = 2131362317;
    public static final int continuousVelocity = 2131362318;
    public static final int coordinator = 2131362321;
    public static final int copy = 2131362323;
    public static final int copy_container = 2131362324;
    public static final int cos = 2131362330;
    public static final int count = 2131362331;
    public static final int counterclockwise = 2131362334;
    public static final int cradle = 2131362373;
    public static final int crop = 2131362374;
    public static final int crop_bottom_bar = 2131362375;
    public static final int crop_container = 2131362376;
    public static final int crop_tips = 2131362377;
    public static final int crop_view = 2131362378;
    public static final int currentState = 2131362384;
    public static final int custom = 2131362386;
    public static final int customPanel = 2131362387;
    public static final int cut = 2131362389;
    public static final int daily_share_view = 2131362390;
    public static final int date = 2131362392;
    public static final int date_bg = 2131362393;
    public static final int date_picker_actions = 2131362394;
    public static final int date_wrapper = 2131362396;
    public static final int day = 2131362397;
    public static final int day_picker = 2131362398;
    public static final int decal = 2131362399;
    public static final int decelerate = 2131362400;
    public static final int decelerateAndComplete = 2131362401;
    public static final int decor_content_parent = 2131362402;
    public static final int default_activity_button = 2131362404;
    public static final int default_mode = 2131362409;
    public static final int delete = 2131362411;
    public static final int delete_view = 2131362418;
    public static final int deltaRelative = 2131362419;
    public static final int design_bottom_sheet = 2131362428;
    public static final int design_menu_item_action_area = 2131362429;
    public static final int design_menu_item_action_area_stub = 2131362430;
    public static final int design_menu_item_text = 2131362431;
    public static final int design_navigation_view = 2131362432;
    public static final int dialog_button = 2131362436;
    public static final int dialog_cancel = 2131362437;
    public static final int dialog_close = 2131362438;
    public static final int dialog_confirm = 2131362439;
    public static final int dialog_content = 2131362441;
    public static final int dialog_mask = 2131362444;
    public static final int dialog_message = 2131362445;
    public static final int dialog_negative_btn = 2131362446;
    public static final int dialog_not_alert_again = 2131362447;
    public static final int dialog_positive_btn = 2131362448;
    public static final int dialog_title = 2131362451;
    public static final int dialog_title_bar = 2131362452;
    public static final int dialog_title_divider = 2131362453;
    public static final int disableHome = 2131362459;
    public static final int disabled = 2131362463;
    public static final int disjoint = 2131362471;
    public static final int divider_label = 2131362478;
    public static final int divider_section = 2131362481;
    public static final int download = 2131362488;
    public static final int dragAnticlockwise = 2131362500;
    public static final int dragClockwise = 2131362501;
    public static final int dragDown = 2131362502;
    public static final int dragEnd = 2131362503;
    public static final int dragLeft = 2131362504;
    public static final int dragRight = 2131362505;
    public static final int dragStart = 2131362506;
    public static final int dragUp = 2131362507;
    public static final int dropdown_menu = 2131362508;
    public static final int easeIn = 2131362534;
    public static final int easeInOut = 2131362535;
    public static final int easeOut = 2131362536;
    public static final int east = 2131362537;
    public static final int edge = 2131362538;
    public static final int edit_area = 2131362540;
    public static final int edit_bg = 2131362541;
    public static final int edit_bg_view = 2131362542;
    public static final int edit_clear = 2131362543;
    public static final int edit_delete_bar = 2131362545;
    public static final int edit_delete_btn = 2131362546;
    public static final int edit_delete_select = 2131362547;
    public static final int edit_length = 2131362551;
    public static final int edit_query = 2131362552;
    /**
     * edit_text (2131362553) and edit_view (2131362554) are neighbours only because no other name
     * sorts between "edit_t" and "edit_v". Closeness of value says nothing about how the two
     * constants relate.
     */
    public static final int edit_text = 2131362553;
    public static final int edit_view = 2131362554;
    public static final int elastic = 2131362555;
    public static final int embed = 2131362556;
    public static final int empty = 2131362557;
    public static final int empty_food = 2131362560;
    public static final int empty_view = 2131362569;
    public static final int enabled = 2131362571;
    public static final int end = 2131362572;
    public static final int endToStart = 2131362573;
    public static final int end_padder = 2131362574;
    public static final int enterAlways = 2131362575;
    public static final int enterAlwaysCollapsed = 2131362576;
    public static final int exitUntilCollapsed = 2131362607;
    public static final int expand = 2131362657;
    public static final int expand_activities_button = 2131362658;
    public static final int expandable_cardview_title_custom = 2131362661;
    public static final int expanded_menu = 2131362662;
    public static final int fade = 2131362677;
    public static final int fail_view = 2131362678;
    public static final int fat = 2131362681;
    public static final int fill = 2131362689;
    public static final int fillCenter = 2131362690;
    public static final int fillEnd = 2131362691;
    public static final int fillStart = 2131362692;
    public static final int fill_horizontal = 2131362693;
    public static final int fill_vertical = 2131362694;
    public static final int filled = 2131362695;
    public static final int finish = 2131362717;
    public static final int first_day_of_month = 2131362719;
    public static final int fitCenter = 2131362721;
    public static final int fitEnd = 2131362722;
    public static final int fitStart = 2131362723;
    /**
     * fitXY is 2131362725, two above fitStart at 2131362723. The name order fitCenter, fitEnd,
     * fitStart, fitXY follows the capital letters C, E, S and X.
     */
    public static final int fitXY = 2131362725;
    public static final int fixed = 2131362726;
    public static final int flash = 2131362729;
    public static final int flip = 2131362734;
    public static final int floating = 2131362735;
    public static final int food_area = 2131362740;
    public static final int food_desc = 2131362741;
    public static final int food_desc_tip = 2131362742;
    public static final int food_image = 2131362743;
    public static final int food_name = 2131362744;
    public static final int food_select = 2131362745;
    public static final int food_select_area = 2131362746;
    public static final int food_share_image = 2131362747;
    public static final int food_view = 2131362748;
    public static final int forever = 2131362749;
    public static final int fragment_container_view_tag = 2131362751;
    public static final int frameContent = 2131362752;
    public static final int frost = 2131362757;
    public static final int fullscreen_header = 2131362761;
    public static final int generate = 2131362780;
    public static final int generate_area = 2131362781;
    public static final int ghost_view = 2131362785;
    public static final int ghost_view_holder = 2131362786;
    public static final int glide_custom_view_target_tag = 2131362793;
    public static final int gone = 2131362797;
    public static final int group_divider = 2131362803;
    public static final int guideline_bottom = 2131362820;
    public static final int guideline_middle = 2131362821;
    public static final int guideline_top = 2131362822;
    public static final int hardware = 2131362830;
    public static final int header_title = 2131362836;
    public static final int height = 2131362838;
    public static final int hint = 2131362847;
    /**
     * home (2131362859) and homeAsUp (2131362860) are consecutive because a name that is a prefix
     * of another sorts directly before it when nothing else shares that prefix.
     */
    public static final int home = 2131362859;
    public static final int homeAsUp = 2131362860;
    public static final int honorRequest = 2131362871;
    public static final int horizontal = 2131362872;
    public static final int horizontal_only = 2131362873;
    public static final int hour_picker = 2131362879;
    public static final int i0 = 2131362884;
    public static final int i1 = 2131362885;
    public static final int i2 = 2131362886;
    public static final int i3 = 2131362887;
    public static final int i4 = 2131362888;
    public static final int i5 = 2131362889;
    public static final int i6 = 2131362890;
    public static final int i7 = 2131362891;
    public static final int icon = 2131362892;
    public static final int icon_group = 2131362893;
    public static final int ifRoom = 2131362894;
    public static final int ignore = 2131362895;
    public static final int ignoreRequest = 2131362896;
    public static final int image = 2131362898;
    public static final int image_empty = 2131362900;
    public static final int image_group = 2131362901;
    public static final int image_mask = 2131362902;
    public static final int image_ubbselector_arrow_down = 2131362903;
    public static final int img1 = 2131362905;
    public static final int img2 = 2131362906;
    public static final int img3 = 2131362907;
    public static final int img4 = 2131362908;
    public static final int img5 = 2131362909;
    public static final int img6 = 2131362910;
    public static final int img_ubbselector_popup_arrow_above = 2131362912;
    public static final int immediateStop = 2131362913;
    public static final int included = 2131362915;
    public static final int indeterminate = 2131362916;
    public static final int index = 2131362917;
    public static final int indicator = 2131362918;
    public static final int info = 2131362920;
    public static final int ingredient_action = 2131362921;
    public static final int ingredient_calorie = 2131362922;
    public static final int ingredient_name = 2131362926;
    public static final int inner = 2131362927;
    public static final int invisible = 2131362953;
    public static final int inward = 2131362955;
    public static final int italic = 2131362957;
    public static final int item_touch_helper_previous_elevation = 2131362966;
    public static final int jumpToEnd = 2131362974;
    public static final int jumpToStart = 2131362975;
    public static final int labeled = 2131363012;
    public static final int last_select_day = 2131363019;
    public static final int last_select_day_ignore_current = 2131363020;
    public static final int layout = 2131363028;
    public static final int left = 2131363042;
    public static final int leftToRight = 2131363045;
    public static final int legacy = 2131363052;
    public static final int line = 2131363055;
    /**
     * line, line1, line3 and linear run from 2131363055 to 2131363061. Digits (48 to 57) sort
     * before lower-case letters, so line3 comes before linear, and the values step by 1, 1 and
     * then 4.
     */
    public static final int line1 = 2131363056;
    public static final int line3 = 2131363057;
    public static final int linear = 2131363061;
    public static final int listMode = 2131363063;
    public static final int list_item = 2131363064;
    public static final int list_view = 2131363065;
    public static final int ll_week = 2131363072;
    public static final int loading = 2131363074;
    public static final int loadmore_message = 2131363080;
    public static final int loadmore_progress = 2131363081;
    public static final int locale = 2131363082;
    public static final int logo = 2131363096;
    public static final int lottie_layer_name = 2131363099;
    public static final int ltr = 2131363100;
    /**
     * m3_side_sheet (2131363101) precedes main (2131363102) because '3' (51) < 'a' (97). A name
     * that starts with a letter followed by a digit sorts ahead of every name with a letter in
     * that place.
     */
    public static final int m3_side_sheet = 2131363101;
    public static final int main = 2131363102;
    public static final int marquee = 2131363106;
    public static final int mask = 2131363107;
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
    public static final int meal_ingredient_recycler = 2131363149;
    public static final int meal_ingredient_section_name = 2131363150;
    public static final int meal_name = 2131363151;
    public static final int meal_name_edit = 2131363152;
    public static final int meal_nutrient = 2131363153;
    public static final int meal_time = 2131363156;
    public static final int meal_type = 2131363158;
    public static final int meal_type_indicator = 2131363159;
    public static final int meal_type_recycler = 2131363160;
    public static final int meal_type_text = 2131363161;
    public static final int meal_weight = 2131363162;
    public static final int meal_weight_edit = 2131363163;
    public static final int media_actions = 2131363164;
    public static final int message = 2131363179;
    public static final int message_view = 2131363180;
    public static final int middle = 2131363196;
    public static final int mini = 2131363198;
    public static final int minute_picker = 2131363200;
    public static final int mirror = 2131363201;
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
     * The 23 mtrl_ names from mtrl_anchor_parent to mtrl_view_tag_bottom_padding hold the unbroken
     * run 2131363225 to 2131363247. Such a run is a result of no other name sorting inside that
     * prefix. Elsewhere in the table the values are not contiguous.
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
    public static final int multiply = 2131363253;
    public static final int name = 2131363256;
    public static final int name_area = 2131363257;
    /**
     * The six navigation_bar_item_ names take 2131363265 to 2131363270 in alphabetical order of
     * their suffixes. navigation_header_container follows at 2131363271 because "navigation_b" <
     * "navigation_h".
     */
    public static final int navigation_bar_item_active_indicator_view = 2131363265;
    public static final int navigation_bar_item_icon_container = 2131363266;
    public static final int navigation_bar_item_icon_view = 2131363267;
    public static final int navigation_bar_item_labels_group = 2131363268;
    public static final int navigation_bar_item_large_label_view = 2131363269;
    public static final int navigation_bar_item_small_label_view = 2131363270;
    public static final int navigation_header_container = 2131363271;
    public static final int negative = 2131363272;
    public static final int never = 2131363275;
    public static final int neverCompleteToEnd = 2131363276;
    public static final int neverCompleteToStart = 2131363277;
    public static final int noState = 2131363284;
    public static final int none = 2131363289;
    public static final int normal = 2131363290;
    public static final int north = 2131363291;
    public static final int notification_background = 2131363300;
    public static final int notification_main_column = 2131363301;
    public static final int notification_main_column_container = 2131363302;
    public static final int nutrient_food = 2131363305;
    public static final int nutrient_icon = 2131363306;
    public static final int nutrient_indicator = 2131363307;
    public static final int nutrient_name = 2131363309;
    public static final int nutrient_text = 2131363310;
    public static final int nutrient_weight = 2131363311;
    public static final int ocr_guides = 2131363312;
    public static final int ocr_hint_cancel = 2131363313;
    public static final int ocr_hint_image = 2131363314;
    public static final int ocr_hint_ok = 2131363315;
    public static final int ocr_hint_text = 2131363316;
    public static final int ocr_preview = 2131363317;
    public static final int off = 2131363318;
    public static final int on = 2131363322;
    public static final int ongoing = 2131363335;
    public static final int ongoing_desc = 2131363336;
    public static final int ongoing_icon = 2131363337;
    public static final int only_month_view = 2131363339;
    public static final int only_week_view = 2131363340;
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
    public static final int percent = 2131363455;
    public static final int performance = 2131363456;
    public static final int permission_reason = 2131363463;
    public static final int permission_reason_root = 2131363464;
    public static final int permission_title = 2131363466;
    public static final int pin = 2131363478;
    public static final int popup_delete = 2131363532;
    public static final int popup_share = 2131363533;
    public static final int position = 2131363537;
    public static final int positive = 2131363541;
    public static final int postLayout = 2131363543;
    public static final int pressed = 2131363547;
    public static final int preview = 2131363548;
    public static final int profileArrow = 2131363571;
    public static final int profileDesc = 2131363572;
    public static final int profileDivider = 2131363573;
    public static final int profileIcon = 2131363574;
    /**
     * profileName (2131363575) and profile_name (2131363579) are separate constants, as are
     * profileDivider (2131363573) and profile_divider (2131363578). Every camelCase name in this
     * family sorts before every underscore name, because upper-case letters (65 to 90) come below
     * '_' (95).
     */
    public static final int profileName = 2131363575;
    public static final int profileRemind = 2131363576;
    public static final int profile_content_icon = 2131363577;
    public static final int profile_divider = 2131363578;
    public static final int profile_name = 2131363579;
    public static final int profile_switch = 2131363580;
    public static final int progress_bar = 2131363582;
    public static final int progress_circular = 2131363583;
    public static final int progress_horizontal = 2131363584;
    public static final int protein = 2131363590;
    public static final int ptr_classic_header_rotate_view = 2131363594;
    public static final int ptr_classic_header_rotate_view_header_last_update = 2131363595;
    public static final int ptr_classic_header_rotate_view_header_text = 2131363596;
    public static final int ptr_classic_header_rotate_view_header_title = 2131363597;
    public static final int ptr_classic_header_rotate_view_progressbar = 2131363598;
    public static final int pull_refresh_container = 2131363601;
    /**
     * The 14 qt_analytics_tag_view_ names hold the consecutive values 2131363615 to 2131363628,
     * ordered by suffix. For example, ekv_id precedes exp_id_key because 'k' < 'x'.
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
    public static final int recapture = 2131363659;
    public static final int rectangles = 2131363669;
    public static final int recycler_view_invalid_item_decoration_listener = 2131363674;
    public static final int repeat = 2131363685;
    public static final int replenish = 2131363688;
    public static final int restart = 2131363700;
    public static final int reverse = 2131363707;
    public static final int reverseSawtooth = 2131363708;
    public static final int right = 2131363709;
    public static final int rightToLeft = 2131363711;
    public static final int right_icon = 2131363717;
    public static final int right_side = 2131363719;
    public static final int ripple = 2131363722;
    public static final int rl_layout = 2131363723;
    public static final int root_container = 2131363726;
    public static final int root_view = 2131363727;
    public static final int rotate = 2131363728;
    public static final int rounded = 2131363732;
    public static final int row_index_key = 2131363733;
    public static final int rtl = 2131363734;
    public static final int sat = 2131363740;
    public static final int save = 2131363741;
    public static final int save_non_transition_alpha = 2131363743;
    public static final int save_overlay_view = 2131363744;
    public static final int save_succ_area = 2131363745;
    public static final int sawtooth = 2131363746;
    public static final int scale = 2131363747;
    public static final int screen = 2131363785;
    public static final int scroll = 2131363787;
    public static final int scrollIndicatorDown = 2131363788;
    public static final int scrollIndicatorUp = 2131363789;
    public static final int scrollView = 2131363790;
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
    public static final int selectLayout = 2131363849;
    public static final int select_dialog_listview = 2131363855;
    public static final int selected = 2131363860;
    public static final int selection_type = 2131363870;
    public static final int sensors_analytics_debug_mode_cancel = 2131363871;
    public static final int sensors_analytics_debug_mode_message = 2131363872;
    public static final int sensors_analytics_debug_mode_only = 2131363873;
    public static final int sensors_analytics_debug_mode_title = 2131363874;
    public static final int sensors_analytics_debug_mode_track = 2131363875;
    public static final int sensors_analytics_loading = 2131363876;
    public static final int sensors_analytics_pairing_code = 2131363877;
    public static final int sensors_analytics_rotate_layout = 2131363878;
    /**
     * The 13 sensors_analytics_tag_view_ names run from 2131363879 to 2131363891. fragment_name2
     * directly follows fragment_name because the shorter name is its prefix.
     */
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
     * sensorsdata_analytics_loading_image1 to image4 (2131363893 to 2131363896) come after every
     * sensors_analytics_ name. At the eighth character, '_' (95) sorts before 'd' (100).
     */
    public static final int sensorsdata_analytics_loading_image1 = 2131363893;
    public static final int sensorsdata_analytics_loading_image2 = 2131363894;
    public static final int sensorsdata_analytics_loading_image3 = 2131363895;
    public static final int sensorsdata_analytics_loading_image4 = 2131363896;
    public static final int share = 2131363908;
    public static final int share_app_container = 2131363909;
    public static final int share_app_content = 2131363910;
    public static final int share_app_icon = 2131363911;
    public static final int share_app_name = 2131363912;
    public static final int share_area = 2131363913;
    public static final int share_cancel = 2131363914;
    public static final int share_channels = 2131363915;
    public static final int share_content = 2131363916;
    public static final int share_content_divider = 2131363917;
    public static final int share_download = 2131363919;
    public static final int share_progress_view = 2131363921;
    public static final int share_wechat = 2131363922;
    public static final int share_wechat_moment = 2131363923;
    /**
     * sharedValueSet (2131363924) follows share_wechat_moment (2131363923) for the same reason:
     * "share_" < "shared" because '_' < 'd'.
     */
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
    public static final int slide = 2131363963;
    public static final int snackbar_action = 2131363973;
    public static final int snackbar_text = 2131363974;
    public static final int snap = 2131363975;
    public static final int software = 2131363977;
    public static final int solid = 2131363978;
    public static final int south = 2131363981;
    public static final int spacer = 2131363983;
    public static final int special_effects_controller_view_tag = 2131363989;
    public static final int spline = 2131363997;
    public static final int split_action_bar = 2131363998;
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
    public static final int succ_content = 2131364085;
    public static final int succ_firework = 2131364086;
    public static final int succ_text = 2131364087;
    public static final int succ_top_bg = 2131364088;
    public static final int sun = 2131364104;
    public static final int surface_view = 2131364107;
    public static final int tabMode = 2131364118;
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
    /**
     * text (2131364204), text2, textSpacerNoButtons, textSpacerNoTitle, text_desc and then
     * textinput_counter (2131364224) show the full character order. End of string sorts first,
     * then the digit '2', then the capital 'S', then '_', then the lower-case 'i'.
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
    public static final int time = 2131364235;
    public static final int time_arrow = 2131364236;
    public static final int time_divider = 2131364239;
    /**
     * title is 2131364269 and titleDividerNoCustom is 2131364270. Then the title_bar family starts
     * at 2131364274, and its members step by 1 or 2 in name order up to title_bar_title at
     * 2131364294.
     */
    public static final int title = 2131364269;
    public static final int titleDividerNoCustom = 2131364270;
    public static final int title_bar = 2131364274;
    public static final int title_bar_back = 2131364276;
    public static final int title_bar_back_btn = 2131364277;
    public static final int title_bar_back_img = 2131364279;
    public static final int title_bar_divider = 2131364283;
    public static final int title_bar_left_text = 2131364284;
    public static final int title_bar_more = 2131364285;
    public static final int title_bar_right_img = 2131364286;
    public static final int title_bar_right_text = 2131364287;
    public static final int title_bar_root = 2131364288;
    public static final int title_bar_sub_title = 2131364290;
    public static final int title_bar_tab_layout = 2131364291;
    public static final int title_bar_title = 2131364294;
    public static final int title_container = 2131364296;
    public static final int title_template = 2131364310;
    public static final int title_tip = 2131364312;
    public static final int title_view = 2131364313;
    public static final int top = 2131364319;
    public static final int topPanel = 2131364320;
    public static final int touch_outside = 2131364345;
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
    public static final int useLogo = 2131364388;
    /**
     * The four utv names with IconView suffixes take 2131364403 to 2131364406 in the order Bottom,
     * Left, Right, Top, the alphabetical order of the words after "utv".
     */
    public static final int utvBottomIconView = 2131364403;
    public static final int utvLeftIconView = 2131364404;
    public static final int utvRightIconView = 2131364405;
    public static final int utvTopIconView = 2131364406;
    public static final int vertical = 2131364410;
    public static final int vertical_only = 2131364411;
    public static final int view_offset_helper = 2131364488;
    public static final int view_pager = 2131364489;
    public static final int view_progress = 2131364490;
    public static final int view_tip = 2131364491;
    /**
     * The four view_tree_ names occupy 2131364493 to 2131364496, right after view_transition at
     * 2131364492, because "view_tra" < "view_tre".
     */
    public static final int view_transition = 2131364492;
    public static final int view_tree_lifecycle_owner = 2131364493;
    public static final int view_tree_on_back_pressed_dispatcher_owner = 2131364494;
    public static final int view_tree_saved_state_registry_owner = 2131364495;
    public static final int view_tree_view_model_store_owner = 2131364496;
    public static final int visible = 2131364500;
    public static final int visible_removing_fragment_view_tag = 2131364501;
    public static final int vp_month = 2131364509;
    public static final int vp_week = 2131364510;
    public static final int web_view = 2131364517;
    public static final int weight = 2131364520;
    public static final int weight_area = 2131364521;
    public static final int west = 2131364547;
    public static final int width = 2131364550;
    public static final int withText = 2131364551;
    public static final int with_icon = 2131364552;
    /**
     * with_icon (2131364552) comes before withinBounds (2131364553) because '_' (95) < 'i' (105).
     * Likewise, wrap_content_constrained (2131364556) comes before wrapper (2131364557) because
     * '_' < 'p'.
     */
    public static final int withinBounds = 2131364553;
    public static final int wrap = 2131364554;
    public static final int wrap_content = 2131364555;
    public static final int wrap_content_constrained = 2131364556;
    public static final int wrapper = 2131364557;
    public static final int x_left = 2131364562;
    public static final int x_right = 2131364563;
    /**
     * year and year_picker are the two largest values, 2131364564 and 2131364565, and year_picker
     * is the final value in the table. Any name added after it in sort order would need a value
     * above 2131364565 to keep the values rising.
     */
    public static final int year = 2131364564;
    public static final int year_picker = 2131364565;
}
