/*
 * Pairs each view's styleable attribute array with the indexes into it, all copied from
 * R.styleable. A view passes the array to obtainStyledAttributes, reads each attribute from the
 * returned TypedArray at the matching index, and then recycles the TypedArray. An index is only
 * meaningful with the array that has the same prefix.
 */
package unnamed;

/**
 * Styleable attribute arrays and indexes by name, for the views that read them through this class.
 */
public class Styleable {
    /**
     * This field refers to the same int[] as R.styleable.RuleView, not to a copy, so writing into
     * it would change what every reader of either field sees.
     */
    public static final int[] RuleView = R.styleable.RuleView;
    /**
     * The indexes come from R together with the array, so they stay in step with it however the
     * attributes are ordered. Do not replace them with literal positions.
     */
    public static final int RuleView_bgColor = R.styleable.RuleView_bgColor;
    public static final int RuleView_gradationColor = R.styleable.RuleView_gradationColor;
    public static final int RuleView_gv_currentValue = R.styleable.RuleView_gv_currentValue;
    public static final int RuleView_gv_gradationGap = R.styleable.RuleView_gv_gradationGap;
    public static final int RuleView_gv_gradationNumberGap = R.styleable.RuleView_gv_gradationNumberGap;
    public static final int RuleView_gv_gradationUnit = R.styleable.RuleView_gv_gradationUnit;
    public static final int RuleView_gv_indicatorLineLen = R.styleable.RuleView_gv_indicatorLineLen;
    public static final int RuleView_gv_longGradationLen = R.styleable.RuleView_gv_longGradationLen;
    public static final int RuleView_gv_longLineWidth = R.styleable.RuleView_gv_longLineWidth;
    /**
     * gv_maxValue and gv_minValue are read as two separate attributes; nothing here keeps one
     * above the other.
     */
    public static final int RuleView_gv_maxValue = R.styleable.RuleView_gv_maxValue;
    public static final int RuleView_gv_minValue = R.styleable.RuleView_gv_minValue;
    public static final int RuleView_gv_numberPerCount = R.styleable.RuleView_gv_numberPerCount;
    public static final int RuleView_gv_shortGradationLen = R.styleable.RuleView_gv_shortGradationLen;
    public static final int RuleView_gv_shortLineWidth = R.styleable.RuleView_gv_shortLineWidth;
    public static final int RuleView_indicatorLineColor = R.styleable.RuleView_indicatorLineColor;
    public static final int RuleView_indicatorLineWidth = R.styleable.RuleView_indicatorLineWidth;
    public static final int RuleView_indicatorTextColor = R.styleable.RuleView_indicatorTextColor;
    public static final int RuleView_indicatorTextMarginTop = R.styleable.RuleView_indicatorTextMarginTop;
    public static final int RuleView_indicatorTextSize = R.styleable.RuleView_indicatorTextSize;
    /**
     * RuleView_textColor and AbstractExpandableTextView_textColor name the same attribute but
     * index different arrays, so each must be used only with the array of its own prefix.
     */
    public static final int RuleView_textColor = R.styleable.RuleView_textColor;
    public static final int RuleView_textSize = R.styleable.RuleView_textSize;
    /**
     * The same pattern repeats for AbstractExpandableTextView: first the array, then one index per
     * attribute.
     */
    public static final int[] AbstractExpandableTextView = R.styleable.AbstractExpandableTextView;
    public static final int AbstractExpandableTextView_collectText = R.styleable.AbstractExpandableTextView_collectText;
    public static final int AbstractExpandableTextView_ellipsizeText = R.styleable.AbstractExpandableTextView_ellipsizeText;
    public static final int AbstractExpandableTextView_expandText = R.styleable.AbstractExpandableTextView_expandText;
    public static final int AbstractExpandableTextView_lineSpace = R.styleable.AbstractExpandableTextView_lineSpace;
    public static final int AbstractExpandableTextView_maxlines = R.styleable.AbstractExpandableTextView_maxlines;
    public static final int AbstractExpandableTextView_textColor = R.styleable.AbstractExpandableTextView_textColor;
    public static final int AbstractExpandableTextView_textSize = R.styleable.AbstractExpandableTextView_textSize;
    /**
     * Only static_drawable is exposed for VapEmotionView. Reading any other of its attributes
     * needs that index added here from R.
     */
    public static final int[] VapEmotionView = R.styleable.VapEmotionView;
    public static final int VapEmotionView_static_drawable = R.styleable.VapEmotionView_static_drawable;
    /**
     * Each index name joins the styleable name and the attribute name with an underscore, so
     * UbbViewNew_ubb_text reads the attribute ubb_text.
     */
    public static final int[] UbbViewNew = R.styleable.UbbViewNew;
    public static final int UbbViewNew_ubb_indentNum = R.styleable.UbbViewNew_ubb_indentNum;
    public static final int UbbViewNew_ubb_letterSpacing = R.styleable.UbbViewNew_ubb_letterSpacing;
    public static final int UbbViewNew_ubb_lineSpace = R.styleable.UbbViewNew_ubb_lineSpace;
    public static final int UbbViewNew_ubb_maxLine = R.styleable.UbbViewNew_ubb_maxLine;
    public static final int UbbViewNew_ubb_paragraphSpace = R.styleable.UbbViewNew_ubb_paragraphSpace;
    public static final int UbbViewNew_ubb_selectable = R.styleable.UbbViewNew_ubb_selectable;
    public static final int UbbViewNew_ubb_text = R.styleable.UbbViewNew_ubb_text;
    public static final int UbbViewNew_ubb_textColor = R.styleable.UbbViewNew_ubb_textColor;
    public static final int UbbViewNew_ubb_textSize = R.styleable.UbbViewNew_ubb_textSize;
}
