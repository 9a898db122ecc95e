/*
 * Stand-in for SpinKitView of the Android-SpinKit library (com.github.ybq:Android-SpinKit), which
 * no Maven registry serves: a plain indeterminate progress spinner.
 */
package com.github.ybq.android.spinkit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class SpinKitView extends ProgressBar {

    public SpinKitView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIndeterminate(true);
    }
}
