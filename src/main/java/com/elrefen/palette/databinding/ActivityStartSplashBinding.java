/*
 * Abstract data-binding class for the splash layout: it keeps the root FrameLayout and the header
 * ImageView as final fields and passes the binding component, the root view and the local field
 * count on to ViewDataBinding.
 */
package com.elrefen.palette.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/activity_start_splash: the root FrameLayout and the header logo.
 */
public abstract class ActivityStartSplashBinding extends ViewDataBinding {

    public final FrameLayout rootLayout;
    public final ImageView headerLogo;

    protected ActivityStartSplashBinding(DataBindingComponent bindingComponent, View root,
            int localFieldCount, FrameLayout rootLayout, ImageView headerLogo) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.headerLogo = headerLogo;
    }
}
