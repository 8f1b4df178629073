/*
 * Builds ResetRepositories objects for the dagger injection graph from twenty-four providers, one
 * per constructor argument. The constructor only stores the providers, and nothing is resolved
 * until get(). Each get() pulls one instance from every provider and passes them by position to
 * the ResetRepositories constructor. The only state kept between calls is the stored providers, so
 * each get() yields a new ResetRepositories. Whether its dependencies are fresh or shared is up to
 * the providers.
 */
package com.elrefen.messenger.login.task;

import com.elrefen.appupdate.domain.AppUpdateRepository;
import com.elrefen.chat.ElrefenChat;
import com.elrefen.chat.data.ConversationsRepository;
import com.elrefen.commons.phone.CachedPhoneNumberUtils;
import com.elrefen.contacts.domain.ContactSyncSchedulerRepository;
import com.elrefen.contacts.domain.ContactsRepository;
import com.elrefen.contacts.metadata.domain.ContactMetadataRepository;
import com.elrefen.messenger.chat.config.repository.ChatSessionConfigRepository;
import com.elrefen.messenger.config.repository.LocaleConfigRepository;
import com.elrefen.messenger.config.repository.MVNOSessionConfigRepository;
import com.elrefen.messenger.config.repository.NFEConfigRepository;
import com.elrefen.messenger.config.repository.PhoneVerificationSessionConfigRepository;
import com.elrefen.messenger.config.repository.PhotosSessionConfigRepository;
import com.elrefen.messenger.config.repository.SystemStatsSessionConfigRepository;
import com.elrefen.messenger.ipcomms.repository.IPCommsConfigRepository;
import com.elrefen.messenger.notifications.fcm.config.repository.FCMConfigRepository;
import com.elrefen.messenger.pim.ioc.PIMSyncInfoRepository;
import com.elrefen.messenger.push2talk.config.repository.PushToTalkSessionConfigRepository;
import com.elrefen.personaldata.data.PersonalDataRepository;
import com.elrefen.support.area.data.SupportAreaRepository;
import com.elrefen.support.chat.config.data.SupportChatSessionConfigRepository;
import com.elrefen.support.chat.data.SupportChatRepository;
import com.elrefen.support.legacyticketing.data.LegacyTicketingRepository;
import com.elrefen.support.ticketing.data.TicketingStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements dagger's Factory, which extends the javax.inject Provider, so the graph can hand this
 * object to any consumer of a Provider<ResetRepositories> and call get() on demand.
 */
public final class ResetRepositories_Factory implements Factory<ResetRepositories> {
  /**
   * Each field holds an unresolved Provider; being public and final, the fields are fixed once the
   * factory exists and can be read but not replaced from outside.
   */
  public final Provider<ContactsRepository> contactsRepositoryProvider;
  public final Provider<ElrefenChat> elrefenChatProvider;
  public final Provider<PersonalDataRepository> personalDataRepositoryProvider;
  public final Provider<CachedPhoneNumberUtils> cachedPhoneNumberUtilsProvider;
  public final Provider<AppUpdateRepository> appUpdateRepositoryProvider;
  public final Provider<ContactMetadataRepository> contactMetadataRepositoryProvider;
  public final Provider<ContactSyncSchedulerRepository> contactSyncSchedulerRepositoryProvider;
  public final Provider<ConversationsRepository> conversationsRepositoryProvider;
  public final Provider<TicketingStorage> ticketingStorageProvider;
  public final Provider<SupportAreaRepository> supportAreaRepositoryProvider;
  public final Provider<ChatSessionConfigRepository> chatSessionConfigRepositoryProvider;
  public final Provider<FCMConfigRepository> fcmConfigRepositoryProvider;
  public final Provider<IPCommsConfigRepository> ipCommsConfigRepositoryProvider;
  public final Provider<LocaleConfigRepository> localeConfigRepositoryProvider;
  public final Provider<MVNOSessionConfigRepository> mvnoSessionConfigRepositoryProvider;
  public final Provider<NFEConfigRepository> nfeConfigRepositoryProvider;
  public final Provider<PhoneVerificationSessionConfigRepository> phoneVerificationSessionConfigRepositoryProvider;
  public final Provider<PhotosSessionConfigRepository> photosSessionConfigRepositoryProvider;
  public final Provider<PIMSyncInfoRepository> pIMSyncInfoRepositoryProvider;
  public final Provider<PushToTalkSessionConfigRepository> pushToTalkSessionConfigRepositoryProvider;
  public final Provider<SupportChatSessionConfigRepository> supportChatSessionConfigRepositoryProvider;
  public final Provider<SystemStatsSessionConfigRepository> systemStatsSessionConfigRepositoryProvider;
  public final Provider<SupportChatRepository> supportChatRepositoryProvider;
  public final Provider<LegacyTicketingRepository> legacyTicketingRepositoryProvider;

