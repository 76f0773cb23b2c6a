/*
 * Builds the app's web page URLs from one base made of the server scheme, the API domain and a
 * fixed path.
 */
package unnamed

object UrlConfig {
    /**
     * Every URL below is fixed when the object is first initialized, from the scheme and domain at
     * that moment.
     */
    private val BASE_URL = "${ServerEnvironment.scheme}www.${AppConfig.API_DOMAIN}/fpr/ralmedor-h5-v2"

    // 用户协议
    val USER_AGREEMENT_URL = "${BASE_URL}/user-agreement"

    // 隐私政策
    val PRIVACY_URL = "${BASE_URL}/privacy"

    // 简化版隐私政策
    val PRIVACY_SMALL_URL = "${BASE_URL}/privacy-small"

    val REVOKE_URL = "${BASE_URL}/revoke"

    // 资质
    val QUALIFICATIONS_URL = "${BASE_URL}/qualifications"

    // sdk 列表
    val SDK_URL = "${BASE_URL}/sdk"

    val INFORMATION_URL = "${BASE_URL}/information"

    val LAYOFF_URL = "${BASE_URL}/layoff"

    val layoffUrl get() = LAYOFF_URL

    fun getUserAgreementUrl() = USER_AGREEMENT_URL

    fun getPrivacyUrl() = PRIVACY_URL
}
