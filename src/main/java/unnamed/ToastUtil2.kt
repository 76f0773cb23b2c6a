package unnamed

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.blankj.utilcode.util.g
import java.lang.ref.WeakReference

/**
 * Shows one custom centered toast at a time. Each call cancels the previously shown toast, if it
 * is still reachable, before showing a new one built from the black toast layout with the given
 * text.
 */
object ToastUtil2 {

    fun createToastView(text: CharSequence): View {
        val inflate = g.a().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // The view is inflated without a parent, so the layout's root layout parameters are not
        // applied.
        val view = inflate.inflate(LayoutIds.dalvavia_toast_black, null)
        view.findViewById<TextView>(ViewIds.dialog_message).text = text
        return view

    }

    fun showToast(text: CharSequence, duration: Int = Toast.LENGTH_SHORT){
        toast?.get()?.cancel()
        val toast = Toast(g.a())
        this.toast?.get()?.cancel()
        // Only a weak reference is kept. If the old toast has been collected, the next call cannot
        // cancel it and the two toasts may overlap.
        this.toast = WeakReference(toast)
        toast.view = createToastView(text)
        toast.duration = duration
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.show()
    }

    private var toast: WeakReference<Toast>? = null
}
