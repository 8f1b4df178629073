/*
 * Runs AssistantMainPresenter end to end, wired from real repositories and use cases, against a
 * LocalApi whose MockWebServer dispatcher serves both the assistant API and Direct Line. A proxy
 * view records each state the presenter shows. Tests submit text, then poll, idling Robolectric's
 * main looper, until the state they expect appears. The `connected` flag drives the connection
 * monitor, and `started` is set from the server thread when a conversation opens, so both are
 * volatile. The second test goes offline and back to show a pending question being sent on
 * reconnect.
 */
package com.elrefen.assistant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.WindowManager;

import com.annimon.stream.Optional;
import com.elrefen.assistant.config.*;
import com.elrefen.assistant.data.api.*;
import com.elrefen.assistant.data.model.AssistantResponseActions;
import com.elrefen.assistant.data.model.AssistantResponseCompositeCard;
import com.elrefen.assistant.data.model.exceptions.AssistantNoNetworkError;
import com.elrefen.assistant.data.repository.*;
import com.elrefen.assistant.data.storage.*;
import com.elrefen.assistant.domain.model.*;
import com.elrefen.assistant.domain.usecase.RequestConversationConfig;
import com.elrefen.assistant.domain.usecase.SendRequest;
import com.elrefen.assistant.domain.usecase.assistant.*;
import com.elrefen.assistant.domain.usecase.onboarding.*;
import com.elrefen.assistant.ui.AssistantMainView;
import com.elrefen.common.imageloader.ImageLoader;
import com.elrefen.deferred.ExecutorProvider;
import com.elrefen.directline.api.*;
import com.elrefen.directline.model.channeldata.request.ImageSettingsFactory;
import com.elrefen.directline.model.channeldata.request.RequestChannelDataFactory;
import com.elrefen.directline.model.channeldata.request.context.AppContextFactory;
import com.elrefen.directline.utils.*;
import com.elrefen.json.Json;
import com.elrefen.messenger.assistant.conversational.interactor.GetName;
import com.elrefen.messenger.assistant.ui.presenter.*;
import com.elrefen.messenger.core.services.ConnectionMonitor;
import com.elrefen.neo.core.session.UserCredentials;
import com.elrefen.messenger.session.currentuser.CurrentUserRepository;
import com.elrefen.messenger.texttospeech.TextToSpeech;
import com.elrefen.messenger.texttospeech.adapters.ioc.*;
import com.elrefen.messenger.config.domain.LocaleConfig;
import com.elrefen.common.locale.LocaleProvider;
import com.elrefen.common.android.SdkProvider;
import com.elrefen.messenger.users.domain.User;
import com.elrefen.messenger.util.TimeProvider;
import com.elrefen.statistics.analytics.*;
import com.elrefen.storage.tweaks.domain.TweakRepository;
import com.elrefen.storage.tweaks.storage.SharedPreferencesBasedTweakStorage;
import com.elrefen.storage.tweaks.usecase.TweakStatusDispatcher;
import com.elrefen.testing.LocalApi;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowTextToSpeech;

