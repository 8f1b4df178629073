/*
 * Creates a GetCommsHubConfig on each get call from a repository provider.
 */
package com.elrefen.commshub.domain;

import com.elrefen.commshub.data.CommsHubConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCommsHubConfig_Factory implements Factory<GetCommsHubConfig> {
  /**
   * There is no constructor, so this field is assigned after construction; get throws
   * NullPointerException while it is unset.
   */
  public Provider<CommsHubConfigRepository> commsHubConfigRepositoryProvider;

  @Override
  public GetCommsHubConfig get() {  
    GetCommsHubConfig instance = new GetCommsHubConfig(
        commsHubConfigRepositoryProvider.get());
    return instance;
  }
}
