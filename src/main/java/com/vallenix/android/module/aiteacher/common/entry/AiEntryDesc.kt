/*
 * Lists three entry destinations, each tagged with an integer type code.
 */
package com.vallenix.android.module.aiteacher.common.entry

import unnamed.BindView2
import unnamed.DefaultEnumValue as DefaultEntry

enum class AiEntryDesc(@BindView2 val type: Int) {
    @DefaultEntry
    AiTeacher(0),
    AiClassHome(1),
    AiClassChat(2)
}
