/*
 * Read-only description of a captured image: its timestamp, rotation, sensor-to-buffer transform
 * and tag bundle, plus a hook that fills an ExifData builder.
 */
package unnamed;

import android.graphics.Matrix;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.annotation.RestrictTo;
import androidx.camera.core.impl.utils.ExifData;

@RequiresApi(21)
public interface ImageMetadata {

    long getTimestamp();

    int getRotationDegrees();

    @NonNull
    Matrix getSensorToBufferTransform();

    @NonNull
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    TagBundle getTagBundle();

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    void setExifData(@NonNull ExifData.Builder exifBuilder);
}
