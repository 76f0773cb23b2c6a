/*
 * Reads and writes nullable ReportSubData by delegating to an adapter that
 * PolymorphicJsonAdapterFactory creates once per instance, keyed on the "type" field. The integer
 * codes in its map match the codes each shown subclass passes to ReportSubData, for example
 * ScoreRule 11 and SheetInfo 12, so a new subclass's entry must use the same code it passes.
 */
package com.vallenix.android.business.question.data.report

import com.vallenix.json.adapters.DefaultValueJsonAdapter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException
import unnamed.JsonUtils
import unnamed.PolymorphicJsonAdapterFactory

class ReportSubDataJsonAdapter(val moshi: Moshi) : JsonAdapter<ReportSubData?>() {

    /**
     * The fallback adapter holds ReportSubData(-1), a code that does not appear in the map.
     */
    val adapter = PolymorphicJsonAdapterFactory(
        "type",
        ReportSubData::class.java,
        hashMapOf<Int, Class<out ReportSubData?>>(
            0 to BasicInfo::class.java,
            1 to ReportCommonStat::class.java,
            2 to QuestionCard::class.java,
            3 to GlobalStat::class.java,
            4 to MkdsPositionStat::class.java,
            5 to MiniMkStat::class.java,
            7 to MemberH5Report::class.java,
            6 to AnswerTimeAnalysis::class.java,
            8 to CapacityTrends::class.java,
            9 to TitleBar::class.java,
            10 to FormalWords::class.java,
            11 to ScoreRule::class.java,
            12 to SheetInfo::class.java,
            1001 to DalvaviaReportStat::class.java,
        ), DefaultValueJsonAdapter(ReportSubData(-1)) { writer, subData ->
            subData?.let {
                // The sink must be closed before the writer is used again; it takes the
                // JsonUtils.toJson text as a raw value.
                with(writer.valueSink()) {
                    writeUtf8(JsonUtils.toJson(subData))
                    close()
                }
            } ?: writer.nullValue()
        },
    ).create(ReportSubData::class.java, mutableSetOf(), moshi) as JsonAdapter<ReportSubData>

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): ReportSubData? {
        return adapter.fromJson(reader)
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, subData: ReportSubData?) {
        // Null is written here as JSON null instead of being passed to the delegate.
        subData?.let {
            adapter.toJson(writer, subData)
        } ?: writer.nullValue()
    }
}
