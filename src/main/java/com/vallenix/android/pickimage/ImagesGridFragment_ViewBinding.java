/*
 * Attaches the grid fragment's views with ButterKnife. The constructor looks up each annotated
 * field by id under the source view and assigns it on the target. A required view that is missing,
 * or of the wrong type, makes the Utils lookup throw, and the quoted field description names it in
 * the error.
 */
package com.vallenix.android.pickimage;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallenix.android.app.ui.titlebar.TitleBar;

import unnamed.PickImageIds;

public class ImagesGridFragment_ViewBinding implements Unbinder {
  public ImagesGridFragment target;

  @UiThread
  public ImagesGridFragment_ViewBinding(ImagesGridFragment target, View source) {
    this.target = target;

    // The RecyclerView, TextView and TitleBar fields use the typed lookup, which also checks the
    // view's class.
    target.recyclerView = Utils.findRequiredViewAsType(source, PickImageIds.list_view, "field 'recyclerView'", RecyclerView.class);
    target.finish = Utils.findRequiredViewAsType(source, PickImageIds.finish, "field 'finish'", TextView.class);
    target.preview = Utils.findRequiredView(source, PickImageIds.preview, "field 'preview'");
    target.bottom = Utils.findRequiredView(source, PickImageIds.bottom, "field 'bottom'");
    target.titleBar = Utils.findRequiredViewAsType(source, PickImageIds.title_bar, "field 'titleBar'", TitleBar.class);
  }

  @Override
  public void unbind() {
    this.target = null;
  }
}
