package unnamed;

import com.vallenix.android.business.salecenter.data.SPULabel;
import com.vallenix.android.business.salecenter.data.SaleContent;

import java.util.Collection;

/** What the choice dialog's label list tells: labels chosen, another content picked, closed. */
public interface LabelChooseCallback {
    void onClose();

    void onLabelsChosen(Collection<SPULabel> selectedLabels, boolean isChosen);

    void onContentSelected(SaleContent selectContent);
}
