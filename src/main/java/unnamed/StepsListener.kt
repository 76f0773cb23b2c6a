package unnamed

/** Told the day's step count each time it changes. */
interface StepsListener {
    fun onStepsChanged(value: Int)
}
