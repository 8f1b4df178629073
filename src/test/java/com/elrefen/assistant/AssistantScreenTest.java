package com.elrefen.assistant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.annimon.stream.Optional;
import com.elrefen.directline.api.ApiClient;
import com.elrefen.messenger.ApplicationStartTest;
import com.elrefen.messenger.MessengerApplication;
import com.elrefen.messenger.R;
import com.elrefen.messenger.assistant.ui.view.AssistantMainActivity;
import com.elrefen.messenger.ui.activity.MainActivity;
import com.elrefen.messenger.ui.activity.MainSectionsTest;
import com.elrefen.testing.AppServer;
import com.google.gson.JsonParser;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Provider;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowConnectivityManager;

/**
 * The assistant's screen in the started app, with a logged-in account: the API opens the
 * conversation and the Direct Line bot service (both local servers; the bot refuses a call without
 * its conversation's token) answers the typed question with its text and an Adaptive Card (its
 * text and its action) drawn by the card renderers; tapping
 * the card's action opens its deep link (the conversations section of the main screen). The
 * answer's suggested action is shown; tapping it sends its text to the bot. A question typed while
 * the bot's conversation is still opening is sent once it is open; one asked offline shows the
 * no-network error and is sent once the network is back. The answer left with Back is shown again,
 * its card and actions too, when the assistant is opened again.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // ApplicationStartTest's sandbox
@Config(application = ApplicationStartTest.Started.class, qualifiers = "w360dp-h640dp-xhdpi")
public class AssistantScreenTest {

  private static final String ANSWER = "{\"watermark\":\"%d\",\"activities\":[{\"type\":\"message\","
      + "\"text\":\"You have 2 GB left\",\"attachments\":[{\"contentType\":\"application/vnd.microsoft.card.adaptive\","
      + "\"content\":{\"body\":[{\"type\":\"TextBlock\",\"text\":\"Data bundle\"}],\"actions\":[{\"type\":"
      + "\"Action.OpenUrl\",\"title\":\"My chats\",\"url\":\"elrefen://app.elrefen.com/conversations\"}]}}],"
      + "\"suggestedActions\":{\"actions\":[{\"type\":\"imBack\",\"title\":\"Show my bills\",\"value\":\"my bills\"},"
      + "{\"type\":\"openUrl\",\"title\":\"Open my chats\",\"value\":\"elrefen://app.elrefen.com/conversations\"}]}}]}";

  private AppServer api;
  private final MockWebServer bot = new MockWebServer();
  private final List<String> asked = new ArrayList<>();
  private final CountDownLatch answerTheStart = new CountDownLatch(1);
  private final AtomicBoolean failARequest = new AtomicBoolean();
  private final AtomicInteger starts = new AtomicInteger();

  @Before public void setUp() throws Exception {
    api = new AppServer();
    api.answers.put("requestConversationConfig", "{\"result\":{\"auraId\":\"c1\",\"token\":\"t1\"}}");
    api.answers.put("getUnreadNotifications", "{\"result\":{\"notifications\":[]}}");
    MainSectionsTest.logIn("ana");
    bot.setDispatcher(new Dispatcher() {
      @Override public MockResponse dispatch(RecordedRequest request) throws InterruptedException {
        if (failARequest.getAndSet(false)) return new MockResponse().setResponseCode(500);
        if (request.getPath().endsWith("/conversations")) {
          int started = starts.incrementAndGet(); // the nth conversation: cn, its token sn
          if (started == 1) answerTheStart.await(30, TimeUnit.SECONDS); // the first start is answered when the test lets it
          return new MockResponse().setBody("{\"conversationId\":\"c" + started + "\",\"token\":\"s" + started + "\"}");
        }
        // As the Direct Line service: a post or poll without the token of the conversation it names is refused.
        if (!("Bearer s" + request.getPath().split("/")[4].substring(1)).equals(request.getHeader("Authorization"))) {
          return new MockResponse().setResponseCode(403);
        }
        if ("POST".equals(request.getMethod())) {
          asked.add(request.getBody().readUtf8());
          return new MockResponse().setBody("{\"id\":\"a1\"}");
        }
        boolean answered = asked.isEmpty() || request.getPath().contains("watermark=" + asked.size()); // one answer a question
        return new MockResponse().setBody(answered ? "{\"activities\":[]}" : String.format(ANSWER, asked.size()));
      }
    });
    bot.start();
    // The Direct Line client of the started graph talks to the local bot instead of the service.
    Object graph = ((MessengerApplication) RuntimeEnvironment.getApplication()).getAppInjectionComponent();
    Field apiClient = graph.getClass().getDeclaredField("apiClientProvider");
    apiClient.setAccessible(true);
    apiClient.set(graph, (Provider<ApiClient>) () -> new ApiClient(Optional.of(bot.url("/v3/directline").toString())));
  }

  @After public void tearDown() throws Exception {
    bot.shutdown();
    api.close();
  }

  @Test public void aTypedQuestionIsAnsweredWithTheBotsTextAndCardWhoseActionOpensItsDeepLink() throws Exception {
    AssistantMainActivity screen = Robolectric.buildActivity(AssistantMainActivity.class).setup().get();
    TextView answer = screen.findViewById(R.id.assistant_answer);
    assertTrue(answer.getText().toString().startsWith("Hi "));

    // Typed while the bot's conversation is still opening: its start is answered only afterwards.
    ask(screen, "How much data is left?");
    answerTheStart.countDown();

    assertTrue(AppServer.await(() -> "You have 2 GB left".equals(answer.getText().toString())));
    assertTrue(asked.get(0).contains("How much data is left?"));
    ViewPager cards = screen.findViewById(R.id.assistant_cards);
    assertEquals(1, cards.getAdapter().getCount());
    View card = AppServer.await(() -> cards.getChildCount() > 0 ? cards.getChildAt(0) : null);
    assertNotNull(card);
    assertTrue(card.isShown());
    assertEquals("Data bundle", findText(card, "Data bundle").getText().toString());

    // The action's deep link is opened once the tap animation has run (a delayed background job).
    findText(card, "My chats").performClick();
    Intent started = AppServer.await(() -> shadowOf(screen).getNextStartedActivity());
    assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
    assertEquals("com.elrefen.messenger.ACTION_START_FROM_CONVERSATIONS", started.getAction());
  }

  @Test public void theAnswersSuggestedActionIsShownAndATapSendsItsTextToTheBot() throws Exception {
    answerTheStart.countDown();
    AssistantMainActivity screen = Robolectric.buildActivity(AssistantMainActivity.class).setup().get();
    awaitTheBotsConversation();
    ask(screen, "How much data is left?");

    View actions = screen.findViewById(R.id.assistant_actions);
    TextView action = AppServer.await(() -> findText(actions, "Show my bills"));
    assertTrue(action.isShown());
    action.performClick();
    assertTrue(AppServer.await(() -> asked.size() == 2));
    assertTrue(asked.get(1).contains("\"text\":\"my bills\""));
  }

  /**
   * Asked offline, the question shows the no-network error and is kept; the network comes back
   * seen first by the bot's poll (no broadcast): the question is sent and answered, a later one too.
   */
  @Test public void aQuestionAskedOfflineIsAnsweredOnceThePollSeesTheNetworkBack() throws Exception {
    answerTheStart.countDown();
    AssistantMainActivity screen = Robolectric.buildActivity(AssistantMainActivity.class).setup().get();
    awaitTheBotsConversation();
    ConnectivityManager connectivity = screen.getSystemService(ConnectivityManager.class);
    NetworkInfo online = connectivity.getActiveNetworkInfo();
    ShadowConnectivityManager network = shadowOf(connectivity);
    network.setActiveNetworkInfo(null);
    ask(screen, "Is there an outage in Quito?");
    TextView answer = screen.findViewById(R.id.assistant_answer);
    assertEquals(screen.getString(R.string.assistant_error_no_network), answer.getText().toString());

    network.setActiveNetworkInfo(online);
    assertTrue(AppServer.await(() -> "You have 2 GB left".equals(answer.getText().toString())));
    assertTrue(asked.get(0).contains("Is there an outage in Quito?"));
    ask(screen, "How much data is left?");
    View thinking = screen.findViewById(R.id.assistant_loading);
    assertTrue(thinking.isShown());
    assertTrue(AppServer.await(() -> asked.size() == 2 && !thinking.isShown()));
    assertEquals("You have 2 GB left", answer.getText().toString());
  }

  /** A poll answered 500 shows the generic error; a question asked afterwards is answered. */
  @Test public void aQuestionAskedAfterAFailedPollIsAnswered() throws Exception {
    answerTheStart.countDown();
    AssistantMainActivity screen = Robolectric.buildActivity(AssistantMainActivity.class).setup().get();
    awaitTheBotsConversation();
    failARequest.set(true);
    theGenericErrorShowsThenAQuestionIsAnswered(screen, "Are you still there?");
  }

  /** The conversation's start answered 500 shows the generic error; a question asked afterwards is answered. */
  @Test public void aQuestionAskedAfterAFailedStartIsAnswered() throws Exception {
    failARequest.set(true);
    answerTheStart.countDown();
    AssistantMainActivity screen = Robolectric.buildActivity(AssistantMainActivity.class).setup().get();
    theGenericErrorShowsThenAQuestionIsAnswered(screen, "Hello again?");
  }

  /** The generic error shows on the screen; a question asked afterwards is sent and answered. */
  private void theGenericErrorShowsThenAQuestionIsAnswered(AssistantMainActivity screen, String question) throws Exception {
    TextView answer = screen.findViewById(R.id.assistant_answer);
    assertTrue(AppServer.await(() -> screen.getString(R.string.assistant_error_generic).equals(answer.getText().toString())));
    ask(screen, question);
    assertTrue(AppServer.await(() -> "You have 2 GB left".equals(answer.getText().toString())));
    assertTrue(asked.get(0).contains(question));
  }

  /** Back while the conversation is still opening: once it opens, the left screen does not poll; the assistant opened again answers. */
  @Test public void theAssistantLeftWhileOpeningPollsNoMoreAndTheNextOneAnswers() throws Exception {
    leaveTheAssistantWhileItsStartIsHeld();
    answerTheStart.countDown();
    Thread.sleep(2000); // the start answered: a poll would follow at once
    assertEquals(1, bot.getRequestCount());

    AssistantMainActivity again = Robolectric.buildActivity(AssistantMainActivity.class).setup().get();
    ask(again, "How much data is left?");
    TextView answer = again.findViewById(R.id.assistant_answer);
    assertTrue(AppServer.await(() -> "You have 2 GB left".equals(answer.getText().toString())));
  }

  /** Back while the conversation is still opening; the assistant opened again starts its own, the left start answers last: a question is answered. */
  @Test public void theAssistantReopenedWhileTheLeftOneOpensAnswersWhenTheLeftStartAnswersLast() throws Exception {
    leaveTheAssistantWhileItsStartIsHeld();
    AssistantMainActivity again = Robolectric.buildActivity(AssistantMainActivity.class).setup().get();
    assertTrue(AppServer.await(() -> bot.getRequestCount() > 2)); // its own start answered at once, then polled
    answerTheStart.countDown();
    Thread.sleep(1000); // the left start answered

    ask(again, "How much data is left?");
    TextView answer = again.findViewById(R.id.assistant_answer);
    assertTrue(AppServer.await(() -> "You have 2 GB left".equals(answer.getText().toString())));
  }

  /** Back while the no-network text shows stores that state; the assistant opened again answers. */
  @Test public void theAssistantLeftShowingTheNoNetworkErrorOpensAgainAndAnswers() throws Exception {
    answerTheStart.countDown();
    ActivityController<AssistantMainActivity> left = Robolectric.buildActivity(AssistantMainActivity.class).setup();
    AssistantMainActivity screen = left.get();
    awaitTheBotsConversation();
    ShadowConnectivityManager network = shadowOf(screen.getSystemService(ConnectivityManager.class));
    NetworkInfo online = screen.getSystemService(ConnectivityManager.class).getActiveNetworkInfo();
    network.setActiveNetworkInfo(null);
    ask(screen, "Is there an outage in Quito?");
    assertEquals(screen.getString(R.string.assistant_error_no_network),
        ((TextView) screen.findViewById(R.id.assistant_answer)).getText().toString());
    screen.onBackPressed();
    left.pause().stop().destroy();

    network.setActiveNetworkInfo(online);
    AssistantMainActivity again = Robolectric.buildActivity(AssistantMainActivity.class).setup().get();
    TextView answer = again.findViewById(R.id.assistant_answer);
    assertTrue(answer.getText().toString().startsWith("Hi "));
    ask(again, "How much data is left?");
    assertTrue(AppServer.await(() -> "You have 2 GB left".equals(answer.getText().toString())));
  }

  /** Back while the answer shows; the assistant opened again shows it with its card and actions: one's tap sends its text, the other's opens its link. */
  @Test public void theAnswerShownAgainAfterReopeningKeepsItsCardAndItsActions() throws Exception {
    answerTheStart.countDown();
    ActivityController<AssistantMainActivity> left = Robolectric.buildActivity(AssistantMainActivity.class).setup();
    awaitTheBotsConversation();
    ask(left.get(), "How much data is left?");
    TextView shown = left.get().findViewById(R.id.assistant_answer);
    assertTrue(AppServer.await(() -> "You have 2 GB left".equals(shown.getText().toString())));
    left.get().onBackPressed();
    left.pause().stop().destroy();

    AssistantMainActivity again = Robolectric.buildActivity(AssistantMainActivity.class).setup().get();
    assertEquals("You have 2 GB left", ((TextView) again.findViewById(R.id.assistant_answer)).getText().toString());
    ViewPager cards = again.findViewById(R.id.assistant_cards);
    View card = AppServer.await(() -> cards.getChildCount() > 0 ? cards.getChildAt(0) : null);
    assertNotNull(card);
    assertTrue(findText(card, "Data bundle").isShown());
    TextView action = findText(again.findViewById(R.id.assistant_actions), "Show my bills");
    assertTrue(action.isShown());
    action.performClick();
    assertTrue(AppServer.await(() -> asked.size() == 2));
    assertTrue(asked.get(1).contains("\"text\":\"my bills\""));
    findText(again.findViewById(R.id.assistant_actions), "Open my chats").performClick();
    Intent started = AppServer.await(() -> shadowOf(again).getNextStartedActivity());
    assertEquals("com.elrefen.messenger.ACTION_START_FROM_CONVERSATIONS", started.getAction());
  }

  /** The assistant opened, its conversation's start asked and held, then left with Back. */
  private void leaveTheAssistantWhileItsStartIsHeld() throws Exception {
    ActivityController<AssistantMainActivity> left = Robolectric.buildActivity(AssistantMainActivity.class).setup();
    assertTrue(AppServer.await(() -> bot.getRequestCount() == 1)); // the start asked, its answer held
    left.get().onBackPressed();
    left.pause().stop().destroy();
  }

  /** The question typed and sent, as the user does. */
  private static void ask(AssistantMainActivity screen, String question) {
    ((TextView) screen.findViewById(R.id.assistant_question)).setText(question);
    screen.findViewById(R.id.assistant_send).performClick();
  }

  /** The bot's conversation is open (started, then polled) before a question is typed. */
  private void awaitTheBotsConversation() throws InterruptedException {
    assertTrue(AppServer.await(() -> bot.getRequestCount() > 1));
  }

  private static TextView findText(View view, String text) {
    if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return (TextView) view;
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        TextView found = findText(((ViewGroup) view).getChildAt(i), text);
        if (found != null) return found;
      }
    }
    return null;
  }

  /**
   * Two unread notifications: the count and a row each are shown; a tap on a row shows that
   * notification's card (fetched by its payload).
   */
  @Test public void unreadNotificationsAreListedAndATapShowsThatNotificationsCard() throws Exception {
    api.answers.put("getUnreadNotifications", "{\"result\":{\"notifications\":["
        + "{\"id\":1,\"category\":\"BILLING\",\"timestamp\":1000,\"event\":{\"pushText\":\"Your bill is ready\",\"action\":\"\"}},"
        + "{\"id\":2,\"category\":\"BUNDLE\",\"timestamp\":2000,\"event\":{\"pushText\":\"Your bundle renews\",\"action\":\"\"}}]}}");
    api.answerers.put("getNotificationCard", params -> "{\"result\":{\"activity\":{\"type\":\"message\",\"text\":\"Card of "
        + new JsonParser().parse(params.get("cardId").getAsString()).getAsJsonObject().get("pushText").getAsString() + "\"}}}");
    answerTheStart.countDown();
    AssistantMainActivity screen = Robolectric.buildActivity(AssistantMainActivity.class).setup().get();
    View content = screen.findViewById(android.R.id.content);
    TextView bundle = AppServer.await(() -> findText(content, "Your bundle renews"));
    assertNotNull(bundle);
    assertTrue(bundle.isShown() && findText(content, "Your bill is ready").isShown());
    TextView answer = screen.findViewById(R.id.assistant_answer);
    assertEquals("2", answer.getText().toString());

    ((View) bundle.getParent()).performClick(); // the row
    assertTrue(AppServer.await(() -> "Card of Your bundle renews".equals(answer.getText().toString())));
  }

  /** The last unread notification dismissed: neither its count nor the loading spinner is left shown. */
  @Test public void dismissingTheLastUnreadNotificationLeavesNoCountNorSpinner() throws Exception {
    api.answers.put("getUnreadNotifications", "{\"result\":{\"notifications\":["
        + "{\"id\":1,\"category\":\"BILLING\",\"timestamp\":1000,\"event\":{\"pushText\":\"Your bill is ready\",\"action\":\"\"}}]}}");
    answerTheStart.countDown();
    AssistantMainActivity screen = Robolectric.buildActivity(AssistantMainActivity.class).setup().get();
    TextView answer = screen.findViewById(R.id.assistant_answer);
    assertTrue(AppServer.await(() -> "1".equals(answer.getText().toString())));

    screen.notificationPresenter.onUnreadCountChanged(0, 1);
    assertEquals(View.GONE, screen.findViewById(R.id.assistant_loading).getVisibility());
    assertEquals("", answer.getText().toString());
  }
}
