/*
 * A switcher row that carries only a display text; its command is NoOpActionCommand.INSTANCE and
 * the base flag is false.
 */
package com.elrefen.messenger.multiaccount.ui.viewmodel;

import androidx.databinding.ObservableField;


public class MaxAccountsItemViewModel extends AccountSwitcherItemViewModel {

    public final ObservableField<String> text = new ObservableField<>("");
    public MaxAccountsItemViewModel(String userName, String text) {
        super(userName, NoOpActionCommand.INSTANCE, false);
        this.text.set(text);
    }
}
