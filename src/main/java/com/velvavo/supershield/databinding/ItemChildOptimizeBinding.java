/*
 * Holds typed references to the two text views, name and size, of the item_child_optimize layout,
 * whose root is a RelativeLayout. inflate creates the layout and passes it to bind, which finds
 * both views by id and throws a NullPointerException naming whichever id it fails to find first.
 */
package com.velvavo.supershield.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvavo.supershield.R;

public final class ItemChildOptimizeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView size;

  private ItemChildOptimizeBinding(@NonNull RelativeLayout rootView, @NonNull TextView name,
      @NonNull TextView size) {
    this.rootView = rootView;
    this.name = name;
    this.size = size;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChildOptimizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChildOptimizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only provides layout params; attachToParent true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.item_child_optimize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChildOptimizeBinding bind(@NonNull View rootView) {
    int id;
    // name is checked before size, so if both are absent the message names only name.
    missingId: {
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.size;
      TextView size = ViewBindings.findChildViewById(rootView, id);
      if (size == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root and runs only once both lookups succeed.
      return new ItemChildOptimizeBinding((RelativeLayout) rootView, name, size);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
