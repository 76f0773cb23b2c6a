/*
 * Shows a modal dialog with two buttons and reports the choice to the caller after the dialog
 * closes. The agree button saves the choice in PrivacyState first, so the callback can already
 * read it as agreed.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialog
import com.ralmedor.android.health.login.databinding.HealthLoginPrivacyDialogBinding

/**
 * Asks for the privacy agreement. Agreeing records it (PrivacyState) before onResult(true);
 * refusing only reports onResult(false). Either button closes the dialog; nothing else does.
 */
class PrivacyDialog(context: Context, private val onResult: (Boolean) -> Unit) : AppCompatDialog(context) {

    private val binding = HealthLoginPrivacyDialogBinding.inflate(LayoutInflater.from(context))

    init {
        setContentView(binding.root)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        // Clears the window's default background so only the inflated layout's own background
        // shows.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding.btnPrivacyPositive.setOnClickListener {
            PrivacyState.setAgreed(true)
            // The dialog is dismissed before the callback runs, so the callback may open the next
            // screen or another dialog.
            dismiss()
            onResult(true)
        }
        binding.btnPrivacyNegative.setOnClickListener {
            dismiss()
            onResult(false)
        }
    }

    override fun show() {
        super.show()
        // The width is set after super.show because the window's layout is applied on showing;
        // with density 3 and a 1080 px wide screen the margin is 96 px and the dialog 888 px wide.
        val margin = (32 * context.resources.displayMetrics.density).toInt()
        window?.setLayout(context.resources.displayMetrics.widthPixels - 2 * margin, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}
