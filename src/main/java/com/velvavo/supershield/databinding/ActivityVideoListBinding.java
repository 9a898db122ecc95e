/*
 * Gives typed, non-null references to the views of the activity_video_list layout. Either inflate
 * overload builds the view tree and passes its root to bind. bind looks up each of the seven
 * required children by id, wraps the included loading view in a LoadingProgressBinding, and only
 * then calls the private constructor. If any child is missing, bind throws a NullPointerException
 * naming that id, so a layout edit that drops one of these ids fails at bind time rather than at
 * first use.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvavo.supershield.R;

public final class ActivityVideoListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout appBar;

    @NonNull
    public final TextView btnCleanVideo;

    @NonNull
    public final CheckBox cbSelectAll;

    @NonNull
    public final AppCompatImageView ivBack;

    /**
     * A nested binding over the included loading layout rather than a view; its children are
     * reached through that binding's own fields.
     */
    @NonNull
    public final LoadingProgressBinding loading;

    @NonNull
    public final RecyclerView rvVideoList;

    @NonNull
    public final TextView tvListEmpty;

    private ActivityVideoListBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout appBar, @NonNull TextView btnCleanVideo,
            @NonNull CheckBox cbSelectAll, @NonNull AppCompatImageView ivBack,
            @NonNull LoadingProgressBinding loading, @NonNull RecyclerView rvVideoList,
            @NonNull TextView tvListEmpty) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.btnCleanVideo = btnCleanVideo;
        this.cbSelectAll = cbSelectAll;
        this.ivBack = ivBack;
        this.loading = loading;
        this.rvVideoList = rvVideoList;
        this.tvListEmpty = tvListEmpty;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVideoListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVideoListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach, so it returns the layout root itself, which is
        // what bind needs. The parent is still passed so the root's layout parameters are built
        // for that container.
        View root = inflater.inflate(R.layout.activity_video_list, parent, false);
        if (attachToParent) {
            // A true flag with a null parent throws a NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVideoListBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id before searching, so a break leaves id holding the first view that
        // was not found. Lookups run in a fixed order and stop at the first miss.
        missingId: {
            id = R.id.app_bar;
            ConstraintLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.btn_clean_video;
            TextView btnCleanVideo = ViewBindings.findChildViewById(rootView, id);
            if (btnCleanVideo == null) {
                break missingId;
            }

            id = R.id.cb_select_all;
            CheckBox cbSelectAll = ViewBindings.findChildViewById(rootView, id);
            if (cbSelectAll == null) {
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

            id = R.id.rv_video_list;
            RecyclerView rvVideoList = ViewBindings.findChildViewById(rootView, id);
            if (rvVideoList == null) {
                break missingId;
            }

            id = R.id.tv_list_empty;
            TextView tvListEmpty = ViewBindings.findChildViewById(rootView, id);
            if (tvListEmpty == null) {
                break missingId;
            }

            // The cast requires bind to receive this layout's ConstraintLayout root; any other
            // root type throws ClassCastException once all lookups pass.
            return new ActivityVideoListBinding((ConstraintLayout) rootView, appBar,
                    btnCleanVideo, cbSelectAll, ivBack, binding_loading, rvVideoList,
                    tvListEmpty);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
