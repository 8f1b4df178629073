package com.elrefen.messenger.verifyphone.view;

import javax.inject.Inject;

/** Builds the exit (log out) confirmation dialog. */
public class AskForLogoutDialogFragmentProvider {

  @Inject
  public AskForLogoutDialogFragmentProvider() {
  }

  public AskForLogoutDialogFragment create() {
    return new AskForLogoutDialogFragment();
  }
}
