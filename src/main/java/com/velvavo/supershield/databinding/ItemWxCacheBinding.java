/*
 * Wraps the item_wx_cache row: an icon plus name and size labels within a ConstraintLayout.
 * inflate builds the view and hands it to bind, which resolves the icon, name and size in that
 * order. Once all are found, they are stored in final public fields for the caller to fill. The
 * first view not found stops binding with a NullPointerException whose message carries the id's
 * resource name.
 */
package com.velvavo.supershield.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvavo.supershield.R;

public final class ItemWxCacheBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final AppCompatImageView ivItemIcon;

    public final AppCompatTextView tvItemName;

    public final AppCompatTextView tvItemSize;

    private ItemWxCacheBinding(ConstraintLayout rootView, AppCompatImageView ivItemIcon,
            AppCompatTextView tvItemName, AppCompatTextView tvItemSize) {
        this.rootView = rootView;
        this.ivItemIcon = ivItemIcon;
        this.tvItemName = tvItemName;
        this.tvItemSize = tvItemSize;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemWxCacheBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemWxCacheBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attach false gives the inflated root parent-specific layout params.
        // Any attaching happens through addView, so a true flag with a null parent fails there.
        View root = inflater.inflate(R.layout.item_wx_cache, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemWxCacheBinding bind(View rootView) {
        int id;
        // Each step overwrites id before searching, so a break leaves it equal to the failing
        // lookup. If tv_item_name is absent, tv_item_size is never searched and the message names
        // tv_item_name.
        missingId: {
            id = R.id.iv_item_icon;
            AppCompatImageView ivItemIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivItemIcon == null) {
                break missingId;
            }

            id = R.id.tv_item_name;
            AppCompatTextView tvItemName = ViewBindings.findChildViewById(rootView, id);
            if (tvItemName == null) {
                break missingId;
            }

            id = R.id.tv_item_size;
            AppCompatTextView tvItemSize = ViewBindings.findChildViewById(rootView, id);
            if (tvItemSize == null) {
                break missingId;
            }

            // Only reached after the three lookups all succeed. The root must be a
            // ConstraintLayout.
            return new ItemWxCacheBinding((ConstraintLayout) rootView, ivItemIcon, tvItemName,
                    tvItemSize);
        }
        // Converts the int id back to its resource name for a readable error.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
