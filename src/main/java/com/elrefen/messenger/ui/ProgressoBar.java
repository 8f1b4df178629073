/*
 * ProgressBar subclass that replaces its indeterminate drawable only while custom animations are
 * enabled; otherwise setIndeterminateDrawable calls are ignored and the current drawable stays.
 */
package com.elrefen.messenger.ui;

import android.graphics.drawable.Drawable;
import android.widget.ProgressBar;

import com.elrefen.messenger.config.CustomAnimationsConfig;

public class ProgressoBar extends ProgressBar {
    protected ProgressoBar() {
        super(null);
    }

    @Override  // android.widget.ProgressBar
    public void setIndeterminateDrawable(Drawable drawable) {
        if (CustomAnimationsConfig.animationsEnabled) {
            super.setIndeterminateDrawable(drawable);
        }
    }
}
