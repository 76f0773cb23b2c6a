/*
 * Binds the two views of AbstractExpandableTextView: the constructor looks up content_view as a
 * TextView and expand_view inside source and assigns them to the target's fields, and unbind nulls
 * both fields and drops the target, so a second unbind throws IllegalStateException.
 */
package com.vallenix.android.moment_base.ui.expandable;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import unnamed.Ids;
import butterknife.internal.Utils;

public class AbstractExpandableTextView_ViewBinding implements Unbinder {
  public AbstractExpandableTextView target;

  @UiThread
  public AbstractExpandableTextView_ViewBinding(AbstractExpandableTextView target, View source) {
    this.target = target;

    target.contentView = Utils.findRequiredViewAsType(source, Ids.content_view, "field 'contentView'", TextView.class);
    target.expandView = Utils.findRequiredView(source, Ids.expand_view, "field 'expandView'");
  }

  @Override
  public void unbind() {
    AbstractExpandableTextView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentView = null;
    target.expandView = null;
  }
}
