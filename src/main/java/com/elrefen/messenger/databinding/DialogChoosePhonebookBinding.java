/*
 * Declares the binding for the phonebook chooser dialog. It keeps the item list and message views,
 * declares the setter for a PhoneBookSelectorViewModel, and inflates dialog_choose_phonebook
 * through the data binding runtime with the default component, casting the result to this type.
 */
package com.elrefen.messenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrefen.messenger.R;
import com.elrefen.messenger.phonebooks.viewmodel.PhoneBookSelectorViewModel;

public abstract class DialogChoosePhonebookBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView items;

    @NonNull
    public final TextView messageText;

    /**
     * Keeps items and messageText as fields; _localFieldCount goes to the base class for
     * observable tracking.
     */
    public DialogChoosePhonebookBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView items, TextView messageText, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.items = items;
        this.messageText = messageText;
    }

    public abstract void setPhoneBookSelectorViewModel(@Nullable PhoneBookSelectorViewModel phoneBookSelectorViewModel);

    /**
     * parent gives the new root its layout parameters, and the root is added to parent only when
     * attachToParent is true.
     */
    @NonNull
    public static DialogChoosePhonebookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return (DialogChoosePhonebookBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_choose_phonebook, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
