/*
 * Builds a search input bar from the title_bar_search layout and reads hint, hint-as-query, cancel
 * visibility, background color and text size from XML attributes in the constructor. Touches,
 * focus changes, key presses, text edits and clicks on the clear and cancel buttons go to private
 * handlers. Those handlers manage focus, the cursor and the soft keyboard, then report to an
 * optional SearchListener. Pressing search or enter submits the trimmed text, or the hint when
 * hint searching is on and the text is empty.
 */
package com.vallenix.android.app.ui.titlebar

import android.app.Activity
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.vallenix.android.app.ui.R
import com.vallenix.android.app.ui.databinding.TitleBarSearchBinding
import unnamed.DensityUtil
import unnamed.RoundRectDrawable
import unnamed.StringUtils

/**
 * 搜索框
 */
class SearchBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Every call goes through a safe call, so while this is null events are dropped, and a cancel
     * falls back to navigateBack because onCancel cannot return true.
     */
    private var listener: SearchListener? = null
    var searchBarBinding: TitleBarSearchBinding
        private set
    /**
     * Read once from XML; setSearchHint later changes the field's hint but not this value.
     */
    private val hint: String?
    private var searchHintEnabled: Boolean = false
    private var cancelVisible: Boolean = true

    @ColorRes
    private var backgroundRes: Int = 0

    init {
        // Inflating into this view must happen before bind(this), which looks up the child views
        // it has just added.
        LayoutInflater.from(context).inflate(R.layout.title_bar_search, this)

        searchBarBinding = TitleBarSearchBinding.bind(this)

        var typedArray =
            getContext().obtainStyledAttributes(attrs, R.styleable.SearchBar, defStyleAttr, 0)
        hint = typedArray.getString(R.styleable.SearchBar_SearchBar_hint)
        searchHintEnabled = typedArray.getBoolean(R.styleable.SearchBar_SearchBar_search_hint, false)
        cancelVisible = typedArray.getBoolean(R.styleable.SearchBar_SearchBar_cancel_visible, true)
        // Falls back to R.color.search_bar_bg when the attribute is absent; the id is resolved to
        // a color when the background is built.
        backgroundRes =
            typedArray.getResourceId(R.styleable.SearchBar_SearchBar_bg, R.color.search_bar_bg)
        // The default is 16dp converted to pixels, and it is applied with COMPLEX_UNIT_PX so the
        // size is not scaled a second time.
        val searchSize = typedArray.getDimension(
            R.styleable.SearchBar_SearchBar_search_text_size,
            DensityUtil.dp(16f).toFloat()
        )
        typedArray.recycle()

        searchBarBinding.apply {
            cancelView.visibility =
                    if (cancelVisible) View.VISIBLE else View.GONE
            searchContainer.background =
                RoundRectDrawable(
                    resources.getColor(backgroundRes),
                    0,
                    0,
                    DensityUtil.dp(300f)
                )
            editView.hint =
                hint
            editView.setTextSize(TypedValue.COMPLEX_UNIT_PX, searchSize)
            // The handler returns false, so the EditText still processes the touch itself.
            editView.setOnTouchListener { v, event ->
                onSearchTouch(v, event)
            }
            editView.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
                onSearchFocusChange(v, hasFocus)
            }
            editView.setOnKeyListener { v, keyCode, event ->
                onSearchKey(searchBarBinding, v, keyCode, event)
            }
            editView.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // For empty text it fires onInputCleared and hides the clear button;
                    // onTextChange runs afterwards in both branches.
                    if (s == null || s.isEmpty()) {
                        listener?.onInputCleared()
                        clearView.visibility =
                                View.GONE
                    } else {
                        clearView.visibility =
                                View.VISIBLE
                    }
                    listener?.onTextChange(s)
                }
            })
            clearView.setOnClickListener { v ->
                onClearClick(searchBarBinding, v)
            }
            cancelView.setOnClickListener { v ->
                onCancelClick(
                    this@SearchBar, searchBarBinding, v
                )
            }
        }
    }


    /**
     * On finger lift it focuses the field and shows the keyboard, then returns false so default
     * touch handling continues.
     */
    private fun onSearchTouch(v: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            focusInput()
        }
        return false
    }

    private fun onSearchFocusChange(v: View, hasFocus: Boolean) {
        if (hasFocus) {
            val input = searchBarBinding.editView
            // Puts the cursor at the end when focus arrives; for example, the text "abc" gives
            // selection 3.
            val len = input.text?.toString()?.length ?: 0
            input.setSelection(len)
        }
    }

    private fun onSearchKey(
        searchBarBinding: TitleBarSearchBinding,
        v: View, keyCode: Int, event: KeyEvent
    ): Boolean {
        // Only the ACTION_UP of search or enter is handled and consumed; every other key event,
        // including their ACTION_DOWN, returns false.
        if (event.action == KeyEvent.ACTION_UP && (KeyEvent.KEYCODE_SEARCH == keyCode
                    || KeyEvent.KEYCODE_ENTER == keyCode)
        ) {
            val search = getSearchText()
            // For an empty query, a listener that intercepts causes focus to be dropped silently;
            // with no listener or no interception, a short toast is shown and focus stays.
            if (StringUtils.isEmpty(search)) {
                if (listener?.shouldInterceptSearch() == true) {
                    clearInputFocus()
                    return true
                }
                ToastUtils.showShort("请输入要查询的关键词")
            } else {
                StringUtils.isEmpty(
                    searchBarBinding.editView.text?.toString()?.trim()
                )
                // Focus and the keyboard are released before onSearch runs.
                clearInputFocus()
                listener?.onSearch(search)
            }
            return true
        }
        return false
    }

    private fun onClearClick(searchBarBinding: TitleBarSearchBinding, v: View) {
        // setText("") fires afterTextChanged, which hides the clear button and calls
        // onInputCleared before the field refocuses.
        searchBarBinding.editView.setText("")
        focusInput()
    }

    /**
     * Clearing the text also fires the clear callbacks; navigateBack runs unless the listener's
     * onCancel returns true.
     */
    private fun onCancelClick(bar: SearchBar, searchBarBinding: TitleBarSearchBinding, v: View) {
        clearInputFocus()
        searchBarBinding.editView.setText(null as String?)
        if (listener?.onCancel() != true) {
            bar.navigateBack()
        }
    }

    /**
     * Used by touch and clear handling, and it also notifies onFocusRequested.
     */
    fun focusInput() {
        searchBarBinding.apply {
            editView.requestFocus()
            editView.isCursorVisible =
                    true
            KeyboardUtils.showSoftInput(editView)
        }
        listener?.onFocusRequested()
    }

    fun clearInputFocus() {
        searchBarBinding.apply {
            editView.clearFocus()
            editView.isCursorVisible =
                    false
            KeyboardUtils.hideSoftInput(editView)
        }

    }

    /**
     * Only a context that is an Activity gets onBackPressed; any other context returns false
     * without acting.
     */
    open fun navigateBack(): Boolean {
        context?.let {
            if (it is Activity) {
                it.onBackPressed()
                return true
            }
        }
        return false
    }

    /**
     * Example: with the text "  " and the hint " shoes ", this returns "shoes" when hint searching
     * is on and "" when it is off.
     */
    fun getSearchText(): String? {
        var search = searchBarBinding.editView.text?.toString()?.trim()
        if (StringUtils.isEmpty(search) && searchHintEnabled) {
            search = searchBarBinding.editView.hint?.toString()?.trim()
        }
        return search
    }

    fun setCancelVisible(visible: Boolean) {
        cancelVisible = visible
        searchBarBinding.cancelView.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Setting the text fires the TextWatcher; the cursor then moves to the end, or to 0 for null.
     */
    fun setSearchText(searchText: String?) {
        searchBarBinding.editView.apply {
            setText(searchText as String?)
            setSelection(searchText?.length ?: 0)
        }
    }

    val inputView: EditText
        get() {
            return searchBarBinding.editView
        }

    /**
     * Only a WRAP_CONTENT height is rewritten to title_bar_h, with 15dp start padding and 7dp top
     * and bottom; the end inset is placed on cancelView instead of the bar. The passed params
     * object is mutated.
     */
    override fun setLayoutParams(params: ViewGroup.LayoutParams?) {
        if (null != params && ViewGroup.LayoutParams.WRAP_CONTENT == params.height) {
            params.height =
                    resources.getDimensionPixelSize(R.dimen.title_bar_h)
            val hPadding = DensityUtil.dp(15f)
            val tPadding = DensityUtil.dp(7f)
            setPadding(hPadding, tPadding, 0, tPadding)
            searchBarBinding.cancelView.apply {
                setPadding(paddingStart, paddingTop, hPadding, paddingBottom)
            }
        }
        super.setLayoutParams(params)
    }

    fun setEnableSearchHint(enable: Boolean) {
        searchHintEnabled = enable
    }

    fun setListener(listener: SearchListener?) {
        this.listener = listener
    }

    fun setSearchHint(s: String?) {
        searchBarBinding.apply {
            editView.hint = s
        }
    }

    /**
     * This class leaves onCancel abstract, so each subclass must still decide whether cancel is
     * handled.
     */
    abstract class DefaultSearchListener : SearchListener {
        override fun onSearch(content: String?) {}
        override fun onFocusRequested() {}
    }

    /**
     * If onCancel returns true, the default back navigation is skipped; if shouldInterceptSearch
     * returns true, the empty-query toast is not shown.
     */
    interface SearchListener {
        fun onSearch(content: String?)
        fun onFocusRequested()
        fun onCancel(): Boolean
        fun onTextChange(text: CharSequence?) {}
        fun onInputCleared() {}
        fun shouldInterceptSearch(): Boolean {
            return false
        }
    }
}
