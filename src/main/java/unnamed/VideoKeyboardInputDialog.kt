/*
 * Question-entry dialog. showWithCallback shows it, sets the hint, installs a single TextWatcher
 * that recolors the OK button, requests the keyboard, and routes both OK and matching IME actions
 * into submitText. submitText rejects bad text with a toast and keeps the dialog open. Otherwise
 * it dismisses the dialog and then passes the text to the callback. Tapping the root layout hides
 * the keyboard and cancels.
 */
package unnamed

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.vallenix.android.app.ui.dialog.BaseDialog
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.module.video.common.databinding.VideoKeyboardInputDialogBinding
import com.vallenix.android.viewbinding.ViewBinding

class VideoKeyboardInputDialog(baseActivity: BaseActivity) : BaseDialog(baseActivity, baseActivity.getDialogManager(), null) {
    @ViewBinding
    private lateinit var binding: VideoKeyboardInputDialogBinding

    private var textWatcher: TextWatcher? = null

    private fun onClearClick(view: View) {
        KeyboardUtils.hideSoftInput(binding.editInput)
        cancel()
    }

    private fun focusInput(input: EditText) {
        KeyboardUtils.showSoftInput(input)
    }

    private fun onConfirmClick(input: EditText, textCallback: (String) -> Unit, view: View) {
        submitText(input, textCallback)
    }

    private fun onEditorAction(
            textCallback: (String) -> Unit,
            view: TextView, actionId: Int, keyEvent: KeyEvent?
    ): Boolean {
        // Either the resource action id or IME_ACTION_SEND submits, and the result tells the IME
        // whether the action was handled. A rejected submit and any other action both return
        // false.
        if (actionId == view.getResources().getInteger(R.integer.video_quick_ask) || actionId == EditorInfo.IME_ACTION_SEND) {
            return submitText(binding.editInput, textCallback)
        } else {
            return false
        }
    }

    fun showWithCallback(textCallback: (String) -> Unit, s: String?) {
        super.show()
        // If the dialog did not end up showing, no views are touched and no listeners are wired.
        if (!super.isShowing()) {
            return
        }
        binding.editInput.setHint(s)
        // Removing the previous watcher stops repeated calls from stacking watchers on the same
        // field.
        textWatcher?.let { binding.editInput.removeTextChangedListener(it) }
        val watcher = object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                val length = editable?.length ?: 0
                if (length <= 0) {
                    // dim the button while the input is empty
                    binding.ok.setButtonColor(-12566464)
                    binding.ok.setTextColor(-6710887)
                } else {
                    // Non-empty input switches to the fb_blue button color and fb_white text color
                    // from resources.
                    val button = binding.ok
                    var res = binding.root.resources
                    var color = ColorResolver.getColor(res, R.color.fb_blue, null)
                    button.setButtonColor(color)
                    val textButton = binding.ok
                    res = binding.root.resources
                    color = ColorResolver.getColor(res, R.color.fb_white, null)
                    textButton.setTextColor(color)
                }
            }

            override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
            }
        }
        textWatcher = watcher
        binding.editInput.addTextChangedListener(watcher)
        // Posting defers the keyboard request until after the current UI pass.
        binding.editInput.post(Runnable { focusInput(binding.editInput) })
        // Both listeners are replaced on each call, so the latest textCallback is the one invoked.
        binding.ok.setOnClickListener(View.OnClickListener { onConfirmClick(binding.editInput, textCallback, it) })
        binding.editInput.setOnEditorActionListener(TextView.OnEditorActionListener { view, actionId, event -> onEditorAction(textCallback, view, actionId, event) })
    }

    /**
     * Every dismiss path, including a successful submit, passes the input to KeyboardUtils.hideSoftInput
     * first.
     */
    override fun dismiss() {
        KeyboardUtils.hideSoftInput(binding.editInput)
        super.dismiss()
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        binding.rootLayout.setOnClickListener(View.OnClickListener { onClearClick(it) })
    }

    fun submitText(text: EditText, callback: (String) -> Unit): Boolean {
        val textStr = text.text.toString()
        // Empty or blank text, and text over 200 characters (201 fails, 200 passes), shows a toast
        // and returns false while the dialog stays open.
        if (textStr.length == 0 || StringUtil.isBlank(textStr)) {
            ToastUtils.showShort("请输入你的问题");
            return false;
        } else if (textStr.length > 200) {
            ToastUtils.showShort("\u6700\u591a\u8f93\u5165200\u5b57");
            return false;
        } else {
            // Dismissing first closes the dialog and hides the keyboard before the callback
            // handles the text.
            dismiss();
            callback.invoke(textStr);
            return true;
        }
    }
}
