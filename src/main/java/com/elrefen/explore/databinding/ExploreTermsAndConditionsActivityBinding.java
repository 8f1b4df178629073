/*
 * Declares the four views of the terms and conditions screen (title, body, link and header) and
 * the bindable ExploreTermsAndConditionsViewModel that an implementation binds to them. The
 * constructor stores the views passed in and hands the local field count to ViewDataBinding.
 * getViewModel returns whatever the implementing setViewModel last stored, or null before any
 * call.
 */
package com.elrefen.explore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.elrefen.explore.termsandconditions.ui.viewmodel.ExploreTermsAndConditionsViewModel;

abstract public class ExploreTermsAndConditionsActivityBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.TextView termsTitle;
    @NonNull
    public final android.widget.TextView termsBody;
    @NonNull
    public final android.widget.TextView termsLink;
    @NonNull
    public final android.view.View exploreTermsAndConditionsHeader;
    @Bindable
    public ExploreTermsAndConditionsViewModel mViewModel;

    public ExploreTermsAndConditionsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView termsTitle, android.widget.TextView termsBody, android.widget.TextView termsLink, android.view.View exploreTermsAndConditionsHeader) {
        // _localFieldCount sizes the table of observed values kept by ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.termsTitle = termsTitle;
        this.termsBody = termsBody;
        this.termsLink = termsLink;
        this.exploreTermsAndConditionsHeader = exploreTermsAndConditionsHeader;
    }
    @Nullable
    public ExploreTermsAndConditionsViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Implementations store the view model in mViewModel and schedule a rebind, so getViewModel
     * reflects the latest call.
     */
    public abstract void setViewModel(@Nullable com.elrefen.explore.termsandconditions.ui.viewmodel.ExploreTermsAndConditionsViewModel viewModel);
}
