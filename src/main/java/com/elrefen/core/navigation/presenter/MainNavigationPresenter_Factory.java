/*
 * Builds a MainNavigationPresenter by pulling one collaborator from each of its many public
 * provider fields and passing them to the presenter constructor in a fixed order. get() reads
 * every field, so each must be assigned a non-null provider before it is called. Two dependencies,
 * the PIM sync enabler and the contact-permissions handler used after a local phonebook is
 * selected, go in as lazy wrappers rather than built objects. That defers their creation until the
 * presenter first asks for them. Each get() call produces a new presenter.
 */
package com.elrefen.core.navigation.presenter;

import com.elrefen.AppRatingNotificationHandler;
import com.elrefen.assistant.config.GetAssistantConfig;
import com.elrefen.chat.interactor.SyncConversationUnread;
import com.elrefen.commons.concurrent.BusQueue;
import com.elrefen.commons.concurrent.JobDispatcher;
import com.elrefen.core.navigation.domain.GetSectionNavigationState;
import com.elrefen.core.navigation.domain.ReloadSectionNavigationItems;
import com.elrefen.core.navigation.domain.SetCurrentSection;
import com.elrefen.core.navigation.view.MainNavigationEmptyView;
import com.elrefen.core.update.AppUpdateUseCase;
import com.elrefen.core.update.RegisterHockeyAppSession;
import com.elrefen.explore.content.usecase.UpdateExploreState;
import com.elrefen.explore.notification.domain.ExploreNotificationStates;
import com.elrefen.messenger.DroidAgent;
import com.elrefen.messenger.DroidAgentPermissionsHandler;
import com.elrefen.messenger.assistant.notification.AssistantNotificationHandler;
import com.elrefen.messenger.assistant.usecase.IsAssistantEnabled;
import com.elrefen.messenger.config.usecase.GetMVNOSessionConfig;
import com.elrefen.messenger.deeplinking.domain.PopDeferredDeepLinkUri;
import com.elrefen.messenger.deeplinking.domain.ProcessDeepLinkWithWebViewFallback;
import com.elrefen.messenger.multiaccount.usecase.HasLoggedAccount;
import com.elrefen.messenger.multiaccount.usecase.IsMultiAccountEnabled;
import com.elrefen.messenger.multiplan.usecase.ioc.ShouldShowSwitchAccountTooltip;
import com.elrefen.messenger.multiplan.view.MultiplanFeedbackProvider;
import com.elrefen.messenger.pendingtasks.PendingTasksRepositoriesFactory;
import com.elrefen.messenger.permissions.ContactsPermissionsManager;
import com.elrefen.messenger.permissions.handler.InitialPermissionsHandler;
import com.elrefen.messenger.phonebooks.ContactPermissionsAfterSelectingLocalPhonebookHandler;
import com.elrefen.messenger.phoneinfo.interactor.SendPhoneInfo;
import com.elrefen.messenger.pim.interactor.EnableAndRequestPIMSync;
import com.elrefen.messenger.service.usecase.SetUpSyncServices;
import com.elrefen.messenger.settings.ui.AvatarTooltipListenerHandler;
import com.elrefen.messenger.settings.usecase.ShouldHighlightSettings;
import com.elrefen.messenger.support.chat.ui.actioncommand.OpenSupportConversationActionCommand;
import com.elrefen.messenger.ui.animation.SplashFinishedMonitor;
import com.elrefen.secure.usecase.IsSetPinNeeded;
import com.elrefen.statistics.analytics.MainNavigationTracker;
import com.elrefen.userevents.domain.usecases.SendUserEvent;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * This factory caches nothing, so any sharing of collaborators across presenters comes from the
 * providers assigned to these fields.
 */
public final class MainNavigationPresenter_Factory implements Factory<MainNavigationPresenter> {
  /**
   * The fields are declared in the same order as the arguments in get(). The constructor binds
   * arguments by position, so adding or moving a field means updating that argument list to match.
   */
  public Provider<BusQueue> busQueueProvider;

  public Provider<SendPhoneInfo> sendPhoneInfoProvider;

  public Provider<InitialPermissionsHandler> initialPermissionsHandlerProvider;

  /**
   * OpenSupportConversationActionCommand and GetMVNOSessionConfig are also required by
   * OnboardingNavigationPresenter, which arrives here through
   * onboardingNavigationPresenterProvider.
   */
  public Provider<OpenSupportConversationActionCommand>
          openSupportConversationActionCommandProvider;

  public Provider<PendingTasksRepositoriesFactory> pendingTasksRepositoriesFactoryProvider;

  public Provider<RegisterHockeyAppSession> registerHockeyAppSessionProvider;

  public Provider<IsMultiAccountEnabled> isMultiAccountEnabledProvider;

  public Provider<GetAssistantConfig> getAssistantConfigProvider;

  public Provider<AssistantNotificationHandler> assistantNotificationHandlerProvider;

  public Provider<AppRatingNotificationHandler> appRatingNotificationHandlerProvider;

  public Provider<JobDispatcher> jobDispatcherProvider;

  public Provider<GetMVNOSessionConfig> getMVNOSessionConfigProvider;

  /**
   * get() never calls this provider directly; it is wrapped by DoubleCheck.lazy, whose Lazy calls
   * the provider at most once, on its first get(), and then caches the result thread-safely.
   */
  public Provider<EnableAndRequestPIMSync> enableAndRequestPIMSyncProvider;

