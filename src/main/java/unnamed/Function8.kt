package unnamed

/** A function that takes 8 arguments. */
interface Function8<
        P1: Any?,
        P2: Any?,
        P3: Any?,
        P4: Any?,
        P5: Any?,
        P6: Any?,
        P7: Any?,
        P8: Any?,
        R: Any?> : ResultHolder<R>
