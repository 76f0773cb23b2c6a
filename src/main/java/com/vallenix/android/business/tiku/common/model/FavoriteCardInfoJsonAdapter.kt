/*
 * Reads and writes FavoriteCardInfo JSON with Moshi, passing each of the three keys to a child
 * adapter for its list or object type. All three keys are required. A null value throws unless an
 * earlier duplicate key already set that field, and a key that never appears throws
 * missingProperty after the object closes. Unknown keys are skipped. Writing emits the three keys
 * in a fixed order and rejects a null value.
 */
package com.vallenix.android.business.tiku.common.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import unnamed.SetFactory
import unnamed.TypeFactory

class FavoriteCardInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FavoriteCardInfo>() {

    /**
     * The index of each key here is the branch number in fromJson, so the order must match the
     * when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("favoriteQuizVO", "currentQuizVO", "courseVOList")

    /**
     * The List of FavoriteQuiz type is built as a parameterized type, so Moshi can find an adapter
     * for the element type.
     */
    private val listOfFavoriteQuizAdapter: JsonAdapter<List<FavoriteQuiz>> = moshi.adapter(TypeFactory.newParameterizedType(List::class.java,
        FavoriteQuiz::class.java), SetFactory.emptySet(), "favoriteCardList")

    private val currCardBriefAdapter: JsonAdapter<CurrCardBrief> = moshi.adapter(CurrCardBrief::class.java, SetFactory.emptySet(),
        "currCardBrief")

    private val listOfCourseWithConfigAdapter: JsonAdapter<List<CourseWithConfig>> = moshi.adapter(TypeFactory.newParameterizedType(List::class.java,
        CourseWithConfig::class.java), SetFactory.emptySet(), "currCourseList")

    public override fun toString(): String = buildString(38) { append("GeneratedJsonAdapter(").append("FavoriteCardInfo").append(')') }

    public override fun fromJson(reader: JsonReader): FavoriteCardInfo {
        reader.beginObject()

        // These start as null so that, after the loop, a field still null means its key never
        // arrived.
        var favoriteCardList: List<FavoriteQuiz>? = null

        var currCardBrief: CurrCardBrief? = null

        var currCourseList: List<CourseWithConfig>? = null

        while(reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val tmp1 = listOfFavoriteQuizAdapter.fromJson(reader)
                    // For example, with favoriteQuizVO: null as the first occurrence, this throws
                    // unexpectedNull; if a non-null list came earlier, continue keeps that list.
                    favoriteCardList = if (tmp1 == null) {
                        if (favoriteCardList == null) {
                            throw Util.unexpectedNull("favoriteCardList", "favoriteQuizVO", reader)
                        }
                        continue
                    }
                    else {
                        tmp1
                    }
                }
                1 -> {
                    val tmp2 = currCardBriefAdapter.fromJson(reader)
                    // The same rule as for the list above: a null throws only when no earlier
                    // currentQuizVO value was read.
                    currCardBrief = if (tmp2 == null) {
                        if (currCardBrief == null) {
                            throw Util.unexpectedNull("currCardBrief", "currentQuizVO", reader)
                        }
                        continue
                    }
                    else {
                        tmp2
                    }
                }
                2 -> {
                    val tmp3 = listOfCourseWithConfigAdapter.fromJson(reader)
                    // The course list follows the same rule; an empty JSON array is not null, so
                    // it is accepted as an empty list.
                    currCourseList = if (tmp3 == null) {
                        if (currCourseList == null) {
                            throw Util.unexpectedNull("currCourseList", "courseVOList", reader)
                        }
                        continue
                    }
                    else {
                        tmp3
                    }
                }
                -1 -> {
                    // Skipping both name and value keeps the reader aligned when the server adds
                    // fields.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // Each ?: throw reports the Kotlin property name and the JSON key together, so a missing
        // key names both in the error.
        return FavoriteCardInfo(
            favoriteCardList = favoriteCardList ?: throw Util.missingProperty("favoriteCardList", "favoriteQuizVO",
                reader), currCardBrief = currCardBrief ?: throw Util.missingProperty("currCardBrief", "currentQuizVO",
                reader), currCourseList = currCourseList ?: throw Util.missingProperty("currCourseList", "courseVOList",
                reader))
    }

    public override fun toJson(writer: JsonWriter, value_: FavoriteCardInfo?) {
        if (value_ == null) {
            // Only non-null values can be written; a nullable field holding this type needs a
            // nullSafe wrapper.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("favoriteQuizVO")
        listOfFavoriteQuizAdapter.toJson(writer, value_.favoriteCardList)
        writer.name("currentQuizVO")
        currCardBriefAdapter.toJson(writer, value_.currCardBrief)
        writer.name("courseVOList")
        listOfCourseWithConfigAdapter.toJson(writer, value_.currCourseList)
        writer.endObject()
    }
}
