/*
 * Handles the result of uploading a screenshot. On success it creates the mark through
 * viewModel.addMark, using the stored fields and the uploader taken from uploaderRef. On failure
 * it only shows a toast.
 */
package com.vallenix.android.ke.system.mark;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.business.ke.data.OssUploader;
import com.vallenix.android.retrofit.observer.BaseObserver;

import java.util.concurrent.atomic.AtomicReference;

import androidx.core.util.Consumer;
import unnamed.UploadResult;

class UploadObserver extends BaseObserver<UploadResult<Void>> {
    public EpisodeMarkViewModel viewModel;
    public AtomicReference uploaderRef;
    public int markType;
    public int pageNum;
    public long relativeTime;
    public String markText;
    public Consumer callback;

    @Override
    public void onSuccess(@NonNull UploadResult<Void> result) {
        if (result.isSuccess()) {
            // The uploader is read from the reference when the result arrives and cast to
            // OssUploader.
            viewModel.addMark(markType, pageNum, relativeTime, (OssUploader) uploaderRef.get(), markText, callback);
        } else {
            ToastUtils.showShort("标记失败，因为上传截图失败");
        }
    }
}
