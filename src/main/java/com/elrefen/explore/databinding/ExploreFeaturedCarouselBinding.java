package com.elrefen.explore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Generated-style binding: the views its ExploreFeaturedCarouselBindingImpl hands over, in the
 * order of its constructor, and the bound view model.
 */
public abstract class ExploreFeaturedCarouselBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView container;

    public ExploreFeaturedCarouselBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView container
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }

    public abstract void setViewModel(@Nullable com.elrefen.explore.content.ui.viewmodel.FeaturedCarouselViewModel viewModel);
}
