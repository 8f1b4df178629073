/*
 * Binding for a link layout: it holds one link text view and the bound LinkViewModel, the type the
 * featured card factory builds for a card's link. The subclass passes the text view to the
 * constructor and implements setViewModel. getViewModel returns the stored field, which is null
 * before any model is set.
 */
package com.elrefen.explore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Generated-style binding: the views its ExploreLinkBindingImpl hands over, in the
 * order of its constructor, and the bound view model.
 */
public abstract class ExploreLinkBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView link;
    @Bindable
    public com.elrefen.explore.content.ui.viewmodel.LinkViewModel mViewModel;

    public ExploreLinkBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView link
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.link = link;
    }

    @Nullable
    public com.elrefen.explore.content.ui.viewmodel.LinkViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable com.elrefen.explore.content.ui.viewmodel.LinkViewModel viewModel);
}
