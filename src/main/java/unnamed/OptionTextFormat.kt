package unnamed

/** An option of a child question as a UBB paragraph behind its letter: "[p]A. 4[/p]". */
object OptionTextFormat {
    fun format(option: String, prefix: String): String = "[p]$prefix$option[/p]"
}
