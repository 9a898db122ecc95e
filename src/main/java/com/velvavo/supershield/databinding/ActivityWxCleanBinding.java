/*
 * Gives typed references to the twenty-two required children of the activity_wx_clean layout.
 * These include the app bar and back icon, three checkboxes, size and hint texts, a cache
 * RecyclerView and three plain views. Each inflate overload builds the view tree and hands its
 * root to bind. bind checks the ids one at a time in the same order as the constructor's
 * parameters and wraps the included loading view in a LoadingProgressBinding. It calls the private
 * constructor only after every id is found, and the result is fixed, since every field is final
 * and set once.
 */
package com.velvavo.supershield.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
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

/**
 * Construction goes only through inflate or bind, so a caller holding an instance can use every
 * field without null checks.
 */
public final class ActivityWxCleanBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout appBar;

    @NonNull
    public final TextView btnCacheClean;

    @NonNull
    public final CheckBox cbCache;

    @NonNull
    public final CheckBox cbRubbish;

    @NonNull
    public final CheckBox cbSecureCache;

    @NonNull
    public final ConstraintLayout clCache;

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final ImageView ivTop;

    /**
     * Nested binding for the included loading layout, not a View; that layout's own children are
     * reached through this object.
     */
    @NonNull
    public final LoadingProgressBinding loading;

    @NonNull
    public final RecyclerView rvCache;

    @NonNull
    public final AppCompatTextView tvCacheSize;

    @NonNull
    public final AppCompatTextView tvMemoryHint;

    @NonNull
    public final AppCompatTextView tvMemoryState;

    @NonNull
    public final AppCompatTextView tvRubbishSize;

    @NonNull
    public final AppCompatTextView tvSecureHint;

    @NonNull
    public final AppCompatTextView tvSecureSize;

    @NonNull
    public final AppCompatTextView tvSecureTitle;

    @NonNull
    public final AppCompatTextView tvUnit;

    @NonNull
    public final AppCompatTextView tvWxMemory;

    /**
     * These three are typed as plain View, so bind accepts any view class under their ids, and
     * only View methods are available on them without a cast.
     */
    @NonNull
    public final View viewCache;

    @NonNull
    public final View viewRubbish;

    @NonNull
    public final View viewSecureCache;

    /**
     * Only stores views that bind has already found and does no lookups or checks of its own. Its
     * argument order must therefore stay in step with the call at the end of bind.
     */
    private ActivityWxCleanBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout appBar, @NonNull TextView btnCacheClean,
            @NonNull CheckBox cbCache, @NonNull CheckBox cbRubbish,
            @NonNull CheckBox cbSecureCache, @NonNull ConstraintLayout clCache,
            @NonNull AppCompatImageView ivBack, @NonNull ImageView ivTop,
            @NonNull LoadingProgressBinding loading, @NonNull RecyclerView rvCache,
            @NonNull AppCompatTextView tvCacheSize, @NonNull AppCompatTextView tvMemoryHint,
            @NonNull AppCompatTextView tvMemoryState, @NonNull AppCompatTextView tvRubbishSize,
            @NonNull AppCompatTextView tvSecureHint, @NonNull AppCompatTextView tvSecureSize,
            @NonNull AppCompatTextView tvSecureTitle, @NonNull AppCompatTextView tvUnit,
            @NonNull AppCompatTextView tvWxMemory, @NonNull View viewCache,
            @NonNull View viewRubbish, @NonNull View viewSecureCache) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.btnCacheClean = btnCacheClean;
        this.cbCache = cbCache;
        this.cbRubbish = cbRubbish;
        this.cbSecureCache = cbSecureCache;
        this.clCache = clCache;
        this.ivBack = ivBack;
        this.ivTop = ivTop;
        this.loading = loading;
        this.rvCache = rvCache;
        this.tvCacheSize = tvCacheSize;
        this.tvMemoryHint = tvMemoryHint;
        this.tvMemoryState = tvMemoryState;
        this.tvRubbishSize = tvRubbishSize;
        this.tvSecureHint = tvSecureHint;
        this.tvSecureSize = tvSecureSize;
        this.tvSecureTitle = tvSecureTitle;
        this.tvUnit = tvUnit;
        this.tvWxMemory = tvWxMemory;
        this.viewCache = viewCache;
        this.viewRubbish = viewRubbish;
        this.viewSecureCache = viewSecureCache;
    }

    /**
     * Returns the layout root, the view to hand to setContentView or add to a parent.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWxCleanBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's XML layout parameters are not resolved against any
        // container until the caller adds the view somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWxCleanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is fixed to false so the inflater returns the layout root rather than the
        // parent, which is the view bind must receive.
        View root = inflater.inflate(R.layout.activity_wx_clean, parent, false);
        if (attachToParent) {
            // Attaching happens by hand after inflation; parent must be non-null when the flag is
            // true, or this call throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWxCleanBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup assigns id first. A null result breaks out of this block to the throw
        // carrying the id of the first absent view, and the later lookups never run.
        missingId: {
            id = R.id.app_bar;
            ConstraintLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.btn_cache_clean;
            TextView btnCacheClean = ViewBindings.findChildViewById(rootView, id);
            if (btnCacheClean == null) {
                break missingId;
            }

            id = R.id.cb_cache;
            CheckBox cbCache = ViewBindings.findChildViewById(rootView, id);
            if (cbCache == null) {
                break missingId;
            }

            id = R.id.cb_rubbish;
            CheckBox cbRubbish = ViewBindings.findChildViewById(rootView, id);
            if (cbRubbish == null) {
                break missingId;
            }

            id = R.id.cb_secure_cache;
            CheckBox cbSecureCache = ViewBindings.findChildViewById(rootView, id);
            if (cbSecureCache == null) {
                break missingId;
            }

            id = R.id.cl_cache;
            ConstraintLayout clCache = ViewBindings.findChildViewById(rootView, id);
            if (clCache == null) {
                break missingId;
            }

            id = R.id.iv_back;
            AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_top;
            ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
            if (ivTop == null) {
                break missingId;
            }

            id = R.id.loading;
            View loading = ViewBindings.findChildViewById(rootView, id);
            if (loading == null) {
                break missingId;
            }
            // The loading child is found as a plain View and then wrapped. The views inside that
            // included layout are bound by LoadingProgressBinding, not by this method.
            LoadingProgressBinding binding_loading = LoadingProgressBinding.bind(loading);

            id = R.id.rv_cache;
            RecyclerView rvCache = ViewBindings.findChildViewById(rootView, id);
            if (rvCache == null) {
                break missingId;
            }

            id = R.id.tv_cache_size;
            AppCompatTextView tvCacheSize = ViewBindings.findChildViewById(rootView, id);
            if (tvCacheSize == null) {
                break missingId;
            }

            id = R.id.tv_memory_hint;
            AppCompatTextView tvMemoryHint = ViewBindings.findChildViewById(rootView, id);
            if (tvMemoryHint == null) {
                break missingId;
            }

            id = R.id.tv_memory_state;
            AppCompatTextView tvMemoryState = ViewBindings.findChildViewById(rootView, id);
            if (tvMemoryState == null) {
                break missingId;
            }

            id = R.id.tv_rubbish_size;
            AppCompatTextView tvRubbishSize = ViewBindings.findChildViewById(rootView, id);
            if (tvRubbishSize == null) {
                break missingId;
            }

            id = R.id.tv_secure_hint;
            AppCompatTextView tvSecureHint = ViewBindings.findChildViewById(rootView, id);
            if (tvSecureHint == null) {
                break missingId;
            }

            id = R.id.tv_secure_size;
            AppCompatTextView tvSecureSize = ViewBindings.findChildViewById(rootView, id);
            if (tvSecureSize == null) {
                break missingId;
            }

            id = R.id.tv_secure_title;
            AppCompatTextView tvSecureTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSecureTitle == null) {
                break missingId;
            }

            id = R.id.tv_unit;
            AppCompatTextView tvUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvUnit == null) {
                break missingId;
            }

            id = R.id.tv_wx_memory;
            AppCompatTextView tvWxMemory = ViewBindings.findChildViewById(rootView, id);
            if (tvWxMemory == null) {
                break missingId;
            }

            id = R.id.view_cache;
            View viewCache = ViewBindings.findChildViewById(rootView, id);
            if (viewCache == null) {
                break missingId;
            }

            id = R.id.view_rubbish;
            View viewRubbish = ViewBindings.findChildViewById(rootView, id);
            if (viewRubbish == null) {
                break missingId;
            }

            id = R.id.view_secure_cache;
            View viewSecureCache = ViewBindings.findChildViewById(rootView, id);
            if (viewSecureCache == null) {
                break missingId;
            }

            // Argument order must match the constructor exactly. Many neighbouring parameters
            // share the type AppCompatTextView or View, so a swap would still compile and bind the
            // wrong view to a field.
            return new ActivityWxCleanBinding((ConstraintLayout) rootView, appBar, btnCacheClean,
                    cbCache, cbRubbish, cbSecureCache, clCache, ivBack, ivTop, binding_loading,
                    rvCache, tvCacheSize, tvMemoryHint, tvMemoryState, tvRubbishSize, tvSecureHint,
                    tvSecureSize, tvSecureTitle, tvUnit, tvWxMemory, viewCache, viewRubbish,
                    viewSecureCache);
        }
        // For example, if view_rubbish were absent, the message would end with the package name
        // followed by :id/view_rubbish.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
