/*
 * Display operations that the comms hub presenter drives, adding loading, list, retry and banner
 * scheduling on top of ChatConnectivityView.
 */
package com.elrefen.messenger.commshub.view

import com.elrefen.messenger.conversations.conversationscreen.ui.view.ChatConnectivityView

interface CommsModulesView : ChatConnectivityView {
    fun showLoading()
    fun hideLoading()
    fun showCommsModules(commsModules: List<CommsModulePresentationModel>)
    fun showChannelGroupCreated(contentBrand: String)
    fun scheduleConnectingBanner()
    fun hideRetryView()
    fun showRetryView()
}
