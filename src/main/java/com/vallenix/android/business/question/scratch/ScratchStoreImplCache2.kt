/*
 * Lazy initializer that loads a ScratchFiles instance's group map from its scratch file.
 */
package com.vallenix.android.business.question.scratch

internal class ScratchStoreImplCache2(
    private val scratchFiles: ScratchFiles
) : () -> MutableMap<String, String> {
    override fun invoke() = ScratchFiles.readGroupMap(scratchFiles.scratchFile)
}
