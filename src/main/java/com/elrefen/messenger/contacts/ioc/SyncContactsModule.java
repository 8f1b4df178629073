/*
 * Binds contacts-sync and phone-info interfaces to the concrete objects the injector supplies.
 * Three methods construct their result themselves: the repository and the subscriber country and
 * NDC classes. The rest hand back the injected implementation unchanged, binding an interface to
 * its class. Methods marked @Singleton give one shared instance per scoped component. Unmarked
 * ones are asked again on each injection, so whether those objects are shared depends on the
 * implementation class itself.
 */
package com.elrefen.messenger.contacts.ioc;

import com.elrefen.chat.contacts.ContactsUpdates;
import com.elrefen.commons.concurrent.BusQueue;
import com.elrefen.contacts.domain.ContactsEventObserver;
import com.elrefen.contacts.domain.ContactsRepository;
import com.elrefen.contacts.domain.avatar.ContactAvatarFactory;
import com.elrefen.contacts.mapper.ContactDOToDomainMapper;
import com.elrefen.contacts.mapper.ContactToContactDOMapper;
import com.elrefen.contacts.metadata.mapper.ContactMetadataToContactDOMapper;
import com.elrefen.contacts.storage.ContactCacheStorage;
import com.elrefen.contacts.storage.ContactOrmLiteStorage;
import com.elrefen.contacts.usecase.ContactsSyncCoordinator;
import com.elrefen.contacts.usecase.ContactsSyncScheduler;
import com.elrefen.contacts.usecase.GetDeviceInfo;
import com.elrefen.contacts.usecase.GetPhoneBookHash;
import com.elrefen.contacts.usecase.IsFirstSynchronization;
import com.elrefen.contacts.usecase.LocalSync;
import com.elrefen.contacts.usecase.MetadataSync;
import com.elrefen.contacts.usecase.PIMSync;
import com.elrefen.contacts.usecase.RemoteSync;
import com.elrefen.contacts.usecase.SaveSyncState;
import com.elrefen.contacts.usecase.SetSynchronizationFinished;
import com.elrefen.contacts.usecase.SyncContacts;
import com.elrefen.contacts.usecase.SyncStart;
import com.elrefen.contacts.usecase.ioc.ContactsSyncCoordinatorImpl;
import com.elrefen.contacts.usecase.ioc.ContactsSyncSchedulerInteractor;
import com.elrefen.contacts.usecase.ioc.GetDeviceInfoInteractor;
import com.elrefen.contacts.usecase.ioc.GetPhoneBookHashInteractor;
import com.elrefen.contacts.usecase.ioc.IsFirstSynchronizationInteractor;
import com.elrefen.contacts.usecase.ioc.LocalSyncInteractor;
import com.elrefen.contacts.usecase.ioc.MetadataSyncInteractor;
import com.elrefen.contacts.usecase.ioc.PIMSyncInteractor;
import com.elrefen.contacts.usecase.ioc.RemoteSyncInteractor;
import com.elrefen.contacts.usecase.ioc.SaveSyncStateInteractor;
import com.elrefen.contacts.usecase.ioc.SetSynchronizationFinishedInteractor;
import com.elrefen.contacts.usecase.ioc.SyncContactsInteractor;
import com.elrefen.contacts.usecase.ioc.SyncStartInteractor;
import com.elrefen.contacts.util.SearchMsisdnsProvider;
import com.elrefen.contacts.util.SearchMsisdnsProviderImpl;
import com.elrefen.contacts.util.SpecialMsisdnsProvider;
import com.elrefen.messenger.config.usecase.GetMVNOSessionConfig;
import com.elrefen.messenger.contacts.ContactsEventObserverImpl;
import com.elrefen.messenger.contacts.domain.ContactAvatarFactoryImpl;
import com.elrefen.messenger.contacts.domain.GetContactsUpdates;
import com.elrefen.messenger.phoneinfo.domain.SpecialPhonesImpl;
import com.elrefen.messenger.phoneinfo.domain.SubscriberCountryImpl;
import com.elrefen.messenger.phoneinfo.domain.SubscriberNDCImpl;
import com.elrefen.messenger.voip.domain.SpecialMsisdnsProviderImpl;
import com.elrefen.phone.domain.SpecialPhones;
import com.elrefen.phone.domain.SubscriberCountry;
import com.elrefen.phone.domain.SubscriberNDC;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class SyncContactsModule {

  @Provides @Singleton public ContactsRepository provideContactsRepository(
      ContactOrmLiteStorage ormLiteStorage, ContactCacheStorage cacheStorage,
      ContactDOToDomainMapper contactDOToDomainMapper,
      ContactToContactDOMapper contactToContactDOMapper,
      ContactMetadataToContactDOMapper googlePlusContactToContactDOMapper, BusQueue busQueue) {
    // The metadata mapper is passed fifth and the bus queue last, following the repository
    // constructor's parameter order.
    return new ContactsRepository(ormLiteStorage, cacheStorage, contactDOToDomainMapper,
        contactToContactDOMapper, googlePlusContactToContactDOMapper, busQueue);
  }

  /**
   * Builds subscriber country around the MVNO session config and keeps one instance per component.
   */
  @Provides @Singleton public SubscriberCountry provideSubscriberCountry(
      GetMVNOSessionConfig getMVNOSessionConfig) {
    return new SubscriberCountryImpl(getMVNOSessionConfig);
  }

  @Provides @Singleton public SubscriberNDC provideSubscriberNDC() {
    return new SubscriberNDCImpl();
  }

  /**
   * This and the bindings below are unscoped pass-throughs. The injector supplies the concrete
   * class on each request, and the method returns it typed as the interface.
   */
  @Provides public ContactsUpdates provideContactsUpdates(GetContactsUpdates getContactsUpdates) {
    return getContactsUpdates;
  }

  /**
   * Code that asks for ContactsEventObserver, such as PIMContentObserver, receives
   * ContactsEventObserverImpl through this binding.
   */
  @Provides public ContactsEventObserver provideContactsEventObserver(
      ContactsEventObserverImpl contactsEventObserver) {
    return contactsEventObserver;
  }

  /**
   * ContactAvatarFactory users receive ContactAvatarFactoryImpl, which reads the photos base
   * address on each avatar it creates.
   */
  @Provides public ContactAvatarFactory provideContactAvatarFactory(
      ContactAvatarFactoryImpl contactAvatarFactoryImpl) {
    return contactAvatarFactoryImpl;
  }

  @Provides @Singleton public ContactsSyncCoordinator provideContactsSyncCoordinator(
      ContactsSyncCoordinatorImpl contactsSyncCoordinatorImpl) {
    return contactsSyncCoordinatorImpl;
  }

  /**
   * From here to provideSyncStart, each use-case interface is bound to the interactor of the same
   * stem in the usecase.ioc package, with no scoping at module level.
   */
  @Provides public ContactsSyncScheduler provideContactsSyncScheduler(
      ContactsSyncSchedulerInteractor contactsSyncSchedulerInteractor) {
    return contactsSyncSchedulerInteractor;
  }

  @Provides public GetDeviceInfo provideGetDeviceInfo(GetDeviceInfoInteractor getDeviceInfoInteractor) {
    return getDeviceInfoInteractor;
  }

  @Provides public GetPhoneBookHash provideGetPhoneBookHash(
      GetPhoneBookHashInteractor getPhoneBookHashInteractor) {
    return getPhoneBookHashInteractor;
  }

  @Provides public IsFirstSynchronization provideIsFirstSynchronization(
      IsFirstSynchronizationInteractor isFirstSynchronizationInteractor) {
    return isFirstSynchronizationInteractor;
  }

  @Provides public LocalSync provideLocalSync(LocalSyncInteractor localSyncInteractor) {
    return localSyncInteractor;
  }

  @Provides public MetadataSync provideMetadataSync(MetadataSyncInteractor metadataSyncInteractor) {
    return metadataSyncInteractor;
  }

  @Provides public PIMSync providePIMSync(PIMSyncInteractor pimSyncInteractor) {
    return pimSyncInteractor;
  }

  @Provides public RemoteSync provideRemoteSync(RemoteSyncInteractor remoteSyncInteractor) {
    return remoteSyncInteractor;
  }

  @Provides public SaveSyncState provideSaveSyncState(SaveSyncStateInteractor saveSyncStateInteractor) {
    return saveSyncStateInteractor;
  }

  @Provides public SetSynchronizationFinished provideSetSynchronizationFinished(
      SetSynchronizationFinishedInteractor setSynchronizationFinishedInteractor) {
    return setSynchronizationFinishedInteractor;
  }

  @Provides public SyncContacts provideSyncContacts(SyncContactsInteractor syncContactsInteractor) {
    return syncContactsInteractor;
  }

  @Provides public SyncStart provideSyncStart(SyncStartInteractor syncStartInteractor) {
    return syncStartInteractor;
  }

  @Provides public SearchMsisdnsProvider provideSearchMsisdnsProvider(
      SearchMsisdnsProviderImpl searchMsisdnsProviderImpl) {
    return searchMsisdnsProviderImpl;
  }

  /**
   * SpecialMsisdnsProvider is bound to the implementation from the voip package.
   * SearchMsisdnsProvider above uses the one from the contacts util package.
   */
  @Provides public SpecialMsisdnsProvider provideSpecialMsisdnsProvider(
      SpecialMsisdnsProviderImpl specialMsisdnsProvider) {
    return specialMsisdnsProvider;
  }

  @Provides public SpecialPhones provideSpecialPhones(SpecialPhonesImpl specialPhones) {
    return specialPhones;
  }
}
