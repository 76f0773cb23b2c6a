package unnamed;

import android.view.View;

import com.vallenix.android.ui.guide.GuideUtils;

import java.util.ArrayList;
import java.util.List;

/** One step of a page guide: the areas that it highlights and the view shown over them. */
public class GuideBuilder {
    public final List<GuideUtils.Highlight> highlights = new ArrayList<>();
    public View customView;

    public GuideBuilder addHighlight(GuideUtils.Highlight highlight) {
        highlights.add(highlight);
        return this;
    }

    public GuideBuilder setCustomView(View view) {
        customView = view;
        return this;
    }
}
