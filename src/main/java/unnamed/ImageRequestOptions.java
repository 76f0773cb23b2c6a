package unnamed;

import com.bumptech.glide.request.RequestOptions;

/**
 * Glide options for the app's pictures.
 */
public class ImageRequestOptions extends RequestOptions {

    /** With true, a loaded picture shows without the fade. */
    public RequestOptions dontAnimate(boolean dontAnimate) {
        return dontAnimate ? dontAnimate() : this;
    }
}