  public Provider<IsSetPinNeeded> isSetPinNeededProvider;

  public Provider<AppUpdateUseCase> appUpdateUseCaseProvider;

  public Provider<SetUpSyncServices> setUpSyncServicesProvider;

  public Provider<DroidAgent> droidAgentProvider;

  public Provider<DroidAgentPermissionsHandler> droidAgentPermissionsHandlerProvider;

  public Provider<MainNavigationEmptyView> mainNavigationEmptyViewProvider;

  public Provider<ShouldShowSwitchAccountTooltip> shouldShowSwitchAccountTooltipProvider;

  public Provider<MultiplanFeedbackProvider> multiplanFeedbackProvider;

  /**
   * Any Provider of this type fits, including OnboardingNavigationPresenter_Factory, whose own
   * three provider fields must then be set.
   */
  public Provider<OnboardingNavigationPresenter> onboardingNavigationPresenterProvider;

  public Provider<GetSectionNavigationState> getSectionNavigationStateProvider;

  public Provider<SetCurrentSection> setCurrentSectionProvider;

  public Provider<SendUserEvent> sendUserEventProvider;

  public Provider<MainNavigationTracker> mainNavigationTrackerProvider;

  public Provider<ReloadSectionNavigationItems> reloadSectionNavigationItemsProvider;

  public Provider<SplashFinishedMonitor> splashFinishedMonitorProvider;

  public Provider<PopDeferredDeepLinkUri> popDeferredDeepLinkUriProvider;

  public Provider<ProcessDeepLinkWithWebViewFallback>
          processDeepLinkWithWebViewFallbackProvider;

  public Provider<HasLoggedAccount> hasLoggedAccountProvider;

  public Provider<ContactsPermissionsManager> contactsPermissionsManagerProvider;

  /**
   * ExecutePendingTasks_Factory fits this field; in turn it needs GetPendingTaskToExecute and
   * PendingTasksActionFactory providers assigned.
   */
  public Provider<ExecutePendingTasks> executePendingTasksProvider;

  public Provider<ShouldHighlightSettings> shouldHighlightSettingsProvider;

  public Provider<IsAssistantEnabled> isAssistantEnabledProvider;

  public Provider<AvatarTooltipListenerHandler> avatarTooltipListenerHandlerProvider;

  public Provider<UpdateExploreState> updateExploreStateProvider;

  public Provider<ExploreNotificationStates> exploreNotificationStatesProvider;

  public Provider<SyncConversationUnread> syncConversationUnreadProvider;

  /**
   * This one is also passed as a DoubleCheck.lazy wrapper, so the phonebook handler is not created
   * along with the presenter. If the presenter never asks for it, its provider is never called.
   */
  public Provider<ContactPermissionsAfterSelectingLocalPhonebookHandler>
          contactPermissionsAfterSelectingLocalPhonebookHandlerProvider;

  /**
   * Each call runs every eager provider again, so a provider that creates new objects yields fresh
   * collaborators for each presenter; only the two lazy ones are deferred.
   */
  @Override
  public MainNavigationPresenter get() {
    // Java evaluates these arguments left to right, so the providers run in the listed order
    // before the constructor does. If any get() throws, later providers are not called and no
    // presenter is returned.
    return new MainNavigationPresenter(
        busQueueProvider.get(),
        sendPhoneInfoProvider.get(),
        initialPermissionsHandlerProvider.get(),
        openSupportConversationActionCommandProvider.get(),
        pendingTasksRepositoriesFactoryProvider.get(),
        registerHockeyAppSessionProvider.get(),
        isMultiAccountEnabledProvider.get(),
        getAssistantConfigProvider.get(),
        assistantNotificationHandlerProvider.get(),
        appRatingNotificationHandlerProvider.get(),
        jobDispatcherProvider.get(),
        getMVNOSessionConfigProvider.get(),
        DoubleCheck.lazy(enableAndRequestPIMSyncProvider),
        isSetPinNeededProvider.get(),
        appUpdateUseCaseProvider.get(),
        setUpSyncServicesProvider.get(),
        droidAgentProvider.get(),
        droidAgentPermissionsHandlerProvider.get(),
        mainNavigationEmptyViewProvider.get(),
        shouldShowSwitchAccountTooltipProvider.get(),
        multiplanFeedbackProvider.get(),
        onboardingNavigationPresenterProvider.get(),
        getSectionNavigationStateProvider.get(),
        setCurrentSectionProvider.get(),
        sendUserEventProvider.get(),
        mainNavigationTrackerProvider.get(),
        reloadSectionNavigationItemsProvider.get(),
        splashFinishedMonitorProvider.get(),
        popDeferredDeepLinkUriProvider.get(),
        processDeepLinkWithWebViewFallbackProvider.get(),
        hasLoggedAccountProvider.get(),
        contactsPermissionsManagerProvider.get(),
        executePendingTasksProvider.get(),
        shouldHighlightSettingsProvider.get(),
        isAssistantEnabledProvider.get(),
        avatarTooltipListenerHandlerProvider.get(),
        updateExploreStateProvider.get(),
        exploreNotificationStatesProvider.get(),
        syncConversationUnreadProvider.get(),
        DoubleCheck.lazy(contactPermissionsAfterSelectingLocalPhonebookHandlerProvider));
  }
}
