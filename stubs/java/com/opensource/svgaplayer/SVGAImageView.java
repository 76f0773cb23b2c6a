/*
 * Stand-in for the SVGA player's animated image view, which the registry does not serve. It is a
 * renderer's view: this stand-in shows its image as a plain ImageView and plays nothing.
 */
package com.opensource.svgaplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SVGAImageView extends ImageView {
    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
