/*
 * Gives typed references to the children of the dialog_agreement layout: a title, two description
 * texts, privacy policy and user agreement texts, agree and cancel texts, and a vertical divider.
 * The inflate overloads build the tree and delegate to bind, which checks the eight ids in a fixed
 * order and constructs the instance only when all are found. No nested binding is involved, since
 * every field is a plain view.
 */
package com.velvavo.supershield.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvavo.supershield.R;

public final class DialogAgreementBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvAgree;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvDesc1;

    @NonNull
    public final TextView tvDesc2;

    @NonNull
    public final TextView tvPrivacyPolicy;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvUserAgreement;

    /**
     * Plain View type, so any view class under vertical_divider binds here.
     */
    @NonNull
    public final View verticalDivider;

    /**
     * Stores views that bind has already found. Seven of the nine parameters share the TextView
     * type, so argument order at the call in bind is the only thing keeping each field matched to
     * its id.
     */
    private DialogAgreementBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvAgree,
            @NonNull TextView tvCancel, @NonNull TextView tvDesc1, @NonNull TextView tvDesc2,
            @NonNull TextView tvPrivacyPolicy, @NonNull TextView tvTitle,
            @NonNull TextView tvUserAgreement, @NonNull View verticalDivider) {
        this.rootView = rootView;
        this.tvAgree = tvAgree;
        this.tvCancel = tvCancel;
        this.tvDesc1 = tvDesc1;
        this.tvDesc2 = tvDesc2;
        this.tvPrivacyPolicy = tvPrivacyPolicy;
        this.tvTitle = tvTitle;
        this.tvUserAgreement = tvUserAgreement;
        this.verticalDivider = verticalDivider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAgreementBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a root detached from any parent container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAgreementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so bind always receives the layout root; attaching is done
        // by hand below.
        View root = inflater.inflate(R.layout.dialog_agreement, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAgreementBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id first, so a null result breaks to the throw with id naming the first
        // missing view, and the remaining lookups are skipped.
        missingId: {
            id = R.id.tv_agree;
            TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
            if (tvAgree == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_desc1;
            TextView tvDesc1 = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc1 == null) {
                break missingId;
            }

            id = R.id.tv_desc2;
            TextView tvDesc2 = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc2 == null) {
                break missingId;
            }

            id = R.id.tv_privacy_policy;
            TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
            if (tvPrivacyPolicy == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_user_agreement;
            TextView tvUserAgreement = ViewBindings.findChildViewById(rootView, id);
            if (tvUserAgreement == null) {
                break missingId;
            }

            id = R.id.vertical_divider;
            View verticalDivider = ViewBindings.findChildViewById(rootView, id);
            if (verticalDivider == null) {
                break missingId;
            }

            // The cast succeeds only for this layout's ConstraintLayout root. bind on another view
            // throws ClassCastException once the lookups pass, or the NullPointerException below
            // if they do not.
            return new DialogAgreementBinding((ConstraintLayout) rootView, tvAgree, tvCancel,
                    tvDesc1, tvDesc2, tvPrivacyPolicy, tvTitle, tvUserAgreement, verticalDivider);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
