/*
 * Binds the layout's views, attaches AssistantMainPresenter and the notification and onboarding
 * presenters to this view, and renders what they push: conversation states through showState,
 * answers through showConversationResponse and errors through showError. A mode fragment sits in
 * one container under a fixed tag, so showing a new mode replaces the old one, and any error shown
 * (or an answer given to showConversationResponse) removes it. Answers become card pages in a
 * ViewPager and action rows, and a tapped row either opens a URL or sends its request back through
 * the presenter. Lifecycle calls are forwarded to the presenters in a fixed order, and the mode
 * fragments reach their own injection components through injectorOfType.
 */
package com.elrefen.messenger.assistant.ui.view

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.elrefen.assistant.adapter.ProcessDeepLinkFromACard
import com.elrefen.assistant.config.GetAssistantConfig
import com.elrefen.assistant.data.model.Action
import com.elrefen.assistant.data.model.AssistantConversationResponse
import com.elrefen.assistant.data.model.AssistantNotification
import com.elrefen.assistant.data.model.AssistantRequest
import com.elrefen.assistant.data.model.AssistantResponseActions
import com.elrefen.assistant.data.model.AssistantResponseCompositeCard
import com.elrefen.assistant.data.model.NotificationGenericElement
import com.elrefen.assistant.data.model.NotificationsListTitleElement
import com.elrefen.assistant.data.model.OpenUrlAssistantRequest
import com.elrefen.assistant.data.model.exceptions.AssistantError
import com.elrefen.assistant.data.model.exceptions.AssistantError.AssistantExceptionType
import com.elrefen.assistant.data.model.exceptions.AssistantGenericError
import com.elrefen.assistant.domain.model.AssistantState
import com.elrefen.assistant.domain.model.ConversationInitialState
import com.elrefen.assistant.domain.model.ErrorState
import com.elrefen.assistant.domain.model.ShowingResponseState
import com.elrefen.assistant.domain.model.ThinkingState
import com.elrefen.assistant.ui.AssistantActionsListener
import com.elrefen.assistant.ui.AssistantMainView
import com.elrefen.assistant.ui.CarouselAdapter
import com.elrefen.assistant.ui.cards.renderers.CardActionOpenUrlRenderer
import com.elrefen.assistant.ui.cards.renderers.CardRenderer
import com.elrefen.assistant.ui.notification.AssistantNotificationView
import com.elrefen.assistant.ui.onboarding.AssistantOnboardingView
import com.elrefen.commons.log.Logger
import com.elrefen.commons.ui.BaseActivity
import com.elrefen.commons.ui.BaseFragment
import com.elrefen.ioc.ActivitySingleton
import com.elrefen.ioc.AppActivityModule
import com.elrefen.ioc.AppInjectionComponent
import com.elrefen.ioc.Injector
import com.elrefen.messenger.R
import com.elrefen.messenger.assistant.ui.presenter.AssistantMainPresenter
import com.elrefen.messenger.assistant.ui.presenter.AssistantNotificationPresenter
import com.elrefen.messenger.assistant.ui.presenter.AssistantOnboardingFlowPresenter
import com.elrefen.messenger.assistant.ui.view.notification.NotificationDetailModeFragment
import com.elrefen.messenger.assistant.ui.view.notification.renderer.AssistantNotificationRendererBuilder
import com.elrefen.messenger.assistant.ui.view.onboarding.OnboardingModeFragment
import com.elrefen.messenger.core.ioc.ApplicationInjectionComponent
import com.elrefen.messenger.texttospeech.TextToSpeech
import com.elrefen.messenger.ui.component.view.actions.ActionCommand
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.pedrogomez.renderers.RVRendererAdapter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

/**
 * The assistant's screen. The user types a question and the bot's answer is shown and read aloud.
 * Opened from a notification it shows that notification's card (notification-detail mode); opened
 * while the onboarding is pending it shows the onboarding card first (onboarding mode). The modes
 * run in the fragments beside it, whose injectors this activity's component provides.
 */
class AssistantMainActivity : BaseActivity(), AssistantMainView, CardActionOpenUrlRenderer.OnDeepLinkTappedListener {

