package unnamed;

import android.view.animation.DecelerateInterpolator;

/** The easing of the choice dialog's slide and fade: fast at first, slowing to the end. */
public class TransitionInterpolator extends DecelerateInterpolator {
}
