/*
 * Creates account selector dialog actions for a given FragmentManager, always with the same fixed
 * title resource. It holds no state, so one instance can serve any number of managers.
 */
package com.elrefen.messenger.multiaccount.ui.action;

import androidx.fragment.app.FragmentManager;

import com.elrefen.messenger.R;

import javax.inject.Inject;

public class ShowUserAccountSelectorDialogActionProvider {
  @Inject
  public ShowUserAccountSelectorDialogActionProvider() {}

  public ShowUserAccountSelectorDialogAction createAction(FragmentManager fragmentManager) {
    return new ShowUserAccountSelectorDialogAction(
        fragmentManager, R.string.multiaccount_one_number_dialog_title_from_chat);
  }
}
