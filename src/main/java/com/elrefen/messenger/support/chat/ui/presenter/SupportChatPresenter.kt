/*
 * Drives the support chat screen by observing a stream of support conversation states on the
 * Android main thread and turning each state into calls on SupportChatView and updates to a cached
 * ConversationPresentationModel. initialize must run before subscribeToConversationState or any
 * listener callback, because the view and launch params are lateinit and are read by the state
 * handlers. The presentation model is created once and then reused, and model updates are skipped
 * while none exists. A shared listener lets the open-chat action command call back in to rebind
 * feature status. dispose ends the state subscription.
 */
package com.elrefen.messenger.support.chat.ui.presenter

import android.support.v4.media.session.MediaSessionCompat
import com.annimon.stream.function.Function
import com.elrefen.chat.conversation.ConversationRepresentation
import com.elrefen.commons.log.Logger
import com.elrefen.messenger.conversations.conversationscreen.conversationmenu.actions.OpenSupportChatActionCommandListener
import com.elrefen.messenger.conversations.conversationscreen.ui.model.ChatActivityParams
import com.elrefen.messenger.conversations.conversationscreen.ui.model.ConversationPresentationModel
import com.elrefen.messenger.support.chat.domain.ShouldOpenSupportChatFlow
import com.elrefen.messenger.support.chat.ui.actioncommand.OpenSupportChatActionCommandProvider
import com.elrefen.messenger.support.chat.ui.model.SupportConversationPresentationModelFactory
import com.elrefen.messenger.support.chat.ui.view.SupportChatView
import com.elrefen.messenger.ui.component.view.actions.ActionCommand
import com.elrefen.messenger.util.TimeProvider
import com.elrefen.statistics.analytics.SupportConversationAnalyticsTracker
import com.elrefen.support.chat.data.SupportChatError
import com.elrefen.support.chat.domain.FinishSupportChatConversation
import com.elrefen.support.chat.domain.GetSupportChatConversationState
import com.elrefen.support.chat.domain.GetSupportChatConversationStateSync
import com.elrefen.support.chat.domain.GetSupportChatFeaturesStatus
import com.elrefen.support.chat.domain.RefreshSupportChatCategoriesInfo
import com.elrefen.support.chat.domain.SupportChatConversationState
import com.elrefen.support.chat.domain.SupportChatFeaturesStatus
import com.elrefen.support.chat.domain.SupportFeatureStatus
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.functions.Consumer
import javax.inject.Inject

