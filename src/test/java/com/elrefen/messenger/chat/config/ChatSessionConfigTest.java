/*
 * Checks ChatSessionConfigRepository, which keeps the config in memory and in the "account"
 * preferences and pushes its ping and reconnection parts into shared XMPP settings objects. A
 * tweak repository over the "tweaks" preferences can switch message deletion on when the config is
 * read. Every repository() call makes a new in-memory store over the same preferences, so a second
 * repository shows what was persisted. The last test reads the maximum message length through the
 * message counter.
 */
package com.elrefen.messenger.chat.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import com.elrefen.commons.util.persistence.SharedPreferencesKeyValueStorage;
import com.elrefen.deferred.DeferredFactory;
import com.elrefen.deferred.JobDeferredManager;
import com.elrefen.messenger.chat.config.domain.ChatSessionConfig;
import com.elrefen.messenger.chat.config.ioc.GetChatSessionConfigInteractor;
import com.elrefen.messenger.chat.config.repository.ChatSessionConfigRepository;
import com.elrefen.messenger.chat.config.storage.InMemoryChatSessionConfigStorage;
import com.elrefen.messenger.chat.config.storage.SharedPreferencesChatSessionConfigStorage;
import com.elrefen.messenger.message.domain.App2AppCounterFactory;
import com.elrefen.messenger.message.domain.MessageCount;
import com.elrefen.messenger.message.domain.MessageCounter;
import com.elrefen.messenger.message.domain.MessageCounterSelector;
import com.elrefen.storage.tweaks.domain.TweakChange;
import com.elrefen.storage.tweaks.domain.TweakId;
import com.elrefen.storage.tweaks.domain.TweakRepository;
import com.elrefen.storage.tweaks.usecase.TweakStatusDispatcher;
import com.elrefen.storage.tweaks.storage.SharedPreferencesBasedTweakStorage;
import com.elrefen.testing.ImmediateJobDispatcher;
import com.elrefen.xmpp.ReconnectionConfiguration;
import com.elrefen.xmpp.network.NetworkIdentifier;
import com.elrefen.xmpp.plugin.ping.PingConfiguration;
import com.elrefen.xmpp.util.XmppNetworkUtils;
import com.elrefen.core.dispatcher.dispatcher.UpdateListener;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Chat session config: kept in memory and preferences, pushed to the XMPP settings, read by the message counter. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ChatSessionConfigTest {

    private final DeferredFactory deferredFactory = new DeferredFactory();
    /**
     * These settings objects are shared with every repository this test builds, so applied values
     * can be read back from them.
     */
    private final PingConfiguration ping = new PingConfiguration();
    /**
     * A network stub that always reports the network as available and gives no network identifier.
     */
    private final ReconnectionConfiguration reconnection = new ReconnectionConfiguration(new XmppNetworkUtils() {
        @Override public NetworkIdentifier getNetworkIdentifier() { return null; }
        @Override public boolean isNetworkAvailable() { return true; }
    });
    private SharedPreferences prefs;
    private TweakRepository tweaks;

    @Before public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        prefs = context.getSharedPreferences("account", Context.MODE_PRIVATE);
        SharedPreferences global = context.getSharedPreferences("tweaks", Context.MODE_PRIVATE);
        tweaks = new TweakRepository(new SharedPreferencesBasedTweakStorage(global, deferredFactory), global, new NoTweakChanges());
    }

    @Test
    public void appliedConfigIsPushedToXmppAndSurvivesANewRepository() {
        ChatSessionConfig config = new ChatSessionConfig();
        config.setMaxChatMessageLength(250);
        config.setXmppDomain("chat.example");
        config.getPingConfig().setInterval(45);
        config.getPingConfig().setRetries(4);
        config.getReconnectionConfig().setResetAfter(9000L);
        config.getReconnectionConfig().setBackoffMultiplier(3f);

        // Applying the config writes it to both stores and copies its ping and reconnection values
        // into the shared settings.
        repository().applyConfig(config);

        assertEquals(45, ping.getInterval());
        assertEquals(4, ping.getRetries());
        // The config's resetAfter becomes the reconnection reset timeout, and its backoff
        // multiplier becomes backoffFactor.
        assertEquals(9000L, reconnection.getResetTimeout());
        assertEquals(3f, reconnection.backoffFactor, 0f);
        // A fresh repository (empty memory) reads what the preferences kept.
        ChatSessionConfig loaded = new GetChatSessionConfigInteractor(repository()).getConfig();
        assertEquals(250, loaded.getMaxChatMessageLength());
        assertEquals("chat.example", loaded.getXmppDomain().get());
        // Deletion is off here, because this test sets no deletion tweak.
        assertFalse(loaded.isMessageDeletionAvailable());
    }

    @Test
    public void deletionTweakSwitchesDeletionOnWithoutTouchingTheCache() {
        ChatSessionConfigRepository repository = repository();
        repository.applyConfig(new ChatSessionConfig());
        tweaks.setValue(TweakId.CHAT_MESSAGE_DELETION_ENABLED, true);

        // The tweak is applied when the config is read: the returned config allows deletion while
        // the cached copy below does not.
        assertTrue(repository.getConfig().isMessageDeletionAvailable());
        assertFalse(repository.memoryStorage.getConfig().get().isMessageDeletionAvailable());
    }

    @Test
    public void messageCounterCountsAgainstTheMaximumChatMessageLength() {
        ChatSessionConfigRepository repository = repository();
        ChatSessionConfig config = new ChatSessionConfig();
        config.setMaxChatMessageLength(10);
        repository.applyConfig(config);

        AtomicReference<MessageCounter> counter = new AtomicReference<>();
        // The counter is read right after get(), so this relies on the promise being resolved by
        // the time done() is called.
        new MessageCounterSelector(new App2AppCounterFactory(repository)).get().done(counter::set);

        MessageCount fits = counter.get().countMessage("hello");
        assertFalse(fits.isCharacterExceeded());
        // "hello" has 5 characters, so 10 - 5 = 5 remain.
        assertEquals(5, fits.getRemainingCharacters());
        MessageCount over = counter.get().countMessage("hello world");
        assertTrue(over.isCharacterExceeded());
        // "hello world" has 11 characters, so 10 - 11 = -1: the limit is exceeded, yet the text
        // still counts as 1 message.
        assertEquals(-1, over.getRemainingCharacters());
        assertEquals(1, over.getNumberOfMessages());
    }

    /**
     * Each call builds a new in-memory store, while the preferences store reuses the same
     * "account" preferences and runs its jobs inline.
     */
    private ChatSessionConfigRepository repository() {
        ImmediateJobDispatcher jobs = new ImmediateJobDispatcher();
        return new ChatSessionConfigRepository(new InMemoryChatSessionConfigStorage(deferredFactory),
                new SharedPreferencesChatSessionConfigStorage(deferredFactory, jobs,
                        new SharedPreferencesKeyValueStorage(deferredFactory, prefs, jobs)),
                new JobDeferredManager(deferredFactory), ping, reconnection, tweaks);
    }

    /**
     * A tweak dispatcher that ignores every call; the deletion tweak is still seen because the
     * repository reads its value when asked.
     */
    private static class NoTweakChanges implements TweakStatusDispatcher {
        @Override public void dispatch(TweakChange<?> change) { }
        @Override public void registerListener(UpdateListener<TweakChange<?>> listener) { }
        @Override public void unregisterListener(UpdateListener<TweakChange<?>> listener) { }
        @Override public void addListener(UpdateListener<TweakChange<?>> listener) { }
        @Override public void removeListener(UpdateListener<TweakChange<?>> listener) { }
    }
}
