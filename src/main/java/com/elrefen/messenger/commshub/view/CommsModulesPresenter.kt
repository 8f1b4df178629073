/*
 * Presenter for a comms modules screen that loads module content, maps it with the brand and
 * itself as the channel group listener, and shows the chat connectivity. Two disposable sets split
 * the work: content loads, cleared on reload and on detach, and the connectivity stream, cleared
 * on pause. Calls are expected in the order attachView, startPresenting, then onResume and onPause
 * in pairs, and detachView at the end.
 */
package com.elrefen.messenger.commshub.view

import com.elrefen.chat.conversation.ConversationId
import com.elrefen.chat.conversation.action.OpenChatActionCommandProvider
import com.elrefen.chat.groupcreator.CreateChannelGroupListener
import com.elrefen.commsmodules.GetCommsModulesContent
import com.elrefen.content.domain.GetContentBrand
import com.elrefen.messenger.conversations.recents.interactor.SendNotificationsSeen
import com.elrefen.messenger.conversations.recentsv2.domain.ChatConnectivityState
import com.elrefen.messenger.conversations.recentsv2.domain.GetChatConnectivityState
import com.elrefen.messenger.multiaccount.usecase.HasLoggedAccount
import com.elrefen.statistics.analytics.conversations.ConversationsLoadTimeTracker
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

/**
 * Loads the comms modules for CommsModulesFragment and follows the chat connectivity while resumed.
 */
open class CommsModulesPresenter @Inject constructor(
    private val getChatConnectivityState: GetChatConnectivityState,
    private val getCommsModulesContent: GetCommsModulesContent,
    private val contentMapper: CommsModulesContentMapper,
    private val hasLoggedAccount: HasLoggedAccount,
    private val sendNotificationsSeen: SendNotificationsSeen,
    private val loadTimeTracker: ConversationsLoadTimeTracker,
    private val getContentBrand: GetContentBrand,
    private val openChatActionCommandProvider: OpenChatActionCommandProvider
) : CreateChannelGroupListener {

    /**
     * Nullable so that results arriving after detachView are dropped by the safe calls.
     */
    private var view: CommsModulesView? = null
    private val contentDisposables = CompositeDisposable()
    private val connectivityDisposables = CompositeDisposable()

    fun attachView(view: CommsModulesView) {
        this.view = view
    }

    /** The modules' content follows the chat until the view goes. */
    fun detachView() {
        contentDisposables.clear()
        view = null
    }

    /** Does nothing without a logged account. */
    fun startPresenting() {
        // Without an account neither the load timer starts nor any content loads.
        if (!hasLoggedAccount.get()) return
        loadTimeTracker.startTimer()
        loadModules()
    }

    fun onRetryClicked() {
        view?.hideRetryView()
        loadModules()
    }

    fun onRecentsShown() {
        sendNotificationsSeen.execute()
    }

    fun onResume() {
        // Each call adds a new subscription, so onResume and onPause must alternate or every state
        // change is handled twice.
        connectivityDisposables.add(getChatConnectivityState()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Any state other than ONLINE, and any stream error, shows the disconnected
                // banner.
                if (it == ChatConnectivityState.ONLINE) view?.hideConnectivityBanner() else view?.showDisconnected()
            }, { view?.showDisconnected() }))
    }

    fun onPause() {
        connectivityDisposables.clear()
    }

    private fun loadModules() {
        // Clearing first drops a load still in flight, so an older result cannot replace a newer
        // one; clear keeps the set reusable for the add below.
        contentDisposables.clear()
        view?.showLoading()
        contentDisposables.add(getCommsModulesContent.getModulesContent()
            .map { contentMapper.mapToPresentationModels(it, getContentBrand.getBrand(), this) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                view?.hideLoading()
                view?.showCommsModules(it)
                // Load time is reported only on success; a failure shows the retry view instead.
                loadTimeTracker.reportLoadTime()
            }, {
                view?.hideLoading()
                view?.showRetryView()
            }))
    }

    override fun onCreationStarted(channelId: String) {
        view?.showLoading()
    }

    /**
     * Creation ends the loading state and opens the chat of the new conversation.
     */
    override fun onConversationCreated(conversationId: ConversationId) {
        view?.hideLoading()
        openChatActionCommandProvider.createOpenChatCommand(conversationId).execute()
    }

    /** The view's showChannelGroupCreated shows the channel group creation error dialog. */
    override fun onFailure() {
        view?.hideLoading()
        // A null brand is passed on as an empty string.
        view?.showChannelGroupCreated(getContentBrand.getBrand() ?: "")
    }
}
