/*
 * Holds the app-uninstall screen's views as typed fields: app bar, back icon, app list and hint
 * text. inflate builds the layout and passes its root to bind. bind checks that each required
 * child exists before constructing the binding. Reading getRoot() and container yields the same
 * root ConstraintLayout.
 */
package com.velvavo.supershield.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvavo.supershield.R;

public final class ActivityAppUninstallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout appBar;

  /**
   * Same object as rootView: bind assigns the cast root here instead of searching for a child with
   * its own ID.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RecyclerView rvApps;

  @NonNull
  public final TextView tvHint;

  private ActivityAppUninstallBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout appBar, @NonNull ConstraintLayout container,
      @NonNull AppCompatImageView ivBack, @NonNull RecyclerView rvApps, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.container = container;
    this.ivBack = ivBack;
    this.rvApps = rvApps;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppUninstallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppUninstallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not asked to attach, so parent only supplies layout parameters and the
    // layout's root is what reaches bind. Attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_app_uninstall, parent, false);
    // A true attachToParent with a null parent makes addView run on null and throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppUninstallBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource name.
    int id;
    // Lookups run in the order app_bar, iv_back, rv_apps, tv_hint, and id is set before each one.
    // If both rv_apps and tv_hint are missing, the break happens at rv_apps, so only its resource
    // name appears in the exception.
    missingId: {
      id = R.id.app_bar;
      ConstraintLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv_apps;
      RecyclerView rvApps = ViewBindings.findChildViewById(rootView, id);
      if (rvApps == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      return new ActivityAppUninstallBinding((ConstraintLayout) rootView, appBar, container, ivBack,
          rvApps, tvHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
