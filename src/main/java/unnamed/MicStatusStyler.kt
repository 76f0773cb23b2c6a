/*
 * Sets the given TextView's text color to white, parsed from a hex string.
 */
package unnamed

import android.graphics.Color
import android.widget.TextView

object MicStatusStyler {

    @JvmStatic
    fun setWhiteText(micStatusBtn: TextView, color: Int) {
        micStatusBtn.setTextColor(Color.parseColor("#ffffff"))
    }
}
