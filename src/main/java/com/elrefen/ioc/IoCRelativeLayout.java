/*
 * Deprecated RelativeLayout base whose four constructors each call the subclass's initialize with
 * the context right after super. initialize runs before subclass constructor bodies and field
 * initializers, so subclass fields are still unassigned there.
 */
package com.elrefen.ioc;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * Injectable RelativeLayout.
 */
@Deprecated
public abstract class IoCRelativeLayout extends RelativeLayout {

    public IoCRelativeLayout(Context context) {
        super(context, null);
        initialize(context);
    }

    public IoCRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context);
    }

    public IoCRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context);
    }

    /**
     * The four-argument constructor needs API 21 (Lollipop).
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public IoCRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initialize(context);
    }

    public abstract void initialize(Context context);

}
