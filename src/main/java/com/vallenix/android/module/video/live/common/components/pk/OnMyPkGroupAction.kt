/*
 * No-argument callback built from a group PK component, which it does not keep.
 */
package com.vallenix.android.module.video.live.common.components.pk

import unnamed.GroupPkComponent

internal class OnMyPkGroupAction(component: GroupPkComponent?) : () -> Unit {
    override fun invoke() {
        throw NullPointerException()
    }
}
