/*
 * Stub clock whose static startTime and endTime both throw NullPointerException for any argument,
 * null or not.
 */
package unnamed

class ClockStub : Clock {

    companion object {
        @JvmStatic
        fun startTime(clock: ClockStub?): Long {
            throw NullPointerException()
        }

        @JvmStatic
        fun endTime(clock: ClockStub?): Long {
            throw NullPointerException()
        }
    }
}
