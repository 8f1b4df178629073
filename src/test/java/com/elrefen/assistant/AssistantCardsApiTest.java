/*
 * Tests AssistantApiClient against a MockWebServer through a real Neo stack that LocalApi builds
 * with a stored token and a dispatcher that runs jobs synchronously. Each test queues one canned
 * JSON response, calls one client method and waits on the returned promise. It then checks the
 * JSON-RPC method name read back from the gzipped request body and how the result was mapped. The
 * error test checks the failure type in place of a value.
 */
package com.elrefen.assistant;

import com.elrefen.json.Json;
import com.elrefen.testing.LocalApi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.elrefen.assistant.data.api.AssistantApiClient;
import com.elrefen.assistant.data.api.AssistantNotificationsApiDataMapper;
import com.elrefen.assistant.data.model.AssistantConversationResponse;
import com.elrefen.assistant.data.model.AssistantNotification;
import com.elrefen.assistant.data.model.AssistantResponseCompositeCard;
import com.elrefen.assistant.data.model.OpenNotificationAssistantRequest;
import com.elrefen.assistant.data.model.cards.CardFactSet;
import com.elrefen.assistant.data.model.exceptions.AssistantError;
import com.elrefen.assistant.data.model.exceptions.AssistantServerError;
import com.elrefen.commons.concurrent.JobDispatcher;
import com.elrefen.deferred.DeferredFactory;
import com.elrefen.deferred.Done;
import com.elrefen.deferred.Fail;
import com.elrefen.deferred.Promise;
import com.elrefen.directline.model.Activity;
import com.elrefen.messenger.util.TimeProvider;
import com.elrefen.neo.core.Neo;
import com.elrefen.neo.core.requestsender.authheader.InMemoryUserCredentialsStorage;
import com.elrefen.neo.core.session.UserCredentials;
import com.google.gson.JsonParser;

import java.lang.reflect.Proxy;
import java.net.InetAddress;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.zip.GZIPInputStream;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okio.Okio;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The onboarding and notification cards the assistant's API serves, through AssistantApiClient on
 * Neo against a local HTTP server, then turned into the bot's answer as the screen shows it.
 */
public class AssistantCardsApiTest {

    /**
     * A fresh server for each test instance; it is started in setUp and shut down in tearDown.
     */
    private final MockWebServer server = new MockWebServer();
    private AssistantApiClient apiClient;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the OS pick a free port on the loopback address.
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        InMemoryUserCredentialsStorage credentials = new InMemoryUserCredentialsStorage();
        credentials.store(new UserCredentials().withToken("token-1"));
        DeferredFactory deferredFactory = new DeferredFactory();
        // The one DeferredFactory builds the promises of both the synchronous dispatcher and Neo.
        Neo neo = LocalApi.neo(LocalApi.endpoints(server), credentials, immediateJobs(deferredFactory),
                new TimeProvider(), deferredFactory);
        apiClient = new AssistantApiClient(neo, new AssistantNotificationsApiDataMapper(new Json()));
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void theOnboardingCardIsFetchedAndShownAsTheBotsAnswer() throws Exception {
        // The result wraps one Direct Line message activity with one adaptive card whose body is a
        // single FactSet.
        server.enqueue(new MockResponse().setBody("{\"result\":{\"activity\":{\"type\":\"message\","
                + "\"text\":\"Hi, I am your assistant\",\"attachments\":[{\"contentType\":"
                + "\"application/vnd.microsoft.card.adaptive\",\"content\":{\"body\":[{\"type\":\"FactSet\","
                + "\"facts\":[{\"title\":\"Plan\",\"value\":\"Max\"}]}]}}]}}}"));

        Activity activity = settled(apiClient.getOnboardingCard("welcome"));

        assertEquals("getOnboardingCard", sentMethod());
        // The test mapper turns the activity into the screen's response: component 0 is the
        // composite card, and its first card's first component is the FactSet.
        AssistantConversationResponse response = AssistantDirectLineTest.newResponseMapper().map(activity);
        assertEquals("Hi, I am your assistant", response.getText());
        assertTrue(((AssistantResponseCompositeCard) response.getComponents().get(0)).getCards().get(0)
                .getComponents().get(0) instanceof CardFactSet);
    }

