/*
 * Builds styled chat text from a TextMessage by walking its linked SDK element chain. Text
 * elements have known bracket tags turned into emoji image spans, face elements become an emoji by
 * tag name, and custom elements become a colored at-mention span. Emoji bitmaps come from assets
 * named by the tag's index in EMOJI_TEXTS. The Editable extensions return the receiver so calls
 * can be chained.
 */
package com.vallenix.android.module.im.common.message.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Matrix
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.BackgroundColorSpan
import android.text.style.ImageSpan

import com.blankj.utilcode.util.Utils
import com.vallenix.android.module.im.common.message.data.FbIMCustomData
import com.vallenix.android.module.im.common.message.typed.TextMessage
import com.squareup.moshi.adapter
import com.tencent.imsdk.v2.V2TIMCustomElem
import com.tencent.imsdk.v2.V2TIMElem
import com.tencent.imsdk.v2.V2TIMFaceElem
import com.tencent.imsdk.v2.V2TIMTextElem

import okio.Buffer

import unnamed.AppContext

import java.util.regex.Pattern

/**
 * 文本消息图文混排
 *
 */

class TextMessageSpanUtils {
    /**
     * The bitmap is decoded and scaled when the span is constructed, so each span reads its own
     * asset file.
     */
    class EmojiSpan(val emojiIndex: Int, val scale: Float) :
        ImageSpan(Utils.getApp(), loadEmojiBitmap(emojiIndex, scale), 0)

    /**
     * Keeps the mentioned member's raw name and id on the span, so the text that carries it still
     * records who was mentioned.
     */
    class AtMemberSpan(val name: String, val id: String, val color: Int) :
        BackgroundColorSpan(color)

