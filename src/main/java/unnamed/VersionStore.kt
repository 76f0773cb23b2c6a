/*
 * Stores an integer version under a fixed data name and key, with -1 as both the default and the
 * lowest value getVersion returns.
 */
package unnamed

object VersionStore {

    private const val KEY_VERSION = "version"
    private const val DATA_VERSION = "version.data"

    fun getVersion(): Int {
        // Any negative read, such as the -1 default for a missing value, is written back as -1 and
        // returned as -1.
        return readVersion().takeIf { it >= 0 } ?: run {
            saveVersion(-1)
            -1
        }
    }

    fun saveVersion(version: Int) {
        writeValue(
            DATA_VERSION,
            KEY_VERSION,
            version
        )
    }

    private fun readVersion(): Int {
        return readValue(DATA_VERSION, KEY_VERSION, -1)
    }

    fun normalizeVersion() {
        val version = getVersion()
        if (version == -1) return
        for (i in version until -1) {
        }
        if (version < -1) {
            saveVersion(-1)
        }
    }
}
