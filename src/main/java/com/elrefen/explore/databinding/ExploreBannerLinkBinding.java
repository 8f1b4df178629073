/*
 * Binding for a banner link layout: it exposes the layout's single text view and the bound
 * BannerLinkViewModel. The subclass that inflates the layout passes the view to the constructor
 * and implements setViewModel; getViewModel returns the field as last stored.
 */
package com.elrefen.explore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Generated-style binding: the views its ExploreBannerLinkBindingImpl hands over, in the
 * order of its constructor, and the bound view model.
 */
public abstract class ExploreBannerLinkBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView text;
    /**
     * Null until setViewModel is first called; getViewModel returns it as it is.
     */
    @Bindable
    public com.elrefen.explore.content.ui.viewmodel.BannerLinkViewModel mViewModel;

    public ExploreBannerLinkBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView text
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.text = text;
    }

    @Nullable
    public com.elrefen.explore.content.ui.viewmodel.BannerLinkViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Implemented by the subclass; the annotation allows passing null.
     */
    public abstract void setViewModel(@Nullable com.elrefen.explore.content.ui.viewmodel.BannerLinkViewModel viewModel);
}
