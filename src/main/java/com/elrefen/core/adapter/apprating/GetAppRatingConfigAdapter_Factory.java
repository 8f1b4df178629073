/*
 * Creates a GetAppRatingConfigAdapter around the GetMVNOSessionConfig use case from its provider,
 * building a new adapter on every get() call.
 */
package com.elrefen.core.adapter.apprating;

import com.elrefen.messenger.config.usecase.GetMVNOSessionConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAppRatingConfigAdapter_Factory implements Factory<GetAppRatingConfigAdapter> {
  public Provider<GetMVNOSessionConfig> getMvnoSessionConfigProvider;

  @Override
  public GetAppRatingConfigAdapter get() {
    return new GetAppRatingConfigAdapter(getMvnoSessionConfigProvider.get());
  }
}
