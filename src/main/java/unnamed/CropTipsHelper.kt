/*
 * Reads and sets one boolean flag in KeyValueStore; it reads false until hideCropTips stores true.
 */
package unnamed

/** 画像Cropのヒントを表示しない設定をshared-pref経由で保存・取得する
 */
class CropTipsHelper {

    companion object {
        @JvmStatic
        fun isCropTipsHidden(): Boolean {
            return KeyValueStore.get("essay.common.pref", "dont.show.crop.tips", false)
        }

        @JvmStatic
        fun hideCropTips() {
            KeyValueStore.put("essay.common.pref", "dont.show.crop.tips", true)
        }
    }

}
