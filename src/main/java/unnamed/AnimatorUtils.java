package unnamed;

import android.animation.Animator;

import com.vallenix.android.app.ui.ani.ViewAniManager;

/**
 * Gives an animator the app's standard timing: 200 ms on the curve that dialogs and panels use.
 */
public class AnimatorUtils {

    public static <T extends Animator> T wrap(T animator) {
        animator.setDuration(200L);
        animator.setInterpolator(ViewAniManager.createInterpolator());
        return animator;
    }
}
