/*
 * Reports whether camera properties declare the legacy Camera2 hardware level. A missing value
 * counts as not legacy.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
public class Camera2HardwareLevelChecker implements CameraCheck {

    public static boolean isLegacyHardwareLevel(@NonNull CameraProperties props) {
            Integer hardwareLevel = props.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);
            // The null check comes first because comparing a null Integer with an int would throw
            // while unboxing.
            return (hardwareLevel != null) && (hardwareLevel == CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY);
        }
    }
