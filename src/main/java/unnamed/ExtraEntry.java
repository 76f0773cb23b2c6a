package unnamed;

import android.view.View;

/**
 * One entry of a lecture's function list (class group, exercises, materials, marks, user info,
 * agreement, rank board): its type, where it sorts (lower first), title, icon, what a tap and a
 * tap on its help icon do, whether it shows a red dot, and an extra value it shows (the rank
 * board's tip).
 */
public class ExtraEntry {
    private final int type;
    private int sortNum;
    private final String title;
    private final int iconRes;
    private final View.OnClickListener clickListener;
    private final View.OnClickListener helpClickListener;
    private final Object extra;
    private boolean showRedDot;

    public ExtraEntry(int type, int sortNum, String title, int iconRes,
                      View.OnClickListener clickListener, View.OnClickListener helpClickListener) {
        this(type, sortNum, title, iconRes, clickListener, helpClickListener, null);
    }

    public ExtraEntry(int type, int sortNum, String title, int iconRes,
                      View.OnClickListener clickListener, View.OnClickListener helpClickListener, Object extra) {
        this.type = type;
        this.sortNum = sortNum;
        this.title = title;
        this.iconRes = iconRes;
        this.clickListener = clickListener;
        this.helpClickListener = helpClickListener;
        this.extra = extra;
    }

    public int getType() {
        return type;
    }

    /** The entry's type, under the name the pager's event log reads it by. */
    public int getEntryId() {
        return type;
    }

    public int getSortNum() {
        return sortNum;
    }

    public int getSortIndex() {
        return sortNum;
    }

    public void setSortNum(int sortNum) {
        this.sortNum = sortNum;
    }

    public int getPriority() {
        return sortNum;
    }

    public void setPriority(int priority) {
        this.sortNum = priority;
    }

    public String getTitle() {
        return title;
    }

    public int getIconRes() {
        return iconRes;
    }

    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    public View.OnClickListener getHelpClickListener() {
        return helpClickListener;
    }

    public Object getExtra() {
        return extra;
    }

    public boolean isShowRedDot() {
        return showRedDot;
    }

    public void setShowRedDot(boolean showRedDot) {
        this.showRedDot = showRedDot;
    }

    public void setRedDot(boolean showRedDot) {
        this.showRedDot = showRedDot;
    }
}
