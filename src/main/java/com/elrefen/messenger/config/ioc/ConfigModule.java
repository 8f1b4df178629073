/*
 * Binds configuration use-case interfaces and response mappers to their concrete implementations
 * for dependency injection. Each @Provides method receives an implementation the graph has already
 * built and returns it unchanged as its interface type, so consumers depend only on the interface.
 * Most mappers turn a GetSecureSessionResponse into one configuration object per feature; one
 * turns an ApiHomeScreen into a Section. The module has no fields and its methods carry no scope
 * annotation, so it keeps no state between calls. Whether the same instance comes back twice
 * depends only on how each argument type is bound elsewhere.
 */
package com.elrefen.messenger.config.ioc;

import com.elrefen.chat.helper.ChatConfigurationProvider;
import com.elrefen.commons.mapper.Mapper;
import com.elrefen.core.chat.MessengerChatLifecycleManager;
import com.elrefen.core.navigation.domain.Section;
import com.elrefen.messenger.chat.config.domain.ChatSessionConfig;
import com.elrefen.messenger.chat.config.ioc.GetChatSessionConfigInteractor;
import com.elrefen.messenger.chat.config.ioc.GetSecureSessionResponseToChatSessionConfigMapper;
import com.elrefen.messenger.chat.config.usecase.GetChatSessionConfig;
import com.elrefen.messenger.config.domain.LocaleConfig;
import com.elrefen.messenger.config.domain.NFEConfig;
import com.elrefen.messenger.config.domain.PhotosSessionConfig;
import com.elrefen.messenger.config.domain.SystemStatsSessionConfig;
import com.elrefen.messenger.config.usecase.GetLocaleConfig;
import com.elrefen.messenger.config.usecase.GetMVNOSessionConfig;
import com.elrefen.messenger.config.usecase.GetNFEConfig;
import com.elrefen.messenger.config.usecase.GetPhoneVerificationSessionConfig;
import com.elrefen.messenger.config.usecase.GetPhotosSessionConfig;
import com.elrefen.messenger.config.usecase.GetSystemStatsSessionConfig;
import com.elrefen.messenger.config.usecase.GetUserSubscriptionFeaturesConfig;
import com.elrefen.messenger.config.usecase.IncreaseMvnoNotificationCount;
import com.elrefen.messenger.config.usecase.ResetMvnoNotificationCount;
import com.elrefen.messenger.config.usecase.SetAPIClientEndpoint;
import com.elrefen.messenger.config.usecase.SetLastGroupsFetched;
import com.elrefen.messenger.config.usecase.SetPushRegistration;
import com.elrefen.messenger.config.usecase.UpdatePhoneVerificationIsRequired;
import com.elrefen.messenger.ipcomms.domain.IPCommsConfig;
import com.elrefen.messenger.ipcomms.ioc.GetSecureSessionResponseToIPCommsConfigMapper;
import com.elrefen.messenger.login.network.ApiHomeScreen;
import com.elrefen.messenger.login.network.GetSecureSessionResponse;
import com.elrefen.messenger.notifications.fcm.config.domain.FCMConfig;
import com.elrefen.messenger.notifications.fcm.config.ioc.GetFCMConfigInteractor;
import com.elrefen.messenger.notifications.fcm.config.ioc.GetSecureSessionResponseToFCMConfigMapper;
import com.elrefen.messenger.notifications.fcm.config.usecase.GetFCMConfig;
import com.elrefen.messenger.push2talk.config.usecase.GetPushToTalkSessionConfig;
import com.elrefen.messenger.push2talk.config.usecase.IsPushToTalkEnabled;
import com.elrefen.messenger.support.chat.ioc.GetPushToTalkSessionConfigInteractor;
import com.elrefen.messenger.support.chat.ioc.IsPushToTalkEnabledInteractor;
import com.elrefen.support.chat.config.domain.GetSupportChatSessionConfig;
import com.elrefen.support.chat.config.domain.GetSupportChatSessionConfigImpl;

import dagger.Provides;

@dagger.Module
public class ConfigModule {
  /**
   * Exposes the lifecycle manager under the ChatConfigurationProvider type, so code that asks for
   * the provider receives the very object passed in here, and both types share whatever state that
   * manager holds.
   */
  @Provides
  public ChatConfigurationProvider provideChatConfigurationProvider(MessengerChatLifecycleManager messengerChatLifecycleManager) {
    return messengerChatLifecycleManager;
  }

  /**
   * Dagger keys this binding on the full parameterized type, so a request for
   * Mapper<GetSecureSessionResponse, ChatSessionConfig> resolves here and not to the other mappers
   * that share the same input type; a second method returning this exact Mapper type would be a
   * duplicate binding.
   */
  @Provides
  public Mapper<GetSecureSessionResponse, ChatSessionConfig> provideChatSessionConfigMapper(
      GetSecureSessionResponseToChatSessionConfigMapper mapper) {
    return mapper;
  }

  /**
   * The only mapper here whose input is not GetSecureSessionResponse: it converts an ApiHomeScreen
   * into a navigation Section.
   */
  @Provides
  public Mapper<ApiHomeScreen, Section> provideSectionMapper(ApiHomeScreenToSectionMapper mapper) {
    return mapper;
  }