    @Inject lateinit var presenter: AssistantMainPresenter
    @Inject lateinit var getAssistantConfig: GetAssistantConfig
    @Inject lateinit var notificationPresenter: AssistantNotificationPresenter
    @Inject lateinit var onboardingPresenter: AssistantOnboardingFlowPresenter
    @Inject lateinit var textToSpeech: TextToSpeech
    @Inject lateinit var cardRenderer: CardRenderer
    @Inject lateinit var deepLinkProcessor: ProcessDeepLinkFromACard
    @Inject lateinit var notificationRendererBuilder: AssistantNotificationRendererBuilder

    /**
     * Holds only the onboarding card load; cleared in onDestroy.
     */
    private val disposables = CompositeDisposable()
    private lateinit var questionView: EditText
    private lateinit var answerView: TextView
    private lateinit var loadingView: View
    private lateinit var cardsView: ViewPager
    private lateinit var actionsView: ViewGroup
    private lateinit var notificationsView: RecyclerView
    /**
     * Holds both the title row and the notification rows, so NotificationsListTitleElement and
     * AssistantNotification must both be NotificationGenericElement; the builder picks each row's
     * renderer.
     */
    private lateinit var notificationsAdapter: RVRendererAdapter<NotificationGenericElement>

    /**
     * Needs the application's component to be an ApplicationInjectionComponent, or the cast throws
     * ClassCastException.
     */
    override fun createInjector(appInjectionComponent: AppInjectionComponent): Injector<AssistantMainActivity> =
            (appInjectionComponent as ApplicationInjectionComponent).assistantMainInjectionComponent(AppActivityModule(this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Views are looked up before any presenter is attached. attach calls showState at once,
        // and lateinit views read while still unset would throw.
        setContentView(R.layout.activity_assistant_main)
        questionView = findViewById(R.id.assistant_question)
        answerView = findViewById(R.id.assistant_answer)
        loadingView = findViewById(R.id.assistant_loading)
        cardsView = findViewById(R.id.assistant_cards)
        actionsView = findViewById(R.id.assistant_actions)
        notificationsView = findViewById(R.id.assistant_notifications)
        // A tapped notification row asks the notification presenter for its card.
        notificationRendererBuilder.setListener(notificationPresenter)
        notificationsAdapter = RVRendererAdapter(notificationRendererBuilder)
        notificationsView.layoutManager = LinearLayoutManager(this)
        notificationsView.adapter = notificationsAdapter
        findViewById<View>(R.id.assistant_send).setOnClickListener { sendQuestion() }
        textToSpeech.start()
        // The main presenter attaches first and shows the restored answer or the greeting; the
        // notification presenter then gets the id, which is null unless the activity was opened
        // from a notification.
        presenter.attach(this)
        onboardingPresenter.attach(this)
        val notificationId = intent.getStringExtra(EXTRA_NOTIFICATION_ID)
        notificationPresenter.attach(this, notificationId)
        val config = getAssistantConfig.execute()
        // A notification id wins. Opened from a notification while onboarding is pending, only
        // notification-detail mode is shown. When neither case holds, no mode fragment is added.
        when {
            notificationId != null -> showMode(NotificationDetailModeFragment.newInstance())
            config.isLoadOnOnboarding && config.onboardingCardId != null -> loadOnboarding(config.onboardingCardId)
        }
    }

    /**
     * The notification presenter starts before the main one and, in onStop, stops before it.
     */
    override fun onStart() {
        super.onStart()
        notificationPresenter.onStart()
        presenter.onStart()
    }

    /**
     * Presenters are stopped before super.onStop, so the main presenter saves its state while the
     * activity is still stopping.
     */
    override fun onStop() {
        notificationPresenter.onStop()
        presenter.onStop()
        textToSpeech.stop()
        super.onStop()
    }

    /**
     * Clearing first drops the onboarding card load before the presenter and speech are shut down.
     */
    override fun onDestroy() {
        disposables.clear()
        presenter.onDestroy()
        textToSpeech.shutdown()
        super.onDestroy()
    }

    private fun sendQuestion() {
        // Surrounding blanks are dropped, so "  hi " is sent as "hi" and a blank-only field sends
        // nothing.
        val question = questionView.text.toString().trim()
        if (question.isEmpty()) return
        // The field is cleared before submitting, so the question is gone even if the presenter
        // only queues it offline.
        questionView.setText("")
        presenter.onTextSubmitted(question)
    }

    private fun loadOnboarding(cardId: String) {
        showMode(OnboardingModeFragment.newInstance())
        // Left results show as a retryable error and right results as an answer; a failed stream
        // shows the generic error path through showError.
        disposables.add(onboardingPresenter.loadOnboardingCard(cardId).observeOn(AndroidSchedulers.mainThread())
                .subscribe({ it.fold(::showRetryableError, ::showConversationResponse) }, ::showError))
    }

    private fun showMode(fragment: BaseFragment) {
        // Replacing under the one tag keeps at most one mode fragment in the container.
        supportFragmentManager.beginTransaction().replace(R.id.assistant_mode_container, fragment, MODE_FRAGMENT_TAG).commit()
    }

    private fun hideMode() {
        supportFragmentManager.findFragmentByTag(MODE_FRAGMENT_TAG)?.let {
            // commitAllowingStateLoss does not throw when the activity's state has already been
            // saved, which commit would.
            supportFragmentManager.beginTransaction().remove(it).commitAllowingStateLoss()
        }
    }

    override fun showConversationResponse(response: AssistantConversationResponse) {
        // Unlike showState, this path leaves the presenter's state field as it was, so an
        // onboarding card or intent answer shown here is not what onStop saves.
        hideLoading()
        hideMode()
        onboardingPresenter.onConversationResponse(response)
        answerView.text = response.text
        showCards(response)
        // The spoken form is preferred over the text, and an empty result reads nothing; a null
        // interface language becomes an empty string.
        val speech = response.speak ?: response.text
        if (speech.isNotEmpty()) {
            textToSpeech.speak(speech, getAssistantConfig.execute().interfaceLanguage.orEmpty())
        }
    }

    /** The conversation's states as AssistantMainPresenter hands them. */
    override fun showState(state: AssistantState) {
        // Anything else, UnknownState included, only hides the loading view.
        when (state) {
            is ThinkingState -> showLoading()
            is ShowingResponseState -> {
                hideLoading()
                answerView.text = state.response.text
                showCards(state.response)
            }
            is ErrorState -> showError(state.error)
            is ConversationInitialState -> {
                hideLoading()
                // With no current user the name is empty, and the greeting is formatted with an
                // empty string.
                answerView.text = getString(R.string.assistant_greeting, state.userName)
                // Passing null empties both the card pages and the action rows.
                showCards(null)
            }
            else -> hideLoading()
        }
    }

    /**
     * The answer's cards, one page each (the composite card's cards), built by the card renderer,
     * and its suggested actions, one row each with its title.
     */
    private fun showCards(response: AssistantConversationResponse?) {
        // Only composite cards contribute pages. For example, components [composite with 2 cards,
        // actions with 3, composite with 1] give 3 pages and 3 action rows; a null response gives
        // none of either.
        val cards = response?.components.orEmpty().filterIsInstance<AssistantResponseCompositeCard>().flatMap { it.cards }
        // A new adapter on each call replaces the old pages rather than adding to them.
        cardsView.adapter = CarouselAdapter(cards.map { cardRenderer.createCardView(it) })
        // Old rows are removed first, so rows do not pile up across answers.
        actionsView.removeAllViews()
        response?.components.orEmpty().filterIsInstance<AssistantResponseActions>().flatMap { it.actions }.forEach { action ->
            val row = layoutInflater.inflate(R.layout.assistant_card_action, actionsView, false)
            row.findViewById<TextView>(R.id.action_text).apply {
                text = action.title
                // Taps go through executeAction, the same entry the view interface exposes.
                setOnClickListener { executeAction(actionCommand(action, presenter)) }
            }
            actionsView.addView(row)
        }
    }

    /** An open-URL action opens its URL; any other sends its request to the bot. */
    private fun actionCommand(action: Action, listener: AssistantActionsListener) = object : ActionCommand {
        override fun execute() {
            val request = action.request
            if (request is OpenUrlAssistantRequest) {
                // An open-URL action is handed to the deep-link processor and never reaches the
                // bot.
                deepLinkProcessor.handleDeepLink(Uri.parse(request.url))
            } else {
                // Any other action goes through the presenter's handleRequest, so it gets the same
                // offline queueing and thinking state as a typed question.
                listener.handleRequest(request)
            }
        }
    }

    /** A card's deep link leaves the answer: it is no longer read aloud (as a new question stops it). */
    override fun onDeepLinkTapped() = textToSpeech.stop()

    /**
     * This and the aliases below route to the same few handlers, so each screen change has a
     * single implementation.
     */
    override fun updateState(state: AssistantState) = showState(state)

    /**
     * With no error given, the generic message is shown.
     */
    override fun showError() = showError(AssistantGenericError())

    override fun showLoading2() = showLoading()

    override fun showOnboarding2() = showOnboarding()

    // No caller says what the discoverability area or the actions look on this screen.
    override fun showDiscoverability() = Unit

    override fun executeAction(actionCommand: ActionCommand) = actionCommand.execute()

    /**
     * Action rows are built in showCards, so these per-action calls change nothing on this screen.
     */
    override fun showAction(actionCommand: ActionCommand) = Unit

    override fun hideAction(actionCommand: ActionCommand) = Unit

    override fun dismissAction(actionCommand: ActionCommand) = Unit

    override fun showProgress() = showLoading()

    override fun hideProgress() = hideLoading()

    /**
     * The conversation's empty state is the notifications list.
     */
    override fun showEmptyState2() = showNotificationsList()

    override fun showIntentResponse(assistantRequest: AssistantRequest, response: AssistantConversationResponse) =
            showConversationResponse(response)

    /**
     * There is no retry control; a retryable error shows like any other error.
     */
    override fun showRetry() = Unit

    override fun hideRetry() = Unit

    override fun showLoading() {
        loadingView.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        loadingView.visibility = View.GONE
    }

    override fun showError(throwable: Throwable) {
        Logger.error(TAG, "Assistant error", throwable)
        hideLoading()
        hideMode()
        // The message is chosen from the error type. A non-AssistantError, such as an IOException,
        // has a null type here and falls to assistant_error_generic, as does any type not listed.
        answerView.setText(when ((throwable as? AssistantError)?.type) {
            AssistantExceptionType.NoNetwork -> R.string.assistant_error_no_network
            AssistantExceptionType.ListeningNoNetwork -> R.string.assistant_error_listening_no_network
            AssistantExceptionType.NoMatchS2TError -> R.string.assistant_error_no_match_s2t
            AssistantExceptionType.NotS2TAvailableError -> R.string.assistant_error_no_speech_to_text
            AssistantExceptionType.GenericS2TError -> R.string.assistant_error_s2t_generic
            AssistantExceptionType.InsufficientPermissions -> R.string.assistant_insufficient_permissions_error
            AssistantExceptionType.HandoverError -> R.string.assistant_handover_error_generic
            else -> R.string.assistant_error_generic
        })
        // Cards and action rows from a previous answer are cleared, so they are not shown beside
        // the error.
        showCards(null)
    }

    override fun showRetryableError(error: AssistantError) = showError(error)

    override fun showFatalError(error: AssistantError) {
        showError(error)
        // The error is set just before the activity finishes, so it shows only until the screen
        // closes.
        finish()
    }

    /** The unread notifications: a title row, then a row each (none when there are none). */
    override fun showNotifications(notification: List<AssistantNotification>) {
        hideLoading()
        // Two notifications give three rows (the title, then each one); none leaves the list
        // empty, with no title. The list's visibility is not changed here.
        notificationsAdapter.clear()
        if (notification.isNotEmpty()) {
            notificationsAdapter.add(NotificationsListTitleElement(getString(R.string.assistant_notification_title)))
            notificationsAdapter.addAll(notification)
        }
        // Notified once after the whole list is rebuilt.
        notificationsAdapter.notifyDataSetChanged()
    }

    override fun showMessage(message: String) {
        // Replaces only the answer text; cards and action rows stay.
        answerView.text = message
    }

    /** Called when there are unread notifications: the conversation's empty state shows their list. */
    override fun showNotificationsList() {
        notificationsView.visibility = View.VISIBLE
    }

    /**
     * A notification was tapped (its card takes the list's place) or the last unread one was
     * dismissed: the list is hidden and the answer's text cleared.
     */
    override fun hideNotificationsAndClearAnswer() {
        answerView.text = ""
        notificationsView.visibility = View.GONE
    }

    override fun showOnboarding() {
        // Only makes the mode container visible; the fragment itself is added by showMode.
        findViewById<View>(R.id.assistant_mode_container).visibility = View.VISIBLE
    }

    override fun hideOnboarding() {
        // Marked seen before the fragment is removed.
        onboardingPresenter.markSeen()
        hideMode()
    }

    /**
     * The mode fragments' providers all name their component `injectionComponent`, so one component
     * cannot be all three: each fragment gets a provider of its own component from injectorOfType.
     */
    override fun <T> injectorOfType(type: Class<T>): T {
        // Works only when createInjector's component is this activity's InjectionComponent, or the
        // cast throws ClassCastException.
        val component = injector as InjectionComponent
        // Any other type gets the activity's injector itself; type.cast throws if that injector is
        // not a T, and the trailing assertion throws if the injector is null.
        return type.cast(when (type) {
            AssistantAnimatedFragment.InjectionComponentProvider::class.java -> object : AssistantAnimatedFragment.InjectionComponentProvider {
                // The getter asks the component on each read, not once.
                override val injectionComponent get() = component.assistantAnimatedInjectionComponent()
            }
            OnboardingModeFragment.InjectionComponentProvider::class.java -> object : OnboardingModeFragment.InjectionComponentProvider {
                override val injectionComponent get() = component.onboardingModeInjectionComponent()
            }
            NotificationDetailModeFragment.InjectionComponentProvider::class.java -> object : NotificationDetailModeFragment.InjectionComponentProvider {
                override val injectionComponent get() = component.notificationDetailModeInjectionComponent()
            }
            else -> injector
        })!!
    }

    /**
     * The three fragment components come from this activity-scoped component.
     */
    @ActivitySingleton
    interface InjectionComponent : Injector<AssistantMainActivity> {
        fun assistantAnimatedInjectionComponent(): AssistantAnimatedFragment.InjectionComponent

        fun onboardingModeInjectionComponent(): OnboardingModeFragment.InjectionComponent

        fun notificationDetailModeInjectionComponent(): NotificationDetailModeFragment.InjectionComponent
    }

    companion object {
        private const val TAG = "AssistantMainActivity"
        /**
         * showMode and hideMode share this tag. EXTRA_MODE has the same text, but one is a
         * fragment tag and the other an intent extra key, so they do not meet.
         */
        private const val MODE_FRAGMENT_TAG = "assistant_mode"
        const val EXTRA_MODE = "assistant_mode"
        /**
         * onCreate reads this extra to choose notification-detail mode.
         */
        const val EXTRA_NOTIFICATION_ID = "assistant_notification_id"
        const val MODE_DISCOVERABILITY = "discoverability"
        const val MODE_CHATS = "chats"
        const val MODE_SETTINGS = "settings"
        const val MODE_CONTACTS = "contacts"

        /**
         * A plain intent carries no extra, so the screen opens on the restored answer, the
         * greeting or onboarding.
         */
        fun createIntent(context: Context): Intent = Intent(context, AssistantMainActivity::class.java)

        fun createDiscoverabilityIntent(context: Context): Intent = createIntent(context).putExtra(EXTRA_MODE, MODE_DISCOVERABILITY)

        /**
         * The id is handed to the notification presenter and selects notification-detail mode.
         */
        fun createNotificationIntent(context: Context, notificationId: String): Intent =
                createIntent(context).putExtra(EXTRA_NOTIFICATION_ID, notificationId)

        /** Opened from the main screen's tab: the mode names the section it was opened from. */
        fun createChatsIntent(context: Context): Intent =
                createIntent(context).putExtra(EXTRA_MODE, MODE_CHATS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        /**
         * FLAG_ACTIVITY_NEW_TASK is required when the given context is not an Activity, as in
         * createChatsIntent and createContactsIntent.
         */
        fun createSettingsIntent(context: Context): Intent =
                createIntent(context).putExtra(EXTRA_MODE, MODE_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        fun createContactsIntent(context: Context): Intent =
                createIntent(context).putExtra(EXTRA_MODE, MODE_CONTACTS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
}
