/*
 * Holds the item_optimize row, a RelativeLayout with name and size TextViews. inflate creates the
 * layout and delegates to bind, which looks up both children by id and throws a
 * NullPointerException naming the first absent one.
 */
package com.velvavo.supershield.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvavo.supershield.R;

public final class ItemOptimizeBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final TextView name;

    public final TextView size;

    private ItemOptimizeBinding(RelativeLayout rootView, TextView name, TextView size) {
        this.rootView = rootView;
        this.name = name;
        this.size = size;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ItemOptimizeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemOptimizeBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Supplying parent lets the inflater size the root for it, while attachment waits for the
        // flag below.
        View root = inflater.inflate(R.layout.item_optimize, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemOptimizeBinding bind(View rootView) {
        int id;
        // If name is missing, id stays R.id.name and size is not searched. The error reports only
        // that first gap.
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

            // The root must be a RelativeLayout, unlike the ConstraintLayout roots of the other
            // item bindings.
            return new ItemOptimizeBinding((RelativeLayout) rootView, name, size);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