  @Provides
  public Mapper<GetSecureSessionResponse, LocaleConfig> provideLocaleConfigMapper(
      GetSecureSessionResponseToLocaleConfigMapper mapper) {
    return mapper;
  }

  @Provides
  public Mapper<GetSecureSessionResponse, NFEConfig> provideNFEConfigMapper(
      GetSecureSessionResponseToNFEConfigMapper mapper) {
    return mapper;
  }

  @Provides
  public Mapper<GetSecureSessionResponse, PhotosSessionConfig> providePhotosSessionConfigMapper(
      GetSecureSessionResponseToPhotosSessionConfigMapper mapper) {
    return mapper;
  }

  @Provides
  public Mapper<GetSecureSessionResponse, SystemStatsSessionConfig> provideSystemStatsSessionConfigMapper(
      GetSecureSessionResponseToSystemStatsConfigMapper mapper) {
    return mapper;
  }

  /**
   * The IPComms and FCM mappers are imported from their own feature packages but are still bound
   * in this module, next to the config mappers.
   */
  @Provides
  public Mapper<GetSecureSessionResponse, IPCommsConfig> provideIPCommsConfigMapper(
      GetSecureSessionResponseToIPCommsConfigMapper mapper) {
    return mapper;
  }

  @Provides
  public Mapper<GetSecureSessionResponse, FCMConfig> provideFCMConfigMapper(
      GetSecureSessionResponseToFCMConfigMapper mapper) {
    return mapper;
  }

  /**
   * From here on, each method binds a use-case interface to its interactor; the graph resolves the
   * interactor and its dependencies before this method runs, and the shown factories reject a null
   * return.
   */
  @Provides
  public GetChatSessionConfig provideGetChatSessionConfig(GetChatSessionConfigInteractor interactor) {
    return interactor;
  }

  @Provides
  public GetLocaleConfig provideGetLocaleConfig(GetLocaleConfigInteractor interactor) {
    return interactor;
  }

  @Provides
  public GetMVNOSessionConfig provideGetMVNOSessionConfig(GetMVNOSessionConfigInteractor interactor) {
    return interactor;
  }

  @Provides
  public GetNFEConfig provideGetNFEConfig(GetNFEConfigInteractor interactor) {
    return interactor;
  }

  @Provides
  public GetPhoneVerificationSessionConfig provideGetPhoneVerificationSessionConfig(
      GetPhoneVerificationSessionConfigInteractor interactor) {
    return interactor;
  }

  @Provides
  public GetPhotosSessionConfig provideGetPhotosSessionConfig(GetPhotosSessionConfigInteractor interactor) {
    return interactor;
  }

  @Provides
  public GetSystemStatsSessionConfig provideGetSystemStatsSessionConfig(GetSystemStatsSessionConfigInteractor interactor) {
    return interactor;
  }

  @Provides
  public GetUserSubscriptionFeaturesConfig provideGetUserSubscriptionFeaturesConfig(
      GetUserSubscriptionFeaturesConfigInteractor interactor) {
    return interactor;
  }

  @Provides
  public IncreaseMvnoNotificationCount provideIncreaseMvnoNotificationCount(
      IncreaseMvnoNotificationCountInteractor interactor) {
    return interactor;
  }

  @Provides
  public ResetMvnoNotificationCount provideResetMvnoNotificationCount(
      ResetMvnoNotificationCountInteractor interactor) {
    return interactor;
  }

  @Provides
  public SetAPIClientEndpoint provideSetAPIClientEndpoint(SetAPIClientEndpointInteractor interactor) {
    return interactor;
  }

  @Provides
  public SetLastGroupsFetched provideSetLastGroupsFetched(SetLastGroupsFetchedInteractor interactor) {
    return interactor;
  }

  @Provides
  public SetPushRegistration provideSetPushRegistration(SetPushRegistrationInteractor interactor) {
    return interactor;
  }

  @Provides
  public UpdatePhoneVerificationIsRequired provideUpdatePhoneVerificationIsRequired(
      UpdatePhoneVerificationIsRequiredInteractor interactor) {
    return interactor;
  }

  @Provides
  public GetFCMConfig provideGetFCMConfig(GetFCMConfigInteractor interactor) {
    return interactor;
  }

  @Provides
  public GetPushToTalkSessionConfig provideGetPushToTalkSessionConfig(
      GetPushToTalkSessionConfigInteractor interactor) {
    return interactor;
  }

  /**
   * Both push-to-talk interactors are imported from the support chat package, while their
   * interfaces sit under push2talk.
   */
  @Provides
  public IsPushToTalkEnabled provideIsPushToTalkEnabled(IsPushToTalkEnabledInteractor interactor) {
    return interactor;
  }

  /**
   * This implementation lives in the support chat domain package next to its interface and is
   * bound the same way as the interactors above.
   */
  @Provides
  public GetSupportChatSessionConfig provideGetSupportChatSessionConfig(
      GetSupportChatSessionConfigImpl impl
  ) {
    return impl;
  }
}