/**
 * The assistant's conversation through its screen presenter: a new conversation is asked of the
 * API and opened on the Direct Line service (both a local HTTP server), the user's question goes
 * to the bot and its answer comes back to the screen with its cards and suggested actions.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AssistantConversationTest {

    /**
     * One message activity at watermark 1: display text, a different speak text, an adaptive card
     * with a TextBlock and one imBack suggested action.
     */
    private static final String ANSWER = "{\"watermark\":\"1\",\"activities\":[{\"type\":\"message\","
            + "\"text\":\"You have 2 GB left\",\"speak\":\"Two gigabytes left\",\"attachments\":[{\"contentType\":"
            + "\"application/vnd.microsoft.card.adaptive\",\"content\":{\"body\":[{\"type\":\"TextBlock\","
            + "\"text\":\"Data\"}]}}],\"suggestedActions\":{\"actions\":[{\"type\":\"imBack\",\"title\":\"More\","
            + "\"value\":\"more\"}]}}]}";

    private LocalApi api;
    /**
     * `shown` is filled in the order the presenter calls the view; `sent` is filled on the server
     * thread under its own lock.
     */
    private final List<AssistantState> shown = new ArrayList<>();
    private final List<String> sent = new ArrayList<>();
    /**
     * Read by the monitor proxy on whatever thread asks, and written by the test thread.
     */
    private volatile boolean connected = true;
    private volatile boolean started;
    private AssistantMainPresenter presenter;

    @Before
    public void setUp() throws Exception {
        api = new LocalApi(System::currentTimeMillis);
        api.credentials.store(new UserCredentials().withToken("token-1"));
        // Routes by path: "/api" answers the conversation config, ".../conversations" opens a
        // conversation, any other POST is a user activity, and any other request is a poll.
        api.server.setDispatcher(new Dispatcher() {
            @Override public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                if (path.startsWith("/api")) return new MockResponse().setBody("{\"result\":{\"auraId\":\"c1\",\"token\":\"t1\"}}");
                // The assignment inside the condition is always true; it records that a
                // conversation was opened while still returning that response.
                if (path.endsWith("/conversations") && (started = true)) return new MockResponse().setBody("{\"conversationId\":\"c1\",\"token\":\"s1\"}");
                // Stores each posted activity's body so tests can check what the bot was asked.
                if ("POST".equals(request.getMethod())) {
                    synchronized (sent) { sent.add(request.getBody().readUtf8()); }
                    return new MockResponse().setBody("{\"id\":\"a1\"}");
                }
                boolean answered = path.contains("watermark=1");
                // Polls are empty until a question has been sent, then get ANSWER; once the client
                // polls with watermark=1 they are empty again, so the answer arrives only once.
                synchronized (sent) { return new MockResponse().setBody(sent.isEmpty() || answered ? "{\"activities\":[]}" : ANSWER); }
            }
        });
        presenter = newPresenter();
    }

    @After
    public void tearDown() throws Exception {
        // The presenter is stopped and destroyed before the server closes.
        presenter.onStop();
        presenter.onDestroy();
        api.close();
    }

    @Test
    public void aQuestionIsAnsweredWithTheBotsCardsAndSuggestedActionsAndReadAloud() throws Exception {
        presenter.attach(view());
        // Completes the shadow text-to-speech engine's start with SUCCESS before the conversation
        // starts.
        shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getOnInitListener().onInit(android.speech.tts.TextToSpeech.SUCCESS);
        presenter.onStart();
        // Waits until the server has opened the conversation.
        await(() -> started);
        // The first state greets the user by the first name from GetName.
        assertEquals(new ConversationInitialState("Ana", true), shown.get(0));

        presenter.onTextSubmitted("How much data is left?");
        ShowingResponseState answer = (ShowingResponseState) awaitState(ShowingResponseState.class);

        assertTrue(sent.get(0).contains("How much data is left?"));
        // ThinkingState is shown right after the submit, before the answer.
        assertEquals(ThinkingState.INSTANCE, shown.get(1));
        assertEquals("How much data is left?", answer.getRequest().getRequest());
        assertEquals("You have 2 GB left", answer.getResponse().getText());
        // The suggested actions come first among the components, then the composite card.
        assertTrue(answer.getResponse().getComponents().get(0) instanceof AssistantResponseActions);
        assertTrue(answer.getResponse().getComponents().get(1) instanceof AssistantResponseCompositeCard);
        // The speak field is read aloud, not the display text.
        assertEquals("Two gigabytes left", shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText());

        presenter.onStop();
        shown.clear();
        // A new presenter over the same key-value storage reads back what the old one saved.
        presenter = newPresenter();
        presenter.attach(view());
        assertFalse("the screen opens again on its last answer, not animated", ((ShowingResponseState) shown.get(0)).getAnimate());
    }

    @Test
    public void aQuestionAskedOfflineShowsTheErrorAndIsSentOnceTheConnectionIsBack() throws Exception {
        presenter.attach(view());
        presenter.onStart();
        await(() -> started);
        // From here the monitor reports no connection.
        connected = false;
        presenter.onTextSubmitted("How much data is left?");
        // The error is shown right away, and nothing reaches the server.
        assertTrue(((ErrorState) shown.get(1)).getError() instanceof AssistantNoNetworkError);
        assertTrue(sent.isEmpty());

        connected = true;
        // After the reconnect the pending question is posted, and its answer is shown.
        presenter.onConnectivityChanged(true);
        assertEquals("You have 2 GB left", ((ShowingResponseState) awaitState(ShowingResponseState.class)).getResponse().getText());
    }

    private AssistantState awaitState(Class<?> type) throws InterruptedException {
        await(() -> shown.stream().anyMatch(type::isInstance));
        return shown.stream().filter(type::isInstance).findFirst().get();
    }

    private void await(java.util.function.BooleanSupplier condition) throws InterruptedException {
        // Up to 100 rounds of 100 ms, about 10 s in all; each round first runs what is queued on
        // the main looper, so UI-thread work can make progress.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        // On timeout the message lists every state shown, to help tell where the flow stopped.
        assertTrue("waited in vain; shown " + shown, condition.getAsBoolean());
    }

    private AssistantMainView view() {
        return (AssistantMainView) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{AssistantMainView.class},
                (proxy, method, args) -> {
                    // Only `showState` is recorded; every other view method answers null.
                    if (method.getName().equals("showState")) shown.add((AssistantState) args[0]);
                    return null;
                });
    }

    /** The presenter as the screen's component joins it; collaborators the conversation never calls are null. */
    private AssistantMainPresenter newPresenter() {
        Context context = RuntimeEnvironment.getApplication();
        // Tweaks get their own preferences file, apart from the API's key-value storage.
        SharedPreferences prefs = context.getSharedPreferences("tweaks", Context.MODE_PRIVATE);
        Json json = new Json();
        // `isConnected` reads the test's flag on each call.
        ConnectionMonitor monitor = proxy(ConnectionMonitor.class, "isConnected", () -> connected);
        // Direct Line's base URL sits on the same mock server, so its requests reach the same
        // dispatcher.
        DirectLineClient client = new DirectLineClient(new ApiClient(Optional.of(api.server.url("/v3/directline/").toString())));
        AssistantConfigRepository configRepository = new AssistantConfigRepository(new AssistantConfigKeyValueStorage(api.keyValueStorage));
        GetAssistantConfig config = new GetAssistantConfig(configRepository);
        // The prefetch executor provider, the image loader and the tweak status dispatcher are
        // proxies that do nothing.
        DirectLineRepository directLine = new DirectLineRepository(client, AssistantDirectLineTest.newResponseMapper(),
                new AssistantPrefetchResources(proxy(ExecutorProvider.class, "", null), proxy(ImageLoader.class, "", null)),
                monitor, new DirectLineStorage(api.keyValueStorage), json, new SendDirectLineRequest(client,
                new RequestChannelDataFactory(new AppContextFactory(new DeviceTypeProvider(context), new SystemUtils(context), config),
                        new ImageSettingsFactory((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)), json)),
                new TweakRepository(new SharedPreferencesBasedTweakStorage(prefs, api.deferredFactory), prefs,
                        proxy(TweakStatusDispatcher.class, "", null)));
        AssistantAnalyticsTracker tracker = new AssistantAnalyticsTracker(proxy(AnalyticsTracker.class, "", null));
        // The API client goes through LocalApi's Neo, whose requests hit the "/api" branch.
        AssistantApiClient apiClient = new AssistantApiClient(api.neo, new AssistantNotificationsApiDataMapper(json));
        // The repository shares the Direct Line repository, monitor and key-value storage with the
        // rest of the graph.
        AssistantRepository repository = new AssistantRepository(directLine, AssistantDirectLineTest.newResponseMapper(),
                new AssistantPrefetchResources(proxy(ExecutorProvider.class, "", null), proxy(ImageLoader.class, "", null)),
                apiClient, monitor, new AssistantStorage(api.keyValueStorage), new AssistantConversationConfigRepository(apiClient),
                new DiscoverabilityRepository(directLine, new DiscoverabilityStorage(api.keyValueStorage), tracker, new TimeProvider()));
        // "Ana" is what GetName returns through the repository proxy's `get`.
        User user = new User(null);
        user.setFirstName("Ana");
        // Text-to-speech on the Android engine, with the locale fixed to "es-EC".
        TextToSpeech textToSpeech = new TextToSpeech(new TextToSpeechModule().provideTextToSpeechEngine$app_movistarECRelease(
                new AndroidTextToSpeech(new AndroidTextToSpeechEngineProvider(context), new LocaleProvider(),
                        () -> new LocaleConfig(Optional.of("es-EC")), new SdkProvider())));
        return new AssistantMainPresenter(new AssistantVoicePresenter(), new SendRequest(repository),
                new GetName(proxy(CurrentUserRepository.class, "get", () -> Optional.of(user))),
                new AssistantOnboardingFlowPresenter(new GetOnboardingCard(repository), new MarkOnboardingAsSeen(config, configRepository)),
                config, null, null, textToSpeech, new StartAssistant(repository), new CreateAssistant(repository),
                new StopAssistant(repository), new RestoreAssistant(repository), new ResetAssistant(repository),
                new RequestConversationConfig(repository), new GetAssistantLastRequest(repository),
                new SetAssistantPendingRequest(repository), new SetAssistantPendingInternalRequest(repository),
                new GetAssistantLastResponse(repository), new GetAssistantLastInternalRequest(repository),
                new ResetPendingAssistantRequest(repository), new GetAssistantResponses(repository), null, tracker,
                new GetAssistantPreviousState(repository), new SetAssistantPreviousState(repository), new TimeProvider(),
                new GetAssistantPendingRequest(repository), new CancelAssistantLastRequest(repository), null, monitor,
                new ResetAssistantLastResponse(repository));
    }

    /** An interface whose one named member answers from the given supplier; the others do nothing. */
    private static <T> T proxy(Class<T> type, String member, java.util.function.Supplier<Object> answer) {
        // With "" as the member no method name matches, so every method answers null and the
        // supplier, which may then be null, is never called.
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type},
                (p, method, args) -> method.getName().equals(member) ? answer.get() : null));
    }
}
