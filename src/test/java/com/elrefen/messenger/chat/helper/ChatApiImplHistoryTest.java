/*
 * Checks which history-page call the chat API makes for each request by giving it two recording
 * proxies and comparing the ordered call log with the expected entries.
 */
package com.elrefen.messenger.chat.helper;

import static org.junit.Assert.assertEquals;

import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.chat.data.api.ChatMessageHistoryApi;
import com.elrefen.messenger.login.ioc.PostLoginObserver;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

/** Fetching a conversation's history: the chat API asks the history API for the right page. */
public class ChatApiImplHistoryTest {

    /**
     * Shared, ordered log written by both recording proxies; its first entry comes from
     * construction, before any call the test makes.
     */
    private final List<String> calls = new ArrayList<>();
    private final ConversationId conversation = new ConversationId("0_34600000001");

    @Test
    public void historyWithAKnownLastKeyFetchesNewerMessagesElseOlderOnes() {
        // Only the history API and the post-login observer are recorders; every other dependency
        // is null, so the exercised paths must not touch them.
        ChatApiImpl chatApi = new ChatApiImpl(null, recording(ChatMessageHistoryApi.class), null, null, null,
                null, null, recording(PostLoginObserver.class), null, null, null);

        chatApi.sendTextMessage(conversation, "key-7");
        chatApi.sendTextMessage(conversation, null);
        chatApi.setSubject(conversation, null);

        assertEquals(Arrays.asList("addListener", "loadNewerHistory 0_34600000001 key-7",
                "loadOlderHistory 0_34600000001 null", "loadOlderHistory 0_34600000001 null"), calls);
    }

    @SuppressWarnings("unchecked")
    private <T> T recording(Class<T> type) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            // Any method other than addListener is logged with its first two arguments, so it must
            // take at least two; a no-argument call would leave args null.
            calls.add(method.getName().equals("addListener") ? "addListener"
                    : method.getName() + " " + args[0] + " " + args[1]);
            return null;
        });
    }
}
