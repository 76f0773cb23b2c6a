/*
 * Hands out a MediaConfig per episode type from a map that starts empty, which callers fill
 * through the mutable reference that getConfigs returns; any type without an entry gets one shared
 * default.
 */
package unnamed

import com.vallenix.android.truman.engine.MediaConfig

object MediaConfigRegistry {
    private val defaultConfig = MediaConfig(
        1,
        true,
        true,
        true,
        mapOf(
            0 to MediaConfig.VideoConstraint(
                320,
                240,
                320,
                240,
                36,
                10,
                80000,
                0,
                101
            ),
            1 to MediaConfig.VideoConstraint(
                640,
                480,
                640,
                480,
                36,
                10,
                200000,
                0,
                101
            ),
            -1 to MediaConfig.VideoConstraint(
                1920,
                1080,
                1920,
                1080,
                36,
                5,
                150000,
                0,
                101
            )
        )
    )


    private var configs: MutableMap<Int, MediaConfig> = mutableMapOf()

    fun getConfig(episodeType: Int): MediaConfig {
        // The lookup happens on every call, so entries added later through getConfigs take effect
        // on the next call.
        return configs[episodeType] ?: defaultConfig
    }

    /** The configs by episode type, which the config center's answer fills. */
    fun getConfigs(): MutableMap<Int, MediaConfig> = configs
}
