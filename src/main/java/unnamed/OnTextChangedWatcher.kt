/*
 * Adapts TextWatcher to one callback that receives the whole text after every change, passing null
 * text as an empty string.
 */
package unnamed

import android.text.Editable
import android.text.TextWatcher

class OnTextChangedWatcher(private val onTextChange: (String) -> Unit) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        onTextChange(s?.toString() ?: "")
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        //do nothing
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        //do nothing
    }

}
