/*
 * Butter Knife binding that looks up the floating player's child views by resource id, stores them
 * in the FloatingAudioView fields, and clears them again on unbind. The constructor needs the view
 * hierarchy holding these ids to exist already, and unbind may run only once.
 */
package com.vallenix.android.business.moment.auido;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import unnamed.ResourceIds4;
import butterknife.internal.Utils;

public class FloatingAudioView_ViewBinding implements Unbinder {
    /**
     * Held until unbind, where null marks the bindings as cleared.
     */
    private FloatingAudioView target;

    @UiThread
    public FloatingAudioView_ViewBinding(FloatingAudioView target, View source) {
        this.target = target;

        // Every lookup is required: Butter Knife's Utils throws IllegalStateException naming the
        // field when the id is absent or the view has another type, so a layout mismatch fails at
        // construction rather than later.
        target.titleFull = Utils.findRequiredViewAsType(source, ResourceIds4.title_full, "field 'titleFull'", TextView.class);
        target.showSimple = Utils.findRequiredViewAsType(source, ResourceIds4.show_simple, "field 'showSimple'", ImageView.class);
        target.close = Utils.findRequiredViewAsType(source, ResourceIds4.close, "field 'close'", ImageView.class);
        target.curPlayTime = Utils.findRequiredViewAsType(source, ResourceIds4.cur_play_time, "field 'curPlayTime'", TextView.class);
        target.progressView = Utils.findRequiredViewAsType(source, ResourceIds4.progress, "field 'progressView'", SeekBar.class);
        target.duration = Utils.findRequiredViewAsType(source, ResourceIds4.duration, "field 'duration'", TextView.class);
        target.speedView = Utils.findRequiredViewAsType(source, ResourceIds4.speed, "field 'speedView'", ImageView.class);
        target.timerClose = Utils.findRequiredViewAsType(source, ResourceIds4.timer_close, "field 'timerClose'", ImageView.class);
        target.timerCloseTxt = Utils.findRequiredViewAsType(source, ResourceIds4.timer_close_txt, "field 'timerCloseTxt'", TextView.class);
        target.playPre = Utils.findRequiredViewAsType(source, ResourceIds4.play_pre, "field 'playPre'", ImageView.class);
        target.playFull = Utils.findRequiredViewAsType(source, ResourceIds4.play_full, "field 'playFull'", ImageView.class);
        target.playNext = Utils.findRequiredViewAsType(source, ResourceIds4.play_next, "field 'playNext'", ImageView.class);
        target.playList = Utils.findRequiredViewAsType(source, ResourceIds4.play_list, "field 'playList'", ImageView.class);
        target.fullPlayer = Utils.findRequiredViewAsType(source, ResourceIds4.full_player, "field 'fullPlayer'", ConstraintLayout.class);
        target.playSimple = Utils.findRequiredViewAsType(source, ResourceIds4.play_simple, "field 'playSimple'", ImageView.class);
        target.showFull = Utils.findRequiredViewAsType(source, ResourceIds4.show_full, "field 'showFull'", ImageView.class);
        target.titleSimple = Utils.findRequiredViewAsType(source, ResourceIds4.title_simple, "field 'titleSimple'", TextView.class);
        target.simplePlayer = Utils.findRequiredViewAsType(source, ResourceIds4.simple_player, "field 'simplePlayer'", ConstraintLayout.class);
        // Bound as a plain View, so no type check applies to this field.
        target.viewPlayListClickArea = Utils.findRequiredView(source, ResourceIds4.viewPlayListClickArea, "field 'viewPlayListClickArea'");
    }


    /**
     * Nulls every bound field so the target no longer holds its child views; a second call throws
     * because target was cleared on the first.
     */
    public void unbind() {
        FloatingAudioView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are nulled, so any later unbind fails at the check above.
        this.target = null;

        target.titleFull = null;
        target.showSimple = null;
        target.close = null;
        target.curPlayTime = null;
        target.progressView = null;
        target.duration = null;
        target.speedView = null;
        target.timerClose = null;
        target.timerCloseTxt = null;
        target.playPre = null;
        target.playFull = null;
        target.playNext = null;
        target.playList = null;
        target.fullPlayer = null;
        target.playSimple = null;
        target.showFull = null;
        target.titleSimple = null;
        target.simplePlayer = null;
        target.viewPlayListClickArea = null;
    }
}
