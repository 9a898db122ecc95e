/*
 * Wraps the item_history row layout, holding its ConstraintLayout root and four TextViews found by
 * id. Callers either call inflate, which builds the layout and passes its root to bind, or call
 * bind on a view they inflated themselves. bind fails fast with a NullPointerException naming the
 * first id it cannot find. The fields are final, so a row can keep the binding and write text
 * through the public views.
 */
package com.velvavo.supershield.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvavo.supershield.R;

public final class ItemHistoryBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final TextView tvDownload;

    public final TextView tvSpeed;

    public final TextView tvTime;

    public final TextView tvUpload;

    private ItemHistoryBinding(ConstraintLayout rootView, TextView tvDownload, TextView tvSpeed,
            TextView tvTime, TextView tvUpload) {
        this.rootView = rootView;
        this.tvDownload = tvDownload;
        this.tvSpeed = tvSpeed;
        this.tvTime = tvTime;
        this.tvUpload = tvUpload;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemHistoryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemHistoryBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params that suit it.
        // Attaching is done by hand below, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.item_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemHistoryBinding bind(View rootView) {
        int id;
        // id always holds the id being looked up, so after a break it names the first missing
        // view. For example, a row without tv_speed ends the message with that resource name, and
        // tv_time and tv_upload are never checked.
        missingId: {
            id = R.id.tv_download;
            TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
            if (tvDownload == null) {
                break missingId;
            }

            id = R.id.tv_speed;
            TextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
            if (tvSpeed == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_upload;
            TextView tvUpload = ViewBindings.findChildViewById(rootView, id);
            if (tvUpload == null) {
                break missingId;
            }

            // The layout's root must be a ConstraintLayout, or this cast throws
            // ClassCastException.
            return new ItemHistoryBinding((ConstraintLayout) rootView, tvDownload, tvSpeed, tvTime,
                    tvUpload);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
