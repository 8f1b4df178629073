/*
 * Binding for a section title layout: it holds one TextView and the bound SectionTitleViewModel.
 * The constructor stores the view passed in by the subclass, and setViewModel is left to that
 * subclass. getViewModel returns the field as stored, which is null before the first set.
 */
package com.elrefen.explore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Generated-style binding: the views its ExploreSectionTitleBindingImpl hands over, in the
 * order of its constructor, and the bound view model.
 */
public abstract class ExploreSectionTitleBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView sectionTitle;
    @Bindable
    public com.elrefen.explore.content.ui.viewmodel.SectionTitleViewModel viewModel;

    /**
     * The single view argument is assigned to sectionTitle after the superclass constructor
     * returns.
     */
    public ExploreSectionTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView sectionTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sectionTitle = sectionTitle;
    }

    @Nullable
    public com.elrefen.explore.content.ui.viewmodel.SectionTitleViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(@Nullable com.elrefen.explore.content.ui.viewmodel.SectionTitleViewModel viewModel);
}
