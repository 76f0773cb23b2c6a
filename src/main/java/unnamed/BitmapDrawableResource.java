package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Wraps an existing {@link android.graphics.Bitmap} Resource in an {@link android.graphics.drawable.BitmapDrawable} Resource.
 */
public final class BitmapDrawableResource implements Resource<BitmapDrawable>, Initializable {
  public final Resource<Bitmap> bitmapResource;
  public final Resources resources;

  public BitmapDrawableResource(
      @NonNull Resources resources, @NonNull Resource<Bitmap> bitmapResource) {
    // Null arguments fail here at construction rather than later in get().
    this.resources = Preconditions.checkNotNull(resources);
    this.bitmapResource = Preconditions.checkNotNull(bitmapResource);
  }

  @Override
  public void initialize() {
    // Initialization is forwarded only when the wrapped bitmap resource supports it.
    if (bitmapResource instanceof Initializable) {
      ((Initializable) bitmapResource).initialize();
    }
  }

  /**
   * Returns a new {@link BitmapDrawableResource} wrapping the given {@link android.graphics.Bitmap} {@link
   * Resource} if the Bitmap is not null, and null otherwise.
   *
   * @param bitmapResource A potentially null resource to wrap.
   */
  @Nullable
  public static Resource<BitmapDrawable> create(
      @NonNull Resources resources, @Nullable Resource<Bitmap> bitmapResource) {
    if (bitmapResource == null) {
      return null;
    }
    return new BitmapDrawableResource(resources, bitmapResource);
  }

  @Override
  public int getSize() {
    // Reports the wrapped bitmap's size, since the drawable adds no separately counted memory.
    return bitmapResource.getSize();
  }

  @Override
  @NonNull
  public Class<BitmapDrawable> getResourceClass() {
    return BitmapDrawable.class;
  }

  @Override
  @NonNull
  public BitmapDrawable get() {
    // Each call creates a new drawable over the same bitmap.
    return new BitmapDrawable(resources, bitmapResource.get());
  }

  @Override
  public void recycle() {
    // Drawables returned by get() share this bitmap, so they must not be used after recycling.
    bitmapResource.recycle();
  }

}
