/*
 * Builds the permission texts and registers them with two registries. The first list holds
 * rationale entries, each a title plus a purpose text, for the camera, storage, media images and
 * microphone. The second holds settings entries that describe what stops working when camera,
 * microphone, media images or notifications are turned off.
 */
package unnamed

import android.Manifest
import android.content.Context

object PermissionConfig {

    /**
     * Each call builds fresh lists and passes them to both registries again.
     */
    fun init(context: Context) {
        initPermissionDescriptions()
    }

    private fun initPermissionDescriptions() {
        val list: MutableList<PermissionRationale> = ArrayList()

        val rn = PermissionRationale.of(
            Manifest.permission.CAMERA,
            "摄像头权限",
            "需要获取摄像头权限，目的用于提供食物拍照识别服务、变更用户头像和与在线客服发送图片，我们将保护您的信息安全。如果您选择不开启，则无法使用相关功能；但不影响使用与此权限无关的功能。"
        )
        list.add(rn)

        // The storage rationale covers WRITE_EXTERNAL_STORAGE, and the next entry covers
        // READ_MEDIA_IMAGES under the same title, so both storage permission names have texts.
        val rn1 = PermissionRationale.of(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            "储存空间权限",
            "需要获取储存空间权限，目的用于食物拍照访问图片，在线客服消息中图片的上传下载的场景。"
        )
        list.add(rn1)

        val rn2 = PermissionRationale.of(
            Manifest.permission.READ_MEDIA_IMAGES,
            "储存空间权限",
            "乐膳需要获取相册权限，目的用于食物拍照访问图片，在线客服消息中图片的上传下载的场景。"
        )
        list.add(rn2)
        val rn3 = PermissionRationale.of(
            Manifest.permission.RECORD_AUDIO,
            "麦克风权限",
            "乐膳需要获取麦克风权限，目的用于与在线客服发送语音消息，我们将保护您的信息安全。如果你选择不开启，则无法使用相关功能；但不影响您使用与此权限无关的功能。"
        )
        list.add(rn3)

        PermissionRationaleRegistry.register(list)

        val list1: ArrayList<PermissionSetting> = ArrayList()

        // Settings entries use raw permission strings, which equal the Manifest constants used
        // above, so both registries refer to the same permissions.
        list1.add(
            PermissionSetting.create("android.permission.CAMERA",
                "相机权限",
                "关闭后，关闭后，拍照识别食物功能将无法正常使用")
        )
        list1.add(
            PermissionSetting.create("android.permission.RECORD_AUDIO",
                "麦克风权限",
                "关闭后，直播课上麦等功能将无法正常使用")
        )
        list1.add(
            PermissionSetting.create("android.permission.READ_MEDIA_IMAGES",
                "相册权限",
                "关闭后，图片上传等功能将无法正常使用")
        )
        // Notifications use their own setting type, which takes no permission string.
        list1.add(
            NotificationPermissionSetting("通知权限",
                "关闭后，将无法收到上课提醒、记录日常提醒等内容")
        )
        PermissionSettingRegistry.register(list1)
    }

}
