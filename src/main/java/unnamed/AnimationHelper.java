package unnamed;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import androidx.core.util.Consumer;

/**
 * The latest-episode bubble's slide out: the view moves right by the given width, and the listener
 * is told once it has (it then hides the bubble's content).
 */
public final class AnimationHelper {
    private AnimationHelper() {
    }

    public static void startAnimation(View view, int width, Consumer<Animation> onEnd) {
        TranslateAnimation animation = new TranslateAnimation(0, width, 0, 0);
        animation.setDuration(300);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                onEnd.accept(animation);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        view.startAnimation(animation);
    }
}
