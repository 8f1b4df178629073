/*
 * Declares the phone-login screen's bound views, the included action bar binding and the
 * LoginPhoneViewModel variable; ActivityNovumLoginPhoneBindingImpl supplies setViewModel and all
 * binding logic.
 */
package com.elrefen.messenger.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.elrefen.messenger.global.novum.ui.viewmodel.LoginPhoneViewModel;
import com.elrefen.messenger.ui.component.view.IndeterminateProgressButton;
import com.elrefen.ui.databinding.ActionBarMaterialBindableBinding;

public abstract class ActivityNovumLoginPhoneBinding extends ViewDataBinding {
    @NonNull
    public final ActionBarMaterialBindableBinding actionBar;

    @NonNull
    public final TextView phoneTextView;

    @NonNull
    public final TextInputLayout phoneInputLayout;

    @NonNull
    public final TextInputEditText phoneEditText;

    @NonNull
    public final TextInputLayout codeInputLayout;

    @NonNull
    public final IndeterminateProgressButton submitButton;

    @NonNull
    public final TextView tocMessageText;

    /**
     * Read by the concrete binding on each executeBindings, text change and click. It holds null
     * until setViewModel stores a model.
     */
    @Bindable
    public LoginPhoneViewModel mViewModel;

    /**
     * _localFieldCount is the number of observables the subclass can register. The view arguments
     * arrive already located in the inflated layout.
     */
    public ActivityNovumLoginPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount, ActionBarMaterialBindableBinding actionBar,
        TextView phoneTextView, TextInputLayout phoneInputLayout, TextInputEditText phoneEditText,
        TextInputLayout codeInputLayout, IndeterminateProgressButton submitButton,
        TextView tocMessageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        // Links the included action bar binding to this one, so that its rebinds run through this
        // parent.
        setContainedBinding(this.actionBar);
        this.phoneTextView = phoneTextView;
        this.phoneInputLayout = phoneInputLayout;
        this.phoneEditText = phoneEditText;
        this.codeInputLayout = codeInputLayout;
        this.submitButton = submitButton;
        this.tocMessageText = tocMessageText;
    }

    /**
     * The implementation stores the model, marks it dirty and requests a rebind.
     */
    public abstract void setViewModel(@Nullable LoginPhoneViewModel viewModel);
}
