/*
 * Turns a read receipt into its toString text, as a transform function returning CharSequence.
 */
package com.vallenix.android.module.im.common.message

import unnamed.ReadReceipt

private object ReceiptTransform : Function1<ReadReceipt, CharSequence> {
    override fun invoke(it: ReadReceipt): CharSequence {
        return it.toString()
    }
}
