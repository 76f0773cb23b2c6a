package unnamed;

import com.bumptech.glide.load.resource.bitmap.CenterInside;

/** How the frames of a status animation are drawn: whole, inside the view's bounds. */
public class AnimationCallback extends CenterInside {
}
