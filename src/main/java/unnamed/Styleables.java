/*
 * Holds the EpisodeMaterialStatusButton styleable array and the indexes into it, copied from
 * R.styleable. A view passes the array to obtainStyledAttributes and reads each attribute from the
 * TypedArray at its index.
 */
package unnamed;

/** Styleable attribute arrays and indexes by name, for the views that read them through this class. */
public class Styleables {
    public static final int[] EpisodeMaterialStatusButton = R.styleable.EpisodeMaterialStatusButton;
    /**
     * Text colour and icon each come as three attributes, one per state name (Download, Open,
     * Disable), and each is read separately. Nothing here picks which one applies.
     */
    public static final int EpisodeMaterialStatusButton_buttonTextColorDownload = R.styleable.EpisodeMaterialStatusButton_buttonTextColorDownload;
    public static final int EpisodeMaterialStatusButton_buttonTextColorOpen = R.styleable.EpisodeMaterialStatusButton_buttonTextColorOpen;
    public static final int EpisodeMaterialStatusButton_buttonTextColorDisable = R.styleable.EpisodeMaterialStatusButton_buttonTextColorDisable;
    public static final int EpisodeMaterialStatusButton_iconDownload = R.styleable.EpisodeMaterialStatusButton_iconDownload;
    public static final int EpisodeMaterialStatusButton_iconOpen = R.styleable.EpisodeMaterialStatusButton_iconOpen;
    public static final int EpisodeMaterialStatusButton_iconDisable = R.styleable.EpisodeMaterialStatusButton_iconDisable;
    /**
     * iconVisible, the icon's size and margin, and the text size and bold flag are read
     * independently of the state attributes above.
     */
    public static final int EpisodeMaterialStatusButton_iconVisible = R.styleable.EpisodeMaterialStatusButton_iconVisible;
    public static final int EpisodeMaterialStatusButton_iconWidth = R.styleable.EpisodeMaterialStatusButton_iconWidth;
    public static final int EpisodeMaterialStatusButton_iconHeight = R.styleable.EpisodeMaterialStatusButton_iconHeight;
    public static final int EpisodeMaterialStatusButton_iconMargin = R.styleable.EpisodeMaterialStatusButton_iconMargin;
    public static final int EpisodeMaterialStatusButton_buttonTextSize = R.styleable.EpisodeMaterialStatusButton_buttonTextSize;
    public static final int EpisodeMaterialStatusButton_buttonTextBold = R.styleable.EpisodeMaterialStatusButton_buttonTextBold;
}
