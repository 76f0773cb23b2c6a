/*
 * Holds typed references to the views of the video_more_menu_view layout: a shadowed background,
 * brightness and volume rows that each have an icon, a label and a SeekBar, and complain, pip
 * switch and scroll message entries. inflate builds the layout from its resource and hands the
 * root to bind. bind looks up each child by id, casts it and passes all of them to the
 * constructor. The first id it cannot find stops the lookups and is reported in a
 * NullPointerException.
 */
package com.vallenix.android.module.video.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.ui.shadow.ShadowConstraintLayout;

import unnamed.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Fields are public, final and set only in the constructor, and bind supplies every value, so each
 * field is non-null once bind returns normally.
 */
public final class VideoMoreMenuViewBinding implements ViewBinding {
  /**
   * Root of the layout; bind requires the view passed to it to be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShadowConstraintLayout backgroundContainer;

  @NonNull
  public final ConstraintLayout brightnessContainer;

  @NonNull
  public final ImageView brightnessIcon;

  @NonNull
  public final TextView brightnessLabel;

  @NonNull
  public final SeekBar brightnessSeekBar;

  @NonNull
  public final ImageView complainIcon;

  @NonNull
  public final TextView complainText;

  @NonNull
  public final ImageView pipSwitchIcon;

  @NonNull
  public final TextView pipSwitchText;

  /**
   * Same object as rootView, because bind assigns the root itself rather than looking up a child.
   */
  @NonNull
  public final ConstraintLayout pipSwitchContainer;

  @NonNull
  public final ImageView scrollMessageSwitchIcon;

  @NonNull
  public final TextView scrollMessageSwitchText;

  @NonNull
  public final ConstraintLayout volumeContainer;

  @NonNull
  public final ImageView volumeIcon;

  @NonNull
  public final TextView volumeLabel;

  @NonNull
  public final SeekBar volumeSeekBar;

  /**
   * Stores the views as given, with no lookup or checks; bind is the path that fills it from one
   * inflated layout.
   */
  public VideoMoreMenuViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShadowConstraintLayout backgroundContainer,
      @NonNull ConstraintLayout brightnessContainer, @NonNull ImageView brightnessIcon,
      @NonNull TextView brightnessLabel, @NonNull SeekBar brightnessSeekBar,
      @NonNull ImageView complainIcon, @NonNull TextView complainText,
      @NonNull ImageView pipSwitchIcon, @NonNull TextView pipSwitchText,
      @NonNull ConstraintLayout pipSwitchContainer, @NonNull ImageView scrollMessageSwitchIcon,
      @NonNull TextView scrollMessageSwitchText,
      @NonNull ConstraintLayout volumeContainer, @NonNull ImageView volumeIcon,
      @NonNull TextView volumeLabel, @NonNull SeekBar volumeSeekBar) {
    this.rootView = rootView;
    this.backgroundContainer = backgroundContainer;
    this.brightnessContainer = brightnessContainer;
    this.brightnessIcon = brightnessIcon;
    this.brightnessLabel = brightnessLabel;
    this.brightnessSeekBar = brightnessSeekBar;
    this.complainIcon = complainIcon;
    this.complainText = complainText;
    this.pipSwitchIcon = pipSwitchIcon;
    this.pipSwitchText = pipSwitchText;
    this.pipSwitchContainer = pipSwitchContainer;
    this.scrollMessageSwitchIcon = scrollMessageSwitchIcon;
    this.scrollMessageSwitchText = scrollMessageSwitchText;
    this.volumeContainer = volumeContainer;
    this.volumeIcon = volumeIcon;
    this.volumeLabel = volumeLabel;
    this.volumeSeekBar = volumeSeekBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoMoreMenuViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoMoreMenuViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that inflate returns the layout's own root rather than parent;
    // parent, if given, only supplies layout params. Passing true would hand parent to bind, and
    // its lookups would then search the wrong tree.
    View root = inflater.inflate(R.layout.video_more_menu_view, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoMoreMenuViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // The block is left only by a break or by the return at its end, so the code after it runs
    // only when a lookup returned null. Ids are checked in this order, so if several are absent
    // only the first one is reported, starting with background_container.
    missingId: {
      id = R.id.background_container;
      // Each cast throws ClassCastException, rather than breaking out, when the view under the id
      // has a different class.
      ShadowConstraintLayout backgroundContainer =
          (ShadowConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (backgroundContainer == null) {
        break missingId;
      }

      id = R.id.brightness_container;
      ConstraintLayout brightnessContainer =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (brightnessContainer == null) {
        break missingId;
      }

      id = R.id.brightness_icon;
      ImageView brightnessIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (brightnessIcon == null) {
        break missingId;
      }

      id = R.id.brightness_label;
      TextView brightnessLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (brightnessLabel == null) {
        break missingId;
      }

      id = R.id.brightness_seek_bar;
      SeekBar brightnessSeekBar = (SeekBar) ViewBindings.findChildViewById(rootView, id);
      if (brightnessSeekBar == null) {
        break missingId;
      }

      id = R.id.complain_icon;
      ImageView complainIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (complainIcon == null) {
        break missingId;
      }

      id = R.id.complain_text;
      TextView complainText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (complainText == null) {
        break missingId;
      }

      id = R.id.pip_switch_icon;
      ImageView pipSwitchIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (pipSwitchIcon == null) {
        break missingId;
      }

      id = R.id.pip_switch_text;
      TextView pipSwitchText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pipSwitchText == null) {
        break missingId;
      }

      // Not looked up by id: the root itself is reused, so this step cannot fail and leaves id
      // unchanged.
      ConstraintLayout pipSwitchContainer = (ConstraintLayout) rootView;

      id = R.id.scroll_message_switch_icon;
      ImageView scrollMessageSwitchIcon =
          (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (scrollMessageSwitchIcon == null) {
        break missingId;
      }

      id = R.id.scroll_message_switch_text;
      TextView scrollMessageSwitchText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (scrollMessageSwitchText == null) {
        break missingId;
      }

      id = R.id.volume_container;
      ConstraintLayout volumeContainer =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (volumeContainer == null) {
        break missingId;
      }

      id = R.id.volume_icon;
      ImageView volumeIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (volumeIcon == null) {
        break missingId;
      }

      id = R.id.volume_label;
      TextView volumeLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (volumeLabel == null) {
        break missingId;
      }

      id = R.id.volume_seek_bar;
      SeekBar volumeSeekBar = (SeekBar) ViewBindings.findChildViewById(rootView, id);
      if (volumeSeekBar == null) {
        break missingId;
      }

      return new VideoMoreMenuViewBinding((ConstraintLayout) rootView, backgroundContainer,
          brightnessContainer, brightnessIcon, brightnessLabel, brightnessSeekBar, complainIcon,
          complainText, pipSwitchIcon, pipSwitchText, pipSwitchContainer, scrollMessageSwitchIcon,
          scrollMessageSwitchText, volumeContainer, volumeIcon, volumeLabel,
          volumeSeekBar);
    }
    // id holds the last id assigned before the break. For example, if brightness_label is absent,
    // brightness_container and brightness_icon were found and id is R.id.brightness_label, whose
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
