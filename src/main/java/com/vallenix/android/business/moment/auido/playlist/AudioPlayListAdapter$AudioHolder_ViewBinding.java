/*
 * Connects an AudioPlayListAdapter.AudioHolder to the views of its row. The constructor looks up
 * six required views inside source by id and stores them in the holder's fields, checking the
 * class of the animation view and the three text views. unbind() sets those fields back to null
 * and drops the target, so each binding can be released once.
 */
package com.vallenix.android.business.moment.auido.playlist;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.opensource.svgaplayer.SVGAImageView;

import unnamed.ResourceIds4;
import butterknife.internal.Utils;

public class AudioPlayListAdapter$AudioHolder_ViewBinding implements Unbinder {
  public AudioPlayListAdapter.AudioHolder target;

  @UiThread
  public AudioPlayListAdapter$AudioHolder_ViewBinding(AudioPlayListAdapter.AudioHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent from source, or, for
    // typed lookups, if the view has another class, so the row layout must contain every id listed
    // here.
    target.audioPlayAnim = Utils.findRequiredViewAsType(source, ResourceIds4.audio_play_anim, "field 'audioPlayAnim'", SVGAImageView.class);
    target.audioTitle = Utils.findRequiredViewAsType(source, ResourceIds4.audio_title, "field 'audioTitle'", TextView.class);
    target.audioDuring = Utils.findRequiredViewAsType(source, ResourceIds4.audio_during, "field 'audioDuring'", TextView.class);
    target.readStatus = Utils.findRequiredViewAsType(source, ResourceIds4.read_status, "field 'readStatus'", TextView.class);
    target.bodyLayout = Utils.findRequiredView(source, ResourceIds4.bodyLayout, "field 'bodyLayout'");
    target.deletePlayItem = Utils.findRequiredView(source, ResourceIds4.delete_play_item, "field 'deletePlayItem'");
  }

  @Override
  @CallSuper
  public void unbind() {
    AudioPlayListAdapter.AudioHolder target = this.target;
    // target is cleared before the fields are nulled, so a second unbind() fails at this check
    // instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.audioPlayAnim = null;
    target.audioTitle = null;
    target.audioDuring = null;
    target.readStatus = null;
    target.bodyLayout = null;
    target.deletePlayItem = null;
  }
}
