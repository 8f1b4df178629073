/*
 * Tests the account widget's use cases, wired by hand over LocalApi, which supplies a mock web
 * server, credentials, key-value storage, JSON and a clock read from the now array. setUp builds
 * one current-subscription repository that the subscriptions use case, the setter and GetWidget
 * share, so a choice saved through one is seen by the others. Each test queues MockResponse bodies
 * in the order the calls consume them, and done or failed blocks until a promise settles and
 * asserts which way it went. Cache windows are crossed by moving the clock by hand.
 */
package com.elrefen.accountwidget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import com.elrefen.accountwidget.data.AccountWidgetRepository;
import com.elrefen.accountwidget.data.api.AccountWidgetApiClient;
import com.elrefen.accountwidget.data.storage.AccountWidgetKeyValueStorage;
import com.elrefen.accountwidget.domain.AuthWidgetError;
import com.elrefen.accountwidget.domain.GetWidget;
import com.elrefen.accountwidget.domain.SubscriptionWidgetError;
import com.elrefen.accountwidget.domain.Widget;
import com.elrefen.accountwidget.subscriptions.data.AccountWidgetCurrentSubscriptionRepository;
import com.elrefen.accountwidget.subscriptions.data.AccountWidgetSubscriptionsRepository;
import com.elrefen.accountwidget.subscriptions.data.api.AccountWidgetSubscriptionsApiClient;
import com.elrefen.accountwidget.subscriptions.data.storage.AccountWidgetCurrentSubscriptionKeyValueStorage;
import com.elrefen.accountwidget.subscriptions.data.storage.AccountWidgetSubscriptionsKeyValueStorage;
import com.elrefen.accountwidget.subscriptions.domain.GetCurrentWidgetSubscription;
import com.elrefen.accountwidget.subscriptions.domain.GetWidgetSubscriptionsUseCase;
import com.elrefen.accountwidget.subscriptions.domain.NoDataWidgetSubscriptionError;
import com.elrefen.accountwidget.subscriptions.domain.SetCurrentWidgetSubscriptionAsRequested;
import com.elrefen.accountwidget.subscriptions.domain.SetCurrentWidgetSubscriptionUseCase;
import com.elrefen.accountwidget.subscriptions.domain.ShouldRefreshCurrentSubscription;
import com.elrefen.accountwidget.subscriptions.domain.WidgetSubscription;
import com.elrefen.accountwidget.subscriptions.domain.WidgetSubscriptionsOptions;
import com.elrefen.accountwidget.ui.LastUpdatedFormatter;
import com.elrefen.deferred.Promise;
import com.elrefen.neo.core.session.UserCredentials;
import com.elrefen.testing.LocalApi;
import com.google.gson.JsonObject;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.mockwebserver.MockResponse;

