/*
 * Holds the photo-list screen's views as typed fields: app bar, clean button, a select-all
 * checkbox, back icon, a loading view, the photo list and an empty-list label. inflate builds the
 * layout and passes its root to bind. bind finds each required child in a fixed order and wraps
 * the loading view in a LoadingProgressBinding. It creates the binding only when all seven
 * children are present, otherwise it throws NullPointerException with the missing view's resource
 * name.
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

public final class ActivityPhotoListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout appBar;

  @NonNull
  public final TextView btnCleanPhoto;

  @NonNull
  public final CheckBox cbSelectAll;

  @NonNull
  public final AppCompatImageView ivBack;

  /**
   * A nested binding for the loading layout, made in bind from the view under R.id.loading after
   * its null check.
   */
  @NonNull
  public final LoadingProgressBinding loading;

  @NonNull
  public final RecyclerView rvPhotoList;

  @NonNull
  public final TextView tvListEmpty;

  private ActivityPhotoListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout appBar, @NonNull TextView btnCleanPhoto,
      @NonNull CheckBox cbSelectAll, @NonNull AppCompatImageView ivBack,
      @NonNull LoadingProgressBinding loading, @NonNull RecyclerView rvPhotoList,
      @NonNull TextView tvListEmpty) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnCleanPhoto = btnCleanPhoto;
    this.cbSelectAll = cbSelectAll;
    this.ivBack = ivBack;
    this.loading = loading;
    this.rvPhotoList = rvPhotoList;
    this.tvListEmpty = tvListEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not asked to attach, so parent only lends layout parameters and bind gets
    // the layout's own root. Attaching, if requested, follows separately.
    View root = inflater.inflate(R.layout.activity_photo_list, parent, false);
    // If attachToParent is true, parent must be non-null, or addView on null throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource name.
    int id;
    // id is assigned before each lookup, so a break leaves it on the view that failed. For
    // example, if cb_select_all is absent, the message names cb_select_all, and iv_back and the
    // later views are never searched. Only one missing view is reported per call.
    missingId: {
      id = R.id.app_bar;
      ConstraintLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btn_clean_photo;
      TextView btnCleanPhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnCleanPhoto == null) {
        break missingId;
      }

      id = R.id.cb_select_all;
      CheckBox cbSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (cbSelectAll == null) {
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
      LoadingProgressBinding binding_loading = LoadingProgressBinding.bind(loading);

      id = R.id.rv_photo_list;
      RecyclerView rvPhotoList = ViewBindings.findChildViewById(rootView, id);
      if (rvPhotoList == null) {
        break missingId;
      }

      id = R.id.tv_list_empty;
      TextView tvListEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvListEmpty == null) {
        break missingId;
      }

      // The root is cast after every lookup succeeds. A root that is not a ConstraintLayout yields
      // ClassCastException here instead of the missing-view message.
      return new ActivityPhotoListBinding((ConstraintLayout) rootView, appBar, btnCleanPhoto,
          cbSelectAll, ivBack, binding_loading, rvPhotoList, tvListEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
