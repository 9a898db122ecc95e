/*
 * Holds typed references to the views of the fragment_wifi layout: three image views, eight text
 * views, one plain view and the root ConstraintLayout. The inflate overloads inflate the layout
 * and pass its root to bind, and bind may also be called on an existing root. bind resolves each
 * child by id in a fixed order and builds the object only when all of them are found; otherwise it
 * throws a NullPointerException naming the first absent id. The root appears twice, as the private
 * rootView returned by getRoot and as the public container field.
 */
package com.velvavo.supershield.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvavo.supershield.R;

public final class FragmentWifiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TextView, so whatever element has id btn_start_speed must be a TextView or a subclass
   * for the assignment in bind to succeed.
   */
  @NonNull
  public final TextView btnStartSpeed;

  @NonNull
  public final TextView btnWifiHistory;

  /**
   * Not looked up by id: bind sets it to the root itself, so container and getRoot return the same
   * object.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView ivSpeedPointer;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final ImageView ivWifiDial;

  @NonNull
  public final TextView tvDelayValue;

  @NonNull
  public final TextView tvDownloadValue;

  @NonNull
  public final TextView tvLossValue;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvShakeValue;

  @NonNull
  public final TextView tvUploadValue;

  @NonNull
  public final View viewBox;

  private FragmentWifiBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnStartSpeed,
      @NonNull TextView btnWifiHistory, @NonNull ConstraintLayout container,
      @NonNull ImageView ivSpeedPointer, @NonNull ImageView ivTop, @NonNull ImageView ivWifiDial,
      @NonNull TextView tvDelayValue, @NonNull TextView tvDownloadValue,
      @NonNull TextView tvLossValue, @NonNull TextView tvName, @NonNull TextView tvShakeValue,
      @NonNull TextView tvUploadValue, @NonNull View viewBox) {
    this.rootView = rootView;
    this.btnStartSpeed = btnStartSpeed;
    this.btnWifiHistory = btnWifiHistory;
    this.container = container;
    this.ivSpeedPointer = ivSpeedPointer;
    this.ivTop = ivTop;
    this.ivWifiDial = ivWifiDial;
    this.tvDelayValue = tvDelayValue;
    this.tvDownloadValue = tvDownloadValue;
    this.tvLossValue = tvLossValue;
    this.tvName = tvName;
    this.tvShakeValue = tvShakeValue;
    this.tvUploadValue = tvUploadValue;
    this.viewBox = viewBox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWifiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the returned view is the layout root; if attachToParent is
   * true, the root is added to parent, which must be non-null.
   */
  @NonNull
  public static FragmentWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_wifi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWifiBinding bind(@NonNull View rootView) {
    // Set before each lookup so that after a break it names the view that was missing.
    int id;
    // Lookups run in the order the fields are declared and stop at the first null; for example,
    // with iv_top absent, the later ids iv_wifi_dial through view_box are never searched and the
    // exception names iv_top.
    missingId: {
      id = R.id.btn_start_speed;
      TextView btnStartSpeed = ViewBindings.findChildViewById(rootView, id);
      if (btnStartSpeed == null) {
        break missingId;
      }

      id = R.id.btn_wifi_history;
      TextView btnWifiHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnWifiHistory == null) {
        break missingId;
      }

      // This cast comes after two lookups, so with a root that is not a ConstraintLayout, a
      // missing btn_start_speed or btn_wifi_history is reported first; otherwise a
      // ClassCastException is thrown here before the remaining ids are checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.iv_speed_pointer;
      ImageView ivSpeedPointer = ViewBindings.findChildViewById(rootView, id);
      if (ivSpeedPointer == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.iv_wifi_dial;
      ImageView ivWifiDial = ViewBindings.findChildViewById(rootView, id);
      if (ivWifiDial == null) {
        break missingId;
      }

      id = R.id.tv_delay_value;
      TextView tvDelayValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDelayValue == null) {
        break missingId;
      }

      id = R.id.tv_download_value;
      TextView tvDownloadValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadValue == null) {
        break missingId;
      }

      id = R.id.tv_loss_value;
      TextView tvLossValue = ViewBindings.findChildViewById(rootView, id);
      if (tvLossValue == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_shake_value;
      TextView tvShakeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvShakeValue == null) {
        break missingId;
      }

      id = R.id.tv_upload_value;
      TextView tvUploadValue = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadValue == null) {
        break missingId;
      }

      id = R.id.view_box;
      View viewBox = ViewBindings.findChildViewById(rootView, id);
      if (viewBox == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned views, so every constructor argument is
      // non-null.
      return new FragmentWifiBinding((ConstraintLayout) rootView, btnStartSpeed, btnWifiHistory,
          container, ivSpeedPointer, ivTop, ivWifiDial, tvDelayValue, tvDownloadValue, tvLossValue,
          tvName, tvShakeValue, tvUploadValue, viewBox);
    }
    // Reached only by a break, when the lookup for the id currently in id returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
