/*
 * Binding for the explore skeleton layout: it holds a LinearLayout container and is bound to
 * ExploreViewModel rather than to a view model of its own. The subclass passes the container to
 * the constructor and implements setViewModel; getViewModel returns the stored field, which is
 * null before the first set.
 */
package com.elrefen.explore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Generated-style binding: the views its ExploreSkeletonBindingImpl hands over, in the
 * order of its constructor, and the bound view model.
 */
public abstract class ExploreSkeletonBinding extends ViewDataBinding {
    /**
     * Because skeletonContainer is a LinearLayout, its children are stacked in a single
     * orientation.
     */
    @NonNull
    public final android.widget.LinearLayout skeletonContainer;
    @Bindable
    public com.elrefen.explore.content.ui.viewmodel.ExploreViewModel viewModel;

    public ExploreSkeletonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout skeletonContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.skeletonContainer = skeletonContainer;
    }

    @Nullable
    public com.elrefen.explore.content.ui.viewmodel.ExploreViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(@Nullable com.elrefen.explore.content.ui.viewmodel.ExploreViewModel viewModel);
}
