package unnamed

import java.util.Calendar

object CopyrightHelper {
    fun getCopyright(): String {
        val appName = "Example Studio"
        val appStartYear = 2025
        val yearRange = formatYearRange(appStartYear)

        return "© $yearRange $appName. All rights reserved."
    }

    private fun formatYearRange(appStartYear: Int): String {
        val currentYear = Calendar.getInstance().get(Calendar.YEAR)
        // A start year that has not yet passed prints alone; otherwise the text is
        // "start-current".
        return if (appStartYear >= currentYear) appStartYear.toString() else "$appStartYear-$currentYear"
    }
}
