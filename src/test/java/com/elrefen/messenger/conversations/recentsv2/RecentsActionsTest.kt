/*
 * Exercises three conversation-list behaviours under Robolectric, with the real interactors and
 * action providers wired by hand instead of through the app's graph. The outward-facing
 * collaborators are either recording proxies or lambdas, and all of them append readable strings
 * to the one shared calls list. Each test can therefore assert on exactly which calls happened and
 * in what order. The Executor completes each job inline, so a mute or delete has finished by the
 * time the triggering call returns. RecordingAnalytics collects tracked events, so a test can
 * count them.
 */
package com.elrefen.messenger.conversations.recentsv2

import android.app.Activity
import android.content.DialogInterface
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.databinding.ObservableField
import com.elrefen.chat.conversation.ConversationId
import com.elrefen.chat.conversation.ConversationType
import com.elrefen.chat.data.domain.GroupType
import com.elrefen.chat.helper.ChatApi
import com.elrefen.commons.concurrent.BusQueue
import com.elrefen.core.adapter.chat.PinnedConversationsInfoProviderAdapter
import com.elrefen.interactor.Executor
import com.elrefen.messenger.R
import com.elrefen.messenger.conversations.ComponentTestApp
import com.elrefen.messenger.conversations.muteconversation.MuteBroadcastReceiver
import com.elrefen.messenger.conversations.muteconversation.action.MuteConversationActionCommandProvider
import com.elrefen.messenger.conversations.muteconversation.interactor.MuteOrigin
import com.elrefen.messenger.conversations.muteconversation.ioc.MuteConversationInteractor
import com.elrefen.messenger.conversations.muteconversation.ioc.UnmuteConversationInteractor
import com.elrefen.messenger.conversations.recentsv2.action.ChatActionItemFactory
import com.elrefen.messenger.conversations.recentsv2.action.RecentPreviewLongClickActionProvider
import com.elrefen.messenger.conversations.recentsv2.action.ShowConversationOptionsDialogActionCommandProvider
import com.elrefen.messenger.conversations.recentsv2.action.ShowRemoveGroupInOneStepDialogWithActionProvider
import com.elrefen.messenger.conversations.recentsv2.domain.DeleteGroupInOneStep
import com.elrefen.messenger.conversations.recentsv2.model.ConversationPreviewPresentationModel
import com.elrefen.messenger.conversations.recentsv2.statictics.ConversationPreviewTrackingInfo
import com.elrefen.messenger.core.services.ConnectionMonitor
import com.elrefen.messenger.notifications.interactivenotifications.messenger.interactor.CancelChatNotification
import com.elrefen.messenger.shared.viewmodel.AvatarStyle
import com.elrefen.messenger.shared.viewmodel.AvatarViewModelBuilderFactory
import com.elrefen.messenger.util.ResourceUriProvider
import com.elrefen.statistics.analytics.conversations.ChatAnalyticsTracker
import com.elrefen.statistics.analytics.conversations.ConversationsAnalyticsTracker
import com.elrefen.statistics.analytics.conversations.GroupsAnalyticsTracker
import com.elrefen.support.chat.config.domain.GetSupportChatSessionConfig
import com.elrefen.support.chat.config.domain.SupportChatConversationConfig
import com.elrefen.support.chat.config.domain.SupportChatSessionConfig
import com.elrefen.testing.support.RecordingAnalytics
import com.elrefen.ui.feedback.FeedbackProvider
import com.elrefen.ui.feedback.bottomsheetmenu.BottomSheetMenu
import com.elrefen.xmpp.XmppAction
import com.elrefen.xmpp.data.Jid
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.lang.reflect.Proxy

