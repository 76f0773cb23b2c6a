/*
 * Stand-in for CameraX and the camera device: a camera can't be had here, and the registry serves
 * only CameraX 1.5 and later, made for far newer AndroidX than this build pins. Only the members
 * that the scan screen calls.
 * The camera binds and answers its controls but sees nothing, so no frame reaches an analyzer.
 */
package androidx.camera.core;

import java.util.concurrent.TimeUnit;

public final class FocusMeteringAction {
    public static final int FLAG_AF = 1;

    FocusMeteringAction() {
    }

    public static final class Builder {
        public Builder(MeteringPoint point, int flags) {
        }

        public Builder setAutoCancelDuration(long duration, TimeUnit unit) {
            return this;
        }

        public FocusMeteringAction build() {
            return new FocusMeteringAction();
        }
    }
}
