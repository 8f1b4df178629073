/*
 * A ProgressBar that accepts an indeterminate drawable only while
 * CustomAnimationsConfig.animationsEnabled is true. The constructors just forward to the
 * superclass.
 */
package com.elrefen.ui.feedback;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class ProgressoBar extends ProgressBar {
    public ProgressoBar(Context context) {
        super(context);
    }

    @Override
    public void setIndeterminateDrawable(Drawable d) {
        // The flag is read on each call, so a drawable dropped while animations are off is not
        // restored when the flag turns back on.
        if (CustomAnimationsConfig.animationsEnabled) {
            super.setIndeterminateDrawable(d);
        }
    }

    public ProgressoBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ProgressoBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public ProgressoBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
