/*
 * Declares the binding for one row of the phonebook chooser list: a title, a subtitle and a radio
 * button, plus a bindable PhoneBookSelectableViewModel slot whose setter
 * DialogChoosePhonebookItemBindingImpl implements. inflate builds the row from
 * dialog_choose_phonebook_item through the data binding runtime with the default component and
 * casts the result, so each call yields a new row with its own binding.
 */
package com.elrefen.messenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrefen.messenger.R;
import com.elrefen.messenger.phonebooks.viewmodel.PhoneBookSelectableViewModel;

public abstract class DialogChoosePhonebookItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final RadioButton selectedRadio;
    /**
     * Holds the current row model and may be null; with null the subclass shows empty texts,
     * leaves the radio unchecked and ignores clicks.
     */
    @Bindable
    public PhoneBookSelectableViewModel mPhoneBookSelectableViewModel;

    public DialogChoosePhonebookItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, TextView subtitleText, RadioButton selectedRadio) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.selectedRadio = selectedRadio;
    }

    public abstract void setPhoneBookSelectableViewModel(@Nullable PhoneBookSelectableViewModel phoneBookSelectableViewModel);

    /**
     * parent gives the row its layout parameters; list adapters usually pass false for
     * attachToParent and let the list add the row.
     */
    @NonNull
    public static DialogChoosePhonebookItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return (DialogChoosePhonebookItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_choose_phonebook_item, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
