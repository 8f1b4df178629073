/*
 * A dependency-injection factory for OwnProfileRepository. Its instance method get builds a
 * repository from thirteen providers. Its static method builds one from dependencies passed in
 * directly. Both pass the arguments in the constructor's parameter order, in which PhoneFactory
 * comes before the session-config use case.
 */
package com.elrefen.messenger.settings.data;

import com.elrefen.contacts.domain.avatar.ContactAvatarFactory;
import com.elrefen.core.util.ResourceProvider;
import com.elrefen.deferred.DeferredManager;
import com.elrefen.messenger.config.usecase.GetMVNOSessionConfig;
import com.elrefen.messenger.multiaccount.usecase.GetUserAccounts;
import com.elrefen.messenger.participants.mapper.ContactToParticipantMapper;
import com.elrefen.messenger.session.currentuser.CurrentUserRepository;
import com.elrefen.messenger.settings.data.api.OwnProfileApiClient;
import com.elrefen.messenger.settings.data.database.storage.OwnProfileStorage;
import com.elrefen.messenger.settings.domain.dispatcher.UserAvatarChangeDispatcher;
import com.elrefen.messenger.util.AppUtils;
import com.elrefen.phone.PhoneFactory;
import com.elrefen.usersettings.data.UserSettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OwnProfileRepository_Factory implements Factory<OwnProfileRepository> {
  public Provider<DeferredManager> deferredManagerProvider;

  public Provider<CurrentUserRepository> currentUserRepositoryProvider;

  public Provider<PhoneFactory> phoneFactoryProvider;

  public Provider<GetMVNOSessionConfig> mvnoSessionConfigProvider;

  public Provider<OwnProfileApiClient> ownProfileApiClientProvider;

  public Provider<ContactAvatarFactory> contactAvatarFactoryProvider;

  public Provider<ContactToParticipantMapper> contactToParticipantMapperProvider;

  public Provider<UserAvatarChangeDispatcher> userAvatarChangeDispatcherProvider;

  public Provider<ResourceProvider> resourceProviderProvider;

  public Provider<AppUtils> appUtilsProvider;

  public Provider<GetUserAccounts> getUserAccountsProvider;

  public Provider<UserSettingsRepository> userSettingsRepositoryProvider;

  public Provider<OwnProfileStorage> ownProfileStorageProvider;

  /**
   * Every call asks each provider again and constructs a new repository. Whether dependencies are
   * shared between repositories therefore depends on how each provider is scoped.
   */
  @Override
  public OwnProfileRepository get() {
    // The argument order must match the constructor exactly. Swapping two providers of the same
    // type would compile yet wire the wrong object.
    return new OwnProfileRepository(deferredManagerProvider.get(),
        currentUserRepositoryProvider.get(),
        phoneFactoryProvider.get(),
        mvnoSessionConfigProvider.get(),
        ownProfileApiClientProvider.get(),
        contactAvatarFactoryProvider.get(),
        contactToParticipantMapperProvider.get(),
        userAvatarChangeDispatcherProvider.get(),
        resourceProviderProvider.get(),
        appUtilsProvider.get(),
        getUserAccountsProvider.get(),
        userSettingsRepositoryProvider.get(),
        ownProfileStorageProvider.get());
  }

  /**
   * Builds a repository without going through any provider, passing each argument straight to the
   * constructor in the same order.
   */
  public static OwnProfileRepository newOwnProfileRepository(
      DeferredManager deferredManager,
      CurrentUserRepository currentUserRepository,
      PhoneFactory phoneFactory,
      GetMVNOSessionConfig mvnoSessionConfig,
      OwnProfileApiClient ownProfileApiClient,
      ContactAvatarFactory contactAvatarFactory,
      ContactToParticipantMapper contactToParticipantMapper,
      UserAvatarChangeDispatcher userAvatarChangeDispatcher,
      ResourceProvider resourceProvider,
      AppUtils appUtils,
      GetUserAccounts getUserAccounts,
      UserSettingsRepository userSettingsRepository,
      OwnProfileStorage ownProfileStorage) {
    return new OwnProfileRepository(deferredManager,
        currentUserRepository,
        phoneFactory,
        mvnoSessionConfig,
        ownProfileApiClient,
        contactAvatarFactory,
        contactToParticipantMapper,
        userAvatarChangeDispatcher,
        resourceProvider,
        appUtils,
        getUserAccounts,
        userSettingsRepository,
        ownProfileStorage);
  }
}
