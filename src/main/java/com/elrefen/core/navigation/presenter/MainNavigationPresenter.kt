/*
 * Drives the main tabbed navigation screen. It subscribes to the section navigation state, turns
 * it into tab items and a selected section, and pushes badges, titles, tooltips and permission
 * feedback to a MainNavigationView. Section changes are requested through SetCurrentSection and
 * come back through the state stream into showSection, so selection requests and the selection
 * shown are separate steps. The view starts and ends as emptyView, so calls made outside
 * attachView/detachView reach that view instead. On resume, once the splash has finished, pending
 * tasks, permission requests and deferred deep links run as one chain.
 */
package com.elrefen.core.navigation.presenter

import android.net.Uri
import android.support.v4.media.session.MediaSessionCompat
import com.annimon.stream.Collectors
import com.annimon.stream.Optional
import com.annimon.stream.Stream
import com.annimon.stream.function.Consumer
import com.annimon.stream.function.Function
import com.annimon.stream.function.Predicate
import com.elrefen.AppRatingNotificationHandler
import com.elrefen.assistant.config.GetAssistantConfig
import com.elrefen.chat.interactor.SyncConversationUnread
import com.elrefen.commons.collections.OneToOneMap
import com.elrefen.commons.concurrent.BusQueue
import com.elrefen.commons.concurrent.JobConfig
import com.elrefen.commons.concurrent.JobDispatcher
import com.elrefen.core.navigation.domain.GetSectionNavigationState
import com.elrefen.core.navigation.domain.ReloadSectionNavigationItems
import com.elrefen.core.navigation.domain.Section
import com.elrefen.core.navigation.domain.SectionNavigationState
import com.elrefen.core.navigation.domain.SetCurrentSection
import com.elrefen.core.navigation.model.SectionNavigationItem
import com.elrefen.core.navigation.view.MainNavigationEmptyView
import com.elrefen.core.navigation.view.MainNavigationView
import com.elrefen.core.update.AppUpdateUseCase
import com.elrefen.core.update.RegisterHockeyAppSession
import com.elrefen.deferred.Done
import com.elrefen.deferred.Fail
import com.elrefen.explore.content.usecase.UpdateExploreState
import com.elrefen.explore.notification.domain.ExploreNotificationState
import com.elrefen.explore.notification.domain.ExploreNotificationStates
import com.elrefen.messenger.DroidAgent
import com.elrefen.messenger.DroidAgentPermissionsHandler
import com.elrefen.messenger.assistant.notification.AssistantNotificationHandler
import com.elrefen.messenger.assistant.usecase.IsAssistantEnabled
import com.elrefen.messenger.config.domain.MVNOSessionConfig
import com.elrefen.messenger.config.usecase.GetMVNOSessionConfig
import com.elrefen.messenger.deeplinking.domain.PopDeferredDeepLinkUri
import com.elrefen.messenger.deeplinking.domain.ProcessDeepLinkWithWebViewFallback
import com.elrefen.messenger.multiaccount.usecase.HasLoggedAccount
import com.elrefen.messenger.multiaccount.usecase.IsMultiAccountEnabled
import com.elrefen.messenger.multiplan.usecase.ioc.ShouldShowSwitchAccountTooltip
import com.elrefen.messenger.multiplan.view.MultiplanFeedbackProvider
import com.elrefen.messenger.onboardingwizard.domain.OnboardingAccountWizardPage
import com.elrefen.messenger.pendingtasks.PendingTasksRepositoriesFactory
import com.elrefen.messenger.pendingtasks.domain.ScreenContext
import com.elrefen.messenger.pendingtasks.domain.TaskType
import com.elrefen.messenger.pendingtasks.repository.OpenSupportConversationTaskRepository
import com.elrefen.messenger.permissions.ContactsPermissionsManager
import com.elrefen.messenger.permissions.SystemPermissionRequestCode
import com.elrefen.messenger.permissions.handler.InitialPermissionsHandler
import com.elrefen.messenger.phonebooks.ContactPermissionsAfterSelectingLocalPhonebookHandler
import com.elrefen.messenger.phoneinfo.interactor.SendPhoneInfo
import com.elrefen.messenger.pim.interactor.EnableAndRequestPIMSync
import com.elrefen.messenger.service.usecase.SetUpSyncServices
import com.elrefen.messenger.settings.ui.AvatarTooltipListenerHandler
import com.elrefen.messenger.settings.usecase.ShouldHighlightSettings
import com.elrefen.messenger.support.chat.ui.actioncommand.OpenSupportConversationActionCommand
import com.elrefen.messenger.ui.animation.SplashFinishedMonitor
import com.elrefen.secure.usecase.IsSetPinNeeded
import com.elrefen.statistics.analytics.MainNavigationTracker
import com.elrefen.ui.feedback.tooltip.Tooltip
import com.elrefen.userevents.domain.UserEvents
import com.elrefen.userevents.domain.usecases.SendUserEvent
import dagger.Lazy
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import javax.inject.Inject

