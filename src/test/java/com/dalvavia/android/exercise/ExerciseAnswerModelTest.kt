/*
 * Tests ExerciseAnswerModel and two answer data types against the shared server. setUp resets the
 * server, installs ExerciseCalls on it and registers an empty exercise under k1. model() parses a
 * two-question exercise, builds its card list and wires a model whose submitter posts to k1's
 * update URL, so every saved answer can be read back from calls.exercises. The last two tests
 * check answer matching and switch parsing without a model.
 */
package com.dalvavia.android.exercise

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.dalvavia.android.exercise.common.model.AnswerSubmitter
import com.dalvavia.android.exercise.common.model.ExerciseAnswerModel
import com.ralmedor.android.health.server.ExerciseCalls
import com.ralmedor.android.health.server.StandInServer
import com.vallenix.android.business.question.data.ExerciseSwitch
import com.vallenix.android.business.question.data.Question
import com.vallenix.android.business.question.data.UniSolutions
import com.vallenix.android.business.question.data.answer.ChoiceAnswer
import com.vallenix.android.business.question.data.answer.FillingCommutativeAnswer
import com.vallenix.android.json.JsonMapper
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import com.vallenix.android.business.question.QuestionBusinessInitializer
import unnamed.QuestionMap
import unnamed.UniCardList

/** Answering an exercise: the card list built from the solutions, saved answers sent to the server. */
@RunWith(RobolectricTestRunner::class)
class ExerciseAnswerModelTest {
    private lateinit var server: StandInServer
    private lateinit var calls: ExerciseCalls

    /**
     * The model gets an owner that is already RESUMED, like a screen in use, and the owner stays
     * in that state for the whole test.
     */
    private val owner = object : LifecycleOwner {
        val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
        override fun getLifecycle(): Lifecycle = registry
    }

    @Before
    fun setUp() {
        // Android starts the app's content providers; Robolectric only when asked.
        Robolectric.setupContentProvider(QuestionBusinessInitializer::class.java)
        server = StandInServer.shared()
        // The server is shared across tests, so it is cleared before the exercise calls are
        // installed again.
        server.reset()
        calls = ExerciseCalls.install(server)
        calls.exercises["k1"] = ExerciseCalls.Exercise()
    }

    private fun model(): Pair<ExerciseAnswerModel, UniCardList> {
        val json = """{"card":{"children":[{"nodeType":1,"name":"一","children":[
            {"nodeType":2,"key":"q1"},{"nodeType":2,"key":"q2"}]}]},
            "solutions":[
            {"id":1,"globalId":"q1","type":1,"content":"1+1=?","accessories":[{"type":101,"options":["1","2"]}],
             "correctAnswer":{"type":201,"choice":"1"}},
            {"id":2,"globalId":"q2","type":1,"content":"2+2=?","accessories":[{"type":101,"options":["4","5"]}]}]}"""
        val solutions = JsonMapper.moshi().adapter(UniSolutions::class.java).fromJson(json)!!
        val questions = mutableMapOf<String, Question>()
        // questions starts empty and is passed to build before QuestionMap wraps it, so the model
        // looks keys up in whatever build has put there.
        val cards = UniCardList.build(solutions, true, questions)
        val submitter = AnswerSubmitter(server.url() + "/exercise/updateUserAnswer?key=k1")
        return ExerciseAnswerModel(owner, cards, QuestionMap(questions), mutableMapOf(), submitter) to cards
    }

    @Test
    fun savedAnswersReachTheServerAndFinishTheExercise() = runBlocking {
        val (model, cards) = model()
        // There are three answer cards for two questions, because the card tree has one group node
        // that holds both question keys.
        assertEquals(3, cards.getAnswerCards(false).size)
        assertEquals(2, cards.questionCount)
        assertTrue(model.hasUnfinishedQuestion())

        model.saveAnswer("q1", ChoiceAnswer("1"))
        model.saveAnswer("q2", ChoiceAnswer("0"))

        assertFalse(model.hasUnfinishedQuestion())
        val sent = calls.exercises["k1"]!!.userAnswers
        // The test expects the keys in the order they were saved, and q2's record carries id 2
        // from its solution.
        assertEquals(listOf("q1", "q2"), sent.keys.toList())
        assertEquals("1", (sent["q1"]!!.answer as ChoiceAnswer).choice)
        assertEquals(2L, sent["q2"]!!.id)
    }

    @Test
    fun anEmptyChoiceLeavesTheQuestionUnfinished() = runBlocking {
        val (model, _) = model()
        // An empty choice string counts as no answer, so one question stays unfinished even though
        // q2 has a choice.
        model.saveAnswer("q1", ChoiceAnswer(""))
        model.saveAnswer("q2", ChoiceAnswer("0"))
        assertTrue(model.hasUnfinishedQuestion())
    }

    @Test
    fun answersToASubmittedExerciseAreRefused() {
        calls.exercises["k1"]!!.status = 10
        val (model, _) = model()
        // runCatching wraps runBlocking so that the expected failure of saveAnswer is kept as a
        // Result rather than failing the test.
        val failure = runCatching { runBlocking { model.saveAnswer("q1", ChoiceAnswer("1")) } }
        assertTrue(failure.isFailure)
        assertTrue(calls.exercises["k1"]!!.userAnswers.isEmpty())
    }

    @Test
    fun commutativeBlanksAreRightInAnyOrder() {
        val correct = FillingCommutativeAnswer().apply { blanks = arrayOf("2", "3") }
        // The same blanks in the other order, one with a leading space, still count as correct;
        // changing blank 1 to "4" breaks the match.
        val answer = FillingCommutativeAnswer().apply { blanks = arrayOf(" 3", "2") }
        assertTrue(answer.isCorrect(correct))
        answer.updateAnswer(1, "4")
        assertFalse(answer.isCorrect(correct))
    }

    @Test
    fun switchFlagsReadByTheirValuesAndUnknownOnesFallBack() {
        val json = """{"flags":["draft","bogus"],"requestKey":"r","timeLimitVO":{"timeInfo":{"timeType":-2,"totalTime":60}}}"""
        val switch = JsonMapper.moshi().adapter(ExerciseSwitch::class.java).fromJson(json)!!
        // The unknown flag "bogus" parses as Flag.UNKNOWN instead of failing, and timeType -2 is
        // expected to read as MINUS_TIME_CAN_NOT_EXIT_TYPE.
        assertEquals(listOf(ExerciseSwitch.Flag.Draft, ExerciseSwitch.Flag.UNKNOWN), switch.flags)
        assertEquals(ExerciseSwitch.TimeType.MINUS_TIME_CAN_NOT_EXIT_TYPE, switch.timeLimitVO!!.timeInfo.timeType)
    }
}
