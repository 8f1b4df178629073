/*
 * Builds the personal-data stack by hand over a LocalApi server: the API client and mappers feed a
 * cloud repository, a SharedPreferences-backed repository keeps a stored copy in front of it, and
 * GetPersonalData and SetPersonalData run on top. Tests enqueue JSON replies on the mock server,
 * block on a use case's promise with done or failed, then read back the requests the server
 * received. Time comes from the now array, so tests age the stored copy by adding to it. Presenter
 * tests give the name, email and password presenters views that log calls into a list, and poll
 * with waitFor until an expected entry appears.
 */
package com.elrefen.personaldata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.elrefen.deferred.Promise;
import com.elrefen.commons.validator.AndroidEmailValidator;
import com.elrefen.messenger.settingsdetail.ui.presenter.EmailPreferencePresenter;
import com.elrefen.messenger.settingsdetail.ui.presenter.NamePreferencePresenter;
import com.elrefen.messenger.settingsdetail.ui.presenter.PasswordPreferencePresenter;
import com.elrefen.messenger.settingsdetail.ui.view.EmailPreferenceView;
import com.elrefen.messenger.settingsdetail.ui.view.NamePreferenceView;
import com.elrefen.messenger.settingsdetail.ui.view.PasswordPreferenceView;
import com.elrefen.neo.core.session.UserCredentials;
import com.elrefen.personaldata.data.CloudPersonalDataRepository;
import com.elrefen.personaldata.data.SharedPreferencesPersonalDataRepository;
import com.elrefen.personaldata.data.api.PersonalDataApiClient;
import com.elrefen.personaldata.data.api.mapper.PersonalDataDTOToDomainMapper;
import com.elrefen.personaldata.data.api.mapper.PersonalDataDomainToDTOMapper;
import com.elrefen.personaldata.data.database.mapper.PersonalDataDOToModelMapper;
import com.elrefen.personaldata.data.database.mapper.PersonalDataModelToDOMapper;
import com.elrefen.personaldata.data.database.storage.PersonalDataStorage;
import com.elrefen.personaldata.domain.EmailData;
import com.elrefen.personaldata.domain.GetPersonalData;
import com.elrefen.personaldata.domain.PersonalData;
import com.elrefen.personaldata.domain.PersonalDataDateFormat;
import com.elrefen.personaldata.domain.SetPersonalData;
import com.elrefen.personaldata.domain.ValidationException;
import com.elrefen.statistics.analytics.SettingsAnalyticsTracker;
import com.elrefen.testing.LocalApi;
import com.elrefen.testing.support.RecordingAnalytics;
import com.google.gson.JsonObject;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.mockwebserver.MockResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Personal data as PersonalDataModule joins it: read through the stored copy from a local API
 * server, saved with the API's validation errors.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PersonalDataTest {

  /**
   * A getPersonalData reply with a verified email and a birthday, reused through string replace.
   * Replacing "Ana" changes only the first name, since the lowercase "ana" in the email does not
   * match. The single "}}}" at its end closes birthday, result and the root, so inserting a
   * password object there puts it inside result.
   */
  private static final String ANA = "{\"result\":{\"name\":{\"firstName\":\"Ana\",\"lastName\":\"Ruiz\"},"
      + "\"email\":{\"email\":\"ana@example.com\",\"isVerified\":true},\"birthday\":{\"birthday\":\"1990-05-01\"}}}";

  private LocalApi api;
  /**
   * A one-element array, so the clock lambda given to LocalApi reads the current value on every
   * call; the first test treats it as milliseconds, with 119_999 plus 1 making the two minutes in
   * its name.
   */
  private final long[] now = {1_000_000L};
  /**
   * Counts calls of the callback handed to CloudPersonalDataRepository; it stays 0 after a
   * rejected save and reaches 1 after a successful one.
   */
  private final AtomicInteger currentUserUpdates = new AtomicInteger();
  private GetPersonalData getPersonalData;
  private SetPersonalData setPersonalData;

  /**
   * The same "device-1" goes to the API client and to the domain-to-DTO mapper, and one
   * date-format object serves both mappers; the token is stored before any request goes out.
   */
  @Before public void setUp() throws Exception {
    api = new LocalApi(() -> now[0]);
    api.credentials.store(new UserCredentials().withToken("token-1"));
    PersonalDataDateFormat dateFormat = new PersonalDataDateFormat();
    CloudPersonalDataRepository cloud = new CloudPersonalDataRepository(
        new PersonalDataApiClient("device-1", api.neo, api.deferredFactory,
            new PersonalDataDTOToDomainMapper(dateFormat), new PersonalDataDomainToDTOMapper("device-1", dateFormat),
            api.jobs, api.json),
        api.deferredFactory, currentUserUpdates::incrementAndGet);
    SharedPreferencesPersonalDataRepository repository = new SharedPreferencesPersonalDataRepository(
        new PersonalDataStorage(api.keyValueStorage, api.json), cloud, new PersonalDataDOToModelMapper(),
        new PersonalDataModelToDOMapper(), api.time, api.jobs, api.deferredFactory);
    getPersonalData = new GetPersonalData(new PersonalDataModule().providePersonalDataRepository(repository));
    setPersonalData = new SetPersonalData(repository);
  }

  @After public void tearDown() throws Exception {
    // setUp builds a new LocalApi for every test, so each one is closed here.
    api.close();
  }

  @Test public void personalDataIsReadFromTheApiAndKeptTwoMinutes() throws Exception {
    api.server.enqueue(new MockResponse().setBody(ANA));

    PersonalData data = done(getPersonalData.execute());

    assertEquals("Ana Ruiz", data.getFullName());
    assertEquals("ana@example.com", data.getEmail().getEmail());
    assertTrue(data.getEmail().isVerified());
    assertFalse(data.getEmail().isPasswordNeeded());
    assertEquals("1990-05-01", new PersonalDataDateFormat().format(data.getBirthday().getDate()));
    assertFalse(data.hasChanges());
    // takeRequest hands back the JSON body of the next request received, here the getPersonalData
    // call carrying the device id from setUp.
    JsonObject request = api.takeRequest();
    assertEquals("getPersonalData", request.get("method").getAsString());
    assertEquals("device-1", request.getAsJsonObject("params").get("deviceId").getAsString());

    // The first read cost one request. At 119_999 later the stored copy still answers and the
    // request count stays 1. One more unit reaches 120_000, after which the read goes to the API
    // again and picks up the Eva reply.
    now[0] += 119_999L;
    assertEquals("Ana Ruiz", done(getPersonalData.execute()).getFullName());
    assertEquals(1, api.server.getRequestCount());
    now[0] += 1L;
    api.server.enqueue(new MockResponse().setBody(ANA.replace("Ana", "Eva")));
    assertEquals("Eva Ruiz", done(getPersonalData.execute()).getFullName());
  }

  @Test public void aChangedEmailIsSentWithThePasswordAndRejectedWithTheApiValidationErrors() throws Exception {
    api.server.enqueue(new MockResponse().setBody(ANA));
    PersonalData data = done(getPersonalData.execute());
    // Drains the getPersonalData request so the next takeRequest returns the save.
    api.takeRequest();
    data.setEmail(new EmailData("taken@example.com", false, true, false));
    // A result holding an errors map, with no error object, still makes the save fail with a
    // ValidationException holding one message per field; the user-update callback does not run for
    // it.
    api.server.enqueue(new MockResponse().setBody("{\"result\":{\"errors\":{\"email\":\"Already used\"}}}"));

    ValidationException error = (ValidationException) failed(setPersonalData.save(data, "secret"));

    assertEquals("Already used", error.getError("email"));
    assertNull(error.getError("password"));
    JsonObject params = api.takeRequest().getAsJsonObject("params");
    assertEquals("email", params.get("type").getAsString());
    assertEquals("taken@example.com", params.getAsJsonObject("data").get("email").getAsString());
    assertEquals("secret", params.getAsJsonObject("data").get("password").getAsString());
    assertEquals(0, currentUserUpdates.get());
  }

  @Test public void savingRefreshesTheUserAndDropsTheStoredCopy() throws Exception {
    api.server.enqueue(new MockResponse().setBody(ANA));
    PersonalData data = done(getPersonalData.execute());
    data.setFirstName("Anabel");
    api.server.enqueue(new MockResponse().setBody(ANA.replace("\"Ana\"", "\"Anabel\"")));

    // save resolves with the parsed reply to the save request, and the pending changes on data are
    // cleared.
    assertEquals("Anabel Ruiz", done(setPersonalData.save(data, null)).getFullName());
    assertFalse(data.hasChanges());
    // The user-update callback may land after save resolves, so this polls up to 200 times at 10
    // ms, about 2 s, for it.
    for (int i = 0; i < 200 && currentUserUpdates.get() == 0; i++) {
      Thread.sleep(10);
    }
    assertEquals(1, currentUserUpdates.get());
    api.server.enqueue(new MockResponse().setBody(ANA.replace("\"Ana\"", "\"Anabel\"")));
    assertEquals("Anabel Ruiz", done(getPersonalData.execute()).getFullName());
    // Three requests: the first read, the save, and this read, which goes back to the API because
    // saving dropped the stored copy.
    assertEquals(3, api.server.getRequestCount());

    PersonalData unchanged = done(getPersonalData.execute());
    // Saving data with no changes resolves with equal data and sends nothing, as the unchanged
    // request count shows.
    assertEquals(unchanged, done(setPersonalData.save(unchanged, null)));
    assertEquals(3, api.server.getRequestCount());
  }

  @Test public void anApiErrorPayloadBecomesTheValidationErrors() throws Exception {
    api.server.enqueue(new MockResponse().setBody(ANA));
    PersonalData data = done(getPersonalData.execute());
    data.setLastName("");
    // An error object whose data carries an errors map becomes the same ValidationException as a
    // result errors map.
    api.server.enqueue(new MockResponse().setBody(
        "{\"error\":{\"code\":400,\"message\":\"invalid\",\"data\":{\"errors\":{\"lastName\":\"Required\"}}}}"));

    assertEquals("Required", ((ValidationException) failed(setPersonalData.save(data, null))).getError("lastName"));
  }

  @Test public void theNameScreenSendsOnlyWithBothNamesAndShowsTheApiFieldErrorsOnSave() throws Exception {
    List<String> calls = new ArrayList<>();
    NamePreferenceView view = new NamePreferenceView() {
      @Override public void showFirstNameError(String errorText) { calls.add("firstNameError " + errorText); }
      @Override public void showLastNameError(String errorText) { calls.add("lastNameError " + errorText); }
      @Override public void setFirstNameEnabled(boolean isEnabled) { }
      @Override public void setLastNameEnabled(boolean isEnabled) { }
      @Override public void setSendButtonEnabled(boolean isEnabled) { calls.add("send " + isEnabled); }
      @Override public void showPersonalData(PersonalData data) { calls.add("shown " + data.getFullName()); }
      @Override public void setRetryAction(Runnable action) { calls.add("retry"); }
      @Override public void showNoConnectionError(Runnable action) { calls.add("cancel"); }
      @Override public void showGenericError() { }
      @Override public void onSuccess() { calls.add("saved"); }
    };
    RecordingAnalytics analytics = new RecordingAnalytics();
    NamePreferencePresenter presenter =
        new NamePreferencePresenter(getPersonalData, setPersonalData, new SettingsAnalyticsTracker(analytics));
    api.server.enqueue(new MockResponse().setBody(ANA));

    presenter.bindView(view);
    waitFor(() -> calls.contains("shown Ana Ruiz"));
    presenter.onLastNameChanged("");
    presenter.onLastNameChanged("Ruiz");
    api.server.enqueue(new MockResponse().setBody("{\"result\":{\"errors\":{\"firstName\":\"Required\"}}}"));
    presenter.onSaveClicked("", "Ruiz");
    waitFor(() -> calls.contains("firstNameError Required"));

    // Expected order: send is off first, then the loaded name is shown. Emptying the last name
    // disables send and "Ruiz" enables it again. The save sent with an empty first name brings
    // back the API's firstName error, and the last-name error is shown with null.
    assertEquals("[send false, shown Ana Ruiz, send false, send true, firstNameError Required, lastNameError null]",
        calls.toString());
    assertEquals(1, analytics.getEvents().size());
  }

  @Test public void theEmailScreenWantsTheCurrentPasswordOfAVerifiedEmailAndAWellFormedNewOne() throws Exception {
    List<String> calls = new ArrayList<>();
    EmailPreferenceView view = new EmailPreferenceView() {
      @Override public void setHeaderTitle(int title) { }
      @Override public void setSendButtonText(int sendTextRes) { }
      @Override public void setPasswordLayoutVisible(boolean isVisible) { calls.add("passwordField " + isVisible); }
      @Override public void showPasswordError(String errorText) { }
      @Override public void showPasswordError(int errorText) { calls.add("passwordError"); }
      @Override public void setInfoVisible(boolean isVisible) { }
      @Override public void setEmailEnabled(boolean isEnabled) { }
      @Override public void setSendButtonEnabled(boolean isEnabled) { calls.add("send " + isEnabled); }
      @Override public void showEmailError(String errorText) { }
      @Override public void showEmailError(int errorText) { calls.add("emailError"); }
      @Override public void showPersonalData(PersonalData data) { }
      @Override public void setRetryAction(Runnable action) { calls.add("retry"); }
      @Override public void showNoConnectionError(Runnable action) { calls.add("cancel"); }
      @Override public void showGenericError() { }
      @Override public void onSuccess() { calls.add("saved"); }
    };
    EmailPreferencePresenter presenter = new EmailPreferencePresenter(getPersonalData, setPersonalData,
        new AndroidEmailValidator(), new SettingsAnalyticsTracker(new RecordingAnalytics()));
    api.server.enqueue(new MockResponse().setBody(ANA));

    presenter.bindView(view);
    waitFor(() -> calls.contains("passwordField false"));
    presenter.onSaveClicked("not-an-email", "");
    api.server.enqueue(new MockResponse().setBody(ANA.replace("ana@example.com", "ana@new.example.com")));
    presenter.onSaveClicked("ana@new.example.com", "secret");
    waitFor(() -> calls.contains("saved"));

    // After loading, the password field is reported hidden. Saving "not-an-email" with an empty
    // password logs both int-resource errors and sends nothing, since only two requests reach the
    // server: the first read and the save carrying the new email and "secret".
    assertEquals("[send false, passwordField false, emailError, passwordError, saved]", calls.toString());
    api.takeRequest();
    JsonObject sent = api.takeRequest().getAsJsonObject("params").getAsJsonObject("data");
    assertEquals("ana@new.example.com", sent.get("email").getAsString());
    assertEquals("secret", sent.get("password").getAsString());
  }

  @Test public void thePasswordScreenSendsOnlyTwoPasswordsOfEightAndShowsTheOldAndNewErrors() throws Exception {
    List<String> calls = new ArrayList<>();
    PasswordPreferenceView view = new PasswordPreferenceView() {
      @Override public void showCurrentPasswordError(String errorText) { calls.add("oldError " + errorText); }
      @Override public void showNewPasswordError(String errorText) { calls.add("newError " + errorText); }
      @Override public void setSendButtonEnabled(boolean isEnabled) { calls.add("send " + isEnabled); }
      @Override public void showPersonalData(PersonalData data) { calls.add("shown"); }
      @Override public void setRetryAction(Runnable action) { }
      @Override public void showNoConnectionError(Runnable action) { }
      @Override public void showGenericError() { }
      @Override public void onSuccess() { calls.add("saved"); }
    };
    PasswordPreferencePresenter presenter = new PasswordPreferencePresenter(getPersonalData, setPersonalData,
        new SettingsAnalyticsTracker(new RecordingAnalytics()));
    api.server.enqueue(new MockResponse().setBody(ANA.replace("}}}", "},\"password\":{\"isPasswordNeeded\":true}}}")));

    presenter.bindView(view);
    // Waits on the presenter's own personalData field, because the expected list has no "shown"
    // entry, so loading is not visible through this view.
    waitFor(() -> presenter.personalData != null);
    presenter.onFirstPasswordChanged("12345678");
    presenter.onSecondPasswordChanged("1234567");
    // Send stays off while the second password has seven characters and turns on at nine with the
    // first at eight; the two do not have to match.
    presenter.onSecondPasswordChanged("123456789");
    api.server.enqueue(new MockResponse().setBody("{\"result\":{\"errors\":{\"old\":\"Wrong password\"}}}"));
    // The API's "old" error goes to the current-password field and the new-password error is shown
    // with null; the request carries type "password" with the old and new values.
    presenter.onSaveClicked("old-secret", "123456789");
    waitFor(() -> calls.contains("newError null"));

    assertEquals("[send false, send false, send true, oldError Wrong password, newError null]",
        calls.toString());
    api.takeRequest();
    JsonObject sent = api.takeRequest().getAsJsonObject("params");
    assertEquals("password", sent.get("type").getAsString());
    assertEquals("old-secret", sent.getAsJsonObject("data").get("old").getAsString());
    assertEquals("123456789", sent.getAsJsonObject("data").get("new").getAsString());

    // Two passwords typed before the data has loaded: send waits for it (a tap would save no data)
    calls.clear();
    PasswordPreferencePresenter early = new PasswordPreferencePresenter(getPersonalData, setPersonalData,
        new SettingsAnalyticsTracker(new RecordingAnalytics()));
    // The view is set directly instead of through bindView, and the data arrives by calling
    // onPersonalDataLoaded with what the first presenter loaded.
    early.view = view;
    early.onFirstPasswordChanged("12345678");
    early.onSecondPasswordChanged("12345678");
    early.onPersonalDataLoaded(presenter.personalData);
    assertEquals("[send false, send true]", calls.toString());
  }

  /**
   * Polls up to 300 times, idling the main looper on each pass so posted callbacks run, then
   * sleeping 10 ms; after about 3 s it returns without failing and the caller's assertion reports
   * the miss.
   */
  private static void waitFor(BooleanSupplier condition) throws InterruptedException {
    for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
      ShadowLooper.idleMainLooper();
      Thread.sleep(10);
    }
  }

  /**
   * settle yields the promise's outcome; a rejection fails here with its value in the message, and
   * a resolved value is returned cast to the promised type.
   */
  private static <D> D done(Promise<D, ?, ?> promise) throws InterruptedException {
    AtomicReference<Object> result = LocalApi.settle(promise);
    assertTrue("rejected with " + result.get(), promise.isResolved());
    @SuppressWarnings("unchecked") D value = (D) result.get();
    return value;
  }

  /**
   * The mirror of done: it passes only on rejection and returns the rejection value, which tests
   * cast to ValidationException.
   */
  private static Object failed(Promise<?, ?, ?> promise) throws InterruptedException {
    AtomicReference<Object> result = LocalApi.settle(promise);
    assertTrue("resolved with " + result.get(), promise.isRejected());
    return result.get();
  }
}
