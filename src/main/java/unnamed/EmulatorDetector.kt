/*
 * Decides whether the device looks like an emulator by checking build properties against fixed
 * rules. isEmulator reads these from android.os.Build and passes them, with a cpu string from the
 * caller, to looksLikeEmulator, which returns true at the first rule that matches.
 */
package unnamed

import android.os.Build

/**
 *
 *  是否是模拟器工具类
 * */
object EmulatorDetector {
    @JvmStatic
    fun looksLikeEmulator(
        hardware: String,
        bootloader: String,
        fingerprint: String,
        brand: String,
        cpu: String?
    ): Boolean {
        if (hardware == "intel") {
            return true
        }
        if (hardware.contains("x86")) {
            return true
        }
        if (fingerprint.contains("intel")) {
            return true
        }
        // String.contains is case-sensitive here, so brand "Google" against a fingerprint holding
        // only "google" returns true.
        if (!fingerprint.contains(brand)) {
            return true
        }
        if (bootloader == "uboot") {
            return true
        }
        if (bootloader.contains("virtualbox")) {
            return true
        }
        if (cpu == "placeholder") {
            return true
        }
        return false
    }

    @JvmStatic
    fun isEmulator(cpu: String?): Boolean {
        return looksLikeEmulator(
            Build.HARDWARE,
            Build.BOOTLOADER,
            Build.FINGERPRINT,
            Build.BRAND,
            cpu
        )
    }
}
