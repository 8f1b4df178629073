/*
 * Binding for the bumper featured card layout: it holds ten views and the bound
 * BumperFeaturedCardViewModel. The views are eight TextViews, a VideoView and a plain click target
 * view. The constructor assigns each argument to the final field of the same name, in the order
 * shown, so the subclass must pass the views in exactly that order. Since most of them are
 * TextViews, a swapped pair would still compile and would bind the wrong view.
 */
package com.elrefen.explore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Generated-style binding: the views its ExploreBumperFeaturedCardBindingImpl hands over, in the
 * order of its constructor, and the bound view model.
 */
public abstract class ExploreBumperFeaturedCardBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView body;
    @NonNull
    public final com.elrefen.explore.video.ui.view.VideoView videoView;
    @NonNull
    public final android.widget.TextView tag;
    @NonNull
    public final android.view.View clickTarget;
    @NonNull
    public final android.widget.TextView fakeBody;
    @NonNull
    public final android.widget.TextView linksContainer;
    @NonNull
    public final android.widget.TextView fakeTitle;
    @NonNull
    public final android.widget.TextView linkText;
    @NonNull
    public final android.widget.TextView secondaryTitle;
    @NonNull
    public final android.widget.TextView title;
    /**
     * Null until setViewModel is first called; getViewModel returns this field directly.
     */
    @Bindable
    public com.elrefen.explore.content.ui.viewmodel.BumperFeaturedCardViewModel mViewModel;

    public ExploreBumperFeaturedCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView body
        , com.elrefen.explore.video.ui.view.VideoView videoView
        , android.widget.TextView tag
        , android.view.View clickTarget
        , android.widget.TextView fakeBody
        , android.widget.TextView linksContainer
        , android.widget.TextView fakeTitle
        , android.widget.TextView linkText
        , android.widget.TextView secondaryTitle
        , android.widget.TextView title
    ) {
        // In Java, super must run first: the binding component, the root view and the count of
        // local fields go to ViewDataBinding before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.body = body;
        this.videoView = videoView;
        this.tag = tag;
        this.clickTarget = clickTarget;
        this.fakeBody = fakeBody;
        this.linksContainer = linksContainer;
        this.fakeTitle = fakeTitle;
        this.linkText = linkText;
        this.secondaryTitle = secondaryTitle;
        this.title = title;
    }

    @Nullable
    public com.elrefen.explore.content.ui.viewmodel.BumperFeaturedCardViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable com.elrefen.explore.content.ui.viewmodel.BumperFeaturedCardViewModel viewModel);
}
