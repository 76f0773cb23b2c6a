/*
 * Adapts a bitmap transformation to drawables. transform converts the drawable into a bitmap
 * resource, runs the wrapped transformation on it, and wraps a changed result as a lazily built
 * drawable resource. When conversion yields null, isRequired decides between throwing and
 * returning the input unchanged. Equality, hash code and disk cache key all come only from the
 * wrapped transformation. So two instances with the same inner transformation compare equal and
 * share cache keys whatever their isRequired values.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;

import java.security.MessageDigest;

/** Applies a {@link Bitmap} transformation to {@link Drawable}s that can be converted to Bitmaps. */
public class DrawableTransformation implements Transformation<Drawable> {

  public final Transformation<Bitmap> bitmapTransformation;
  public final boolean isRequired;

  public DrawableTransformation(Transformation<Bitmap> transformation, boolean isRequired) {
    this.bitmapTransformation = transformation;
    this.isRequired = isRequired;
  }

  @NonNull
  @Override
  public Resource<Drawable> transform(
      @NonNull Context context, @NonNull Resource<Drawable> resource, int outWidth, int outHeight) {
    // The pool obtained here is passed to the converter together with the requested output width
    // and height.
    BitmapPool bitmapPool = Glide.c(context).f();
    Drawable drawable = resource.get();
    Resource<Bitmap> bitmapResource =
        DrawableToBitmapConverter.convert(bitmapPool, drawable, outWidth, outHeight);
    if (bitmapResource != null) {
      Resource<Bitmap> transformed = bitmapTransformation.transform(context, bitmapResource, outWidth, outHeight);
      // An equal result means the transformation handed back the resource it was given, so the
      // original drawable resource is returned instead of being rewrapped.
      if (!transformed.equals(bitmapResource)) {
        return toDrawableResource(context, transformed);
      } else {
        // Here transformed equals bitmapResource, so this recycles the intermediate bitmap
        // resource that is not returned.
        transformed.recycle();
        return resource;
      }
    } else {
      if (isRequired) {
        // The content of the drawable cannot be used for transformation, so this transformation
        // call cannot be applied. If the transformation is required however, this is an error case.
        throw new IllegalArgumentException(
            "Unable to convert " + drawable + " to a Bitmap");
      } else {
        return resource;
      }
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof DrawableTransformation) {
      DrawableTransformation other = (DrawableTransformation) o;
      return bitmapTransformation.equals(other.bitmapTransformation);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return bitmapTransformation.hashCode();
  }

  @Override
  public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    bitmapTransformation.updateDiskCacheKey(messageDigest);
  }

  /** Returns this transformation typed for {@link BitmapDrawable}s. */
  public Transformation<BitmapDrawable> asBitmapDrawable() {
    // The cast goes through the raw type because Java does not allow a direct cast between these
    // two parameterizations; the result is this same instance.
    return (Transformation<BitmapDrawable>) (Transformation) this;
  }

  public final Resource<Drawable> toDrawableResource(Context context, Resource<Bitmap> bitmapResource) {
    return (Resource<Drawable>) (Resource)
        LazyBitmapDrawableResource.obtain(context.getResources(), bitmapResource);
  }
}
