/*
 * Robolectric tests of the assistant's per-account config, kept in the "account" SharedPreferences
 * file through the key-value storage wrapper and read back with GetAssistantConfig after each
 * change. They cover IsAssistantEnabled, which combines config, flags and a tweak, and the use
 * cases that mark onboarding as seen and count notifications. They also drive the onboarding flow
 * presenter's status through a conversation, and the notification handler that stores pushed
 * counts and tells listeners. Collaborators that must not be reached are proxies that throw, so an
 * unexpected call fails the test.
 */
package com.elrefen.assistant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import com.elrefen.assistant.config.AssistantConfigKeyValueStorage;
import com.elrefen.assistant.config.AssistantConfigRepository;
import com.elrefen.assistant.config.AssistantFlags;
import com.elrefen.assistant.config.GetAssistantConfig;
import com.elrefen.assistant.data.model.AssistantConversationResponse;
import com.elrefen.assistant.data.model.AssistantIntent;
import com.elrefen.assistant.ui.onboarding.AssistantOnboardingView;
import com.elrefen.assistant.domain.usecase.notifications.UpdateAssistantNotificationCount;
import com.elrefen.assistant.domain.usecase.onboarding.MarkOnboardingAsSeen;
import com.elrefen.commons.concurrent.JobDispatcher;
import com.elrefen.commons.util.persistence.SharedPreferencesKeyValueStorage;
import com.elrefen.deferred.DeferredFactory;
import com.elrefen.messenger.assistant.notification.AssistantNotificationHandler;
import com.elrefen.messenger.assistant.notification.SharePreferencesAssistantRtNotificationStorage;
import com.elrefen.messenger.assistant.ui.presenter.AssistantOnboardingFlowPresenter;
import com.elrefen.messenger.assistant.usecase.IsAssistantEnabled;
import com.elrefen.storage.SharedPreferenceConstantsKt;
import com.elrefen.storage.tweaks.domain.TweakId;
import com.elrefen.storage.tweaks.domain.TweakRepository;
import com.elrefen.storage.tweaks.storage.SharedPreferencesBasedTweakStorage;
import com.elrefen.storage.tweaks.usecase.TweakStatusDispatcher;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The assistant's settings as the account stores them: whether it is on, the onboarding card and
 * the notification badge count pushed to the app.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AssistantConfigTest {

    /**
     * Rebuilt by setUp for each test over the same "account" preferences file.
     */
    private AssistantConfigRepository repository;
    private GetAssistantConfig getConfig;
    private TweakRepository tweaks;
    private SharedPreferencesKeyValueStorage keyValueStorage;

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        SharedPreferences prefs = context.getSharedPreferences("account", Context.MODE_PRIVATE);
        // The dispatcher throws on any call, so these paths must read and write the storage
        // without dispatching jobs.
        keyValueStorage = new SharedPreferencesKeyValueStorage(new DeferredFactory(), prefs, unused(JobDispatcher.class));
        repository = new AssistantConfigRepository(new AssistantConfigKeyValueStorage(keyValueStorage));
        getConfig = new GetAssistantConfig(repository);
        // The tweaks share the preferences file with the config; their status dispatcher also
        // throws if called.
        tweaks = new TweakRepository(new SharedPreferencesBasedTweakStorage(prefs, new DeferredFactory()), prefs,
                unused(TweakStatusDispatcher.class));
    }

    @Test
    public void theAssistantIsOnWhenItsConfigAndFlagsSayUnlessATweakSaysOtherwise() {
        IsAssistantEnabled isEnabled = new IsAssistantEnabled(new AssistantFlags(), getConfig, tweaks);
        // With nothing saved the assistant is off; saving an enabled config turns it on under the
        // default AssistantFlags; the ENABLE_ASSISTANT tweak set to false then turns it off again.
        assertFalse(isEnabled.isEnabled());

        // `setEnabled` returns the config so it can be saved back in one call.
        repository.saveConfig(getConfig.execute().setEnabled(true));
        assertTrue(isEnabled.isEnabled());

        tweaks.setValue(TweakId.ENABLE_ASSISTANT, false);
        assertFalse(isEnabled.isEnabled());
    }

    @Test
    public void aSeenOnboardingIsNotShownAgainAndNotificationsCountUp() {
        // Before marking: card "welcome" and load-on-onboarding true.
        repository.saveConfig(getConfig.execute().setOnboardingCardId("welcome").setLoadOnOnboarding(true));

        // Marking as seen clears load-on-onboarding but keeps the card id, as the assertions below
        // show.
        new MarkOnboardingAsSeen(getConfig, repository).markAsSeen();
        UpdateAssistantNotificationCount count = new UpdateAssistantNotificationCount(getConfig, repository);
        // Worked: the count is set to 2, and the increment makes it 3.
        count.setNotificationCount(2);
        count.incrementCount();

        assertFalse(getConfig.execute().isLoadOnOnboarding());
        assertEquals("welcome", getConfig.execute().getOnboardingCardId());
        assertEquals(3, getConfig.execute().getNotificationCount());
        // The test never sets the language; "es-EC" is the value the config reads back when none
        // was saved.
        assertEquals("es-EC", getConfig.execute().getInterfaceLanguage());
    }

    @Test
    public void theOnboardingModeShowsWhileTheBotOnboardsAndItsFarewellEndsItAsSeen() {
        repository.saveConfig(getConfig.execute().setOnboardingCardId("welcome").setLoadOnOnboarding(true));
        // The onboarding card getter is null here, as these calls never need it.
        AssistantOnboardingFlowPresenter presenter =
                new AssistantOnboardingFlowPresenter(null, new MarkOnboardingAsSeen(getConfig, repository));
        List<String> shown = new ArrayList<>();
        presenter.attach(new AssistantOnboardingView() {
            @Override public void showOnboarding() { shown.add("show"); }
            // Hiding calls `markSeen`, which is what clears load-on-onboarding; the test only
            // checks the flag after the done click.
            @Override public void hideOnboarding() { shown.add("hide"); presenter.markSeen(); }
        });

        // An onboarding step and then an unrelated "weather" intent leave the status at FLOW, and
        // the config still unseen.
        presenter.onConversationResponse(response("onboarding_step_1"));
        presenter.onConversationResponse(response("weather"));
        assertEquals(AssistantOnboardingFlowPresenter.OnboardingStatus.FLOW, presenter.status);
        assertTrue(getConfig.execute().isLoadOnOnboarding());

        // The farewell intent moves the status to FAREWELL, and the done click moves it to NONE;
        // over the whole run the view got two shows and one hide.
        presenter.onConversationResponse(response(AssistantIntent.ONBOARDING_FAREWELL));
        assertEquals(AssistantOnboardingFlowPresenter.OnboardingStatus.FAREWELL, presenter.status);
        presenter.onDoneClicked();
        assertEquals(AssistantOnboardingFlowPresenter.OnboardingStatus.NONE, presenter.status);
        assertEquals(Arrays.asList("show", "show", "hide"), shown);
        assertFalse(getConfig.execute().isLoadOnOnboarding());
    }

    private static AssistantConversationResponse response(String intent) {
        // A response with text "Hi", the given intent and no components; the other constructor
        // arguments stay fixed.
        return new AssistantConversationResponse("Hi", null, true, false, new AssistantIntent(intent), new ArrayList<>());
    }

    @Test
    public void aPushedNotificationCountIsStoredAndAnnouncedAsAddedOrCleared() {
        // The supplier builds a new notification storage over the shared key-value storage each
        // time it is asked.
        AssistantNotificationHandler handler = new AssistantNotificationHandler(
                () -> new SharePreferencesAssistantRtNotificationStorage(keyValueStorage),
                new UpdateAssistantNotificationCount(getConfig, repository));
        List<String> heard = new ArrayList<>();
        AssistantNotificationHandler.AssistantNotificationListener listener =
                new AssistantNotificationHandler.AssistantNotificationListener() {
                    @Override public void onNotificationsAdded() {
                        heard.add("added");
                    }

                    @Override public void onNotificationsCleared() {
                        heard.add("cleared");
                    }
                };
        handler.addListener(listener);

        // Trace: 3 with ADDED stores 3 and announces "added"; 2 with READ announces nothing, as
        // notifications remain; 0 with READ announces "cleared".
        handler.onNotificationCountChanged(3, "NOTIFICATION_ADDED");
        assertEquals(3, getConfig.execute().getNotificationCount());
        handler.onNotificationCountChanged(2, "NOTIFICATION_READ");
        handler.onNotificationCountChanged(0, "NOTIFICATION_READ");

        assertEquals(Arrays.asList("added", "cleared"), heard);
        // The stored counter is 0 as well; the default of -1 shows a missing key apart from a
        // stored zero.
        assertEquals(0, keyValueStorage.getInt(SharedPreferenceConstantsKt.assistantNotificationCounterShared, -1));
        handler.removeListener(listener); // the handler holds listeners weakly: keep this one alive till here
    }

    /** A collaborator these paths never call. */
    private static <T> T unused(Class<T> type) {
        // The exception carries the method name, so a failure shows which call was unexpected.
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            throw new UnsupportedOperationException(method.getName());
        }));
    }
}
