/*
 * Binds the loading_progress layout, a ConstraintLayout holding one SpinKitView spinner. inflate
 * builds the layout and passes its root to bind. bind looks up the spinner by id and returns the
 * holder, or throws a NullPointerException naming spin_kit when the spinner is absent.
 */
package com.velvavo.supershield.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvavo.supershield.R;
import com.github.ybq.android.spinkit.SpinKitView;

public final class LoadingProgressBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final SpinKitView spinKit;

    private LoadingProgressBinding(ConstraintLayout rootView, SpinKitView spinKit) {
        this.rootView = rootView;
        this.spinKit = spinKit;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static LoadingProgressBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LoadingProgressBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // parent shapes the root's layout params. A true attachToParent then adds it, which needs
        // a non-null parent.
        View root = inflater.inflate(R.layout.loading_progress, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LoadingProgressBinding bind(View rootView) {
        int id;
        // With a single lookup, any failure can only report spin_kit.
        missingId: {
            id = R.id.spin_kit;
            SpinKitView spinKit = ViewBindings.findChildViewById(rootView, id);
            if (spinKit == null) {
                break missingId;
            }

            // The spinner was found. The cast needs a ConstraintLayout root.
            return new LoadingProgressBinding((ConstraintLayout) rootView, spinKit);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
