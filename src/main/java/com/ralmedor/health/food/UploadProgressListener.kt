package com.ralmedor.health.food

import unnamed.ProgressRequestBody

class UploadProgressListener(private val progressCbk: (Float) -> Unit) : ProgressRequestBody.ProgressListener {
    override fun onProgress(done: Long, total: Long) {
        // For example, 512 of 2048 bytes gives 0.25; a total of 0 gives NaN or infinity.
        progressCbk(done * 1.0f / total)
    }
}
