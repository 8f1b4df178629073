/*
 * Shows the account selector dialog as a tagged fragment and passes the title string resource in
 * its arguments. The tag also works as a guard, so a second call does nothing while the dialog is
 * present in this FragmentManager.
 */
package com.elrefen.messenger.multiaccount.ui.action;

import android.os.Bundle;

import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.elrefen.messenger.multiaccount.ui.view.UserAccountSelectorDialogFragment;
import com.elrefen.messenger.ui.component.view.actions.ActionCommand;

public class ShowUserAccountSelectorDialogAction implements ActionCommand {

  public final FragmentManager fragmentManager;
  @StringRes public final int titleResId;

  public ShowUserAccountSelectorDialogAction(
      FragmentManager fragmentManager, @StringRes int titleResId) {
    this.fragmentManager = fragmentManager;
    this.titleResId = titleResId;
  }

  @Override
  public void execute() {
    final String userAccountSwitcherTag = "show-user-account-switcher";
    // avoid re-executing when already added in order to avoid double fragment creation
    if (fragmentManager.findFragmentByTag(userAccountSwitcherTag) == null) {
      FragmentTransaction transaction = fragmentManager.beginTransaction();
      Fragment fragment = new UserAccountSelectorDialogFragment();
      // The title goes in as a fragment argument under the key titleId, because arguments are kept
      // when the fragment is recreated and constructor parameters are not.
      Bundle arguments = new Bundle();
      arguments.putInt("titleId", titleResId);
      fragment.setArguments(arguments);
      // commitNow adds the fragment synchronously, so the tag lookup above already finds it if
      // execute() runs again right away.
      transaction
          .add(fragment, userAccountSwitcherTag)
          .commitNow();
    }
  }
}
