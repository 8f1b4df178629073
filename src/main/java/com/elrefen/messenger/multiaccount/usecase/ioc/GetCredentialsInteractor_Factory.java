/*
 * Produces a GetCredentialsInteractor from the Credentials that the constructor-supplied provider
 * yields.
 */
package com.elrefen.messenger.multiaccount.usecase.ioc;

import com.elrefen.commons.auth.Credentials;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCredentialsInteractor_Factory implements Factory<GetCredentialsInteractor> {
  /**
   * The field is not final and can be reassigned after construction, and get uses whichever
   * provider is set at that moment.
   */
  public Provider<Credentials> credentials;

  public GetCredentialsInteractor_Factory(Provider<Credentials> credentials) {
    this.credentials = credentials;
  }

  @Override
  public GetCredentialsInteractor get() {
    return new GetCredentialsInteractor(credentials.get());
  }
}
