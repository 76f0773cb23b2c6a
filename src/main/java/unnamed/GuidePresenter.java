/*
 * Chains full-screen dialogs, one per GuideBuilder. showStep shows a step's dialog, and that
 * dialog's dismiss listener reports the step finished and then calls showStep with the next index.
 * So the steps run in list order, with one dialog open at a time. The optional Listener hears each
 * step after its dialog shows and again after it closes.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import com.vallenix.android.ui.guide.GuideUtils;

import java.util.List;

/**
 * The page guide of a screen; it keeps the screen that it guides. showGuides shows the steps one
 * after another, each over the whole screen: dimmed, with its highlights cut out and its view; a
 * tap ends a step.
 */
public class GuidePresenter {
    public final Activity activity;
    public Listener listener;

    public GuidePresenter(Activity activity) {
        this.activity = activity;
    }

    public interface Listener {
        void onStepShown(Dialog dialog, List<GuideBuilder> builders, int step);

        void onStepFinished(Dialog dialog, List<GuideBuilder> builders, int step);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void showGuides(List<GuideBuilder> builders) {
        showStep(builders, 0);
    }

    private void showStep(List<GuideBuilder> builders, int step) {
        // The chain stops here, past the last step or once the activity is finishing. An empty
        // list therefore shows nothing and calls no listener.
        if (step >= builders.size() || activity.isFinishing()) {
            return;
        }
        GuideBuilder builder = builders.get(step);
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        FrameLayout root = new FrameLayout(activity);
        // HighlightView goes in first, so the custom view added after it draws above the dimming.
        // The custom view must not already have a parent, or addView throws.
        root.addView(new HighlightView(activity, builder.highlights));
        if (builder.customView != null) {
            root.addView(builder.customView);
        }
        // A tap anywhere on the root ends the step. Cancelling the dialog, for example with back,
        // also ends in dismiss, so it too moves on to the next step.
        root.setOnClickListener(v -> dialog.dismiss());
        dialog.setOnDismissListener(d -> {
            if (listener != null) {
                listener.onStepFinished(dialog, builders, step);
            }
            showStep(builders, step + 1);
        });
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        dialog.show();
        if (listener != null) {
            listener.onStepShown(dialog, builders, step);
        }
    }

    /** Dims the screen but for the highlighted areas. */
    static final class HighlightView extends View {
        private final List<GuideUtils.Highlight> highlights;
        private final Paint clear = new Paint(Paint.ANTI_ALIAS_FLAG);

        HighlightView(Context context, List<GuideUtils.Highlight> highlights) {
            super(context);
            this.highlights = highlights;
            clear.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            // The software layer gives this view its own bitmap, so CLEAR makes the cut-outs
            // transparent and the screen under the translucent dialog shows through them.
            setLayerType(LAYER_TYPE_SOFTWARE, null);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawColor(Color.argb(0x99, 0, 0, 0));
            for (GuideUtils.Highlight highlight : highlights) {
                canvas.drawRoundRect(highlight.target, highlight.radius, highlight.radius, clear);
            }
        }
    }
}
