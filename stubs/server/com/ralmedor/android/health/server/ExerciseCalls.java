/*
 * The exercise part's calls on the server stand-in (see StandInServer): an exercise's status,
 * the user answers that the app sends while answering, and the submit that finishes it. What the
 * app sends is kept here, in the app's own UserAnswer class.
 */
package com.ralmedor.android.health.server;

import com.squareup.moshi.Types;
import com.vallenix.android.business.question.data.UserAnswer;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ExerciseCalls {

    /** One exercise as the server keeps it: its status (0 answering, 1 checking, 10 done) and answers. */
    public static final class Exercise {
        public int status;
        public final Map<String, UserAnswer> userAnswers = new LinkedHashMap<>();
    }

    public final Map<String, Exercise> exercises = new LinkedHashMap<>();

    public static ExerciseCalls install(StandInServer server) {
        ExerciseCalls calls = new ExerciseCalls();
        server.state.put(ExerciseCalls.class.getName(), calls);
        server.on("GET", "/exercise/getExercise", calls::exercise);
        server.on("POST", "/exercise/updateUserAnswer", calls::updateAnswers);
        server.on("POST", "/exercise/submit", calls::submit);
        return calls;
    }

    private Exercise find(StandInServer.Request request) throws StandInServer.Failure {
        Exercise exercise = exercises.get(request.query.get("key"));
        if (exercise == null) {
            throw new StandInServer.Failure(404, "练习不存在");
        }
        return exercise;
    }

    private Object exercise(StandInServer.Request request) throws StandInServer.Failure {
        Exercise exercise = find(request);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("status", exercise.status);
        data.put("userAnswers", exercise.userAnswers);
        return data;
    }

    /** Keeps each sent answer under its question key, the later one replacing the earlier. */
    private Object updateAnswers(StandInServer.Request request) throws Exception {
        Exercise exercise = find(request);
        if (exercise.status != 0) {
            throw new StandInServer.Failure(400, "练习已提交");
        }
        List<UserAnswer> answers = request.body(Types.newParameterizedType(List.class, UserAnswer.class));
        for (UserAnswer answer : answers) {
            exercise.userAnswers.put(answer.key, answer);
        }
        return true;
    }

    private Object submit(StandInServer.Request request) throws StandInServer.Failure {
        Exercise exercise = find(request);
        exercise.status = 10;
        return true;
    }
}
