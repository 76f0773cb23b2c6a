/*
 * Builds the route list for the MP4 video module: four exercise screens keyed by {exerciseKey} and
 * the player keyed by {kePrefix} and {episodeId}. Every entry is an ACTIVITY with
 * Integer.MAX_VALUE as its second argument, and each call returns a new list.
 */
package com.vallenix.android.router.route;

import com.vallenix.android.router.model.RouteMeta;
import com.vallenix.android.router.model.RouteMeta.Type;
import com.vallenix.android.dalvavia.video.mp4.Mp4Activity;
import com.vallenix.android.dalvavia.video.mp4.exercise.normal.Mp4NormalEntryActivity;
import com.vallenix.android.dalvavia.video.mp4.exercise.verify.Mp4VerifyEntryActivity;
import com.vallenix.android.dalvavia.video.mp4.exercise.verify.question.Mp4VerifyQuestionActivity;
import com.vallenix.android.dalvavia.video.mp4.exercise.verify.solution.Mp4VerifySolutionActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.RouteProvider;

public class VallenixRouter_mp4 implements RouteProvider {
    @Override
    public List<RouteMeta> routeList() {
        List<RouteMeta> list = new ArrayList<>();
        // The four exercise patterns share /mp4/exercise/question/ and differ in the next two
        // words: normal/entry, verify/entry, verify/solution and verify/question.
        list.add(new RouteMeta("/mp4/exercise/question/normal/entry/{exerciseKey}", Integer.MAX_VALUE, Mp4NormalEntryActivity.class, Type.ACTIVITY));
        list.add(new RouteMeta("/mp4/exercise/question/verify/entry/{exerciseKey}", Integer.MAX_VALUE, Mp4VerifyEntryActivity.class, Type.ACTIVITY));
        list.add(new RouteMeta("/mp4/exercise/question/verify/solution/{exerciseKey}", Integer.MAX_VALUE, Mp4VerifySolutionActivity.class, Type.ACTIVITY));
        list.add(new RouteMeta("/mp4/exercise/question/verify/question/{exerciseKey}", Integer.MAX_VALUE, Mp4VerifyQuestionActivity.class, Type.ACTIVITY));
        // The player pattern is the only one here with two braced segments.
        list.add(new RouteMeta("/mp4/player/{kePrefix}/episode/{episodeId}", Integer.MAX_VALUE, Mp4Activity.class, Type.ACTIVITY));
        return list;
    }
}
