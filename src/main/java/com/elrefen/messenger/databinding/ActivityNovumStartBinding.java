/*
 * Declares the start screen's binding base type. It holds four layout views as final fields, set
 * once by the constructor, and an abstract setViewModel taking a StartViewModel.
 */
package com.elrefen.messenger.databinding;

import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrefen.messenger.global.novum.ui.viewmodel.StartViewModel;

public abstract class ActivityNovumStartBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ImageView backgroundImage;
    @NonNull
    public final TextureView backgroundVideo;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final FrameLayout sceneRoot;

    /**
     * _localFieldCount goes straight to ViewDataBinding. The four views are supplied by the
     * subclass, which takes them from its mapped bindings array.
     */
    public ActivityNovumStartBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView backgroundImage, TextureView backgroundVideo, RelativeLayout rootLayout, FrameLayout sceneRoot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundImage = backgroundImage;
        this.backgroundVideo = backgroundVideo;
        this.rootLayout = rootLayout;
        this.sceneRoot = sceneRoot;
    }

    public abstract void setViewModel(@Nullable StartViewModel viewModel);

}
