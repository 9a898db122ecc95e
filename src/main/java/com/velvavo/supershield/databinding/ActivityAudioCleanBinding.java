/*
 * Holds the audio-cleaning screen's views as typed fields: app bar, a MaterialButton for cleaning,
 * a checkbox, back icon, a loading view, the audio list and a total-size label. inflate builds the
 * layout and passes its root to bind. bind finds each child in a fixed order and wraps the loading
 * view in a LoadingProgressBinding. It constructs the binding only if every required view is
 * present.
 */
package com.velvavo.supershield.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvavo.supershield.R;
import com.google.android.material.button.MaterialButton;

public final class ActivityAudioCleanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout appBar;

  /**
   * Declared as MaterialButton, so the generic lookup result is cast to that type at assignment. A
   * view of another class under btn_audio_clean raises ClassCastException rather than the
   * missing-view error.
   */
  @NonNull
  public final MaterialButton btnAudioClean;

  @NonNull
  public final CheckBox cbAudioCheck;

  @NonNull
  public final AppCompatImageView ivBack;

  /**
   * A nested binding for the loading layout, built in bind from the view found under R.id.loading.
   */
  @NonNull
  public final LoadingProgressBinding loading;

  @NonNull
  public final RecyclerView rvAudio;

  @NonNull
  public final TextView tvAllSize;

  private ActivityAudioCleanBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout appBar, @NonNull MaterialButton btnAudioClean,
      @NonNull CheckBox cbAudioCheck, @NonNull AppCompatImageView ivBack,
      @NonNull LoadingProgressBinding loading, @NonNull RecyclerView rvAudio,
      @NonNull TextView tvAllSize) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnAudioClean = btnAudioClean;
    this.cbAudioCheck = cbAudioCheck;
    this.ivBack = ivBack;
    this.loading = loading;
    this.rvAudio = rvAudio;
    this.tvAllSize = tvAllSize;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAudioCleanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAudioCleanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the layout's own root as the returned view, and parent
    // only lends its layout parameters. The optional attach is done explicitly below.
    View root = inflater.inflate(R.layout.activity_audio_clean, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is invoked on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAudioCleanBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource name.
    int id;
    // id is updated before every lookup, so after a break it holds the ID of the first absent
    // view. For example, if everything up to loading is found but rv_audio is absent, the
    // exception names rv_audio even if tv_all_size is missing too.
    missingId: {
      id = R.id.app_bar;
      ConstraintLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btn_audio_clean;
      MaterialButton btnAudioClean = ViewBindings.findChildViewById(rootView, id);
      if (btnAudioClean == null) {
        break missingId;
      }

      id = R.id.cb_audio_check;
      CheckBox cbAudioCheck = ViewBindings.findChildViewById(rootView, id);
      if (cbAudioCheck == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // Reached only when loading is non-null, so the nested bind never gets a null view.
      LoadingProgressBinding binding_loading = LoadingProgressBinding.bind(loading);

      id = R.id.rv_audio;
      RecyclerView rvAudio = ViewBindings.findChildViewById(rootView, id);
      if (rvAudio == null) {
        break missingId;
      }

      id = R.id.tv_all_size;
      TextView tvAllSize = ViewBindings.findChildViewById(rootView, id);
      if (tvAllSize == null) {
        break missingId;
      }

      return new ActivityAudioCleanBinding((ConstraintLayout) rootView, appBar, btnAudioClean,
          cbAudioCheck, ivBack, binding_loading, rvAudio, tvAllSize);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
