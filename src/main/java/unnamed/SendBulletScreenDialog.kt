/*
 * Collects a bullet-screen message in a dialog and hands it to a send consumer. setLimit and
 * setSendConsumer configure the dialog and return it for chaining. onCreate builds the view and
 * its listeners, and show restores the draft and opens the keyboard. Each edit refreshes
 * draftText, the counter and the send button, and a send clears the draft before dismissing.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.vallenix.android.app.ui.dialog.BaseDialog
import com.vallenix.android.app.ui.dialog.DialogManager
import com.vallenix.android.dalvavia.video.common.databinding.SendBulletScreenInputDialogBinding

class SendBulletScreenDialog(
    context: Context, dialogManager: DialogManager,
    dialogListener: BaseDialog.DialogListener
) :
    BaseDialog(context, dialogManager, dialogListener, Styles.SendBulletScreen_Dialog) {

    /**
     * Kept across dismiss and show, so unsent text comes back on the next show; a send resets it
     * to empty.
     */
    private var draftText: String? = null
    private var limit: Int = 0
    /**
     * Holds the single LengthFilter that setLimit creates. updateCounter applies it to the edit
     * field because setLimit never touches the binding and may run before it exists.
     */
    private var filters: Array<InputFilter?>? = null

    private var sendConsumer: BitmapConsumer<String>? = null

    /**
     * Set in onCreate; the listeners, show and dismiss all read it.
     */
    private lateinit var binding:SendBulletScreenInputDialogBinding
    fun dismissOnRootClick(view: View?) {
        dismiss()
    }

    fun onSendClick(view: View?) {
        val inputText = binding.inputEdit.getText().toString()
        if (StringUtil.isEmpty(inputText)) {
            ToastUtils.showShort("请输入内容")
            return
        }
        // The text is captured above, so clearing the field here, which also resets draftText
        // through onTextChanged, does not change what the consumer receives.
        binding.inputEdit.setText("")
        draftText = ""
        dismiss()
        sendConsumer?.accept(inputText)
    }

    fun onExtraClick(view: View?) {

    }

    fun bindListeners() {
        binding.root.setOnClickListener { view -> dismissOnRootClick(view) }
        // Its own click listener makes the bar clickable, so taps on it stop there instead of
        // reaching the root listener that dismisses.
        binding.inputBar.setOnClickListener { view -> onExtraClick(view) }
        binding.inputEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
                draftText = binding.inputEdit.getText().toString()
                updateCounter(limit, draftText)
            }

            override fun afterTextChanged(editable: Editable) {
                // Empty text gives a dark fill, a grey label and a disabled button; any text gives
                // the bright fill, an opaque black label (0xFF000000) and enables sending.
                val empty = if (editable.isEmpty()) { android.graphics.Color.parseColor("#252322")
                } else { android.graphics.Color.parseColor("#BBFD39") }
                val textColor = if (editable.isEmpty()) {
                    android.graphics.Color.parseColor("#595857")
                } else { -0x1000000 }
                val enable = editable.isNotEmpty()
                binding.inputSend.setFillColor(empty)
                binding.inputSend.setTextColor(textColor)
                binding.inputSend.setEnabled(enable)
            }
        })
        binding.inputSend.setOnClickListener { view -> onSendClick(view) }
    }

    fun updateCounter(maxCount: Int, str: String?) {
        val currentCount: Int
        currentCount = str?.length ?: 0
        // Shows the characters left; for example, a limit of 30 with 12 typed displays 18.
        binding.inputLimitCount.setText((maxCount - currentCount).toString())
        if (!ArrayUtil.isEmpty(filters)) {
            binding.inputEdit.setFilters(filters)
        }
    }

    fun setLimit(limitCount: Int): SendBulletScreenDialog {
        limit = limitCount
        if (ArrayUtil.isEmpty(filters)) {
            filters = arrayOfNulls<InputFilter>(1)
        }
        // Overwrites slot 0 on each call, so the latest limit replaces the earlier filter.
        filters!![0] = InputFilter.LengthFilter(limitCount)
        return this
    }

    fun setSendConsumer(
        sendConsumer: BitmapConsumer<String>?
    ): SendBulletScreenDialog {
        this.sendConsumer = sendConsumer
        return this
    }

    override fun dismiss() {
        KeyboardUtils.hideSoftInput(binding.inputEdit)
        super.dismiss()
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        // Resizes the window when the soft keyboard opens, keeping the input bar above it.
        getWindow()!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
       binding = SendBulletScreenInputDialogBinding.inflate(layoutInflater)

        setContentView(binding.root)


        setCancelable(true)
        bindListeners()
    }

    override fun show() {
        super.show()
        // setText triggers onTextChanged, which sets draftText to the current text
        binding.inputEdit.setText(draftText)

        // The non-null assertion depends on that callback having just set draftText; the cursor
        // goes after the restored draft.
        binding.inputEdit.setSelection(draftText!!.length)
        updateCounter(limit, draftText)
        KeyboardUtils.showSoftInput(binding.inputEdit)
    }
}
