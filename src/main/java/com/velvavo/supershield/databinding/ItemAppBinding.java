/*
 * Holds typed references to the views of one item_app row: an icon and four AppCompat text views
 * under a ConstraintLayout root. The inflate overloads inflate the layout and call bind, which
 * finds each view by id in order and throws a NullPointerException naming the first missing one,
 * so a returned instance always has every field set.
 */
package com.velvavo.supershield.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvavo.supershield.R;

public final class ItemAppBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivAppIcon;

  /**
   * The four AppCompatTextView fields require their layout elements to be AppCompatTextView or a
   * subclass; another TextView type fails with a ClassCastException in bind.
   */
  @NonNull
  public final AppCompatTextView tvAppName;

  @NonNull
  public final AppCompatTextView tvAppSize;

  @NonNull
  public final AppCompatTextView tvAppTime;

  @NonNull
  public final AppCompatTextView tvUninstall;

  private ItemAppBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivAppIcon,
      @NonNull AppCompatTextView tvAppName, @NonNull AppCompatTextView tvAppSize,
      @NonNull AppCompatTextView tvAppTime, @NonNull AppCompatTextView tvUninstall) {
    this.rootView = rootView;
    this.ivAppIcon = ivAppIcon;
    this.tvAppName = tvAppName;
    this.tvAppSize = tvAppSize;
    this.tvAppTime = tvAppTime;
    this.tvUninstall = tvUninstall;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the row's root layout params are not resolved against a container; the
   * overload taking a parent lets them be resolved without attaching.
   */
  @NonNull
  public static ItemAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the row root itself; attaching, when requested, is
    // done with addView on a parent that must be non-null.
    View root = inflater.inflate(R.layout.item_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppBinding bind(@NonNull View rootView) {
    int id;
    // The order is iv_app_icon, tv_app_name, tv_app_size, tv_app_time, tv_uninstall; the first
    // null result breaks out with id still naming that view, and later ids are not searched.
    missingId: {
      id = R.id.iv_app_icon;
      AppCompatImageView ivAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAppIcon == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      AppCompatTextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_app_size;
      AppCompatTextView tvAppSize = ViewBindings.findChildViewById(rootView, id);
      if (tvAppSize == null) {
        break missingId;
      }

      id = R.id.tv_app_time;
      AppCompatTextView tvAppTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAppTime == null) {
        break missingId;
      }

      id = R.id.tv_uninstall;
      AppCompatTextView tvUninstall = ViewBindings.findChildViewById(rootView, id);
      if (tvUninstall == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; that cast happens only after all five lookups
      // succeed.
      return new ItemAppBinding((ConstraintLayout) rootView, ivAppIcon, tvAppName, tvAppSize,
          tvAppTime, tvUninstall);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
