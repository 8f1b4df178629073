/*
 * Holds the typed view references and the bindable view model for the explore fragment layout, all
 * passed in through the constructor. Subclasses implement setViewModel.
 */
package com.elrefen.explore.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrefen.explore.content.ui.view.ExploreCollapsingBackgroundView;

public abstract class FragmentExploreBinding extends ViewDataBinding {

    /**
     * The collapsing background container.
     */
    @NonNull
    public final ExploreCollapsingBackgroundView collapsingBackground;
    /**
     * The recycler view container.
     */
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Header text view, assigned once in the constructor and declared non-null like the other
     * views.
     */
    @NonNull
    public final TextView headerTextView;
    @Bindable
    public com.elrefen.explore.content.ui.viewmodel.ExploreViewModel mViewModel;

    public FragmentExploreBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ExploreCollapsingBackgroundView collapsingBackground
            , RecyclerView recyclerView
            , TextView headerTextView
    ) {
        // _localFieldCount tells the base class how many observable fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.collapsingBackground = collapsingBackground;
        this.recyclerView = recyclerView;
        this.headerTextView = headerTextView;
    }

    public abstract void setViewModel(@Nullable com.elrefen.explore.content.ui.viewmodel.ExploreViewModel ViewModel);
}
