/*
 * Creates a SaveAccountStatusAdapter wrapping the account-status use case taken from its provider.
 * That provider field has to be assigned before get() is called.
 */
package com.elrefen.core.adapter.apprating;

import com.elrefen.usecase.SaveAccountStatusForAppRating;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveAccountStatusAdapter_Factory implements Factory<SaveAccountStatusAdapter> {
  public Provider<SaveAccountStatusForAppRating> saveAccountStatusForAppRatingProvider;

  @Override
  public SaveAccountStatusAdapter get() {
    return new SaveAccountStatusAdapter(saveAccountStatusForAppRatingProvider.get());
  }
}