/**
 * registerListeners subscribes this presenter to busQueue and to the three handlers whose listener
 * interfaces it implements, and removeListeners undoes each of those registrations.
 */
class MainNavigationPresenter @Inject constructor(
    val busQueue: BusQueue,
    var sendPhoneInfo: SendPhoneInfo,
    val initialPermissionsHandler: InitialPermissionsHandler,
    val openSupportConversationCommand: OpenSupportConversationActionCommand,
    val pendingTasksRepositoriesFactory: PendingTasksRepositoriesFactory,
    val registerHockeyAppSession: RegisterHockeyAppSession,
    val isMultiAccountEnabled: IsMultiAccountEnabled,
    val assistantConfigUseCase: GetAssistantConfig,
    val assistantNotificationHandler: AssistantNotificationHandler,
    val appRatingNotificationHandler: AppRatingNotificationHandler,
    var jobDispatcher: JobDispatcher,
    val mvnoSessionConfigUseCase: GetMVNOSessionConfig,
    val enableAndRequestPimSync: Lazy<EnableAndRequestPIMSync>,
    val isSetPinNeeded: IsSetPinNeeded,
    val appUpdateUseCase: AppUpdateUseCase,
    val setUpSyncServices: SetUpSyncServices,
    val droidAgent: DroidAgent,
    val droidAgentPermissionsHandler: DroidAgentPermissionsHandler,
    val emptyView: MainNavigationEmptyView,
    val shouldShowSwitchAccountTooltip: ShouldShowSwitchAccountTooltip,
    val multiplanFeedbackProvider: MultiplanFeedbackProvider,
    val onboardingNavigationPresenter: OnboardingNavigationPresenter,
    val getSectionNavigationState: GetSectionNavigationState,
    val setCurrentSection: SetCurrentSection,
    val sendUserEvent: SendUserEvent,
    val navigationTracker: MainNavigationTracker,
    val reloadSectionNavigationItems: ReloadSectionNavigationItems,
    val splashFinishedMonitor: SplashFinishedMonitor,
    val popDeferredDeepLinkUri: PopDeferredDeepLinkUri,
    val processDeepLinkWithWebViewFallback: ProcessDeepLinkWithWebViewFallback,
    val hasLoggedAccount: HasLoggedAccount,
    val contactsPermissionsManager: ContactsPermissionsManager,
    val executePendingTasks: ExecutePendingTasks,
    val shouldHighlightSettings: ShouldHighlightSettings,
    val isAssistantEnabled: IsAssistantEnabled,
    val avatarTooltipListenerHandler: AvatarTooltipListenerHandler,
    val updateExploreState: UpdateExploreState,
    val exploreNotificationStates: ExploreNotificationStates,
    val syncConversationUnread: SyncConversationUnread,
    val localPhonebookPermissionsHandler:
    Lazy<ContactPermissionsAfterSelectingLocalPhonebookHandler>
) : AppRatingNotificationHandler.AppRatingNotificationListener,
    AssistantNotificationHandler.AssistantNotificationListener,
    AvatarTooltipListenerHandler.AvatarTooltipListener {

  // Change-account tooltip, built only after the splash has finished for a section that should
  // show it; showSection dismisses it when the next section should not.
  var tooltip: Tooltip? = null
  // Set by markPermissionsHandled, handlePermissionsResult and the first non-pending call of
  // requestDroidAgentPermissions; nothing here sets it back to false.
  var permissionsHandled = false
  // Set by a logged-in attachView or openAccountWithTarget; cleared only once ACCOUNT is current
  // and a target exists, so each target action fires at most once.
  var pendingAccountSwitch = false
  val disposables = CompositeDisposable()
  // Starts as an already-disposed handle, so the first dispose in registerListeners or detachView
  // has nothing to cancel.
  var unreadSubscription: Disposable = Disposables.disposed()
  // The view is given this same list; updateSections clears and refills it in place.
  var navigationItems = ArrayList<SectionNavigationItem>()
  // Section-to-tab lookup that showSection uses for titles; rebuilt from scratch on each
  // updateSections.
  var sectionItemMap = OneToOneMap<Section, SectionNavigationItem>()
  // Last section shown; empty until the first state emission reaches showSection.
  var currentSection: Optional<Section> = Optional.empty()
  var pendingAccountTarget: Optional<String> = Optional.empty()
  lateinit var view: MainNavigationView

  // With view set here, methods called before attachView already have a target; detachView
  // restores the same value.
  init {
    view = emptyView
  }

  fun isPermissionsHandled(): Boolean = permissionsHandled

  // The assistant badge is animated only when the assistant is enabled and has notifications or is
  // highlighted; otherwise it is hidden.
  fun refreshNavigationState() {
    // The config is read first, then items are reloaded, and only then is the badge decision made.
    val assistantConfig = assistantConfigUseCase.execute()
    reloadSectionNavigationItems.reloadItems()
    if (isAssistantEnabled.isEnabled() &&
        (assistantConfig.getNotificationCount() > 0 || assistantConfig.isLoadOnOnboarding())
    ) {
      view.animateAssistantBadge()
    } else {
      view.hideAssistantBadge()
    }
  }

  fun attachView(view: MainNavigationView) {
    // The update check runs only once the app-session job has completed.
    jobDispatcher.submit(registerHockeyAppSession::execute, JobConfig.APP_SESSION)
        .done(Done.Immediately<Void?> { appUpdateUseCase.execute("") })
    // The view is assigned before the onboarding presenter gets it and before any subscription, so
    // their first callbacks reach the real view.
    this.view = view
    onboardingNavigationPresenter.attachView(this.view)
    if (isAccountLoggedIn()) {
      // Tabs are rebuilt only when successive SectionsViewModel values differ, so a state change
      // that keeps the same sections does not redraw them.
      disposables.add(
          getSectionNavigationState.getSectionNavigationState()
              .observeOn(AndroidSchedulers.mainThread())
              .map(this::toSectionsViewModel)
              .distinctUntilChanged()
              .subscribe(this::updateSections)
      )
      // A second subscription to the same state reacts only to a change of currentSection, so a
      // new section list with the same selection does not call showSection again.
      disposables.add(
          getSectionNavigationState.getSectionNavigationState()
              .observeOn(AndroidSchedulers.mainThread())
              .distinctUntilChanged(SectionNavigationState::currentSection)
              .map(SectionNavigationState::currentSection)
              .subscribe(::showSection)
      )
      disposables.add(
          exploreNotificationStates.observeStates()
              .observeOn(AndroidSchedulers.mainThread())
              .distinctUntilChanged()
              .subscribe(::updateExploreBadge)
      )
      // Stopped again in detachView.
      updateExploreState.start()
      // Arms the account target action so a later showSection or onViewShown on ACCOUNT can fire
      // it.
      pendingAccountSwitch = true
    }
  }

  fun selectInitialSection(initialSection: Optional<Section>) {
    if (isAccountLoggedIn()) {
      // An explicit section is requested directly; with none, only the MVNO config is fetched, and
      // the current section stays as the state stream reports it.
      if (initialSection.isPresent()) {
        setCurrentSection.setCurrentSection(initialSection.get())
      } else {
        val onSessionConfigReceived = Done.Immediately<MVNOSessionConfig> { config ->
          if (config.isOnboardingSkipped()) {
            // Badges are hidden only when onboarding was skipped; otherwise they are left as they
            // are.
            view.hideBadges()
          }
        }
        mvnoSessionConfigUseCase.execute().done(onSessionConfigReceived)
      }
    }
  }

  fun showSection(section: Section) {
    // Reads the previous section before it is overwritten: when it was EXPLORE, the EXPLORE user
    // event is sent, e.g. moving from EXPLORE to CONVERSATIONS sends it once.
    currentSection.ifPresent(Consumer<Section> { sectionSelected ->
      when (sectionSelected) {
        Section.EXPLORE -> sendUserEvent.sendEvent(UserEvents.EXPLORE)
        else -> {}
      }
    })
    currentSection = Optional.of(section)
    // Expects updateSections to have put this section into sectionItemMap before its selection
    // arrives.
    val menuItem = sectionItemMap[section]
    view.markSectionTabSelected(section)
    view.setSectionTitle(section, menuItem.title)
    // Same check as onViewShown: the target action runs only when the new section is ACCOUNT and a
    // target exists; otherwise the flag stays set for a later attempt.
    if (pendingAccountSwitch) {
      currentSection.ifPresent(Consumer<Section> {
        if (it.equals(Section.ACCOUNT)) {
          if (pendingAccountTarget.isPresent()) {
            view.requestAction(pendingAccountTarget.get())
            pendingAccountSwitch = false
          }
        }
      })
    }
    // Each qualifying showSection adds another splash wait to disposables, and the tooltip is
    // built only after the splash finishes.
    if (shouldShowSwitchAccountTooltip.shouldShow(section)) {
      disposables.add(
          splashFinishedMonitor.waitForSplashFinished()
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe {
                tooltip = multiplanFeedbackProvider.buildChangeAccountTooltip()
              }
      )
    } else {
      // tooltip is null until one has been built, so nothing is dismissed before then.
      tooltip?.dismiss()
    }
  }

  /**
   * Request the selection of the given section
   * @param section the section to be selected
   */
  fun selectSection(section: Section) {
    setCurrentSection.setCurrentSection(section)
  }

  fun onSectionReselected(section: Section) {
    view.hideDrawer()
  }

  fun trackTabTapped(section: Section) {
    // The status reflects whether the tapped section is already selected in the view, not any
    // badge or count.
    val notificationStatus =
        if (view.isSectionSelected(section)) "with_notification" else "no_notification"
    val eventTag = when (section) {
      Section.CONVERSATIONS -> "tab_conversations_tapped"
      Section.EXPLORE -> "tab_explore_tapped"
      Section.SETTINGS -> "tab_settings_tapped"
      Section.ACCOUNT -> "tab_account_tapped"
      // ASSISTANT yields no tag and returns early; its taps are tracked in onAssistantTabTapped
      // instead.
      Section.ASSISTANT -> null
    } ?: return
    navigationTracker.trackNavigation(eventTag, notificationStatus)
  }

  fun refreshTabs() {
    refreshNavigationState()
  }

  fun markPermissionsHandled() {
    permissionsHandled = true
  }

  fun showOnboardingFlow() {
    onboardingNavigationPresenter.showOnboarding()
  }

  fun continueOnboardingFlow() {
    onboardingNavigationPresenter.continueOnboarding()
  }

  fun finishOnboardingFlow() {
    onboardingNavigationPresenter.finishOnboarding()
  }

  // unreadSubscription keeps running here; detachView is what disposes it.
  fun removeListeners() {
    busQueue.unregister(this)
    assistantNotificationHandler.removeListener(this)
    appRatingNotificationHandler.setListener(null)
    avatarTooltipListenerHandler.setListener(null)
  }

  // Drops every subscription made in attachView, onResume and showSection plus the unread one, and
  // hands the onboarding presenter the empty view again.
  fun detachView() {
    view = emptyView
    disposables.dispose()
    unreadSubscription.dispose()
    onboardingNavigationPresenter.attachView(view)
    updateExploreState.stop()
  }

  // Runs the same pending account target check as showSection, so a target already waiting while
  // ACCOUNT is current is acted on when the view is shown.
  fun onViewShown() {
    onboardingNavigationPresenter.onViewShown()
    if (pendingAccountSwitch) {
      currentSection.ifPresent(Consumer<Section> {
        if (it.equals(Section.ACCOUNT)) {
          if (pendingAccountTarget.isPresent()) {
            view.requestAction(pendingAccountTarget.get())
            pendingAccountSwitch = false
          }
        }
      })
    }
  }

  // Notifications take priority: e.g. a count of 3 opens settings tracked with_notification; a
  // count of 0 with load-on-onboarding opens chats, and anything else opens contacts, both tracked
  // no_notification.
  fun onAssistantTabTapped() {
    val assistantConfig = assistantConfigUseCase.execute()
    if (assistantConfig.getNotificationCount() > 0) {
      navigationTracker.trackNavigation("tab_assistant_tapped", "with_notification")
      view.showSettings()
    } else if (assistantConfig.isLoadOnOnboarding() && assistantConfig.getNotificationCount() == 0) {
      navigationTracker.trackNavigation("tab_assistant_tapped", "no_notification")
      view.showChats()
    } else {
      navigationTracker.trackNavigation("tab_assistant_tapped", "no_notification")
      view.showContacts()
    }
  }

  fun openConversations() {
    setCurrentSection.setCurrentSection(Section.CONVERSATIONS)
  }

  fun openExplore() {
    setCurrentSection.setCurrentSection(Section.EXPLORE)
  }

  // The section request goes through the state flow; with multi-account enabled the view is also
  // asked to show more.
  fun openSettings() {
    setCurrentSection.setCurrentSection(Section.SETTINGS)
    if (isMultiAccountEnabled.isEnabled()) {
      view.showMore()
    }
  }

  fun openAccount() {
    setCurrentSection.setCurrentSection(Section.ACCOUNT)
  }

  fun toSectionsViewModel(state: SectionNavigationState): SectionsViewModel =
      SectionsViewModel(state.sections)

  fun updateSections(model: SectionsViewModel) {
    val sections = Stream.of(model.sections)
        .map(Function<Section, SectionNavigationItem> { section -> MediaSessionCompat.toNavigationItem(section) })
        .collect(Collectors.toList())

    // Cleared before refilling so sections dropped from the model no longer resolve in
    // showSection.
    sectionItemMap.clear()
    Stream.of(sections)
        .forEach(Consumer<SectionNavigationItem> { sectionItem ->
          sectionItemMap.put(sectionItem.section, sectionItem)
        })

    navigationItems.clear()
    navigationItems.addAll(sections)
    view.showSectionItems(navigationItems)
    // Posted: it runs once the new tabs are laid out, where the wizard points at the account tab.
    jobDispatcher.post { onboardingNavigationPresenter.onTabsShown() }

    // Re-evaluates the assistant badge against the freshly loaded items.
    refreshNavigationState()
  }

  // The stored flag is cleared before the command runs, so one pending request opens the support
  // conversation only once, whichever of the callers below reaches here first.
  fun openSupportConversationIfPending() {
    val openSupportConversationOptional =
        pendingTasksRepositoriesFactory.findRepository(TaskType.OPEN_SUPPORT_CONVERSATION)
    if (openSupportConversationOptional.isPresent()
        && (openSupportConversationOptional.get() as OpenSupportConversationTaskRepository)
            .getSupportConversationOpen()) {
      (openSupportConversationOptional.get() as OpenSupportConversationTaskRepository)
          .setSupportConversationOpen(false)
      openSupportConversationCommand.execute()
    }
  }

  fun requestDroidAgentPermissions() {
    // A pending agent request starts the agent on every call; without one, only the first call
    // while permissions are unhandled marks them handled and resets the handler, and later calls
    // do nothing.
    if (droidAgentPermissionsHandler.hasPendingRequest()) {
      droidAgent.start()
    } else if (!permissionsHandled) {
      permissionsHandled = true
      droidAgentPermissionsHandler.reset()
    }
  }

  fun openAccountWithTarget(target: String) {
    pendingAccountTarget = Optional.ofNullable(target)
    // Target and flag are stored before the section request so showSection sees both when ACCOUNT
    // comes back from the state stream.
    pendingAccountSwitch = true
    setCurrentSection.setCurrentSection(Section.ACCOUNT)
  }

  fun isAccountLoggedIn(): Boolean = hasLoggedAccount.get()

  fun onResume() {
    if (isAccountLoggedIn()) {
      // Every logged-in resume adds a fresh splash wait, so the pending chain runs after the
      // splash on each resume, and sync services are resubmitted each time.
      disposables.add(
          splashFinishedMonitor.waitForSplashFinished()
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(::processPendingDeepLink)
      )
      jobDispatcher.submit(setUpSyncServices::execute, JobConfig.SYNC_SERVICES)
    }
  }

  fun processPendingDeepLink() {
    // Pending tasks get the CONVERSATIONS screen context only when that section is current; any
    // other section, or none yet, maps to MAIN.
    val screenContext = currentSection
        .filter(Predicate<Section> { Section.CONVERSATIONS == it })
        .map(ScreenContextMapper.INSTANCE)
        .orElse(ScreenContext.MAIN)
    // Nothing below runs while a PIN still has to be set.
    isSetPinNeeded.isSetPinNeeded().done { isSetPinNeeded ->
      if (!isSetPinNeeded) {
        // The fallback chain runs only when executing the pending task fails: phone info is sent,
        // initial permissions are requested, and the deferred deep link is processed.
        executePendingTasks.executePendingTask(screenContext).fail(Fail.Immediately<Exception> {
          sendPhoneInfo.execute()
          initialPermissionsHandler.requestInitialPermissions().done(object
          : Done.UIContextual<Boolean, MainNavigationView>(view) {
            override fun onDone(permissionsRequested: Boolean) {
              // handlePermissionsResult also runs the support and agent steps, so here they run
              // only when no permission request was made.
              if (permissionsRequested) {
                enableAndRequestPimSync.get().execute()
              } else {
                openSupportConversationIfPending()
                requestDroidAgentPermissions()
              }
            }
          })
          popDeferredDeepLinkUri
              .pop()
              .ifPresent(Consumer<Uri> { processDeepLinkWithWebViewFallback.process(it) })
        })
      }
    }
  }

  fun registerListeners() {
    // Settings badge state arrives asynchronously; onAvatarTooltipUpdated repeats the same check
    // whenever the avatar tooltip changes.
    shouldHighlightSettings()
        .done(object : Done.UIContextual<Boolean, MainNavigationView>(view) {
          override fun onDone(shouldHighlightSettings: Boolean) {
            if (shouldHighlightSettings) {
              view.showSectionBadge(Section.SETTINGS)
            } else {
              view.hideSectionBadge(Section.SETTINGS)
            }
          }
        })
    busQueue.register(this)
    assistantNotificationHandler.addListener(this)
    appRatingNotificationHandler.setListener(this)
    avatarTooltipListenerHandler.setListener(this)
    refreshNavigationState()
    // Disposing the previous unread subscription first keeps a single one alive across repeated
    // registerListeners calls.
    unreadSubscription.dispose()
    unreadSubscription =
        syncConversationUnread.observeUnread()
            .observeOn(AndroidSchedulers.mainThread())
            .distinctUntilChanged()
            .subscribe(this::setConversationsBadge, ErrorConsumer.INSTANCE)
  }

  fun getOnboardingAccountPage(): Optional<OnboardingAccountWizardPage> =
      onboardingNavigationPresenter.getAccountPage()

  fun handleOnboardingResult(resultCode: Int) {
    onboardingNavigationPresenter.onResult(resultCode)
  }

  override fun onRatingRequested() {
    view.showAppRating()
  }

  // Badge changes from notification callbacks go through jobDispatcher.post rather than touching
  // the view inline.
  override fun onNotificationsAdded() {
    jobDispatcher.post { view.animateAssistantBadge() }
  }

  override fun onAvatarTooltipUpdated() {
    shouldHighlightSettings()
        .done(object : Done.UIContextual<Boolean, MainNavigationView>(view) {
          override fun onDone(shouldHighlightSettings: Boolean) {
            if (shouldHighlightSettings) {
              view.showSectionBadge(Section.SETTINGS)
            } else {
              view.hideSectionBadge(Section.SETTINGS)
            }
          }
        })
  }

  override fun onNotificationsCleared() {
    jobDispatcher.post { view.hideAssistantBadge() }
  }

  fun updateExploreBadge(exploreNotificationState: ExploreNotificationState) {
    when (exploreNotificationState) {
      // SHOW adds the Explore badge only while another section is current; before any section is
      // shown it does nothing, and states other than SHOW and HIDE leave the badge unchanged.
      ExploreNotificationState.SHOW -> currentSection.ifPresent(Consumer<Section> { section ->
        if (section != Section.EXPLORE) {
          view.showSectionBadge(Section.EXPLORE)
        }
      })
      ExploreNotificationState.HIDE -> view.hideSectionBadge(Section.EXPLORE)
      else -> {}
    }
  }

  fun setConversationsBadge(hasUnreadMessages: Boolean) {
    if (hasUnreadMessages) {
      view.showSectionBadge(Section.CONVERSATIONS)
    } else {
      view.hideSectionBadge(Section.CONVERSATIONS)
    }
  }

  fun handlePermissionsResult(
      requestCode: Int,
      permissions: Array<String>,
      grantResults: IntArray
  ) {
    // Contacts access is recorded whenever it is now held, whatever request produced this result.
    if (contactsPermissionsManager.hasPermissions()) {
      contactsPermissionsManager.markPermissionsGranted()
    }
    // Set before requestDroidAgentPermissions below, so that call can only start a pending agent
    // request, never reset the handler.
    permissionsHandled = true
    initialPermissionsHandler.onRequestPermissionsResult(requestCode)
    droidAgentPermissionsHandler.onPermissionResult(requestCode)

    // Feedback is computed only for the initial and agent requests, merging the groups resolved by
    // both handlers into one list.
    if (SystemPermissionRequestCode.INITIAL.getIndex() == requestCode
        || SystemPermissionRequestCode.DROID_AGENT.getIndex() == requestCode) {
      val permissionGroups = initialPermissionsHandler.toPermissionGroups(
          permissions,
          grantResults
      )
      permissionGroups.addAll(
          droidAgentPermissionsHandler.resolvePermissions(
              permissions,
              grantResults
          )
      )
      // Several granted-or-denied groups show the generic permissions feedback. A single LOCATION
      // group shows the location one, any other single group the generic one, and zero groups none.
      if (permissionGroups.size > 1) {
        view.showPermissionsFeedback()
      } else if (permissionGroups.size == 1) {
        if (permissionGroups.contains("android.permission-group.LOCATION"))
          view.showLocationPermissionFeedback()
        else
          view.showPermissionsFeedback()
      }
    }

    // The local-agenda contacts request is passed on with its raw grant results.
    if (requestCode == SystemPermissionRequestCode.CONTACTS_AFTER_SELECTING_LOCAL_AGENDA.getIndex()) {
      localPhonebookPermissionsHandler.get().handlePermissionResult(grantResults)
    }

    // These three steps run after every permission result, whatever its request code.
    requestDroidAgentPermissions()
    enableAndRequestPimSync.get().execute()
    openSupportConversationIfPending()
  }
}
