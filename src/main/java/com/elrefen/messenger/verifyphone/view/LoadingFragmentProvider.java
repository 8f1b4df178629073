package com.elrefen.messenger.verifyphone.view;

import com.elrefen.messenger.verifyphone.domain.LoadingMode;

import javax.inject.Inject;

/** Builds the verify-phone loading step for a mode. */
public class LoadingFragmentProvider {

  @Inject
  public LoadingFragmentProvider() {
  }

  public LoadingFragment create(LoadingMode mode) {
    return LoadingFragment.newInstance(mode);
  }
}