import org.joda.time.DateTime;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The account widget's data as the use cases join it: subscriptions and widget fragments from a
 * local API server, kept in the account's key-value storage.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AccountWidgetTest {

  /**
   * The second option has no id. The first test expects it to be dropped during mapping, leaving
   * only Mobile (id 7).
   */
  private static final String SUBSCRIPTIONS = "{\"result\":{\"header\":\"Choose a line\",\"options\":["
      + "{\"id\":7,\"name\":\"Mobile\",\"description\":\"600 100 200\"},{\"name\":\"No id\"}]}}";
  /**
   * Availability block spliced into every fragment that is both supported and present.
   */
  private static final String AVAILABLE = "\"availability\":{\"supported\":true,\"available\":true}";

  private LocalApi api;
  /**
   * A one-element array, so the lambda given to LocalApi reads the current value each time a test
   * advances it.
   */
  private final long[] now = {DateTime.parse("2026-12-14T10:00:00").getMillis()};
  private GetWidgetSubscriptionsUseCase getWidgetSubscriptions;
  private SetCurrentWidgetSubscriptionUseCase setCurrentWidgetSubscription;
  private GetWidget getWidget;

  @Before public void setUp() throws Exception {
    // LocalApi takes the clock as a supplier, and every time-based decision below reads it through
    // api.time.
    api = new LocalApi(() -> now[0]);
    // A stored token makes calls authenticated. errorsTellWhatTheWidgetOffers later stores empty
    // credentials to get the auth error.
    api.credentials.store(new UserCredentials().withToken("token-1"));
    // The single current-subscription repository that the three use cases below share.
    AccountWidgetCurrentSubscriptionRepository current = new AccountWidgetCurrentSubscriptionRepository(
        new AccountWidgetCurrentSubscriptionKeyValueStorage(api.keyValueStorage, api.json));
    getWidgetSubscriptions = new GetWidgetSubscriptionsUseCase(new AccountWidgetSubscriptionsRepository(
        new AccountWidgetSubscriptionsKeyValueStorage(api.deferredFactory, api.keyValueStorage, api.json),
        new AccountWidgetSubscriptionsApiClient(api.neo, api.deferredFactory)), current, api.deferredFactory);
    setCurrentWidgetSubscription = new SetCurrentWidgetSubscriptionUseCase(current);
    // GetWidget joins the widget repository, which caches fragments with api.time, and the
    // current-subscription lookup, setter and refresh check that all share `current`.
    getWidget = new GetWidget(
        new AccountWidgetRepository(new AccountWidgetApiClient(api.neo, api.deferredFactory),
            new AccountWidgetKeyValueStorage(api.deferredFactory, api.keyValueStorage, api.json), api.time),
        new GetCurrentWidgetSubscription(getWidgetSubscriptions, current, api.deferredFactory),
        new SetCurrentWidgetSubscriptionAsRequested(current, api.time),
        new ShouldRefreshCurrentSubscription(current, api.time), api.deferredFactory);
  }

  /**
   * Closing LocalApi shuts the mock server down between tests.
   */
  @After public void tearDown() throws Exception {
    api.close();
  }

  @Test public void settingsListTheOfferedSubscriptionsAndSaveTheChosenOne() throws Exception {
    api.server.enqueue(new MockResponse().setBody(SUBSCRIPTIONS));

    WidgetSubscriptionsOptions options = done(getWidgetSubscriptions.getSubscriptions(3, true));

    assertEquals("Choose a line", options.getIntroduction());
    // Only the entry that carries an id survives, so the list holds exactly one subscription.
    assertEquals(Collections.singletonList(new WidgetSubscription(7, "Mobile", "600 100 200")),
        options.getWidgetSubscriptions());
    // takeRequest returns the parsed JSON body, whose method field names the call made.
    assertEquals("getSubscriptions", api.takeRequest().get("method").getAsString());

    setCurrentWidgetSubscription.setCurrentSubscription(options.getWidgetSubscriptions().get(0), 3);
    // The read goes through a freshly built repository over the same key-value storage, so the
    // choice must have been persisted, not just held in memory.
    WidgetSubscription chosen = done(new GetCurrentWidgetSubscription(getWidgetSubscriptions,
        new AccountWidgetCurrentSubscriptionRepository(
            new AccountWidgetCurrentSubscriptionKeyValueStorage(api.keyValueStorage, api.json)),
        api.deferredFactory).getCurrentSubscription(3));
    assertEquals(7, chosen.getId());
    // Still one request, so reading back the chosen subscription did not fetch the list again.
    assertEquals(1, api.server.getRequestCount());
  }

  @Test public void widgetShowsTheCountersOfItsSubscriptionFetchedFromTheApiThenKeptForElevenHours()
      throws Exception {
    // chooseSubscription uses up one queued answer and its request, so the next takeRequest
    // returns the widget's own request.
    chooseSubscription(7, 3);
    api.server.enqueue(new MockResponse().setBody("{\"result\":{\"header\":{\"title\":\"My line\"},"
        + "\"counters\":{\"data\":[{\"primaryRatio\":0.25,\"allowance\":{\"unitType\":\"data\"},"
        + "\"status\":\"ok\",\"title\":\"Data\",\"description\":\"1 of 4 GB\"}]," + AVAILABLE + "},"
        + "\"balance\":{\"title\":\"Balance\",\"status\":\"ok\",\"amount\":\"5 EUR\"," + AVAILABLE + "},"
        + "\"unbilledConsumption\":{\"availability\":{\"supported\":false}},"
        + "\"accountUrl\":\"https://example.com/account\"}}"));

    Widget widget = done(getWidget.execute(3, false));

    assertEquals("My line", widget.getHeaderTitle());
    assertEquals("Data", widget.getFirstCounter().getTitle());
    assertEquals(0.25f, widget.getFirstCounter().getPrimaryRatio(), 0f);
    // The data counter list holds a single entry, so there is no second counter.
    assertNull(widget.getSecondCounter());
    assertEquals("5 EUR", widget.getBalance().getAmount());
    // A fragment marked supported:false comes back as null.
    assertNull(widget.getUnbilledConsumption());
    // lastUpdated is stamped from the clock at fetch time.
    assertEquals(now[0], widget.getLastUpdated());
    JsonObject params = api.takeRequest().getAsJsonObject("params");
    assertEquals("7", params.get("subscriptionId").getAsString());
    // The first fetch asks for all three fragments, in this order.
    assertEquals("[\"consumption-counters\",\"balance\",\"unbilled-consumption\"]", params.get("fragments").toString());

    // Ten hours later the cached widget is still inside the window. No request is made, so the
    // count stays at two (subscriptions plus the first widget fetch).
    now[0] += 10 * 3600_000L;
    assertEquals("My line", done(getWidget.execute(3, false)).getHeaderTitle());
    assertEquals(2, api.server.getRequestCount());
    // Two more hours make twelve, past the eleven-hour window, so a new request goes out. The
    // renewed answer is accepted even with every fragment unsupported.
    now[0] += 2 * 3600_000L;
    String unsupported = "{\"availability\":{\"supported\":false}}";
    api.server.enqueue(new MockResponse().setBody("{\"result\":{\"header\":{\"title\":\"Renewed\"},\"counters\":"
        + unsupported + ",\"balance\":" + unsupported + ",\"unbilledConsumption\":" + unsupported + "}}"));
    assertEquals("Renewed", done(getWidget.execute(3, false)).getHeaderTitle());
  }

  @Test public void fragmentsStillComingAreAskedForAgainAlone() throws Exception {
    chooseSubscription(7, 3);
    String unbilled = "\"unbilledConsumption\":{\"availability\":{\"supported\":false}}";
    // First answer: counters present, unbilled consumption unsupported, and balance supported but
    // not yet available and retryable. The second answer holds only the balance.
    api.server.enqueue(new MockResponse().setBody("{\"result\":{\"header\":{\"title\":\"My line\"},"
        + "\"counters\":{\"data\":[]," + AVAILABLE + "}," + unbilled + ","
        + "\"balance\":{\"availability\":{\"supported\":true,\"available\":false,\"retryable\":true}}}}"));
    api.server.enqueue(new MockResponse().setBody("{\"result\":{\"header\":{\"title\":\"My line\"}," + unbilled + ","
        + "\"balance\":{\"title\":\"Balance\",\"status\":\"warning\",\"amount\":\"1 EUR\"," + AVAILABLE + "}}}"));

    Widget widget = done(getWidget.execute(3, true));

    // The balance in the result comes from the second answer.
    assertEquals("1 EUR", widget.getBalance().getAmount());
    // Discards the first widget request. The next one asks only for the balance, the single
    // fragment that was retryable.
    api.takeRequest();
    assertEquals("[\"balance\"]", api.takeRequest().getAsJsonObject("params").get("fragments").toString());
  }

  @Test public void errorsTellWhatTheWidgetOffers() throws Exception {
    api.server.enqueue(new MockResponse().setBody(SUBSCRIPTIONS));
    // Nothing has been chosen for widget 3 yet, and the widget call fails as a subscription error.
    assertTrue(failed(getWidget.execute(3, true)) instanceof SubscriptionWidgetError);

    setCurrentWidgetSubscription.setCurrentSubscription(new WidgetSubscription(7, "Mobile", ""), 3);
    api.server.enqueue(new MockResponse().setBody(
        "{\"error\":{\"code\":400,\"message\":\"subscription_not_supported\"}}"));
    // An API error with code 400 and subscription_not_supported also maps to
    // SubscriptionWidgetError.
    assertTrue(failed(getWidget.execute(3, true)) instanceof SubscriptionWidgetError);

    api.server.enqueue(new MockResponse().setBody("{\"result\":{\"options\":[]}}"));
    // An empty options list rejects with NoDataWidgetSubscriptionError.
    assertTrue(failed(getWidgetSubscriptions.getSubscriptions(3, true)) instanceof NoDataWidgetSubscriptionError);

    // Credentials without a token make the next widget call fail as an auth error.
    api.credentials.store(new UserCredentials());
    assertTrue(failed(getWidget.execute(4, true)) instanceof AuthWidgetError);
  }

  @Test public void lastUpdatedIsAnHourTodayThenYesterdayThenDaysAgo() {
    Context context = RuntimeEnvironment.getApplication();
    LastUpdatedFormatter formatter = new LastUpdatedFormatter(api.time, context);
    long hour = 3600_000L;

    // One hour earlier is the same day, so a clock time is shown. The regex only looks for a 9
    // followed later by 00, so it holds across time formats and separators.
    assertTrue(formatter.formatLastUpdated(now[0] - hour).matches(".*9.*00.*"));
    // Twenty-four hours back is shown with the fixed yesterday text.
    assertEquals(context.getString(R.string.account_widget_last_updated_yesterday),
        formatter.formatLastUpdated(now[0] - 24 * hour));
    // Seventy-two hours back is shown as days ago, with the count 3 filled in.
    assertEquals(context.getString(R.string.account_widget_last_updated_before_yesterday, "3"),
        formatter.formatLastUpdated(now[0] - 72 * hour));
  }

  /**
   * Saves the subscription, then loads the list once. This consumes the queued SUBSCRIPTIONS
   * answer and its request, leaving the server queue and request log empty for the caller.
   */
  private void chooseSubscription(long id, int widgetId) throws Exception {
    setCurrentWidgetSubscription.setCurrentSubscription(new WidgetSubscription(id, "Mobile", ""), widgetId);
    api.server.enqueue(new MockResponse().setBody(SUBSCRIPTIONS));
    done(getWidgetSubscriptions.getSubscriptions(widgetId, true));
    api.takeRequest();
  }

  /**
   * LocalApi.settle waits for the promise and returns its resolved or rejected value, and a
   * rejection's value goes into the failure message. The unchecked cast is only reached once the
   * assertion has shown the promise resolved.
   */
  private static <D> D done(Promise<D, ?, ?> promise) throws InterruptedException {
    AtomicReference<Object> result = LocalApi.settle(promise);
    assertTrue("rejected with " + result.get(), promise.isResolved());
    @SuppressWarnings("unchecked") D value = (D) result.get();
    return value;
  }

  /**
   * Mirror of done: asserts the promise was rejected and returns the rejection value for an
   * instanceof check.
   */
  private static Object failed(Promise<?, ?, ?> promise) throws InterruptedException {
    AtomicReference<Object> result = LocalApi.settle(promise);
    assertTrue("resolved with " + result.get(), promise.isRejected());
    return result.get();
  }
}
