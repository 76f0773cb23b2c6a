/*
 * Turns a read receipt into its id, as a transform function returning CharSequence.
 */
package com.vallenix.android.module.im.common.message

import unnamed.ReadReceipt

private object C2CReceiptIdTransform : Function1<ReadReceipt, CharSequence> {
    override fun invoke(it: ReadReceipt): CharSequence {
        return it.id
    }
}
