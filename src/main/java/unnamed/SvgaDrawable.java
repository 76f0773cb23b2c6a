package unnamed;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import com.opensource.svgaplayer.SVGAVideoEntity;

/**
 * The drawable that plays a decoded SVGA animation in an image view. Drawing the animation's
 * frames is the SVGA player's renderer, a stand-in here: the drawable shows nothing of its own.
 */
public class SvgaDrawable extends ColorDrawable {
    private final SVGAVideoEntity videoItem;

    public SvgaDrawable(SVGAVideoEntity videoItem) {
        super(Color.TRANSPARENT);
        this.videoItem = videoItem;
    }

    public SVGAVideoEntity getVideoItem() {
        return videoItem;
    }
}
