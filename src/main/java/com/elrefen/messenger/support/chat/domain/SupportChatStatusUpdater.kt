package com.elrefen.messenger.support.chat.domain

import com.elrefen.commons.services.CoreService
import com.elrefen.core.chat.ChatConnectivityChangesHandler
import com.elrefen.core.chat.ChatConnectivityChangesObserver
import com.elrefen.support.chat.domain.RefreshSupportChatStatusInfo
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SupportChatStatusUpdater @Inject constructor(
    private val refreshSupportChatStatusInfo: RefreshSupportChatStatusInfo,
    private val chatConnectivityChangesHandler: ChatConnectivityChangesHandler
) : ChatConnectivityChangesObserver, CoreService {
    override fun onChatConnected() {
        // Nothing to do
    }

    override fun onChatDisconnected() {
        // Nothing to do
    }

    override fun startMonitoring() {
        chatConnectivityChangesHandler.addObserver(this)
    }

    /**
     * Connectivity callbacks do nothing here, so support chat status only refreshes when
     * refreshStatus is called.
     */
    override fun refreshStatus() {
        refreshSupportChatStatusInfo.refresh()
    }

    /**
     * Removes the same instance that startMonitoring registered, so the handler stops holding this
     * singleton; call it after startMonitoring, or there is nothing to remove.
     */
    override fun stop() {
        chatConnectivityChangesHandler.removeObserver(this)
    }

    private companion object
}