open class SupportChatPresenter @Inject
internal constructor(private val timeProvider: TimeProvider,
                     private val presentationModelFactory: SupportConversationPresentationModelFactory,
                     private val conversationStateUseCase: GetSupportChatConversationState,
                     private val finishConversation: FinishSupportChatConversation,
                     private val conversationAnalyticsTracker: SupportConversationAnalyticsTracker,
                     private val conversationStateSync: GetSupportChatConversationStateSync,
                     private val refreshCategoriesInfo: RefreshSupportChatCategoriesInfo,
                     private val featuresStatus: GetSupportChatFeaturesStatus,
                     private val actionCommandProvider: OpenSupportChatActionCommandProvider) {

    // Set only by initialize; any use before that throws UninitializedPropertyAccessException.
    private lateinit var supportChatView: SupportChatView
    // Null until set or lazily created; every model update below is skipped while it is null.
    private var conversationPresentationModel: ConversationPresentationModel? = null
    // Starts as an empty disposable so dispose() can be called before any subscription exists.
    private var stateDisposable: Disposable = Disposables.empty()
    private lateinit var initializationParams: ChatActivityParams
    // One shared instance is passed to the action command provider and to every feature-status
    // binding, so callbacks from the opened support flow always land on this presenter.
    private val actionCommandListener = object : OpenSupportChatActionCommandListener {
        // Rebinds the model with the MediaSessionCompat.noFeaturesOffered() value, then reads the
        // current state synchronously. Only a NotStarted state changes the chat bar; any other
        // state leaves the view as it is.
        override fun onRequestingSupportChatStatus() {
            bindFeatureStatusToModel(this@SupportChatPresenter::onSupportConversationFinished, MediaSessionCompat.noFeaturesOffered(), this)
            val conversationState = conversationStateSync.getConversationState()
            if (conversationState is SupportChatConversationState.NotStarted) {
                if (conversationState.supportChatFeaturesStatus.canOpenLegacyTicket) {
                    supportChatView.showActionBarRightProgress()
                } else {
                    supportChatView.resetChatBar()
                }
            }
        }

        // Converts the reported feature status through the features-status use case before
        // rebinding the model with the result.
        override fun onSupportChatStatusUpdated(supportFeatureStatus: SupportFeatureStatus) {
            supportChatView.showActionBarProgress()
            val status = featuresStatus.getFeaturesStatus(supportFeatureStatus)
            bindFeatureStatusToModel(this@SupportChatPresenter::onSupportConversationFinished, status, this)
        }
    }

    open fun subscribeToConversationState() {
        // Category info is refreshed before the state stream is observed.
        refreshCategoriesInfo.refresh()
        stateDisposable = conversationStateUseCase
                .observeState()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer { either ->
                    either.fold(Function<SupportChatError, Unit> {
                        showErrorView()
                    }, Function<SupportChatConversationState, Unit> { showConversationState(it) })
                }, Consumer { throwable ->
                    Logger.error(TAG, "Unexcepted error getting support conversation state", throwable)
                    showErrorView()
                })
    }

    // The finish-conversation analytics event is tracked when the command is shown, while
    // finishConversation.finish() runs only if the shown command is executed.
    private fun onSupportConversationFinished() {
        conversationAnalyticsTracker.trackFinishConversationCustomerEnded()
        supportChatView.showActionCommand(object : ActionCommand {
            override fun execute() {
                finishConversation.finish()
            }
        })
    }

    // Opens the support chat once when the screen was launched from a deep link.
    @Synchronized
    private fun openDeepLinkIfNeeded() {
        // The flag is cleared before the command executes, and the method is synchronized, so
        // repeated NotStarted emissions open the support chat at most once.
        if (initializationParams.isEnabled) {
            initializationParams.isEnabled = false
            actionCommandProvider.createActionCommand(actionCommandListener, ShouldOpenSupportChatFlow.Origin.DEEP_LINK).execute()
        }
    }

    open fun initialize(supportChatView: SupportChatView, initializationParams: ChatActivityParams) {
        this.supportChatView = supportChatView
        this.initializationParams = initializationParams
    }

    open fun setConversationPresentationModel(conversationPresentationModel: ConversationPresentationModel) {
        this.conversationPresentationModel = conversationPresentationModel
    }

    open fun dispose() {
        stateDisposable.dispose()
    }

    // Once a model exists, later representations passed here are ignored; only
    // setConversationPresentationModel replaces the cached model.
    open fun getOrCreatePresentationModel(conversationRepresentation: ConversationRepresentation):
            ConversationPresentationModel? {
        if (conversationPresentationModel == null) {
            conversationPresentationModel =
                    presentationModelFactory.create(conversationRepresentation)
        }
        return conversationPresentationModel
    }

    // States other than these four branches produce no view change.
    private fun showConversationState(state: SupportChatConversationState) {
        if (state is SupportChatConversationState.Loading) {
            Logger.info(TAG, "Set loading state")
            supportChatView.hideKeyboardIfVisible()
            supportChatView.resetChatBar()
            supportChatView.showSecondaryActions()
        } else if (state is SupportChatConversationState.NotStarted) {
            Logger.info(TAG, "Set not started state")
            // The whole NotStarted branch, including the deep-link check, runs only when a
            // presentation model exists. The model is marked inactive and updated before the chat
            // bar is rebound.
            conversationPresentationModel?.run {
                isActive = false
                supportChatView.showChatBarBotMode()
                presentationModelFactory.applyState(this, state)
                supportChatView.rebindChatBar()
                supportChatView.showActionBarProgress()
                bindFeatureStatusToModel(this@SupportChatPresenter::onSupportConversationFinished,
                        state.supportChatFeaturesStatus, actionCommandListener)
                openDeepLinkIfNeeded()
            }
        } else if (state is SupportChatConversationState.WaitingForAgent) {
            Logger.info(TAG, "Set waiting for agent state")
            // Clearing the flag here means a pending deep link is dropped once the conversation is
            // already waiting or in progress.
            initializationParams.isEnabled = false
            conversationPresentationModel?.run {
                isActive = true
                presentationModelFactory.applyState(this, state)
                supportChatView.rebindChatBar()
                val estimatedWaitTime = state.estimatedWaitTime
                val waitStartTime = state.waitingInQueueStartTime
                // The second argument is the elapsed wait time in seconds. For example, a current
                // time of 130000 ms and a wait start of 100000 ms give 30.
                supportChatView.showChatBarWaitingForAgent(
                        estimatedWaitTime,
                        (timeProvider.currentTimeMillis() - waitStartTime) / MILLISECONDS_SECOND
                )
                supportChatView.showActionBarProgress()
                bindFeatureStatusToModel(this@SupportChatPresenter::onSupportConversationFinished, MediaSessionCompat.noFeaturesOffered(), actionCommandListener)
            }
        } else if (state is SupportChatConversationState.InProgress) {
            Logger.info(TAG, "Set in progress state")
            initializationParams.isEnabled = false
            conversationPresentationModel?.run {
                isActive = true
                // The InProgress object itself is applied, rather than the received state.
                presentationModelFactory.applyState(this, SupportChatConversationState.InProgress)
                supportChatView.showChatBarAndHideKeyboard()
                supportChatView.showChatBarAgentMode()
                supportChatView.rebindChatBar()
            }
            // These two run even when no presentation model is set; the binding then does nothing,
            // but the action bar progress is still shown.
            supportChatView.showActionBarProgress()
            bindFeatureStatusToModel(this@SupportChatPresenter::onSupportConversationFinished, MediaSessionCompat.noFeaturesOffered(), actionCommandListener)
        }
    }

    // Used for both error paths, an error value in the stream and a thrown stream error.
    private fun showErrorView() {
        supportChatView.showActionBarProgress()
        supportChatView.showLoadingOptionsFailedMessage()
    }

    private fun bindFeatureStatusToModel(finishConversationCommand: () -> (Unit),
                                         featuresStatus: SupportChatFeaturesStatus,
                                         openSupportChatActionCommandListener: OpenSupportChatActionCommandListener) {
        // Binding and showing secondary actions both happen only when a model exists; otherwise
        // the call has no effect.
        conversationPresentationModel?.let {
            presentationModelFactory.bindFeaturesStatus(it, finishConversationCommand, featuresStatus, openSupportChatActionCommandListener)
            supportChatView.showSecondaryActions()
        }
    }

    private companion object {
        private const val TAG = "SupportChatPresenter"
        /**
         * Divisor that converts the millisecond difference in the waiting-for-agent branch to
         * seconds.
         */
        private const val MILLISECONDS_SECOND = 1000L
    }
}
