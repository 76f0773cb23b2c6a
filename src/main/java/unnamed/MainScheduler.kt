package unnamed

/** The main-thread scheduler (AndroidSchedulers) under the name that the quick-ask panel uses. */
typealias MainScheduler = AndroidSchedulers
