/*
 * Holds typed references to the views of one item_file row: a CheckBox, an AppCompat image view
 * and two AppCompat text views under a ConstraintLayout root. inflate creates the layout and hands
 * its root to bind, which looks up each view by id in order and throws a NullPointerException
 * naming the first one missing, so an instance only exists with all four views present.
 */
package com.velvavo.supershield.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvavo.supershield.R;

public final class ItemFileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain CheckBox, so the element with id cb_file must be a CheckBox or a subclass for
   * the lookup assignment in bind to succeed.
   */
  @NonNull
  public final CheckBox cbFile;

  @NonNull
  public final AppCompatImageView ivFileIcon;

  @NonNull
  public final AppCompatTextView tvFileName;

  @NonNull
  public final AppCompatTextView tvFileTime;

  private ItemFileBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbFile,
      @NonNull AppCompatImageView ivFileIcon, @NonNull AppCompatTextView tvFileName,
      @NonNull AppCompatTextView tvFileTime) {
    this.rootView = rootView;
    this.cbFile = cbFile;
    this.ivFileIcon = ivFileIcon;
    this.tvFileName = tvFileName;
    this.tvFileTime = tvFileTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching so the returned view is the row root; addView follows only when
    // attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFileBinding bind(@NonNull View rootView) {
    int id;
    // The order is cb_file, iv_file_icon, tv_file_name, tv_file_time; each step records its id
    // before the lookup, so a break leaves id naming the first absent view.
    missingId: {
      id = R.id.cb_file;
      CheckBox cbFile = ViewBindings.findChildViewById(rootView, id);
      if (cbFile == null) {
        break missingId;
      }

      id = R.id.iv_file_icon;
      AppCompatImageView ivFileIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFileIcon == null) {
        break missingId;
      }

      id = R.id.tv_file_name;
      AppCompatTextView tvFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }

      id = R.id.tv_file_time;
      AppCompatTextView tvFileTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFileTime == null) {
        break missingId;
      }

      // Reached only with all four views found; the ConstraintLayout cast on the root is the last
      // check.
      return new ItemFileBinding((ConstraintLayout) rootView, cbFile, ivFileIcon, tvFileName,
          tvFileTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
