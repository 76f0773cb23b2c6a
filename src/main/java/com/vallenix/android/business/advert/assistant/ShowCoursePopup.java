package com.vallenix.android.business.advert.assistant;

/**
 * Whether buying a lecture first asks the user to see another page instead (a teacher's own
 * course page): the question, its two buttons and the page that accepting opens.
 */
public class ShowCoursePopup {
    public boolean show;
    public String msg;
    public String acceptButton;
    public String refuseButton;
    public String link;

    public boolean isShow() {
        return show;
    }
}
