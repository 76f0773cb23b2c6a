/*
 * Shows a dialog that renders the earnest rule text passed in as HTML under a fixed title, with a
 * close button that dismisses it.
 */
package unnamed;

import android.os.Bundle;

import com.vallenix.android.app.ui.dialog.BaseDialog;
import com.vallenix.android.business.pay.databinding.PayEarnestRuleDialogBinding;
import com.vallenix.android.common.activity.FbActivity;

/** The rules of a sale's earnest (a page of text from the server), with a close button. */
public class RuleDescDialog extends BaseDialog {
    private final String ruleDesc;

    /**
     * The dialog is registered with the activity's dialog manager and has no listener.
     */
    public RuleDescDialog(String ruleDesc, FbActivity activity) {
        super(activity, activity.getDialogManager(), null);
        this.ruleDesc = ruleDesc;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PayEarnestRuleDialogBinding binding = PayEarnestRuleDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.title.setText("定金规则");
        // Null text loads an empty page; the base URL is null.
        binding.tip.loadDataWithBaseURL(null, ruleDesc == null ? "" : ruleDesc, "text/html", "utf-8", null);
        binding.close.setOnClickListener(v -> dismiss());
    }
}
