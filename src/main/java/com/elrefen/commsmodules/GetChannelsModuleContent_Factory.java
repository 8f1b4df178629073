/*
 * Creates a GetChannelsModuleContent on each get call from the GetChannels provider.
 */
package com.elrefen.commsmodules;

import com.elrefen.content.domain.GetChannels;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetChannelsModuleContent_Factory implements Factory<GetChannelsModuleContent> {
  /**
   * Assigned from outside after construction; get throws NullPointerException while it is null.
   */
  public Provider<GetChannels> getChannelsProvider;

  @Override
  public GetChannelsModuleContent get() {  
    GetChannelsModuleContent instance = new GetChannelsModuleContent(
        getChannelsProvider.get());
    return instance;
  }
}