  /**
   * Parameter order mirrors the field list and the argument order used in get(). A new dependency
   * has to go in the same position in all three places and in the ResetRepositories constructor.
   * Null providers are not rejected here, so a null one only shows up as a NullPointerException
   * when get() reaches it.
   */
  public ResetRepositories_Factory(
      Provider<ContactsRepository> contactsRepositoryProvider,
      Provider<ElrefenChat> elrefenChatProvider,
      Provider<PersonalDataRepository> personalDataRepositoryProvider,
      Provider<CachedPhoneNumberUtils> cachedPhoneNumberUtilsProvider,
      Provider<AppUpdateRepository> appUpdateRepositoryProvider,
      Provider<ContactMetadataRepository> contactMetadataRepositoryProvider,
      Provider<ContactSyncSchedulerRepository> contactSyncSchedulerRepositoryProvider,
      Provider<ConversationsRepository> conversationsRepositoryProvider,
      Provider<TicketingStorage> ticketingStorageProvider,
      Provider<SupportAreaRepository> supportAreaRepositoryProvider,
      Provider<ChatSessionConfigRepository> chatSessionConfigRepositoryProvider,
      Provider<FCMConfigRepository> fcmConfigRepositoryProvider,
      Provider<IPCommsConfigRepository> ipCommsConfigRepositoryProvider,
      Provider<LocaleConfigRepository> localeConfigRepositoryProvider,
      Provider<MVNOSessionConfigRepository> mvnoSessionConfigRepositoryProvider,
      Provider<NFEConfigRepository> nfeConfigRepositoryProvider,
      Provider<PhoneVerificationSessionConfigRepository> phoneVerificationSessionConfigRepositoryProvider,
      Provider<PhotosSessionConfigRepository> photosSessionConfigRepositoryProvider,
      Provider<PIMSyncInfoRepository> pIMSyncInfoRepositoryProvider,
      Provider<PushToTalkSessionConfigRepository> pushToTalkSessionConfigRepositoryProvider,
      Provider<SupportChatSessionConfigRepository> supportChatSessionConfigRepositoryProvider,
      Provider<SystemStatsSessionConfigRepository> systemStatsSessionConfigRepositoryProvider,
      Provider<SupportChatRepository> supportChatRepositoryProvider,
      Provider<LegacyTicketingRepository> legacyTicketingRepositoryProvider) {
    // Storing the providers instead of calling them keeps construction cheap and puts off creating
    // the repositories until a ResetRepositories is actually requested.
    this.contactsRepositoryProvider = contactsRepositoryProvider;
    this.elrefenChatProvider = elrefenChatProvider;
    this.personalDataRepositoryProvider = personalDataRepositoryProvider;
    this.cachedPhoneNumberUtilsProvider = cachedPhoneNumberUtilsProvider;
    this.appUpdateRepositoryProvider = appUpdateRepositoryProvider;
    this.contactMetadataRepositoryProvider = contactMetadataRepositoryProvider;
    this.contactSyncSchedulerRepositoryProvider = contactSyncSchedulerRepositoryProvider;
    this.conversationsRepositoryProvider = conversationsRepositoryProvider;
    this.ticketingStorageProvider = ticketingStorageProvider;
    this.supportAreaRepositoryProvider = supportAreaRepositoryProvider;
    this.chatSessionConfigRepositoryProvider = chatSessionConfigRepositoryProvider;
    this.fcmConfigRepositoryProvider = fcmConfigRepositoryProvider;
    this.ipCommsConfigRepositoryProvider = ipCommsConfigRepositoryProvider;
    this.localeConfigRepositoryProvider = localeConfigRepositoryProvider;
    this.mvnoSessionConfigRepositoryProvider = mvnoSessionConfigRepositoryProvider;
    this.nfeConfigRepositoryProvider = nfeConfigRepositoryProvider;
    this.phoneVerificationSessionConfigRepositoryProvider = phoneVerificationSessionConfigRepositoryProvider;
    this.photosSessionConfigRepositoryProvider = photosSessionConfigRepositoryProvider;
    this.pIMSyncInfoRepositoryProvider = pIMSyncInfoRepositoryProvider;
    this.pushToTalkSessionConfigRepositoryProvider = pushToTalkSessionConfigRepositoryProvider;
    this.supportChatSessionConfigRepositoryProvider = supportChatSessionConfigRepositoryProvider;
    this.systemStatsSessionConfigRepositoryProvider = systemStatsSessionConfigRepositoryProvider;
    this.supportChatRepositoryProvider = supportChatRepositoryProvider;
    this.legacyTicketingRepositoryProvider = legacyTicketingRepositoryProvider;
  }

  /**
   * Each call creates a new ResetRepositories and the factory caches nothing, so a caller that
   * wants to reuse one instance has to keep the returned object itself.
   */
  @Override
  public ResetRepositories get() {
    // Java evaluates the arguments left to right, so the providers are called top to bottom and
    // any side effects of creating one dependency happen before the next. Each argument's position
    // must match the ResetRepositories constructor. Since all twenty-four types differ, a
    // misordered argument fails to compile unless one type is assignable to another. If any
    // provider throws, the exception escapes and no ResetRepositories is built, even though the
    // earlier providers have already been called.
    return new ResetRepositories(
        contactsRepositoryProvider.get(),
        elrefenChatProvider.get(),
        personalDataRepositoryProvider.get(),
        cachedPhoneNumberUtilsProvider.get(),
        appUpdateRepositoryProvider.get(),
        contactMetadataRepositoryProvider.get(),
        contactSyncSchedulerRepositoryProvider.get(),
        conversationsRepositoryProvider.get(),
        ticketingStorageProvider.get(),
        supportAreaRepositoryProvider.get(),
        chatSessionConfigRepositoryProvider.get(),
        fcmConfigRepositoryProvider.get(),
        ipCommsConfigRepositoryProvider.get(),
        localeConfigRepositoryProvider.get(),
        mvnoSessionConfigRepositoryProvider.get(),
        nfeConfigRepositoryProvider.get(),
        phoneVerificationSessionConfigRepositoryProvider.get(),
        photosSessionConfigRepositoryProvider.get(),
        pIMSyncInfoRepositoryProvider.get(),
        pushToTalkSessionConfigRepositoryProvider.get(),
        supportChatSessionConfigRepositoryProvider.get(),
        systemStatsSessionConfigRepositoryProvider.get(),
        supportChatRepositoryProvider.get(),
        legacyTicketingRepositoryProvider.get());
  }
}
