/*
 * Binds the six AudioPlayListDialog fields to views found by id inside source, checking the class
 * of every view except container. unbind() nulls those fields and forgets the target, so each
 * binding can be released once.
 */
package com.vallenix.android.business.moment.auido.playlist;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import in.srain.cube.views.ptr.PtrFrameLayout;

import unnamed.ResourceIds4;
import butterknife.internal.Utils;

public class AudioPlayListDialog_ViewBinding implements Unbinder {
  public AudioPlayListDialog target;

  @UiThread
  public AudioPlayListDialog_ViewBinding(AudioPlayListDialog target, View source) {
    this.target = target;

    // A missing id, or a view of another class, throws with the field named, so the dialog layout
    // must contain every id listed here.
    target.container = Utils.findRequiredView(source, ResourceIds4.container, "field 'container'");
    target.pullRefreshContainer = Utils.findRequiredViewAsType(source, ResourceIds4.pull_refresh_container, "field 'pullRefreshContainer'", PtrFrameLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, ResourceIds4.list_view, "field 'recyclerView'", RecyclerView.class);
    target.repeatMode = Utils.findRequiredViewAsType(source, ResourceIds4.repeat_mode, "field 'repeatMode'", ImageView.class);
    target.repeatModeTxt = Utils.findRequiredViewAsType(source, ResourceIds4.repeat_mode_txt, "field 'repeatModeTxt'", TextView.class);
    target.playNum = Utils.findRequiredViewAsType(source, ResourceIds4.play_num, "field 'playNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AudioPlayListDialog target = this.target;
    // target is cleared before the fields, so a second unbind() fails here instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.pullRefreshContainer = null;
    target.recyclerView = null;
    target.repeatMode = null;
    target.repeatModeTxt = null;
    target.playNum = null;
  }
}
