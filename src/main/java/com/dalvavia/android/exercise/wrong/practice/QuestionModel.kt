/*
 * Serves question solutions for wrong-question practice from an in-memory cache. On a miss it
 * fetches the solution page of the section holding the key and caches every solution in it, so
 * other keys of that section need no request. A mutex serializes lookups, so concurrent misses
 * send one request.
 */
package com.dalvavia.android.exercise.wrong.practice

import com.vallenix.android.business.question.data.Question
import com.vallenix.android.business.question.data.Solution
import com.vallenix.android.retrofit.extension.awaitResult
import com.dalvavia.android.exercise.wrong.QuestionSection
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import unnamed.QuestionSource
import unnamed.WrongQuestionApi
import unnamed.getQuestionId

/**
 * 错题本练习模块的数据源实现类。
 */
class QuestionModel(
    private val questionInfo: List<QuestionSection>
) : QuestionSource {
    private val solutionCache: MutableMap<String, Solution> = mutableMapOf()
    private val lock = Mutex()
    override suspend fun fetchQuestion(questionKey: String): Question {
        lock.withLock {
            val solution = solutionCache[questionKey]
            if (solution != null) {
                // 该题解已缓存，直接返回。
                return solution
            }

            // 该题解尚未缓存，向后端发起请求获取该题解。
            var solutionRequestKey = ""
            // If several sections list the key, the last one found sets the request key.
            for (section in questionInfo) {
                for (item in section.qmetas) {
                    if (item.questionKey == questionKey) {
                        solutionRequestKey = section.solutionRequestKey
                    }
                }
            }

            val solutionPageResponse = WrongQuestionApi.solutions(solutionRequestKey).awaitResult()
            for (s in QuestionSource.buildSolutionList(solutionPageResponse)) {
                solutionCache[s.getQuestionId()] = s
            }
        }
        // Throws if the fetched page held no solution for this key.
        return solutionCache[questionKey]!!
    }
}
