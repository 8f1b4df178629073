/*
 * Assembles a GetCommsModulesContent from five providers: the comms hub config repository, the
 * debug flag, and the pinned, recent and channels module content objects. Each get call resolves
 * all five and passes them in that order.
 */
package com.elrefen.commsmodules;

import com.elrefen.buildconfig.IsDebugEnabled;
import com.elrefen.commshub.data.CommsHubConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCommsModulesContent_Factory implements Factory<GetCommsModulesContent> {
  /**
   * All five providers are public fields with no constructor to set them, so each must be assigned
   * before get; any left null makes get throw NullPointerException.
   */
  public Provider<CommsHubConfigRepository> commsHubConfigRepositoryProvider;
  public Provider<IsDebugEnabled> isDebugEnabledProvider;
  public Provider<GetPinnedConversationsModuleContent> getPinnedConversationsModuleContentProvider;
  public Provider<GetRecentConversationsModuleContent> getRecentConversationsModuleContentProvider;
  public Provider<GetChannelsModuleContent> getChannelsModuleContentProvider;

  @Override
  public GetCommsModulesContent get() {  
    GetCommsModulesContent instance = new GetCommsModulesContent(
        commsHubConfigRepositoryProvider.get(), 
        isDebugEnabledProvider.get(), 
        getPinnedConversationsModuleContentProvider.get(), 
        getRecentConversationsModuleContentProvider.get(), 
        getChannelsModuleContentProvider.get());
    return instance;
  }
}
