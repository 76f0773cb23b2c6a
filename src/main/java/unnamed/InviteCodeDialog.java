package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.core.util.Consumer;
import com.vallenix.android.app.ui.dialog.BaseDialog;
import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.business.pay.databinding.OrderInvitationCodeDialogBinding;
import com.vallenix.android.common.activity.FbActivity;

/**
 * Asks for an invitation code (spaces dropped) and hands it to submit, which checks it and says
 * through showTip why a code is refused; the dialog stays until submit dismisses it.
 */
public class InviteCodeDialog extends BaseDialog {
    private final String inviteCode;
    private final Consumer<String> submit;
    private OrderInvitationCodeDialogBinding binding;

    public InviteCodeDialog(FbActivity activity, DialogManager manager, DialogListener listener, String inviteCode,
                            Consumer<String> submit) {
        super(activity, manager, listener, ResourceStyles.Fb_Dialog);
        this.inviteCode = inviteCode;
        this.submit = submit;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = OrderInvitationCodeDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.inputView.setText(inviteCode);
        binding.negativeButton.setOnClickListener(v -> dismiss());
        binding.positiveButton.setOnClickListener(v -> submit.accept(binding.inputView.getText().toString().replaceAll(" ", "")));
    }

    public void showTip(String tip) {
        binding.tipView.setText(tip);
        binding.tipView.setVisibility(View.VISIBLE);
    }
}
