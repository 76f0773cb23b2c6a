/*
 * BaseConfig subclass whose only change is setting configKey to "sup" when constructed.
 */
package unnamed

class SupConfig : BaseConfig() {

    init {
        configKey = "sup"
    }
}
