/*
 * Wraps an SDK message carrying form-template data under type code 1202, and always reports the
 * same fixed summary text.
 */
package unnamed

import com.vallenix.android.module.im.common.message.data.FbIMCustomData
import com.tencent.imsdk.v2.V2TIMMessage

class FormTemplateMessage(
    sdkMessage: V2TIMMessage,
    formTemplate: FbIMCustomData.FormTemplate
) : CustomDataMessage<FbIMCustomData.FormTemplate>(
    sdkMessage,
    1202,
    formTemplate
) {
    public override val summary: String get() {
        return "表单消息"
    }
}
