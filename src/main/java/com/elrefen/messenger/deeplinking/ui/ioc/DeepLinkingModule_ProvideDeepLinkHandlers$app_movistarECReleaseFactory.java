/*
 * Supplies the list of deep-link handlers by resolving eighteen dependencies and passing them to
 * DeepLinkingModule.provideDeepLinkHandlers, which decides what the list contains and in what
 * order. The factory holds the module plus one provider per dependency, and get resolves every
 * provider on each call. A null list from the module becomes a NullPointerException with a fixed
 * message rather than being passed on. The static create builds the factory, and the static
 * provideDeepLinkHandlers lets callers that already hold the instances skip the providers while
 * keeping the same null check.
 */
package com.elrefen.messenger.deeplinking.ui.ioc;

import com.elrefen.acquisition.deeplinking.AcquisitionDeepLinkHandler;
import com.elrefen.messenger.deeplinking.ui.DeepLinkHandler;
import com.elrefen.messenger.global.novum.domain.Login4pConfigFlags;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

/**
 * The bound type is the whole List of DeepLinkHandler, so consumers receive every handler at once
 * rather than each one separately.
 */
public final class DeepLinkingModule_ProvideDeepLinkHandlers$app_movistarECReleaseFactory
    implements Factory<List<DeepLinkHandler>> {
  /**
   * Its provideDeepLinkHandlers builds the list; both get and the static proxy delegate to it.
   */
  public final DeepLinkingModule module;

  /**
   * Every provider field has a distinct type, so passing two of them in each other's place fails
   * to compile instead of wiring the wrong handler.
   */
  public final Provider<AccountDeepLinkHandler> accountHandlerProvider;

  public final Provider<AccountRecoveryDeepLinkHandler> accountRecoveryHandlerProvider;

  public final Provider<ConversationsDeepLinkHandler> conversationsHandlerProvider;

  public final Provider<ExploreDeepLinkHandler> exploreHandlerProvider;

  public final Provider<SettingsDeepLinkHandler> settingsHandlerProvider;

  /**
   * Supplies the tracker-wrapping support conversation type, not the bare support conversation
   * handler.
   */
  public final Provider<SupportConversationDeepLinkHandlerTracker>
      supportConversationHandlerTrackerProvider;

  public final Provider<SingleConversationDeepLinkHandler> singleConversationHandlerProvider;

  public final Provider<AssistantDeepLinkHandler> assistantHandlerProvider;

  public final Provider<SupportAreaDeepLinkHandler> supportAreaHandlerProvider;

  public final Provider<TicketListDeepLinkHandler> ticketListHandlerProvider;

  public final Provider<TicketDetailDeepLinkHandler> ticketDetailHandlerProvider;

  public final Provider<TicketCreationDeepLinkHandler> ticketCreationHandlerProvider;

  /**
   * The only dependency that is not a handler type; it is passed to the module unchanged, and how
   * it affects the list is decided there.
   */
  public final Provider<Login4pConfigFlags> login4pConfigFlagsProvider;

  public final Provider<NovumStartScreenDeepLinkHandler> novumStartScreenHandlerProvider;

  public final Provider<LoginDeepLinkHandler> loginHandlerProvider;

  public final Provider<SupportPostSurveyDeepLinkHandler> supportPostSurveyHandlerProvider;

  public final Provider<DeveloperSettingsDeepLinkHandler> developerSettingsHandlerProvider;

  /**
   * Comes from the acquisition package rather than this one, but it is resolved and passed like
   * the other handlers.
   */
  public final Provider<AcquisitionDeepLinkHandler> acquisitionHandlerProvider;

  /**
   * Only stores the providers; no handler is created until get is called.
   */
  public DeepLinkingModule_ProvideDeepLinkHandlers$app_movistarECReleaseFactory(
      DeepLinkingModule module,
      Provider<AccountDeepLinkHandler> accountHandlerProvider,
      Provider<AccountRecoveryDeepLinkHandler> accountRecoveryHandlerProvider,
      Provider<ConversationsDeepLinkHandler> conversationsHandlerProvider,
      Provider<ExploreDeepLinkHandler> exploreHandlerProvider,
      Provider<SettingsDeepLinkHandler> settingsHandlerProvider,
      Provider<SupportConversationDeepLinkHandlerTracker>
          supportConversationHandlerTrackerProvider,
      Provider<SingleConversationDeepLinkHandler> singleConversationHandlerProvider,
      Provider<AssistantDeepLinkHandler> assistantHandlerProvider,
      Provider<SupportAreaDeepLinkHandler> supportAreaHandlerProvider,
      Provider<TicketListDeepLinkHandler> ticketListHandlerProvider,
      Provider<TicketDetailDeepLinkHandler> ticketDetailHandlerProvider,
      Provider<TicketCreationDeepLinkHandler> ticketCreationHandlerProvider,
      Provider<Login4pConfigFlags> login4pConfigFlagsProvider,
      Provider<NovumStartScreenDeepLinkHandler> novumStartScreenHandlerProvider,
      Provider<LoginDeepLinkHandler> loginHandlerProvider,
      Provider<SupportPostSurveyDeepLinkHandler> supportPostSurveyHandlerProvider,
      Provider<DeveloperSettingsDeepLinkHandler> developerSettingsHandlerProvider,
      Provider<AcquisitionDeepLinkHandler> acquisitionHandlerProvider) {
    this.module = module;
    this.accountHandlerProvider = accountHandlerProvider;
    this.accountRecoveryHandlerProvider = accountRecoveryHandlerProvider;
    this.conversationsHandlerProvider = conversationsHandlerProvider;
    this.exploreHandlerProvider = exploreHandlerProvider;
    this.settingsHandlerProvider = settingsHandlerProvider;
    this.supportConversationHandlerTrackerProvider = supportConversationHandlerTrackerProvider;
    this.singleConversationHandlerProvider = singleConversationHandlerProvider;
    this.assistantHandlerProvider = assistantHandlerProvider;
    this.supportAreaHandlerProvider = supportAreaHandlerProvider;
    this.ticketListHandlerProvider = ticketListHandlerProvider;
    this.ticketDetailHandlerProvider = ticketDetailHandlerProvider;
    this.ticketCreationHandlerProvider = ticketCreationHandlerProvider;
    this.login4pConfigFlagsProvider = login4pConfigFlagsProvider;
    this.novumStartScreenHandlerProvider = novumStartScreenHandlerProvider;
    this.loginHandlerProvider = loginHandlerProvider;
    this.supportPostSurveyHandlerProvider = supportPostSurveyHandlerProvider;
    this.developerSettingsHandlerProvider = developerSettingsHandlerProvider;
    this.acquisitionHandlerProvider = acquisitionHandlerProvider;
  }

  /**
   * Calls all eighteen providers from left to right in the module method's parameter order, then
   * checks the result for null. A provider that throws aborts the whole list. For example, two get
   * calls resolve each provider twice, so unscoped providers produce two separate sets of
   * handlers.
   */
  @Override public List<DeepLinkHandler> get() {
    return Preconditions.checkNotNull(
        module.provideDeepLinkHandlers(
            accountHandlerProvider.get(),
            accountRecoveryHandlerProvider.get(),
            conversationsHandlerProvider.get(),
            exploreHandlerProvider.get(),
            settingsHandlerProvider.get(),
            supportConversationHandlerTrackerProvider.get(),
            singleConversationHandlerProvider.get(),
            assistantHandlerProvider.get(),
            supportAreaHandlerProvider.get(),
            ticketListHandlerProvider.get(),
            ticketDetailHandlerProvider.get(),
            ticketCreationHandlerProvider.get(),
            login4pConfigFlagsProvider.get(),
            novumStartScreenHandlerProvider.get(),
            loginHandlerProvider.get(),
            supportPostSurveyHandlerProvider.get(),
            developerSettingsHandlerProvider.get(),
            acquisitionHandlerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that takes the same nineteen arguments in the same order as the constructor
   * and simply calls it.
   */
  public static DeepLinkingModule_ProvideDeepLinkHandlers$app_movistarECReleaseFactory create(
      DeepLinkingModule module,
      Provider<AccountDeepLinkHandler> accountHandlerProvider,
      Provider<AccountRecoveryDeepLinkHandler> accountRecoveryHandlerProvider,
      Provider<ConversationsDeepLinkHandler> conversationsHandlerProvider,
      Provider<ExploreDeepLinkHandler> exploreHandlerProvider,
      Provider<SettingsDeepLinkHandler> settingsHandlerProvider,
      Provider<SupportConversationDeepLinkHandlerTracker>
          supportConversationHandlerTrackerProvider,
      Provider<SingleConversationDeepLinkHandler> singleConversationHandlerProvider,
      Provider<AssistantDeepLinkHandler> assistantHandlerProvider,
      Provider<SupportAreaDeepLinkHandler> supportAreaHandlerProvider,
      Provider<TicketListDeepLinkHandler> ticketListHandlerProvider,
      Provider<TicketDetailDeepLinkHandler> ticketDetailHandlerProvider,
      Provider<TicketCreationDeepLinkHandler> ticketCreationHandlerProvider,
      Provider<Login4pConfigFlags> login4pConfigFlagsProvider,
      Provider<NovumStartScreenDeepLinkHandler> novumStartScreenHandlerProvider,
      Provider<LoginDeepLinkHandler> loginHandlerProvider,
      Provider<SupportPostSurveyDeepLinkHandler> supportPostSurveyHandlerProvider,
      Provider<DeveloperSettingsDeepLinkHandler> developerSettingsHandlerProvider,
      Provider<AcquisitionDeepLinkHandler> acquisitionHandlerProvider) {
    return new DeepLinkingModule_ProvideDeepLinkHandlers$app_movistarECReleaseFactory(
        module,
        accountHandlerProvider,
        accountRecoveryHandlerProvider,
        conversationsHandlerProvider,
        exploreHandlerProvider,
        settingsHandlerProvider,
        supportConversationHandlerTrackerProvider,
        singleConversationHandlerProvider,
        assistantHandlerProvider,
        supportAreaHandlerProvider,
        ticketListHandlerProvider,
        ticketDetailHandlerProvider,
        ticketCreationHandlerProvider,
        login4pConfigFlagsProvider,
        novumStartScreenHandlerProvider,
        loginHandlerProvider,
        supportPostSurveyHandlerProvider,
        developerSettingsHandlerProvider,
        acquisitionHandlerProvider);
  }

  /** Proxies {@link DeepLinkingModule#provideDeepLinkHandlers} */
  public static List<DeepLinkHandler> provideDeepLinkHandlers(
      DeepLinkingModule instance,
      AccountDeepLinkHandler accountHandler,
      AccountRecoveryDeepLinkHandler accountRecoveryHandler,
      ConversationsDeepLinkHandler conversationsHandler,
      ExploreDeepLinkHandler deepLinkHandler,
      SettingsDeepLinkHandler settingsHandler,
      SupportConversationDeepLinkHandlerTracker supportConversationHandlerTracker,
      SingleConversationDeepLinkHandler conversationHandler,
      AssistantDeepLinkHandler assistantDeepLinkHandler,
      SupportAreaDeepLinkHandler supportAreaDeepLinkHandler,
      TicketListDeepLinkHandler ticketListDeepLinkHandler,
      TicketDetailDeepLinkHandler ticketDetailDeepLinkHandler,
      TicketCreationDeepLinkHandler ticketCreationDeepLinkHandler,
      Login4pConfigFlags login4pConfigFlags,
      NovumStartScreenDeepLinkHandler startScreenHandler,
      LoginDeepLinkHandler loginDeepLinkHandler,
      SupportPostSurveyDeepLinkHandler supportPostSurveyDeepLinkHandler,
      DeveloperSettingsDeepLinkHandler developerSettingsDeepLinkHandler,
      AcquisitionDeepLinkHandler acquisitionHandler) {
    // Applies the same delegation and null check as get, but to instances the caller already
    // holds. The explore handler arrives as deepLinkHandler and the single conversation handler as
    // conversationHandler, each still in its module parameter position.
    return Preconditions.checkNotNull(
        instance.provideDeepLinkHandlers(
            accountHandler,
            accountRecoveryHandler,
            conversationsHandler,
            deepLinkHandler,
            settingsHandler,
            supportConversationHandlerTracker,
            conversationHandler,
            assistantDeepLinkHandler,
            supportAreaDeepLinkHandler,
            ticketListDeepLinkHandler,
            ticketDetailDeepLinkHandler,
            ticketCreationDeepLinkHandler,
            login4pConfigFlags,
            startScreenHandler,
            loginDeepLinkHandler,
            supportPostSurveyDeepLinkHandler,
            developerSettingsDeepLinkHandler,
            acquisitionHandler),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
