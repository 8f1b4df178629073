/*
 * Runs the mute action command against recording proxies for the chat API and the analytics
 * tracker. Its executor completes each interactor at once on the calling thread. Both proxies
 * append every call to one shared list, as the method name followed by its arguments, so tests can
 * assert on the exact order of API calls and tracked events.
 */
package com.elrefen.messenger.conversations.muteconversation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.chat.helper.ChatApi;
import com.elrefen.interactor.Executor;
import com.elrefen.messenger.core.services.ConnectionMonitor;
import com.elrefen.messenger.conversations.muteconversation.action.MuteConversationActionCommand;
import com.elrefen.messenger.conversations.muteconversation.interactor.MuteOrigin;
import com.elrefen.messenger.conversations.muteconversation.ioc.MuteConversationInteractor;
import com.elrefen.messenger.conversations.muteconversation.ioc.UnmuteConversationInteractor;
import com.elrefen.statistics.analytics.AnalyticsTracker;
import com.elrefen.statistics.analytics.conversations.ChatAnalyticsTracker;
import com.elrefen.statistics.analytics.conversations.ConversationsAnalyticsTracker;
import com.elrefen.statistics.analytics.conversations.GroupsAnalyticsTracker;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

/** Mute and unmute from the conversations list: the interactor runs and the tap is tracked. */
public class MuteConversationTest {

    /**
     * Both proxies share this list, so API calls and analytics events appear in the order they
     * happened.
     */
    private final List<String> calls = new ArrayList<>();
    private final ChatApi chatApi = recording(ChatApi.class);
    private final AnalyticsTracker analytics = recording(AnalyticsTracker.class);
    /**
     * Runs each interactor on the spot, so execute() returns only after its calls are recorded.
     */
    private final Executor executor = interactor -> interactor.onComplete();
    private final ConversationId group = new ConversationId("1_12_13");

    @Test
    public void muteFromRecentsRunsTheInteractorAndTracksTheTap() {
        command(false).execute();

        // Muting is recorded as setReadTimestamp with this conversation and 0, and the analytics
        // event comes after it.
        assertEquals("setReadTimestamp " + group + ",0", calls.get(0));
        assertEquals("track AnalyticsEvent(category=recents_conversations, action=secondary_action_tap, label=mute, value=null)", calls.get(1));
    }

    @Test
    public void aMutedConversationIsUnmutedAndANullIdSchedulesNothing() {
        command(true).execute();
        // With muted set to true, the command takes the unmute path, which shows on the API as
        // archiveConversation.
        assertEquals("archiveConversation " + group, calls.get(0));

        calls.clear();
        try {
            // A null id is rejected with IllegalArgumentException, and the empty list shows that
            // nothing reached the API or the trackers.
            new MuteConversationInteractor(executor, chatApi, null, null, null).mute(null, MuteOrigin.RECENTS);
            fail();
        } catch (IllegalArgumentException expected) {
            assertEquals(0, calls.size());
        }
    }

    /**
     * Builds the command with real mute and unmute interactors, each with its own trackers over
     * the one recording analytics proxy, plus a connection monitor that answers true to every
     * call.
     */
    private MuteConversationActionCommand command(boolean muted) {
        return new MuteConversationActionCommand(
                new MuteConversationInteractor(executor, chatApi, new ConversationsAnalyticsTracker(analytics),
                        new GroupsAnalyticsTracker(analytics), new ChatAnalyticsTracker(analytics)),
                new UnmuteConversationInteractor(executor, chatApi, new ConversationsAnalyticsTracker(analytics),
                        new GroupsAnalyticsTracker(analytics), new ChatAnalyticsTracker(analytics)),
                MuteOrigin.RECENTS, (ConnectionMonitor) Proxy.newProxyInstance(ConnectionMonitor.class.getClassLoader(),
                        new Class<?>[] {ConnectionMonitor.class}, (proxy, method, args) -> true), null, group, muted);
    }

    @SuppressWarnings("unchecked")
    private <T> T recording(Class<T> type) {
        // Object methods such as toString and equals go to the test instance, so the proxy can be
        // printed and compared. Every other call is recorded as "name arg0,arg1,..." and returns
        // null; for example, setReadTimestamp for this conversation with 0 is recorded as
        // "setReadTimestamp <id>,0".
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            if (method.getDeclaringClass() == Object.class) {
                return method.invoke(this, args);
            }
            StringBuilder call = new StringBuilder(method.getName());
            // args is null for calls with no parameters, so those calls record only the method
            // name.
            for (int i = 0; args != null && i < args.length; i++) {
                call.append(i == 0 ? " " : ",").append(args[i]);
            }
            calls.add(call.toString());
            return null;
        });
    }
}
