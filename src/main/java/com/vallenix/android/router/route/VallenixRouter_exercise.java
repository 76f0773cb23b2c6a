package com.vallenix.android.router.route;

import com.vallenix.android.router.model.RouteMeta;
import com.dalvavia.android.exercise.ExerciseRouting;
import com.dalvavia.android.exercise.classroom.ClassroomQuestionActivity;
import com.dalvavia.android.exercise.report.ReportActivity;
import com.dalvavia.android.exercise.question.QuestionActivity;
import com.dalvavia.android.exercise.question.VerifyActivity;
import com.dalvavia.android.exercise.question.WaitVerifyActivity;
import com.dalvavia.android.exercise.solution.SolutionActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.RouteProvider;

/**
 * Most routes end in "{exerciseKey}", which matches one segment of letters, digits, "_" or "-" and
 * is returned under the key "exerciseKey".
 */
public class VallenixRouter_exercise implements RouteProvider {

    @Override
    public List<RouteMeta> routeList() {
        List<RouteMeta> routeList = new ArrayList<RouteMeta>();
        // The literal "/exercise/wrong/..." paths have three segments after the root. The keyed
        // templates such as "/exercise/question/{exerciseKey}" take one keyed segment after two
        // literal ones, so the literal paths are not caught by them.
        // This is the only ROUTING entry here. Example: "/exercise/routing/abc_1" gives
        // exerciseKey=abc_1.
        routeList.add(new RouteMeta("/exercise/routing/{exerciseKey}", Integer.MAX_VALUE, ExerciseRouting.class, RouteMeta.Type.ROUTING));
        routeList.add(new RouteMeta("/exercise/report/{exerciseKey}", Integer.MAX_VALUE, ReportActivity.class, RouteMeta.Type.ACTIVITY));
        routeList.add(new RouteMeta("/exercise/solution/{exerciseKey}", Integer.MAX_VALUE, SolutionActivity.class, RouteMeta.Type.ACTIVITY));
        routeList.add(new RouteMeta("/exercise/wait/verify/{exerciseKey}", Integer.MAX_VALUE, WaitVerifyActivity.class, RouteMeta.Type.ACTIVITY));
        routeList.add(new RouteMeta("/exercise/question/{exerciseKey}", Integer.MAX_VALUE, QuestionActivity.class, RouteMeta.Type.ACTIVITY));
        // This template begins with "/classroom", so plain "/exercise/question/{exerciseKey}" does
        // not match it.
        routeList.add(new RouteMeta("/classroom/exercise/question/{exerciseKey}", Integer.MAX_VALUE, ClassroomQuestionActivity.class, RouteMeta.Type.ACTIVITY));
        routeList.add(new RouteMeta("/exercise/verify/{exerciseKey}", Integer.MAX_VALUE, VerifyActivity.class, RouteMeta.Type.ACTIVITY));
        return routeList;
    }
}