    @Test
    public void unreadNotificationsWithoutAnEventAreLeftOutAndOpenWithTheirPayload() throws Exception {
        // Three notifications: 7 has an event, 8 has none, and 9 has an unknown category and an
        // empty action.
        server.enqueue(new MockResponse().setBody("{\"result\":{\"notifications\":["
                + "{\"id\":7,\"category\":\"BILLING\",\"timestamp\":1000,\"event\":{\"pushText\":\"Your bill\",\"action\":\"open\"}},"
                + "{\"id\":8,\"category\":\"BILLING\",\"timestamp\":2000},"
                + "{\"id\":9,\"category\":\"SPACESHIP\",\"timestamp\":3000,\"event\":{\"pushText\":\"Hello\",\"action\":\"\"}}]}}"));

        List<AssistantNotification> notifications = settled(apiClient.getUnreadNotifications());

        assertEquals("getUnreadNotifications", sentMethod());
        // Notification 8 is dropped for lacking an event, which leaves 7 and 9; the unknown
        // "SPACESHIP" of 9 is mapped to OTHER.
        assertEquals(2, notifications.size());
        assertEquals(AssistantNotification.Category.BILLING, notifications.get(0).getCategory());
        assertEquals(AssistantNotification.Category.OTHER, notifications.get(1).getCategory());
        // The open request is built from notification 7: its text is the event's pushText, and its
        // payload JSON carries the event's action.
        OpenNotificationAssistantRequest open = OpenNotificationAssistantRequest.Companion.fromNotification(notifications.get(0));
        assertEquals("Your bill", open.getText());
        assertEquals("open", new JsonParser().parse(open.getPayloadJson()).getAsJsonObject().get("action").getAsString());
    }

    @Test
    public void aMissingCardFailsAsAServerError() throws Exception {
        // The body has an error object and no result, which the client turns into a rejection.
        server.enqueue(new MockResponse().setBody("{\"error\":{\"code\":-404,\"message\":\"No such card\"}}"));
        Promise<Activity, AssistantError, Void> promise = apiClient.getNotificationCard("gone");
        // Waits up to 5 s for the promise to settle before the fail callback is added; the
        // one-slot array lets the lambda hand the error out.
        promise.waitSafely(5000);
        Object[] failure = new Object[1];
        promise.fail((Fail.Immediately<AssistantError>) error -> failure[0] = error);
        // Compares exact classes, so a subclass of AssistantServerError would fail this assertion.
        assertEquals(AssistantServerError.class, failure[0].getClass());
    }

    private String sentMethod() throws Exception {
        // `takeRequest` blocks until the next recorded request arrives, and each test sends just
        // one; its gzip-compressed JSON body is inflated and its "method" field returned.
        return new JsonParser().parse(Okio.buffer(Okio.source(new GZIPInputStream(
                server.takeRequest().getBody().inputStream()))).readUtf8()).getAsJsonObject().get("method").getAsString();
    }

    @SuppressWarnings("unchecked")
    private static <D> D settled(Promise<D, ?, ?> promise) throws InterruptedException {
        // If the promise has not resolved within 5000 ms, or it was rejected, `value[0]` stays
        // null and the caller gets null.
        promise.waitSafely(5000);
        Object[] value = new Object[1];
        promise.done((Done.Immediately<D>) result -> value[0] = result);
        return (D) value[0];
    }

    /** Runs every job at once on the caller's thread. */
    private static JobDispatcher immediateJobs(DeferredFactory deferredFactory) {
        // `dispatch` and `submit` return a promise that is already resolved with the job's result
        // (null for a Runnable) or rejected with what it threw.
        return (JobDispatcher) Proxy.newProxyInstance(JobDispatcher.class.getClassLoader(),
                new Class<?>[]{JobDispatcher.class}, (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "dispatch":
                        case "submit":
                            try {
                                // A Callable is called to get its result here, while a Runnable is
                                // run on the next line and gives null.
                                Object result = args[0] instanceof Runnable ? null : ((Callable<?>) args[0]).call();
                                if (args[0] instanceof Runnable) ((Runnable) args[0]).run();
                                return deferredFactory.build().resolve(result);
                            } catch (Exception e) {
                                return deferredFactory.build().reject(e);
                            }
                        // UI-thread posts run inline and return nothing.
                        case "post":
                        case "runOnUiThread":
                            ((Runnable) args[0]).run();
                            return null;
                        // `stop` reports true; any other method answers null, which suits only
                        // methods that return an object or void.
                        case "stop":
                            return true;
                        default:
                            return null;
                    }
                });
    }
}
