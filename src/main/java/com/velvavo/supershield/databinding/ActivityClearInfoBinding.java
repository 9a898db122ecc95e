/*
 * Holds the clear-info screen's views as typed fields: app bar, a start button, back icon, a
 * loading view, an expandable list, and memory, memory-hint and unit labels. inflate builds the
 * layout and passes its root to bind. bind looks up all eight children in order and wraps the
 * loading view in a LoadingProgressBinding. It builds the binding only after every lookup
 * succeeds, so no partially filled binding can exist.
 */
package com.velvavo.supershield.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvavo.supershield.R;

public final class ActivityClearInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout appBar;

  @NonNull
  public final TextView btnStartClear;

  @NonNull
  public final AppCompatImageView ivBack;

  /**
   * A nested binding for the loading layout. It is created from the view found under R.id.loading
   * once that view is known to be non-null.
   */
  @NonNull
  public final LoadingProgressBinding loading;

  /**
   * Typed as ExpandableListView, so it takes an ExpandableListAdapter through setAdapter rather
   * than a RecyclerView adapter.
   */
  @NonNull
  public final ExpandableListView rvClear;

  @NonNull
  public final AppCompatTextView tvMemory;

  @NonNull
  public final AppCompatTextView tvMemoryHint;

  @NonNull
  public final AppCompatTextView tvUnit;

  private ActivityClearInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout appBar, @NonNull TextView btnStartClear,
      @NonNull AppCompatImageView ivBack, @NonNull LoadingProgressBinding loading,
      @NonNull ExpandableListView rvClear, @NonNull AppCompatTextView tvMemory,
      @NonNull AppCompatTextView tvMemoryHint, @NonNull AppCompatTextView tvUnit) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnStartClear = btnStartClear;
    this.ivBack = ivBack;
    this.loading = loading;
    this.rvClear = rvClear;
    this.tvMemory = tvMemory;
    this.tvMemoryHint = tvMemoryHint;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClearInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClearInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so parent only provides layout parameters and bind always
    // receives the layout's own root. The attach step is below.
    View root = inflater.inflate(R.layout.activity_clear_info, parent, false);
    // With attachToParent true and parent null, addView is called on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClearInfoBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource name.
    int id;
    // Each lookup writes its ID into id first, so the break target reports exactly the view that
    // failed. For example, if tv_memory is found but tv_memory_hint is not, the message names
    // tv_memory_hint and tv_unit is never looked up. Only the first missing view in this order is
    // reported.
    missingId: {
      id = R.id.app_bar;
      ConstraintLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btn_start_clear;
      TextView btnStartClear = ViewBindings.findChildViewById(rootView, id);
      if (btnStartClear == null) {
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

      id = R.id.rv_clear;
      ExpandableListView rvClear = ViewBindings.findChildViewById(rootView, id);
      if (rvClear == null) {
        break missingId;
      }

      id = R.id.tv_memory;
      AppCompatTextView tvMemory = ViewBindings.findChildViewById(rootView, id);
      if (tvMemory == null) {
        break missingId;
      }

      id = R.id.tv_memory_hint;
      AppCompatTextView tvMemoryHint = ViewBindings.findChildViewById(rootView, id);
      if (tvMemoryHint == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      AppCompatTextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // The root cast happens only after all child lookups pass. A layout whose root is not a
      // ConstraintLayout throws ClassCastException here.
      return new ActivityClearInfoBinding((ConstraintLayout) rootView, appBar, btnStartClear, ivBack,
          binding_loading, rvClear, tvMemory, tvMemoryHint, tvUnit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
