/*
 * Adds a PhoneBookSelectorDialogFragment to a FragmentManager under a fixed tag, giving it an
 * optional preselected phone book, unless a fragment with that tag is already present.
 */
package com.elrefen.messenger.phonebooks.view;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.elrefen.phonebooks.domain.PhoneBook;

import javax.inject.Inject;

public class PhoneBookSelectorDialogFragmentProvider {

    private static final String TAG = "show-phonebook-selector";

    @Inject
    public PhoneBookSelectorDialogFragmentProvider() {

    }

    public void showSelector(FragmentManager fragmentManager, PhoneBook phoneBook) {
        // If a selector already exists the call does nothing, even when a different phone book is
        // passed.
        Fragment fragment = fragmentManager.findFragmentByTag(TAG);
        if (fragment == null) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            PhoneBookSelectorDialogFragment dialogFragment = new PhoneBookSelectorDialogFragment();
            dialogFragment.phoneBook = phoneBook;
            // commitAllowingStateLoss lets this run after state has been saved, but the add may
            // then be lost if that saved state is restored.
            transaction.add(dialogFragment, TAG).commitAllowingStateLoss();
        }
    }
}
