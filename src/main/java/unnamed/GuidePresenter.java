package unnamed;

import android.app.Activity;

/** The page guide of a screen; it keeps the screen that it guides. */
public class GuidePresenter {
    public final Activity activity;

    public GuidePresenter(Activity activity) {
        this.activity = activity;
    }
}
