/*
 * Shows an in-app numeric keypad over the activity's content view and uses it to edit a text field
 * in place of the system keyboard. show inflates the panel once, animates it in and focuses the
 * field. Key clicks insert digits or a leading minus, move the cursor, delete, or confirm. Confirm
 * sends the text with currIndex to the listener. It then calls dismiss, which animates the panel
 * out, removes it and calls onDismiss.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.transition.Transition
import androidx.transition.TransitionListenerAdapter
import com.vallenix.android.base.activity.BaseActivity
import com.dalvavia.android.exercise.databinding.DalvaviaInputNumberDialogBinding

class NumberKeyboard(val activity: BaseActivity,
                     val inputListener: NumberInputListener?, val currIndex: Int,
                     val totalInputNum: Int
) {
    /**
     * Set by inflateIfNeeded; text, cursor and key handling all read it, so show or
     * inflateIfNeeded must run first.
     */
    lateinit var binding: DalvaviaInputNumberDialogBinding
    var maxLength = 10

    val text: String
        get() = binding.inputEdit.text.toString()

    val cursorPosition: Int
        get() = binding.inputEdit.selectionStart

    val isNegative: Boolean
        get() = text.isNotEmpty() && text[0] == '-'

    /**
     * Refuses input once the text reaches maxLength, with the minus counted, and any input in
     * front of a leading minus: with "-5" and the cursor at 0, nothing is inserted.
     */
    fun insertChar(c: Char) {
        val textLength = binding.inputEdit.text.length
        if (textLength >= maxLength) {
            return
        }
        if (isNegative && cursorPosition == 0) {
            return
        }
        this.binding.inputEdit.text.insert(cursorPosition, c.toString())
    }

    val keyClickListener = View.OnClickListener { view ->
        val isDigit = when (view.id) {
            R.id.key_0, R.id.key_1, R.id.key_2, R.id.key_3, R.id.key_4,
            R.id.key_5, R.id.key_6, R.id.key_7, R.id.key_8, R.id.key_9 -> true
            else -> false
        }
        if (isDigit) {
            insertChar((view as TextView).text.first())
        } else if (view.id == R.id.key_pre) {
            // The left and right keys move the cursor one place, kept between 0 and the text
            // length.
            binding.inputEdit.setSelection(maxOf(cursorPosition - 1, 0))
        } else if (view.id == R.id.key_next) {
            binding.inputEdit.setSelection(minOf(cursorPosition + 1, binding.inputEdit.length()))
        } else if (view.id == R.id.key_negative) {
            // A minus is inserted only at position 0, and only when the field has no minus yet.
            if (cursorPosition == 0 && !isNegative) {
                insertChar('-')
            }
        } else if (view.id == R.id.key_del) {
            val originText = this.text
            // Deletes the character left of the cursor: "123" with the cursor at 2 becomes "13".
            if ((cursorPosition > 0) && (originText.isNotEmpty())) {
                val start = maxOf(cursorPosition - 1, 0)
                binding.inputEdit.getText().delete(start, start + 1)
            }
        } else if (view.id == R.id.key_confirm) {
            this.inputListener?.onConfirm(index = currIndex, updatedText = this.text)
            dismiss()
        }
        binding.inputEdit.requestFocus()
    }

    class FocusRequester(val binding :DalvaviaInputNumberDialogBinding) : Runnable {
        override fun run() {
            binding.inputEdit.requestFocus()
        }

    }

    fun inflateIfNeeded() {
        if (!::binding.isInitialized) {
            // The panel is inflated and attached to the content view only once; later shows reuse
            // the same binding.
            binding = DalvaviaInputNumberDialogBinding.inflate(LayoutInflater.from(this.activity), activity.findViewById<ViewGroup>(android.R.id.content), true)
            binding.root.setOnClickListener {
                dismiss()
            }
            // Swallow clicks on the panel so they don't reach the root and dismiss it
            binding.inputPanel.setOnClickListener {

            }
            // Consume touches so the system keyboard never opens
            binding.inputEdit.setOnTouchListener { view, motionEvent ->
                true
            }
            binding.keyArea.children.forEach { view ->
                view.setOnClickListener(keyClickListener)
            }
            binding.keyNext.setOnClickListener(keyClickListener)
            binding.keyPre.setOnClickListener(keyClickListener)

        }
    }

    fun show() {
        inflateIfNeeded()
        // The show animation is posted, so it runs on a later UI loop pass after this call
        // returns; focus is requested 500 ms later.
        binding.root.post {
            PanelAnimator.show(binding.root, binding.keyboardGroup, null)
        }
        binding.root.postDelayed(FocusRequester(this.binding), 500L)
    }

    /**
     * Puts the cursor at the end of the new text; the binding must already exist.
     */
    fun setText(text :String) {
        val edit = binding.inputEdit
        edit.setText(text)
        edit.setSelection(text.length)
    }

    fun dismiss() {
        PanelAnimator.hide(binding.root, binding.keyboardGroup, object : TransitionListenerAdapter() {
            override fun onTransitionEnd(transition: Transition) {
                // Removal and onDismiss wait for the hide transition to end, so the panel stays
                // attached while it animates out.
                activity.findViewById<ViewGroup>(android.R.id.content)!!.removeView(binding.root)
                inputListener?.onDismiss()
            }

        })
    }

    companion object

}
