/*
 * Groups of log tags. Each constant carries the tags that belong to it. LoggerConfigRepository
 * registers every tag under its group's name and then switches whole groups on or off by that
 * name, so adding a tag to a constant puts it under that group's switch.
 */
package com.elrefen.common.log;

public enum LogGroup {

  API_CLIENT("Neo"),

  /**
   * CHAT and XMPP share three tags, so a tag can be listed in more than one group; both groups
   * register it.
   */
  CHAT("ElrefenXmpp", "XmppConnectionManager", "SMACK",
      "ElrefenChatImpl", "ChatActivity", "ChatActivity_Flow", "ChatPresenter",
      "ChatHistoryPresenter"),

  CONTACTS("AndroidNativeContactsRepository", "PIMContentObserver",
      "PhonebookChangedProcessor", "ContactsRepository",
      "ContactOrmLiteStorage", "ContactCacheStorage",
      "SyncContactsInteractor", "LocalSyncInteractor", "SyncStartInteractor",
      "MetadataSyncInteractor", "RemoteSyncInteractor",
      "PhonebookChangedProcessor", "SyncContactsMonitor",
      "ContactsApiClient", "ContactsEventObserverImpl",
      "ContactsSyncCoordinatorImpl", "ContactsApiClientErrorHandler"),

  EXPLORE("ContentBusinessLogic", "RefreshExploreContent",
      "UpdateExploreStateImpl", "ExploreDetailApiClient",
      "ExploreContentApiClient", "UserStatusApiClient",
      "ExploreResolveUrlApiClient", "ExploreModuleTypeAdapter",
      "ExploreCarouselTypeAdapterDelegate", "ExploreListTypeAdapterDelegate",
      "ExploreActionTypeAdapter", "ExploreDetailTypeAdapter",
      "ExploreContentDoTypeAdapter", "ExploreMediaTypeAdapter",
      "DistinctActionBus", "OpenResolvedUrl", "OpenExploreUrlActionFactory",
      "ContentRepository", "ExploreView", "GetCurrentContent"),

  XMPP("ElrefenXmpp", "XmppConnectionManager", "SMACK");

  public final String[] logTags;

  /**
   * Varargs keep the tags in the order written; a constant given no tags would be a group with no
   * tags.
   */
  LogGroup(String... logTags) {
    this.logTags = logTags;
  }

  //Arrays are mutable and Java rulez, save by cloning the field
  public String[] getLogTags() {
    return logTags.clone();
  }
}
