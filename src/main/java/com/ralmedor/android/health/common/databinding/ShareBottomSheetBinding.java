/*
 * Holds the share sheet's content area and its four text buttons. Only bind is offered, so the
 * sheet's layout is inflated elsewhere and passed in. bind finds the five views under that root in
 * turn and either returns a binding holding all of them or throws.
 */
package com.ralmedor.android.health.common.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ralmedor.android.health.common.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** The share sheet (layout share_bottom_sheet): WeChat, Moments, save to album, close. */
public final class ShareBottomSheetBinding implements ViewBinding {
  @NonNull
  private final View rootView;
  @NonNull
  public final View shareContent;
  @NonNull
  public final TextView wechat;
  @NonNull
  public final TextView moments;
  @NonNull
  public final TextView saveImage;
  @NonNull
  public final TextView close;

  private ShareBottomSheetBinding(@NonNull View rootView, @NonNull View shareContent,
      @NonNull TextView wechat, @NonNull TextView moments, @NonNull TextView saveImage,
      @NonNull TextView close) {
    this.rootView = rootView;
    this.shareContent = shareContent;
    this.wechat = wechat;
    this.moments = moments;
    this.saveImage = saveImage;
    this.close = close;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of the block with id still set to the view that was sought, and
    // getResourceName turns that id into a readable name for the message. With share_content and
    // share_wechat present but share_moments absent, the exception names share_moments, and the
    // save and close views are never checked.
    missingId: {
      id = R.id.share_content;
      View shareContent = ViewBindings.findChildViewById(rootView, id);
      if (shareContent == null) {
        break missingId;
      }
      id = R.id.share_wechat;
      TextView wechat = ViewBindings.findChildViewById(rootView, id);
      if (wechat == null) {
        break missingId;
      }
      id = R.id.share_moments;
      TextView moments = ViewBindings.findChildViewById(rootView, id);
      if (moments == null) {
        break missingId;
      }
      id = R.id.share_save_image;
      TextView saveImage = ViewBindings.findChildViewById(rootView, id);
      if (saveImage == null) {
        break missingId;
      }
      id = R.id.share_close;
      TextView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }
      return new ShareBottomSheetBinding(rootView, shareContent, wechat, moments, saveImage, close);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
