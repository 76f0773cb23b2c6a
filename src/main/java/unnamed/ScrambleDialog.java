package unnamed;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.app.ui.dialog.BaseDialog;
import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.module.video.live.common.databinding.VideoScrambleMicDialogBinding;
import com.vallenix.android.truman.engine.LiveEngine;

/**
 * The call to scramble for the mic (mic mode 2): tapping the button applies for the mic at once;
 * the close button gives up. The helper closes it when someone's voice comes through.
 */
public class ScrambleDialog extends BaseDialog {
    private final LiveEngine liveEngine;

    public ScrambleDialog(@NonNull Context context, @Nullable DialogManager dialogManager,
                          @Nullable DialogListener dialogListener, @NonNull LiveEngine liveEngine) {
        super(context, dialogManager, dialogListener);
        this.liveEngine = liveEngine;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        VideoScrambleMicDialogBinding binding = VideoScrambleMicDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.title.setText("抢麦");
        binding.close.setOnClickListener(v -> dismiss());
        binding.action.setOnClickListener(v -> liveEngine.applyMic(place -> {
            if (place < 0) {
                ToastUtils.showShort("当前麦序已满");
            }
            dismiss();
        }));
    }
}
