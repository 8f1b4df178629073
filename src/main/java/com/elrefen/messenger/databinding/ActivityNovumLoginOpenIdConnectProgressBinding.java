/*
 * Declares the views and the @Bindable OpenIdConnectProgressViewModel that the progress screen's
 * binding exposes; a subclass supplies the views through the constructor and implements
 * setViewModel.
 */
package com.elrefen.messenger.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elrefen.messenger.global.novum.ui.viewmodel.OpenIdConnectProgressViewModel;

public abstract class ActivityNovumLoginOpenIdConnectProgressBinding extends ViewDataBinding {
    @NonNull
    public final View escalationView;
    @NonNull
    public final ImageView loadingImageView;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView messageView;
    /**
     * Assigned by the subclass's setViewModel, which then notifies property id 1 and requests a
     * rebind.
     */
    @Bindable
    public OpenIdConnectProgressViewModel mViewModel;
    public ActivityNovumLoginOpenIdConnectProgressBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout
        , View escalationView
        , Guideline guideline
        , ImageView loadingImageView
        , TextView messageView
    ) {
        // The local field count sizes the base class's observer registrations, and the subclass
        // passes 5.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.escalationView = escalationView;
        this.loadingImageView = loadingImageView;
        this.messageView = messageView;
    }
    public abstract void setViewModel(@Nullable OpenIdConnectProgressViewModel viewModel);
}
