/*
 * Handles the switch confirmation dialog. Its positive button jumps to the chosen episode using
 * the originating listener's controller, activity and prefix; no other button is handled here.
 */
package unnamed;

import com.vallenix.android.app.ui.dialog.AlertDialog;
import com.vallenix.android.business.ke.data.Episode;

public class SwitchDialogListener implements AlertDialog.Listener {
    public final EpisodeSelectListener selectListener;
    public final Episode selected;

    public SwitchDialogListener(EpisodeSelectListener selectListener, Episode episode) {
        this.selectListener = selectListener;
        this.selected = episode;
    }

    @Override
    public void onPositiveClick() {
        selectListener.controller.jumpToEpisode(selectListener.activity, selectListener.kePrefix, selected.getId());
    }
}
