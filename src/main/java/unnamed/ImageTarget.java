/*
 * Callbacks a target receives during a load: start with a placeholder, failure with an error
 * drawable, a ready resource with an optional transition, and clearing. Also covers size reporting
 * through SizeReadyCallback and the Request2 the target holds.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface ImageTarget<R> extends LifecycleListener {
    void onLoadStarted(@Nullable Drawable placeholder);

    void onLoadFailed(@Nullable Drawable errorDrawable);

    void onResourceReady(@NonNull R resource, @Nullable ImageTransition<? super R> transition);

    void onLoadCleared(@Nullable Drawable placeholder);

    void getSize(@NonNull SizeReadyCallback cb);

    void removeSizeCallback(@NonNull SizeReadyCallback cb);

    @Nullable
    Request2 getRequest();

    void setRequest(@Nullable Request2 request);
}
