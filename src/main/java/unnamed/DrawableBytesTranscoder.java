/*
 * Routes a drawable resource to one of two injected byte transcoders by its runtime class,
 * wrapping a BitmapDrawable's bitmap in a pooled BitmapResource first.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 将 {@link Drawable} 转换为字节：{@link BitmapDrawable} 交给位图转码器，
 * {@link GifDrawable} 交给 GIF 转码器，其余返回 null
 */
public final class DrawableBytesTranscoder implements ResourceTranscoder<Drawable, byte[]> {
  public final BitmapPool bitmapPool;
  public final ResourceTranscoder<Bitmap, byte[]> bitmapBytesTranscoder;
  public final ResourceTranscoder<GifDrawable, byte[]> gifDrawableBytesTranscoder;

  public DrawableBytesTranscoder(
      @NonNull BitmapPool bitmapPool,
      @NonNull ResourceTranscoder<Bitmap, byte[]> bitmapBytesTranscoder,
      @NonNull ResourceTranscoder<GifDrawable, byte[]> gifDrawableBytesTranscoder) {
    this.bitmapPool = bitmapPool;
    this.bitmapBytesTranscoder = bitmapBytesTranscoder;
    this.gifDrawableBytesTranscoder = gifDrawableBytesTranscoder;
  }

  @Nullable
  @Override
  public Resource<byte[]> transcode(
      @NonNull Resource<Drawable> toTranscode, @NonNull Options options) {
    Drawable drawable = toTranscode.get();
    if (drawable instanceof BitmapDrawable) {
      BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
      // BitmapResource.obtain wraps the bitmap with bitmapPool so the bitmap transcoder receives a
      // Resource of Bitmap rather than of Drawable.
      return bitmapBytesTranscoder.transcode(
          BitmapResource.obtain(bitmapDrawable.getBitmap(), bitmapPool), options);
    } else if (drawable instanceof GifDrawable) {
      return gifDrawableBytesTranscoder.transcode(asGifResource(toTranscode), options);
    }

    // Any other drawable class, and a null drawable, since instanceof is false for null, falls
    // through to null.
    return null;
  }

  /**
   * The cast goes through Resource of wildcard because Java rejects a direct cast from
   * Resource<Drawable> to Resource<GifDrawable>; transcode calls this only after its instanceof
   * GifDrawable check, and nothing is checked at runtime.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public static Resource<GifDrawable> asGifResource(@NonNull Resource<Drawable> resource) {
    // We know that we're dealing with resources wrapping or backing Drawables that must be Gifs in
    // the case of the unchecked warning.
    return (Resource<GifDrawable>) (Resource<?>) resource;
  }
}
