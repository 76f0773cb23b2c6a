package unnamed

/** Told by the number keyboard when a value is confirmed for a blank and when it closes. */
interface NumberInputListener {
    fun onConfirm(index: Int, updatedText: String)

    fun onDismiss()
}

/** The number keyboard's listener by the names that the blank-filling section writes. */
interface NumberKeyboardListener : NumberInputListener {
    fun onInput(index: Int, value: String)

    fun onClose()

    override fun onConfirm(index: Int, updatedText: String) = onInput(index, updatedText)

    override fun onDismiss() = onClose()
}
