/*
 * Holds the ExpandableTextView styleable array and the indexes into it, copied from R.styleable.
 * Views pass the array to obtainStyledAttributes and read each attribute at its index.
 */
package unnamed;

/** Styleable ids by name, for the views that read their attributes through this class. */
public final class StyleableIds {
    /**
     * These indexes belong to this array only. The similarly named AbstractExpandableTextView
     * indexes in Styleable point into a different array.
     */
    public static final int[] ExpandableTextView = R.styleable.ExpandableTextView;
    public static final int ExpandableTextView_textColor = R.styleable.ExpandableTextView_textColor;
    public static final int ExpandableTextView_textSize = R.styleable.ExpandableTextView_textSize;
    public static final int ExpandableTextView_lineSpace = R.styleable.ExpandableTextView_lineSpace;
    public static final int ExpandableTextView_maxlines = R.styleable.ExpandableTextView_maxlines;
    public static final int ExpandableTextView_ellipsizeText = R.styleable.ExpandableTextView_ellipsizeText;
    /**
     * expandedText and collapsedText each come with their own colour attribute, and each is read
     * at a separate index.
     */
    public static final int ExpandableTextView_expandedText = R.styleable.ExpandableTextView_expandedText;
    public static final int ExpandableTextView_expandedTextColor = R.styleable.ExpandableTextView_expandedTextColor;
    public static final int ExpandableTextView_collapsedText = R.styleable.ExpandableTextView_collapsedText;
    public static final int ExpandableTextView_collapsedTextColor = R.styleable.ExpandableTextView_collapsedTextColor;
    public static final int ExpandableTextView_expanded_icon = R.styleable.ExpandableTextView_expanded_icon;
    public static final int ExpandableTextView_collapsed_icon = R.styleable.ExpandableTextView_collapsed_icon;

    /**
     * No instances are made; the class only carries constants.
     */
    private StyleableIds() {
    }
}
