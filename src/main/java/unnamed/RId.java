/*
 * Each field holds the same int as the R.id field of the same name, so RId.x and R.id.x find the
 * same view; the class carries no behaviour.
 */
package unnamed;

/**
 * View ids by name, for the bindings that name them through this class.
 */
public class RId {
    /**
     * Fields are ordered by name; a new id goes in its place alphabetically.
     */
    public static final int back_button = R.id.back_button;
    public static final int background_image = R.id.background_image;
    public static final int bottom_bar = R.id.bottom_bar;
    public static final int bottom_bar_bg = R.id.bottom_bar_bg;
    /**
     * The top and bottom bars each have their own speed button id, so code looking up one does not
     * find the other.
     */
    public static final int bottom_bar_play_speed_button = R.id.bottom_bar_play_speed_button;
    public static final int content_frame = R.id.content_frame;
    public static final int cover = R.id.cover;
    public static final int cover_play_button = R.id.cover_play_button;
    public static final int duration = R.id.duration;
    public static final int fullscreen_button = R.id.fullscreen_button;
    public static final int loading = R.id.loading;
    public static final int play_button = R.id.play_button;
    /**
     * ResIds also names R.id.position and R.id.seek_bar, so both classes give the same int for
     * these two views.
     */
    public static final int position = R.id.position;
    public static final int screenshot = R.id.screenshot;
    public static final int seek_bar = R.id.seek_bar;
    public static final int slash = R.id.slash;
    public static final int texture_view = R.id.texture_view;
    public static final int texture_view_cover = R.id.texture_view_cover;
    public static final int title = R.id.title;
    public static final int top_bar = R.id.top_bar;
    public static final int top_bar_bg = R.id.top_bar_bg;
    public static final int top_bar_play_speed_button = R.id.top_bar_play_speed_button;
    public static final int video_control_view_container = R.id.video_control_view_container;
}
