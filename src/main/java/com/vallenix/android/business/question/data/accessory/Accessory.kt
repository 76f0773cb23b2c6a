/*
 * Base type for the JSON accessories in the question data, told apart by an integer type field.
 * Subclasses such as CircleBlankAccessory set their own code in init and override writeJson. The
 * companion holds the codes and FACTORY, which is built from four things: the "type" key, the base
 * class, a map from code to subclass, and a DefaultValueJsonAdapter wrapping an
 * UnknownTypeAccessory. AccessoryJsonAdapter turns that factory into the adapter used for
 * Accessory values.
 */
package com.vallenix.android.business.question.data.accessory

import com.vallenix.android.business.question.data.accessory.cet.ChoiceTranslationAccessory
import com.vallenix.android.business.question.data.accessory.cet.LrcAccessory
import com.vallenix.android.business.question.data.accessory.cet.QuestionTypeAccessory
import com.vallenix.android.business.question.data.accessory.cet.SourceAccessory
import com.vallenix.android.business.question.data.accessory.cet.TagMetaAccessory
import com.vallenix.android.business.question.data.accessory.cet.WordAccessory
import com.vallenix.android.business.question.data.accessory.cet.WordFullAccessory
import com.vallenix.android.business.question.data.accessory.cet.WritingTemplateAccessory
import com.vallenix.android.business.question.data.accessory.kaoyan.KeywordAccessory
import com.vallenix.android.business.question.data.accessory.kaoyan.MatchAccessory
import com.vallenix.android.business.question.data.accessory.kaoyan.ModuleAccessory
import com.vallenix.android.business.question.data.accessory.dalvavia.DalvaviaTagAccessory
import com.vallenix.android.network.IJsonable
import com.vallenix.json.adapters.DefaultValueJsonAdapter
import com.squareup.moshi.JsonClass
import unnamed.PolymorphicJsonAdapterFactory
import unnamed.json

@JsonClass(generateAdapter = true)
abstract class Accessory : IJsonable {
    /**
     * Discriminator read and written under the JSON key "type". It starts at UNKNOW_TYPE (0) until
     * a subclass init or an adapter assigns a code.
     */
    var type = UNKNOW_TYPE

    /**
     * Its instance is the fallback wrapped in DefaultValueJsonAdapter for FACTORY. It carries no
     * fields beyond type, which stays 0.
     */
    class UnknownTypeAccessory : Accessory() {
        init {
            type = UNKNOW_TYPE
        }

        override fun writeJson() = json<UnknownTypeAccessory>()
    }

    /**
     * Serializes through the json helper typed to the base class, and subclasses override it with
     * their own type argument.
     */
    override fun writeJson() = json<Accessory>()

