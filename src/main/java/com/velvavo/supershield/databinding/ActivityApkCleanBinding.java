/*
 * Holds the APK-cleaning screen's views as typed fields: app bar, clean button, checkbox, back
 * icon, a loading view, the list and a total-size label. inflate builds the layout and hands its
 * root to bind. bind looks up each child in a fixed order and wraps the loading view in its own
 * LoadingProgressBinding. Only then does it construct the binding, so a missing view means no
 * binding is created and a NullPointerException names the absent ID.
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

public final class ActivityApkCleanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout appBar;

  @NonNull
  public final TextView btnApkClean;

  @NonNull
  public final CheckBox cbApkCheck;

  @NonNull
  public final AppCompatImageView ivBack;

  /**
   * Holds a nested binding for the loading layout rather than a plain View, so callers reach that
   * layout's contents through LoadingProgressBinding.
   */
  @NonNull
  public final LoadingProgressBinding loading;

  @NonNull
  public final RecyclerView rvApk;

  @NonNull
  public final TextView tvAllSize;

  private ActivityApkCleanBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout appBar, @NonNull TextView btnApkClean, @NonNull CheckBox cbApkCheck,
      @NonNull AppCompatImageView ivBack, @NonNull LoadingProgressBinding loading,
      @NonNull RecyclerView rvApk, @NonNull TextView tvAllSize) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnApkClean = btnApkClean;
    this.cbApkCheck = cbApkCheck;
    this.ivBack = ivBack;
    this.loading = loading;
    this.rvApk = rvApk;
    this.tvAllSize = tvAllSize;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApkCleanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApkCleanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets parent supply layout parameters while the returned view
    // stays the layout's own root. That keeps the input to bind the same whether or not the view
    // is attached below.
    View root = inflater.inflate(R.layout.activity_apk_clean, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, or addView is called on null and throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApkCleanBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource name.
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming the view that
    // was missing. For example, with app_bar and btn_apk_clean found but cb_apk_check absent, the
    // message ends in the resource name of cb_apk_check. Checking stops at the first absence, so
    // only one missing view is ever reported.
    missingId: {
      id = R.id.app_bar;
      ConstraintLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btn_apk_clean;
      TextView btnApkClean = ViewBindings.findChildViewById(rootView, id);
      if (btnApkClean == null) {
        break missingId;
      }

      id = R.id.cb_apk_check;
      CheckBox cbApkCheck = ViewBindings.findChildViewById(rootView, id);
      if (cbApkCheck == null) {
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
      // Runs only after the null check, so LoadingProgressBinding.bind always receives a non-null
      // view.
      LoadingProgressBinding binding_loading = LoadingProgressBinding.bind(loading);

      id = R.id.rv_apk;
      RecyclerView rvApk = ViewBindings.findChildViewById(rootView, id);
      if (rvApk == null) {
        break missingId;
      }

      id = R.id.tv_all_size;
      TextView tvAllSize = ViewBindings.findChildViewById(rootView, id);
      if (tvAllSize == null) {
        break missingId;
      }

      // The root is cast only after every child is found. A layout whose root is not a
      // ConstraintLayout fails here with ClassCastException, not with the missing-view message.
      return new ActivityApkCleanBinding((ConstraintLayout) rootView, appBar, btnApkClean, cbApkCheck,
          ivBack, binding_loading, rvApk, tvAllSize);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
