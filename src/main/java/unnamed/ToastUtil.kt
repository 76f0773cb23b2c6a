/*
 * Shows centered toasts that use a custom inflated layout. Before each new toast it cancels the
 * last one it showed, so toasts do not queue.
 */
package unnamed

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.blankj.utilcode.util.Utils
import java.lang.ref.WeakReference

object ToastUtil {
    /**
     * The toast is held weakly so this object does not keep it alive; once it is collected, there
     * is nothing left to cancel.
     */
    private var lastToast: WeakReference<Toast?>? = null

    fun createToastView(text: CharSequence): View {
        val inflater =
            Utils.getApp()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.dalvavia_toast_black, null)
        // The !! throws if the inflated layout has no dialog_message view.
        val textView = view.findViewById<TextView>(R.id.dialog_message)!!
        textView.text = text
        return view
    }

    fun showToast(text: CharSequence, duration: Int = Toast.LENGTH_SHORT) {
        lastToast?.get()?.cancel()
        val toast = Toast(Utils.getApp())
        lastToast?.get()?.cancel()
        lastToast = WeakReference(toast)
        toast.view = createToastView(text)
        // The duration is Toast.LENGTH_SHORT by default; showLongToast and showShortToast only
        // pass the matching constant.
        toast.duration = duration
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.show()
    }

    fun showLongToast(text: CharSequence) {
        showToast(text, Toast.LENGTH_LONG)
    }

    fun showShortToast(text: CharSequence) {
        showToast(text, Toast.LENGTH_SHORT)
    }
}
