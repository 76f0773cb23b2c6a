/*
 * Two R.layout values, reachable here under their own resource names.
 */
package unnamed;

public class ImLayouts {
    public static final int im_notification_disabled_tip = R.layout.im_notification_disabled_tip;
    public static final int tab_lecture_course = R.layout.tab_lecture_course;
}
