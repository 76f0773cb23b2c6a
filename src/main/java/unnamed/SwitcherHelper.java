package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.util.Consumer;
import com.vallenix.android.business.salecenter.data.GuideCenter;

import java.util.List;

/**
 * The sale centre's guide switcher, which stands for the tabs when there are more than two
 * guides: it shows the selected guide's title, and a tap lists the guides to pick one.
 */
public final class SwitcherHelper {
    private SwitcherHelper() {
    }

    /** A tab's title: the guide's title as it is. */
    public static String getTabTitle(CharSequence title) {
        return title == null ? "" : title.toString();
    }

    /** Shows the switcher for more than two guides (true), or hides it (false). */
    public static boolean showSwitcher(Activity activity, List<GuideCenter.SaleGuide> guides, ViewGroup switcher,
                                       Consumer<Integer> select) {
        if (switcher == null || guides == null || guides.size() <= 2) {
            if (switcher != null) {
                switcher.setVisibility(View.GONE);
            }
            return false;
        }
        switcher.setVisibility(View.VISIBLE);
        TextView text = switcher.findViewById(IdRes2.switcher_text);
        String[] titles = new String[guides.size()];
        for (int i = 0; i < guides.size(); i++) {
            titles[i] = guides.get(i).getTitle();
            if (guides.get(i).isSelected() || (i == 0 && text.getText().length() == 0)) {
                text.setText(titles[i]);
            }
        }
        switcher.setOnClickListener(v -> new AlertDialog.Builder(activity)
                .setItems(titles, (dialog, which) -> select.accept(which)).show());
        return true;
    }
}
