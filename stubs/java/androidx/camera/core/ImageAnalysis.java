/*
 * Stand-in for CameraX and the camera device: a camera can't be had here, and the registry serves
 * only CameraX 1.5 and later, made for far newer AndroidX than this build pins. Only the members
 * that the scan screen calls.
 * The camera binds and answers its controls but sees nothing, so no frame reaches an analyzer.
 */
package androidx.camera.core;

import android.util.Size;

import java.util.concurrent.Executor;

public final class ImageAnalysis extends UseCase {
    public interface Analyzer {
        void analyze(ImageProxy image);
    }

    private Analyzer analyzer;

    public void setAnalyzer(Executor executor, Analyzer analyzer) {
        this.analyzer = analyzer;
    }

    public static final class Builder {
        public Builder setTargetResolution(Size size) {
            return this;
        }

        public Builder setTargetRotation(int rotation) {
            return this;
        }

        public ImageAnalysis build() {
            return new ImageAnalysis();
        }
    }
}
