/*
 * Binds the item_img_video layout: a checkbox, an image and a time label under a ConstraintLayout
 * root. Both inflate overloads end in bind, which resolves each child by id in a fixed order and
 * builds the holder only once all three are present. A missing child stops the lookup at once and
 * raises a NullPointerException carrying that child's resource name.
 */
package com.velvavo.supershield.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvavo.supershield.R;

public final class ItemImgVideoBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final CheckBox cbImg;

    public final AppCompatImageView ivImg;

    public final AppCompatTextView tvTime;

    private ItemImgVideoBinding(ConstraintLayout rootView, CheckBox cbImg,
            AppCompatImageView ivImg, AppCompatTextView tvTime) {
        this.rootView = rootView;
        this.cbImg = cbImg;
        this.ivImg = ivImg;
        this.tvTime = tvTime;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemImgVideoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemImgVideoBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflating against the parent, but without attaching, gives the root layout params for
        // that parent. addView then attaches it only when asked, which fails if parent is null.
        View root = inflater.inflate(R.layout.item_img_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemImgVideoBinding bind(View rootView) {
        int id;
        // The checks run cb_img, then iv_img, then tv_time. The first null breaks out with id
        // still set to that view, so only one missing id is ever reported.
        missingId: {
            id = R.id.cb_img;
            CheckBox cbImg = ViewBindings.findChildViewById(rootView, id);
            if (cbImg == null) {
                break missingId;
            }

            id = R.id.iv_img;
            AppCompatImageView ivImg = ViewBindings.findChildViewById(rootView, id);
            if (ivImg == null) {
                break missingId;
            }

            id = R.id.tv_time;
            AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // Reached only when all three lookups returned non-null. The root must really be a
            // ConstraintLayout for the cast to hold.
            return new ItemImgVideoBinding((ConstraintLayout) rootView, cbImg, ivImg, tvTime);
        }
        // getResourceName turns the numeric id into its package:type/entry name, so the message
        // names the view instead of a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
