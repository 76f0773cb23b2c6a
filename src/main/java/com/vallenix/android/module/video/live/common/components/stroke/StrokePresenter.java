package com.vallenix.android.module.video.live.common.components.stroke;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.truman.common.data.Graph;
import com.vallenix.android.truman.common.data.GraphDelete;
import com.vallenix.android.truman.common.data.Stroke;
import com.vallenix.android.truman.engine.BaseEngine;
import com.vallenix.android.truman.engine.CallbackListener;

import java.util.List;

/**
 * Draws what the teacher writes on the keynote: the room's pen strokes go to the stroke view and
 * its shapes to the graph view; turning the page clears both until the new page's arrive. It stops
 * listening when the owner is destroyed.
 */
public class StrokePresenter implements CallbackListener, DefaultLifecycleObserver {

    /** A view of pen strokes. */
    public interface View<T extends Stroke> {
        void clearStrokes();

        void addStroke(Stroke stroke);

        void setStrokes(List<T> strokes);
    }

    /** A view of shapes. */
    public interface Callback {
        void setGraphs(List<Graph> graphs);

        void clearGraphs();

        void addGraph(Graph graph);

        void deleteGraph(GraphDelete graphDelete);
    }

    private final BaseEngine engine;
    private final View<Stroke> strokeView;
    private final Callback graphView;

    @SuppressWarnings("unchecked")
    public StrokePresenter(@NonNull LifecycleOwner owner, @NonNull Episode episode, @NonNull BaseEngine engine,
                           @NonNull View<? extends Stroke> strokeView, @NonNull Callback graphView) {
        this.engine = engine;
        this.strokeView = (View<Stroke>) strokeView;
        this.graphView = graphView;
        engine.addCallbackListener(this);
        owner.getLifecycle().addObserver(this);
    }

    @Override
    public void onPageTo(int pageTo) {
        strokeView.clearStrokes();
        graphView.clearGraphs();
    }

    @Override
    public void onStrokes(int page, List<Stroke> strokes) {
        strokeView.setStrokes(strokes);
    }

    @Override
    public void onStroke(Stroke stroke) {
        strokeView.addStroke(stroke);
    }

    @Override
    public void onGraphs(int page, List<Graph> graphs) {
        graphView.setGraphs(graphs);
    }

    @Override
    public void onGraph(Graph graph) {
        graphView.addGraph(graph);
    }

    @Override
    public void onGraphDelete(GraphDelete graphDelete) {
        graphView.deleteGraph(graphDelete);
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        owner.getLifecycle().removeObserver(this);
        engine.removeCallbackListener(this);
    }
}
