/*
 * Fetches solutions for a batch of keys and serves cached ones by key. getQuestion only reads the
 * cache and throws for a key that was never loaded.
 */
package com.dalvavia.android.exercise.common.model

import com.vallenix.android.business.question.data.Solution
import com.dalvavia.android.exercise.ExerciseApi
import unnamed.BaseQuestionCache
import unnamed.QuestionSource

open class IdsQuestionModel : BaseQuestionCache<String, Solution>(), QuestionSource {
    override suspend fun getQuestion(key: String): Solution {
        return get(key) ?: throw IllegalArgumentException("Not exists key $key")
    }

    override suspend fun load(keys: List<String>): List<Solution> {
        val result = ExerciseApi.fetchUniSolutions(keys.joinToString(","))
        val solutions = result.solutions
        // Each solution gets a new materials list, filled by looking up its material indexes in
        // the response's shared materials list, which must be present whenever any index is.
        solutions.forEach { item ->
            item.materials = mutableListOf()
            if (!item.materialIndexes.isNullOrEmpty()) {
                for (index in item.materialIndexes) {
                    item.materials.add(result.materials!![index])
                }
            }
        }
        return solutions
    }
}
