package com.vallenix.android.pickimage;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.vallenix.android.app.ui.titlebar.TitleBar;

import unnamed.PickImageIds;
import unnamed.ViewFinder;

public class ImagesGridFragment_ViewBinding implements Unbinder {
  public ImagesGridFragment target;

  @UiThread
  public ImagesGridFragment_ViewBinding(ImagesGridFragment target, View source) {
    this.target = target;

    target.recyclerView = ViewFinder.findRequiredViewAsType(source, PickImageIds.list_view, "field 'recyclerView'", RecyclerView.class);
    target.finish = ViewFinder.findRequiredViewAsType(source, PickImageIds.finish, "field 'finish'", TextView.class);
    target.preview = ViewFinder.findRequiredView(source, PickImageIds.preview, "field 'preview'");
    target.bottom = ViewFinder.findRequiredView(source, PickImageIds.bottom, "field 'bottom'");
    target.titleBar = ViewFinder.findRequiredViewAsType(source, PickImageIds.title_bar, "field 'titleBar'", TitleBar.class);
  }

  @Override
  public void unbind() {
    // Only drops the fragment reference; the view fields stay assigned.
    this.target = null;
  }
}
