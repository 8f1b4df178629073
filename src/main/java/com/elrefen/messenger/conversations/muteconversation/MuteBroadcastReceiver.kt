/*
 * Mutes a conversation and clears its chat notification when a broadcast built by createIntent
 * arrives. onReceive calls the base receiver first. It then reads the serialized conversation id
 * and the integer origin code from the extras, maps that code back to a MuteOrigin, mutes the
 * conversation and cancels the notification. The two fields are marked for injection, and
 * createInjector supplies their injector from the application component.
 */
package com.elrefen.messenger.conversations.muteconversation

import android.content.Context
import android.content.Intent

import com.elrefen.chat.conversation.ConversationId
import com.elrefen.ioc.AppInjectionComponent
import com.elrefen.ioc.Injector
import com.elrefen.ioc.IoCBroadcastReceiver
import com.elrefen.ioc.ServiceSingleton
import com.elrefen.messenger.conversations.muteconversation.interactor.MuteConversation
import com.elrefen.messenger.conversations.muteconversation.interactor.MuteOrigin
import com.elrefen.messenger.core.ioc.ApplicationInjectionComponent
import com.elrefen.messenger.notifications.interactivenotifications.messenger.interactor.CancelChatNotification

import dagger.Subcomponent

import javax.inject.Inject

import kotlin.jvm.JvmStatic

class MuteBroadcastReceiver : IoCBroadcastReceiver() {

    @Inject
    lateinit var muteConversation: MuteConversation

    @Inject
    lateinit var cancelChatNotification: CancelChatNotification

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        handleMuteIntent(intent)
    }

    override fun createInjector(appInjectionComponent: AppInjectionComponent): Injector<MuteBroadcastReceiver> {
        return (appInjectionComponent as ApplicationInjectionComponent)
                .muteBroadcastInjectionComponent()
    }

    fun handleMuteIntent(intent: Intent) {
        // The cast throws if the extra is missing or is not a ConversationId; createIntent always
        // sets it.
        val conversationId = intent.getSerializableExtra(EXTRA_CONVERSATION_ID) as ConversationId
        val originType = intent.getIntExtra(EXTRA_ORIGIN, MuteOrigin.UNKNOWN.type)
        // A missing extra, or a code that matches no origin, falls back to UNKNOWN.
        val origin = MuteOrigin.values().firstOrNull { muteOrigin ->
            muteOrigin.type == originType
        } ?: MuteOrigin.UNKNOWN

        muteConversation.mute(conversationId, origin)
        cancelChatNotification.cancel(conversationId)
    }

    companion object {

        /**
         * These keys are mutable and are read by both createIntent and handleMuteIntent, so any
         * change affects both the writing and the reading side.
         */
        var EXTRA_CONVERSATION_ID = "extra_conversation_id"
        var EXTRA_ORIGIN = "extra_origin"

        /**
         * Rejects a null context or conversation id with IllegalArgumentException and stores the
         * origin by its integer type, which handleMuteIntent maps back to the enum.
         */
        @JvmStatic
        fun createIntent(context: Context?, conversationId: ConversationId?, muteOrigin: MuteOrigin) : Intent {
            if (context == null) {
                throw IllegalArgumentException("Context cannot be null")
            }

            if (conversationId == null) {
                throw IllegalArgumentException("ConversationId cannot be null")
            }

            return Intent(context, MuteBroadcastReceiver::class.java)
                .putExtra(EXTRA_CONVERSATION_ID, conversationId)
                .putExtra(EXTRA_ORIGIN, muteOrigin.type)
        }
    }

    /**
     * Dagger subcomponent that injects this receiver, obtained through
     * muteBroadcastInjectionComponent.
     */
    @Subcomponent
    @ServiceSingleton
    interface InjectionComponent : Injector<MuteBroadcastReceiver>
}
