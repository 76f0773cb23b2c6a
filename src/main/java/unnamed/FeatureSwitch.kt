package unnamed

/**
 * The switch that keeps Huawei's scan kit off where the app's id service is active (see
 * HmsScanDecoder.canUseHmsScan); off unless the app turns it on.
 */
object FeatureSwitch {
    @Volatile
    var on = false

    fun isOn(): Boolean = on
}
