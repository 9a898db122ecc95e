/*
 * Gives typed references to the eight required children of the activity_wx_file layout, among them
 * a select checkbox, a clean button, a RecyclerView, a total-size text and a title. bind looks
 * each one up by id in a fixed order, wraps the included loading view in a LoadingProgressBinding,
 * and builds the instance only when all are present. The inflate overloads inflate the layout and
 * delegate to it.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvavo.supershield.R;

public final class ActivityWxFileBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout appBar;

    /**
     * Typed as TextView, so whatever TextView or subclass the layout places under btn_wx_clean
     * binds here.
     */
    @NonNull
    public final TextView btnWxClean;

    @NonNull
    public final CheckBox cbWxCheck;

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final LoadingProgressBinding loading;

    @NonNull
    public final RecyclerView rvWx;

    @NonNull
    public final TextView tvAllSize;

    /**
     * Typed AppCompatTextView, so the view under tv_title must be that class or a subclass, or the
     * assignment in bind fails with a ClassCastException.
     */
    @NonNull
    public final AppCompatTextView tvTitle;

    private ActivityWxFileBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout appBar, @NonNull TextView btnWxClean,
            @NonNull CheckBox cbWxCheck, @NonNull AppCompatImageView ivBack,
            @NonNull LoadingProgressBinding loading, @NonNull RecyclerView rvWx,
            @NonNull TextView tvAllSize, @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.btnWxClean = btnWxClean;
        this.cbWxCheck = cbWxCheck;
        this.ivBack = ivBack;
        this.loading = loading;
        this.rvWx = rvWx;
        this.tvAllSize = tvAllSize;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWxFileBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent, which leaves the returned root detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWxFileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching keeps the returned View equal to the layout root; the parent
        // only supplies layout parameters.
        View root = inflater.inflate(R.layout.activity_wx_file, parent, false);
        if (attachToParent) {
            // Fails with a NullPointerException if parent is null while attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWxFileBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block turns each null lookup into a jump to the throw, with id naming the
        // missing view.
        missingId: {
            id = R.id.app_bar;
            ConstraintLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.btn_wx_clean;
            TextView btnWxClean = ViewBindings.findChildViewById(rootView, id);
            if (btnWxClean == null) {
                break missingId;
            }

            id = R.id.cb_wx_check;
            CheckBox cbWxCheck = ViewBindings.findChildViewById(rootView, id);
            if (cbWxCheck == null) {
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

            id = R.id.rv_wx;
            RecyclerView rvWx = ViewBindings.findChildViewById(rootView, id);
            if (rvWx == null) {
                break missingId;
            }

            id = R.id.tv_all_size;
            TextView tvAllSize = ViewBindings.findChildViewById(rootView, id);
            if (tvAllSize == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast to ConstraintLayout holds only for this layout's root; binding any other
            // view throws ClassCastException here once all lookups pass.
            return new ActivityWxFileBinding((ConstraintLayout) rootView, appBar, btnWxClean,
                    cbWxCheck, ivBack, binding_loading, rvWx, tvAllSize, tvTitle);
        }
        // The message reads, for example, Missing required view with ID:
        // com.velvavo.supershield:id/tv_all_size.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
