/*
 * Declares the views of the resolve-URL screen and the bindable view model slot that an
 * implementation binds to them. The constructor stores the views found by mapBindings and passes
 * the local field count on to ViewDataBinding. setViewModel is left abstract, to be implemented
 * together with the reaction to the view model's status.
 */
package com.elrefen.explore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.elrefen.explore.resolveurl.ui.viewmodel.ExploreResolveUrlViewModel;

abstract public class ExploreResolveUrlActivityBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.ImageButton primaryButton;
    @NonNull
    public final android.widget.LinearLayout loadingContainer;
    @NonNull
    public final com.elrefen.ui.feedback.ProgressoBar progressBar;
    @NonNull
    public final android.widget.ImageButton secondaryButton;
    @Bindable
    public ExploreResolveUrlViewModel mViewModel;

    public ExploreResolveUrlActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout exploreResolveUrlAppbar, android.widget.ImageButton primaryButton, android.widget.LinearLayout loadingContainer, com.elrefen.ui.feedback.ProgressoBar progressBar, android.widget.ImageButton secondaryButton) {
        // _localFieldCount sizes the table of observed values in ViewDataBinding. The
        // implementation passes 1, for its status LiveData.
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.loadingContainer = loadingContainer;
        this.progressBar = progressBar;
        this.secondaryButton = secondaryButton;
    }
    public abstract void setViewModel(@Nullable com.elrefen.explore.resolveurl.ui.viewmodel.ExploreResolveUrlViewModel viewModel);
}
