/*
 * Runs the assistant's Direct Line exchange end to end against a MockWebServer on loopback. setUp
 * points a real DirectLineClient at the server and wraps it in SendDirectLineRequest, which uses
 * the real channel-data factories. Each test queues a canned response, calls the client and then
 * inspects what the server recorded. The first test checks the posted activity, then polls for
 * activities and maps the first one through the Adaptive Card mapper chain built by
 * newResponseMapper. AssistantRulesTest reuses that chain.
 */
package com.elrefen.assistant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.WindowManager;

import com.annimon.stream.Optional;
import com.elrefen.assistant.config.AssistantConfigKeyValueStorage;
import com.elrefen.assistant.config.AssistantConfigRepository;
import com.elrefen.assistant.config.GetAssistantConfig;
import com.elrefen.assistant.data.mapper.ActivityToAssistantResponseMapper;
import com.elrefen.assistant.data.model.Action;
import com.elrefen.assistant.data.model.AssistantConversationResponse;
import com.elrefen.assistant.data.model.AssistantRequest;
import com.elrefen.assistant.data.model.AssistantResponseActions;
import com.elrefen.assistant.data.model.AssistantResponseCompositeCard;
import com.elrefen.assistant.data.model.ImBackAssistantRequest;
import com.elrefen.assistant.data.model.OpenUrlAssistantRequest;
import com.elrefen.assistant.data.model.cards.Card;
import com.elrefen.assistant.data.model.cards.CardActionOpenUrl;
import com.elrefen.assistant.data.model.cards.CardImage;
import com.elrefen.assistant.data.model.cards.CardText;
import com.elrefen.assistant.data.model.cards.mapper.*;
import com.elrefen.assistant.data.repository.SendDirectLineRequest;
import com.elrefen.assistant.domain.mapper.GraphToGraphComponentMapper;
import com.elrefen.commons.concurrent.JobDispatcher;
import com.elrefen.commons.util.persistence.SharedPreferencesKeyValueStorage;
import com.elrefen.deferred.DeferredFactory;
import com.elrefen.directline.api.ApiClient;
import com.elrefen.directline.api.DirectLineClient;
import com.elrefen.directline.model.Activity;
import com.elrefen.directline.model.channeldata.request.ImageSettingsFactory;
import com.elrefen.directline.model.channeldata.request.RequestChannelDataFactory;
import com.elrefen.directline.model.channeldata.request.context.AppContextFactory;
import com.elrefen.directline.utils.DeviceTypeProvider;
import com.elrefen.directline.utils.SystemUtils;
import com.elrefen.json.Json;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.lang.reflect.Proxy;
import java.net.InetAddress;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The assistant's conversation with its bot over Direct Line, as the app's classes join it, against
 * a local HTTP server set as the client's base path.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AssistantDirectLineTest {

    /**
     * JUnit makes a new instance for each test method, so each test starts and stops its own
     * server.
     */
    private final MockWebServer server = new MockWebServer();
    private DirectLineClient client;
    private SendDirectLineRequest sendRequest;

    @Before
    public void setUp() throws Exception {
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        // Because the base path ends in /v3/directline/, every recorded path the tests assert
        // starts with that prefix.
        client = new DirectLineClient(new ApiClient(Optional.of(server.url("/v3/directline/").toString())));
        // This token is what the first test expects back as "Bearer bot-token" in the
        // Authorization header.
        client.setToken("bot-token");
        Context context = RuntimeEnvironment.getApplication();
        // Every method of this JobDispatcher proxy throws UnsupportedOperationException, so any
        // job the preferences storage tries to dispatch raises an error instead of running.
        JobDispatcher noJobs = (JobDispatcher) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{JobDispatcher.class}, (proxy, method, args) -> {
                    throw new UnsupportedOperationException();
                });
        // The assistant config reads from private SharedPreferences named "assistant" through the
        // storage, repository and use-case layers, and it feeds AppContextFactory.
        GetAssistantConfig config = new GetAssistantConfig(new AssistantConfigRepository(
                new AssistantConfigKeyValueStorage(new SharedPreferencesKeyValueStorage(new DeferredFactory(),
                        context.getSharedPreferences("assistant", Context.MODE_PRIVATE), noJobs))));
        // The channel-data factory builds the appContext and imageSettings objects that the first
        // test finds in the posted channelData.
        sendRequest = new SendDirectLineRequest(client, new RequestChannelDataFactory(
                new AppContextFactory(new DeviceTypeProvider(context), new SystemUtils(context), config),
                new ImageSettingsFactory((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)),
                new Json()));
    }

    @After
    public void tearDown() throws Exception {
        // Shutting the server down after each test frees its port.
        server.shutdown();
    }

    @Test
    public void aQuestionGoesToTheBotAndItsAnswerComesBackWithCardsAndSuggestedActions() throws Exception {
        // MockWebServer answers in queue order, so the reply to the post must be queued before
        // sending; it only needs an id.
        server.enqueue(new MockResponse().setBody("{\"id\":\"a1\"}"));
        // blockingAwait finishes the send before takeRequest reads it.
        sendRequest.sendRequest("c1", new AssistantRequest("How much data is left?",
                AssistantRequest.Type.MESSAGE, false), Optional.empty()).blockingAwait();

        // takeRequest blocks until a request arrives and returns requests in arrival order.
        RecordedRequest sent = server.takeRequest();
        assertEquals("POST /v3/directline/conversations/c1/activities", sent.getMethod() + " " + sent.getPath());
        assertEquals("Bearer bot-token", sent.getHeader("Authorization"));
        // The body is parsed as JSON, so the field checks do not depend on key order or
        // formatting.
        JsonObject activity = new JsonParser().parse(sent.getBody().readUtf8()).getAsJsonObject();
        assertEquals("message", activity.get("type").getAsString());
        assertEquals("How much data is left?", activity.get("text").getAsString());
        JsonObject channelData = activity.getAsJsonObject("channelData");
        assertEquals("EC", channelData.getAsJsonObject("appContext").get("country").getAsString());
        // Only the presence of resolution is checked, not its value.
        assertTrue(channelData.getAsJsonObject("imageSettings").has("resolution"));

        // One poll answer with watermark "2" holds a single message. It has text, speak, inputHint
        // expectingInput, an Adaptive Card with a TextBlock and an Image plus an OpenUrl action,
        // and one imBack suggested action.
        server.enqueue(new MockResponse().setBody("{\"watermark\":\"2\",\"activities\":[{\"type\":\"message\","
                + "\"text\":\"You have 2 GB left\",\"speak\":\"Two gigabytes left\",\"inputHint\":\"expectingInput\","
                + "\"attachments\":[{\"contentType\":\"application/vnd.microsoft.card.adaptive\",\"content\":{"
                + "\"body\":[{\"type\":\"TextBlock\",\"text\":\"Data\",\"size\":\"large\",\"weight\":\"bolder\"},"
                + "{\"type\":\"Image\",\"url\":\"https://img/data.png\",\"spacing\":\"small\"}],"
                + "\"actions\":[{\"type\":\"Action.OpenUrl\",\"title\":\"Top up\",\"url\":\"app://topup\"}]}}],"
                + "\"suggestedActions\":{\"actions\":[{\"type\":\"imBack\",\"title\":\"More\",\"value\":\"more\"}]}}]}"));
        // Passing "1" as the watermark puts it in the query string, as the next assertion shows.
        List<Activity> activities = client.getActivities("c1", "1").blockingGet().getActivities();
        assertEquals("/v3/directline/conversations/c1/activities?watermark=1", server.takeRequest().getPath());

        AssistantConversationResponse response = newResponseMapper().map(activities.get(0));
        assertEquals("You have 2 GB left", response.getText());
        assertEquals("Two gigabytes left", response.getSpeak());
        // Given inputHint "expectingInput", the mapper reports expectReply as true.
        assertTrue(response.getExpectReply());
        // The components come in a fixed order: the suggested actions at index 0 and the composite
        // card at index 1.
        Action suggestion = ((AssistantResponseActions) response.getComponents().get(0)).getActions().get(0);
        assertEquals(Action.ActionType.IMBACK, suggestion.getType());
        assertEquals("more", ((ImBackAssistantRequest) suggestion.getRequest()).getText());
        Card card = ((AssistantResponseCompositeCard) response.getComponents().get(1)).getCards().get(0);
        CardText title = (CardText) card.getComponents().get(0);
        // The card strings "large" and "bolder" come out as the LARGE and BOLDER enum values.
        assertEquals(CardText.TextSize.LARGE, title.getSize());
        assertEquals(CardText.TextWeight.BOLDER, title.getTextWeight());
        assertEquals("https://img/data.png", ((CardImage) card.getComponents().get(1)).getUrl());
        assertEquals("app://topup", ((CardActionOpenUrl) card.getActions().get(0)).getUrl());
    }

    @Test
    public void anOpenedCardLinkIsSentBackToTheBotAsItsUrl() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"id\":\"a2\"}"));
        sendRequest.sendRequest("c1", new OpenUrlAssistantRequest("Top up", "app://topup"),
                Optional.empty()).blockingAwait();

        // Only the body of the one recorded post is inspected; the path and header are covered by
        // the first test.
        JsonObject activity = new JsonParser().parse(server.takeRequest().getBody().readUtf8()).getAsJsonObject();
        assertEquals("Top up", activity.get("text").getAsString());
        assertEquals("Top up", activity.getAsJsonObject("value").get("openUrl").getAsString());
    }

    @Test
    public void aRefusedCallFailsWithTheServiceStatus() {
        server.enqueue(new MockResponse().setResponseCode(403));
        // test() subscribes a TestObserver and awaitDone waits up to five seconds; errors().get(0)
        // throws IndexOutOfBoundsException if no error arrived.
        Throwable error = client.startConversation().test().awaitDone(5, java.util.concurrent.TimeUnit.SECONDS)
                .errors().get(0);
        // The cast also checks that the failure is a DirectLineException, which carries the HTTP
        // status.
        assertEquals(403, ((DirectLineClient.DirectLineException) error).getCode());
    }

    static ActivityToAssistantResponseMapper newResponseMapper() {
        // One image mapper serves both single images and image sets.
        AdaptiveCardImageElementToCardImage image = new AdaptiveCardImageElementToCardImage();
        // One actions mapper serves both nested containers and the top-level card adapter.
        AdaptiveCardActionsMapper actions = new AdaptiveCardActionsMapper();
        // The element adapter is recursive, since the column and container mappers need the
        // adapter that holds them. The one-slot array lets their lambdas read adapter[0] lazily,
        // after it has been assigned below.
        AdaptiveCardElementToCardComponentMapperAdapter[] adapter = new AdaptiveCardElementToCardComponentMapperAdapter[1];
        adapter[0] = new AdaptiveCardElementToCardComponentMapperAdapter(image,
                new AdaptiveCardImageSetElementToCardImageSet(image),
                new AdaptiveCardColumnSetToCardColumnSet(new AdaptiveCardColumnToCardColumn(() -> adapter[0])),
                new AdaptiveCardTextElementToCardText(), new AdaptiveCardFactSetElementToCardFactSet(
                        new AdaptiveCardFactElementToCardFact()),
                new AdaptiveCardContainerToCardContainer(() -> adapter[0], () -> actions),
                new GraphToGraphComponentMapper());
        // The card adapter pairs the element adapter with the shared actions mapper, and the
        // activity mapper turns each attachment into cards.
        return new ActivityToAssistantResponseMapper(new AdaptiveCardToCardMapperAdapter(adapter[0], actions));
    }
}