    companion object {

        fun Editable.appendText(string: String): Editable {
            return append(string)
        }

        fun Editable.appendRichText(richText: CharSequence): Editable {
            if (richText.isEmpty())
                return this
            val spannable: CharSequence? = richText
            // Non-greedy, so "[微笑][花]" gives two matches instead of one match covering both tags.
            val p = "\\[.*?\\]"

            val matcher = Pattern.compile(p).matcher(spannable)
            var preIndex = 0

            while (matcher.find()) {
                val emotionStr = matcher.group()
                val emotionIndex = EMOJI_TEXTS.indexOf(emotionStr)
                // An unknown tag is skipped without moving preIndex, so it is later emitted as
                // plain text along with its neighbouring run. For example, "hi[微笑]x" gives "hi",
                // emoji 5, then "x".
                if (emotionIndex < 0) {
                    continue
                }
                if (preIndex < matcher.start()) {
                    appendText(
                        richText.subSequence(preIndex, matcher.start()).toString()
                    )
                }
                appendEmoji(emotionIndex)
                preIndex = matcher.end()
            }

            // Appends whatever follows the last recognised emoji, or the whole string if no tag
            // matched.
            if (preIndex < richText.length) {
                appendText(richText.subSequence(preIndex, richText.length).toString())
            }

            return this
        }

        fun loadEmojiBitmap(emojiIndex: Int, scale: Float): Bitmap {
            val assets = Utils.getApp().assets
            // The file name is the EMOJI_TEXTS index, for example index 5 gives emoticon/5.png, so
            // the array order must match the asset files.
            val inputStream = assets.open(String.format("emoticon/%s.png", emojiIndex))
            val bitmap = inputStream.use { BitmapFactory.decodeStream(it) }
            val matrix = Matrix()
            matrix.postScale(scale, scale)
            // Scales both axes by scale with filtering; a scale of 1f keeps the source size.
            return Bitmap.createBitmap(
                bitmap,
                0,
                0,
                bitmap.width,
                bitmap.height,
                matrix,
                true
            )
        }

        fun Editable.appendEmojiByName(emojiStr: String): Editable {
            val emojiIndex = EMOJI_TEXTS.indexOf(emojiStr)
            if (emojiIndex < 0) return this
            return appendEmoji(emojiIndex)
        }

        fun Editable.appendEmoji(emojiIndex: Int): Editable {
            // An out-of-range index appends nothing and returns the receiver unchanged.
            if (emojiIndex in 0 until EMOJI_TEXTS.size) {
                val span = EmojiSpan(emojiIndex, 1f)
                // The image span covers the tag text itself, so the underlying characters stay
                // "[tag]" when the text is copied or read back.
                val spannable = SpannableString(EMOJI_TEXTS[emojiIndex])
                spannable.setSpan(span, 0, spannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                return append(spannable)
            }
            return this
        }

        fun Editable.appendAtMember(userName: String, uid: String, color: Int): Editable {
            // The '@' prefix is added only if the name has none anywhere. The span still stores
            // the name without the added prefix, and the trailing space is appended outside the
            // span.
            val atName = if (userName.contains('@')) userName else "@$userName"
            val span = AtMemberSpan(userName, uid, color)

            val placeHolder = SpannableString(atName)
            placeHolder.setSpan(span, 0, placeHolder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            append(placeHolder)
            append(" ")
            return this
        }

        @OptIn(ExperimentalStdlibApi::class)
        fun Editable.appendCallMember(customData: String): Editable {
            val moshi = AppContext.moshi()
            val buffer = Buffer().writeUtf8(customData)
            var customCallMember: FbIMCustomData? = null
            try {
                // The first attempt reads the full FbIMCustomData and takes its calledMember; any
                // parse error is swallowed and leaves this null.
                customCallMember = moshi.adapter<FbIMCustomData>().fromJson(buffer)
            } catch (ignore: Throwable) {
            }

            var callMember = customCallMember?.calledMember
            // 取不到时直接按 CallMember 格式再解析一次
            if (callMember == null) {
                val callMemberMoshi = AppContext.moshi()
                val callMemberBuffer = Buffer().writeUtf8(customData)
                callMember = try {
                    callMemberMoshi.adapter<FbIMCustomData.CallMember>().fromJson(callMemberBuffer)
                } catch (ignore: Throwable) {
                    null
                }
                // If both parse attempts fail, nothing is appended.
                if (callMember == null) {
                    return this
                }
            }

            val name = callMember.name
            val id = callMember.id

            val color = Color.parseColor("#3C7CFC")

            // A member missing either name or id appends nothing; every mention uses the same
            // fixed blue.
            if (name == null || id == null) {
                return this
            }
            return appendAtMember(name, id, color)
        }

        fun buildSpannable(textMessage: TextMessage): SpannableStringBuilder {
            var elem: V2TIMElem? = textMessage.elem
            val builder = SpannableStringBuilder()
            // Follows nextElem from the first element; element types other than the three handled
            // here add nothing.
            while (elem != null) {
                when (elem) {
                    is V2TIMTextElem -> {
                        builder.appendRichText(elem.text)
                    }

                    is V2TIMFaceElem -> {
                        // Face data bytes are read as the UTF-8 tag, such as "[OK]"; tags not in
                        // EMOJI_TEXTS are dropped.
                        val emojiText = elem.data.toString(Charsets.UTF_8)
                        builder.appendEmojiByName(emojiText)
                    }

                    is V2TIMCustomElem -> {
                        val customDataStr = elem.data.toString(Charsets.UTF_8)
                        builder.appendCallMember(customDataStr)
                    }
                }
                elem = elem.nextElem
            }
            return builder
        }

        /**
         * A tag's position here is both its emoji index and its asset file number, so entries must
         * not be reordered.
         */
        private val EMOJI_TEXTS = arrayOf(
            "[可爱]",
            "[惊讶]",
            "[难过]",
            "[疑问]",
            "[挑逗]",
            "[微笑]",
            "[睡觉]",
            "[亲亲]",
            "[呆]",
            "[大笑]",
            "[奋斗]",
            "[鼓掌]",
            "[花痴]",
            "[嘘]",
            "[拜拜]",
            "[OK]",
            "[花]"
        )
    }
}
