/*
 * Declares what a scanning camera backend provides: a preview shown in a view of type V, torch
 * control, and a frame callback that can be set and cleared, which receives frames as FrameData.
 */
package com.vallenix.android.module.scan.camera

import android.view.View

/**
 *
 * CameraController 定义不同实现下相机的基本功能和配置接口。
 *
 */
interface CameraController<V : View> {

    /**
     * One frame's bytes with their width and height; in ScanCameraX these are the bytes and
     * dimensions after rotation.
     */
    class FrameData(
        val data: ByteArray,
        val width: Int,
        val height: Int,
    )

    /**
     * 开始预览。
     */
    fun startPreview(previewView: V, exceptionHandler: (Exception) -> Unit)

    /**
     * 设置是否开启闪光灯。
     */
    fun setTorchEnabled(enabled: Boolean)

    /**
     * 设置帧数据回调。
     */
    fun setFrameDataCallback(frameDataCallback: (FrameData) -> Unit)

    /**
     * 清除帧数据回调。
     */
    fun clearFrameDataCallback()

}
