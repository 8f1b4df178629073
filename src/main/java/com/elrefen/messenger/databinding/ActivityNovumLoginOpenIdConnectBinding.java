/*
 * Declares the view fields and the @Bindable view model slot for a login screen that shows an
 * OpenIdConnect flow in a web view, leaving setViewModel to a subclass. The constructor keeps the
 * back button, the included action bar and the web view.
 */
package com.elrefen.messenger.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.elrefen.messenger.global.novum.ui.viewmodel.OpenIdConnectViewModel;

public abstract class ActivityNovumLoginOpenIdConnectBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.ImageButton backButton;
    @NonNull
    public final ActionBarMaterialWithProgressBindableBinding actionBar;
    @NonNull
    public final android.webkit.WebView webView;
    @Bindable
    public OpenIdConnectViewModel mViewModel;

    public ActivityNovumLoginOpenIdConnectBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView header, android.widget.ImageButton backButton, android.widget.TextView logo
        , ActionBarMaterialWithProgressBindableBinding actionBar, android.webkit.WebView webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.actionBar = actionBar;
        // Registering the action bar as a contained binding ties its rebinding and lifecycle owner
        // to this parent binding.
        setContainedBinding(this.actionBar);
        this.webView = webView;
    }
    public abstract void setViewModel(@Nullable OpenIdConnectViewModel viewModel);
}
