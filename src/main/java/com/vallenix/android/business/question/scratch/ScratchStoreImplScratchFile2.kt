/*
 * Lazy initializer that resolves the scratch file for one group key.
 */
package com.vallenix.android.business.question.scratch

import java.io.File

internal class ScratchStoreImplScratchFile2(val groupKey: String) : () -> File {
    override fun invoke() = ScratchFiles.groupFileOf(groupKey)
}
