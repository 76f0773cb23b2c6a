/*
 * Lists four notice styles, each tied to an integer type code.
 */
package com.vallenix.android.ke.system.data

import unnamed.FieldMarker

enum class NoticeStyle (@field:FieldMarker val type: Int) {
    DEFAULT(0),
    BANNER(1),
    DROP_DOWN(2),
    POPOVER(3)
}
