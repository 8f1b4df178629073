/*
 * Binding for the image featured card layout: it holds ten views and the bound
 * ImageFeaturedCardViewModel. The views are eight TextViews, a plain card view and an ImageView
 * for the media. The constructor assigns each argument to the field of the same name, in the order
 * shown, so the subclass must pass the views in that order; with this many TextViews, a swapped
 * pair would still compile. getViewModel returns the model last stored by the subclass's
 * setViewModel.
 */
package com.elrefen.explore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Generated-style binding: the views its ExploreImageFeaturedCardBindingImpl hands over, in the
 * order of its constructor, and the bound view model.
 */
public abstract class ExploreImageFeaturedCardBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView body;
    @NonNull
    public final android.view.View card;
    @NonNull
    public final android.widget.TextView fakeBody;
    @NonNull
    public final android.widget.TextView linkLabel;
    @NonNull
    public final android.widget.TextView fakeTitle;
    @NonNull
    public final android.widget.ImageView media;
    @NonNull
    public final android.widget.TextView tag;
    @NonNull
    public final android.widget.TextView textView2;
    @NonNull
    public final android.widget.TextView subtitle;
    @NonNull
    public final android.widget.TextView title;
    /**
     * Null until setViewModel is first called.
     */
    @Bindable
    public com.elrefen.explore.content.ui.viewmodel.ImageFeaturedCardViewModel mViewModel;

    public ExploreImageFeaturedCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView body
        , android.view.View card
        , android.widget.TextView fakeBody
        , android.widget.TextView linkLabel
        , android.widget.TextView fakeTitle
        , android.widget.ImageView media
        , android.widget.TextView tag
        , android.widget.TextView textView2
        , android.widget.TextView subtitle
        , android.widget.TextView title
    ) {
        // In Java, super must run first; the view fields are assigned only after it returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.body = body;
        this.card = card;
        this.fakeBody = fakeBody;
        this.linkLabel = linkLabel;
        this.fakeTitle = fakeTitle;
        this.media = media;
        this.tag = tag;
        this.textView2 = textView2;
        this.subtitle = subtitle;
        this.title = title;
    }

    @Nullable
    public com.elrefen.explore.content.ui.viewmodel.ImageFeaturedCardViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable com.elrefen.explore.content.ui.viewmodel.ImageFeaturedCardViewModel viewModel);
}
