/*
 * Declares the binding for the user account selector dialog. It keeps the account list, title and
 * message views, holds a bindable UserAccountSelectorDialogViewModel in mViewModel, and declares
 * the setter a concrete subclass implements. inflate creates the view tree from
 * dialog_user_account_selector through the data binding runtime with the default component and
 * casts the result, so callers get the views and the binding together.
 */
package com.elrefen.messenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrefen.messenger.R;
import com.elrefen.messenger.multiaccount.ui.viewmodel.UserAccountSelectorDialogViewModel;

public abstract class DialogUserAccountSelectorBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView accountList;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView messageText;
    /**
     * Bindable slot for the dialog's model; it may be null.
     */
    @Bindable
    public UserAccountSelectorDialogViewModel mViewModel;

    /**
     * Only stores the three views; _localFieldCount goes on to the base class for observable
     * tracking.
     */
    public DialogUserAccountSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView accountList, TextView titleText, TextView messageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accountList = accountList;
        this.titleText = titleText;
        this.messageText = messageText;
    }

    public abstract void setUserAccountSelectorViewModel(@Nullable UserAccountSelectorDialogViewModel userAccountSelectorViewModel);

    @NonNull
    public static DialogUserAccountSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return (DialogUserAccountSelectorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_user_account_selector, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