/**
 * The conversations list's actions: a long press on a channel its user administers offers mute
 * and delete (delete asks first, then asks XMPP to delete the room), and the mute action of a
 * chat notification (MuteBroadcastReceiver) mutes the conversation and cancels its notification;
 * the support chat is pinned when its session config says so.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentTestApp::class)
class RecentsActionsTest {

    private val app = RuntimeEnvironment.getApplication() as ComponentTestApp
    /**
     * Ordered log shared by the recording proxies and the notification-cancel lambda. Each entry
     * is a method or action name followed by its arguments.
     */
    private val calls = mutableListOf<String>()
    /**
     * Calls onComplete on the calling thread, so every interactor job runs synchronously and no
     * waiting is needed before the asserts.
     */
    private val immediately = Executor { it.onComplete() }
    /**
     * Recording ChatApi: a mute surfaces here as a logged setReadTimestamp call with the
     * conversation id and 0, not as a real request.
     */
    private val chatApi = recording(ChatApi::class.java)
    private val analytics = RecordingAnalytics()
    private val channel = ConversationId("1_12_13")

    /**
     * Builds a fresh MuteConversationInteractor on each call. Each one shares the inline executor,
     * the recording ChatApi and the single RecordingAnalytics, so both tests log mutes the same
     * way.
     */
    private fun mute() = MuteConversationInteractor(immediately, chatApi, ConversationsAnalyticsTracker(analytics),
        GroupsAnalyticsTracker(analytics), ChatAnalyticsTracker(analytics))

    @Test fun aLongPressOnAnAdministeredChannelOffersMuteAndDeleteWhichAsksFirst() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val feedback = FeedbackProvider(activity)
        val tracker = ConversationsAnalyticsTracker(analytics)
        // The long-press provider is assembled from the real option-dialog, mute and one-step
        // group-removal providers. The ConnectionMonitor is a proxy whose every method returns
        // true. The delete path posts to a recording BusQueue, so its XMPP request ends up in
        // calls.
        val longPress = RecentPreviewLongClickActionProvider(ShowConversationOptionsDialogActionCommandProvider(
            feedback, ChatActionItemFactory(), tracker,
            MuteConversationActionCommandProvider(mute(), UnmuteConversationInteractor(immediately, chatApi, tracker,
                GroupsAnalyticsTracker(analytics), ChatAnalyticsTracker(analytics)),
                Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ConnectionMonitor::class.java)) { _, _, _ -> true } as ConnectionMonitor,
                feedback),
            ShowRemoveGroupInOneStepDialogWithActionProvider(feedback, tracker,
                DeleteGroupInOneStep(recording(BusQueue::class.java)))))
        // Row fixture for the channel, tracked as a CHANNEL_GROUP with the APPUSER value. The
        // other arguments are plain display values.
        val row = ConversationPreviewPresentationModel(channel, Jid("news@groups.example.org"), "News",
            ObservableField<CharSequence?>("today"), false, ConversationType.GROUP, AvatarStyle.SQUARED, 0,
            AvatarViewModelBuilderFactory(ResourceUriProvider()).createForRenderInfo(null),
            ConversationPreviewTrackingInfo(ConversationsAnalyticsTracker.ConversationType.CHANNEL_GROUP,
                ConversationsAnalyticsTracker.ConversationTypeValue.APPUSER), "10:00")

        // Executing the command shows the options as a BottomSheetMenu, which ShadowDialog exposes
        // as the latest dialog.
        longPress.createActionCommand(row, false, true, GroupType.CHANNEL).execute()
        val sheet = ShadowDialog.getLatestDialog() as BottomSheetMenu
        // Forcing a measure and layout creates the RecyclerView's view holders.
        // findViewHolderForAdapterPosition only finds laid-out holders, and the !! calls below
        // would throw on a null.
        sheet.recyclerView.measure(0, 0)
        sheet.recyclerView.layout(0, 0, 1000, 1000)
        val labels = (0 until sheet.recyclerView.adapter!!.itemCount).map {
            sheet.recyclerView.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.label).text.toString()
        }
        // Exactly two options, mute first and delete second. The labels are compared with the
        // app's own string resources.
        assertEquals(listOf(app.getString(R.string.context_mi_mute_conversation),
            app.getString(R.string.delete_conversation_action_label)), labels)

        // Position 1 is delete. Clicking it must open a confirmation AlertDialog without posting
        // anything yet, which the empty calls list proves.
        sheet.recyclerView.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val confirm = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(emptyList<String>(), calls)
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Draining the main looper lets any work queued by the confirmation run before the log is
        // read. The single expected entry is the bus's post method carrying the DeleteRoom action
        // for the channel's room JID.
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("post DeleteRoom news@groups.example.org"), calls)
    }

    @Test fun theNotificationsMuteActionMutesTheConversationAndCancelsItsNotification() {
        // The receiver takes its dependencies from the application's injectors map under this key.
        // The registered component supplies the recording mute interactor and a cancel lambda that
        // logs the conversation id.
        app.injectors["muteBroadcastInjectionComponent"] = object : MuteBroadcastReceiver.InjectionComponent {
            override fun inject(target: MuteBroadcastReceiver) {
                target.muteConversation = mute()
                target.cancelChatNotification = CancelChatNotification { calls += "cancel $it" }
            }
        }

        // The intent carries the conversation id and the CONVERSATION origin. onReceive mutes
        // first, then cancels the notification, and this origin yields exactly one analytics
        // event.
        MuteBroadcastReceiver().onReceive(app, MuteBroadcastReceiver.createIntent(app, channel, MuteOrigin.CONVERSATION))
        assertEquals(listOf("setReadTimestamp $channel,0", "cancel $channel"), calls)
        assertEquals(1, analytics.events.size)

        // an origin the receiver does not know mutes all the same, untracked
        MuteBroadcastReceiver().onReceive(app, MuteBroadcastReceiver.createIntent(app, channel, MuteOrigin.CONVERSATION)
            .putExtra(MuteBroadcastReceiver.EXTRA_ORIGIN, 99))
        // The second receive adds another setReadTimestamp and cancel, making four entries. The
        // event count stays at one, so the unknown origin value is not tracked.
        assertEquals(4, calls.size)
        assertEquals(1, analytics.events.size)
    }

    @Test fun onlyTheSupportChatIsPinnedAndOnlyWhenItsSessionConfigSaysSo() {
        // Local helper: builds the adapter over a stub session config whose third argument is the
        // pin flag and whose conversation config names the support chat, then asks whether id is
        // pinned.
        fun pinned(id: ConversationId, pin: Boolean) = PinnedConversationsInfoProviderAdapter(object : GetSupportChatSessionConfig {
            override fun getSessionConfig() = SupportChatSessionConfig(true, true, pin, false, false, "", true, false,
                SupportChatConversationConfig("7_care", null, "Care", true), false, false, false)
        }).isPinned(id)
        val support = ConversationId("7_care")

        // The support id is pinned only when the flag is set. The channel id stays unpinned even
        // with the flag on, so the flag applies only to the configured conversation.
        assertEquals(listOf(true, false, false), listOf(pinned(support, true), pinned(support, false), pinned(channel, true)))
    }

    /**
     * Builds a dynamic proxy for any interface; it logs each call as the method name plus its
     * comma-joined arguments and returns null. Object methods are answered locally: equals by
     * identity, hashCode from identityHashCode, and toString with the interface's simple name.
     * This keeps them out of the log and lets the proxy be compared and printed.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> recording(type: Class<T>): T = Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { proxy, method, args ->
        if (method.declaringClass == Any::class.java) return@newProxyInstance when (method.name) {
            "equals" -> proxy === args!![0]
            "hashCode" -> System.identityHashCode(proxy)
            else -> type.simpleName
        }
        // A DeleteRoom argument prints as DeleteRoom followed by its room JID, and any other
        // argument uses toString. A call with null args becomes an empty list, so it logs as the
        // name plus a trailing space.
        val shown = args.orEmpty().joinToString(",") { if (it is XmppAction.DeleteRoom) "DeleteRoom ${it.roomJid}" else it.toString() }
        calls += "${method.name} $shown"
        null
    } as T
}
