/*
 * Gives typed references to the four required children of the activity_wifi_history layout: an app
 * bar, a back icon, a RecyclerView and an empty-list text. The inflate overloads create the view
 * tree and delegate to bind, which finds each child by id and builds the binding only when all
 * four are present.
 */
package com.velvavo.supershield.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvavo.supershield.R;

/**
 * Instances come only from bind, and every field is final, so each public field below stays
 * non-null for the instance's whole life.
 */
public final class ActivityWifiHistoryBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout appBar;

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final RecyclerView rvHistory;

    @NonNull
    public final TextView tvListEmpty;

    private ActivityWifiHistoryBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout appBar, @NonNull AppCompatImageView ivBack,
            @NonNull RecyclerView rvHistory, @NonNull TextView tvListEmpty) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.ivBack = ivBack;
        this.rvHistory = rvHistory;
        this.tvListEmpty = tvListEmpty;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWifiHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the root is returned detached and its layout parameters are not
        // resolved against a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWifiHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_wifi_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWifiHistoryBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: any missing view breaks out to the throw below, skipping the constructor,
        // with id still set to that view's resource id.
        missingId: {
            id = R.id.app_bar;
            ConstraintLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.iv_back;
            AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.rv_history;
            RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
            if (rvHistory == null) {
                break missingId;
            }

            id = R.id.tv_list_empty;
            TextView tvListEmpty = ViewBindings.findChildViewById(rootView, id);
            if (tvListEmpty == null) {
                break missingId;
            }

            return new ActivityWifiHistoryBinding((ConstraintLayout) rootView, appBar, ivBack,
                    rvHistory, tvListEmpty);
        }
        // getResourceName gives the full name of the failing id, such as
        // com.velvavo.supershield:id/rv_history, which is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
