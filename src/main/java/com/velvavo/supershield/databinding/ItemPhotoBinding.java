/*
 * Ties the item_photo layout to typed fields: a selection checkbox and an image inside a
 * ConstraintLayout. Callers inflate through either overload or call bind on an existing view. bind
 * checks both ids before building the holder and throws a NullPointerException naming whichever is
 * missing first.
 */
package com.velvavo.supershield.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvavo.supershield.R;

public final class ItemPhotoBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final CheckBox cbPhoto;

    public final AppCompatImageView ivPhoto;

    private ItemPhotoBinding(ConstraintLayout rootView, CheckBox cbPhoto,
            AppCompatImageView ivPhoto) {
        this.rootView = rootView;
        this.cbPhoto = cbPhoto;
        this.ivPhoto = ivPhoto;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemPhotoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemPhotoBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Layout params come from parent, yet the view is attached only by addView when
        // attachToParent is true. In that case parent must not be null.
        View root = inflater.inflate(R.layout.item_photo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemPhotoBinding bind(View rootView) {
        int id;
        // The labelled block lets any failed lookup jump past the return with id still naming that
        // view. For example, a missing iv_photo yields a message ending in its resource name.
        missingId: {
            id = R.id.cb_photo;
            CheckBox cbPhoto = ViewBindings.findChildViewById(rootView, id);
            if (cbPhoto == null) {
                break missingId;
            }

            id = R.id.iv_photo;
            AppCompatImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
            if (ivPhoto == null) {
                break missingId;
            }

            // Both views were found, so the holder gets non-null fields. A root other than a
            // ConstraintLayout would fail this cast.
            return new ItemPhotoBinding((ConstraintLayout) rootView, cbPhoto, ivPhoto);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