    companion object {
        // Codes are values of the JSON "type" field matched against FACTORY's map. They are not
        // contiguous and fall in the ranges 101–117, 151–152, 181–187, 201, 601–606, 1001–1006 and
        // 2001, so a new code must be unique across all of them and also added to the map.
        const val UNKNOW_TYPE = 0

        const val OPTION_TYPE = 101

        const val RICH_OPTION_TYPE = 102

        const val OPTION_SUB_TYPE = 103

        const val STEP_CANDIDATE_TYPE = 104

        const val ANN_TYPE = 106

        const val STEP_QUOTE_TYPE = 107

        const val TRANSLATION_REASONING_SVG_TYPE = 108

        const val SINGLE_SVG_TYPE = 109

        const val PICK_ARGUMENT_TYPE = 110

        const val ANALYSIS_ARGUMENT_TYPE = 111

        const val LINK_UP_TYPE = 112

        const val MULTI_STAGE_OPTION_TYPE = 113

        const val MULTI_STEP_NEST_QUESTION = 114

        const val PLUGIN_TYPE = 115

        const val UBB_LINK_UP_TYPE = 116

        const val CIRCLE_BLANK_TYPE = 117

        const val LABELCONTENT_TYPE = 181

        const val WRITING_INFO_TYPE = 182

        const val LAW_TYPE = 183

        const val MEDIA_TYPE = 184

        const val ENGLISH_AUDIO_TYPE = 185

        const val QUESTION_TYPE = 186

        const val TYPE_DALVAVIA_QUESTION_TAG = 187

        const val TYPE_MATCH = 201

        const val TRANSLATION_TYPE = 151

        const val TYPE_MATERIAL = 152

        const val TYPE_TAG_META = 601

        const val TYPE_WORD = 602

        const val TYPE_SOURCE = 603

        const val TYPE_WRITING_TEMPLATE = 606

        const val TYPE_CHOICE_TRANSLATE = 1001

        const val TYPE_LRC = 1003

        const val TYPE_WORD_FULL = 1004

        const val TYPE_KEYWORD = 1005

        const val TYPE_QUESTION_MODULE = 1006

        // Apart from UNKNOW_TYPE, this is the only code here with no entry in the FACTORY map
        // below.
        const val TYPE_STAGE_KEYPOINT = 2001

        //每一个Accessory的最外层的type都需要在这里配置
        private val FACTORY = PolymorphicJsonAdapterFactory(
                "type", Accessory::class.java, mapOf(
                CIRCLE_BLANK_TYPE to CircleBlankAccessory::class.java,
                PLUGIN_TYPE to PluginAccessory::class.java,
                MULTI_STEP_NEST_QUESTION to MultiStepNestQuestionAccessory::class.java,
                //连线题
                LINK_UP_TYPE to LinkUpAccessory::class.java,
                UBB_LINK_UP_TYPE to LinkUpAccessory::class.java,
                MULTI_STAGE_OPTION_TYPE to MultiStageOptionAccessory::class.java,
                //选项
                OPTION_TYPE to OptionAccessory::class.java,
                RICH_OPTION_TYPE to RichOptionAccessory::class.java,
                //材料
                LABELCONTENT_TYPE to LabelContentAccessory::class.java,
                TRANSLATION_TYPE to TranslationAccessory::class.java,
                TYPE_MATERIAL to MaterialAccessory::class.java,
                LAW_TYPE to LawAccessory::class.java,
                //听力类型
                MEDIA_TYPE to MediaAccessory::class.java,
                ENGLISH_AUDIO_TYPE to AudioAccessory::class.java,
                //子选项
                OPTION_SUB_TYPE to OptionSubAccessory::class.java,
                QUESTION_TYPE to QuestionTypeAccessory::class.java,
                //CET English Kaoyan
                TYPE_TAG_META to TagMetaAccessory::class.java,
                TYPE_WORD to WordAccessory::class.java,
                TYPE_SOURCE to SourceAccessory::class.java,
                TYPE_WRITING_TEMPLATE to WritingTemplateAccessory::class.java,
                WRITING_INFO_TYPE to WritingAccessory::class.java,
                TYPE_CHOICE_TRANSLATE to ChoiceTranslationAccessory::class.java,
                TYPE_LRC to LrcAccessory::class.java,
                TYPE_WORD_FULL to WordFullAccessory::class.java,
                ANN_TYPE to AnnAccessory::class.java,
                STEP_CANDIDATE_TYPE to CandidateAccessory::class.java,
                STEP_QUOTE_TYPE to StepQuoteAccessory::class.java,
                TRANSLATION_REASONING_SVG_TYPE to TranslationReasoningSVGAccessory::class.java,
                SINGLE_SVG_TYPE to SingleSVGAccessory::class.java,
                PICK_ARGUMENT_TYPE to PickArgumentAccessory::class.java,
                ANALYSIS_ARGUMENT_TYPE to AnalysisArgumentAccessory::class.java,
                TYPE_QUESTION_MODULE to ModuleAccessory::class.java,
                TYPE_KEYWORD to KeywordAccessory::class.java,
                TYPE_MATCH to MatchAccessory::class.java,
                TYPE_DALVAVIA_QUESTION_TAG to DalvaviaTagAccessory::class.java,

                ), DefaultValueJsonAdapter(UnknownTypeAccessory())
        )

        // Read-only access to the private FACTORY, which AccessoryJsonAdapter passes to create. A
        // new subclass needs an entry in the map above. LINK_UP_TYPE and UBB_LINK_UP_TYPE both map
        // to LinkUpAccessory, so the subclass alone does not tell those two codes apart.
        val factory get() = FACTORY
    }
}
