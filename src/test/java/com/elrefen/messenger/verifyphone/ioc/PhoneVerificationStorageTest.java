/*
 * Checks what PhoneVerificationStorage keeps in shared preferences named "global", with jobs run
 * at once. Loads come back as promises. valueOf reads them through an immediate done callback, so
 * it yields null when a promise has not resolved by the time the callback is attached.
 */
package com.elrefen.messenger.verifyphone.ioc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import com.elrefen.commons.util.persistence.SharedPreferencesKeyValueStorage;
import com.elrefen.deferred.DeferredFactory;
import com.elrefen.deferred.Done;
import com.elrefen.deferred.Promise;
import com.elrefen.messenger.verifyphone.domain.ChallengeSession;
import com.elrefen.statistics.analytics.ImmediateJobs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** What a phone verification keeps between the challenge and the code it verifies. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PhoneVerificationStorageTest {

  /**
   * Real storage over real shared preferences.
   */
  private final PhoneVerificationStorage storage = new PhoneVerificationStorage(ImmediateJobs.INSTANCE,
      new SharedPreferencesKeyValueStorage(new DeferredFactory(),
          RuntimeEnvironment.getApplication().getSharedPreferences("global", Context.MODE_PRIVATE),
          ImmediateJobs.INSTANCE));

  @SuppressWarnings("unchecked")
  private static <D> D valueOf(Promise<D, Throwable, Void> promise) {
    // A one-element array lets the callback hand its value out of the lambda.
    Object[] value = new Object[1];
    promise.done((Done.Immediately<D>) result -> value[0] = result);
    return (D) value[0];
  }

  @Test
  public void keepsTheChallengeOfASignUpForTheCodeCheck() {
    storage.storeSessionToken("token-1");
    assertEquals("token-1", valueOf(storage.loadSessionToken()));

    // The arguments are, in order, session token, salt, challenge key and challenge id, as the
    // getters below confirm.
    storage.storeChallengeSession(new ChallengeSession("token-1", "ab", "key-9", "challenge-3"));
    ChallengeSession loaded = valueOf(storage.loadChallengeSession());
    assertEquals("ab", loaded.getSalt());
    assertEquals("key-9", loaded.getChallengeKey());
    assertEquals("challenge-3", loaded.getChallengeId());
    assertEquals("token-1", loaded.getSessionToken().get());

    // A new fetch of the country codes starts again without the old token.
    storage.resetSessionToken();
    // This passes whether the load resolves with null or does not resolve, since valueOf returns
    // null in both cases.
    assertNull(valueOf(storage.loadSessionToken()));
  }

  @Test
  public void aLoggedUsersChallengeHasNoTokenAndNoChallengeMeansNothingToVerify() {
    Promise<ChallengeSession, Throwable, Void> none = storage.loadChallengeSession();
    // With nothing stored, the load rejects instead of resolving with null.
    assertTrue(none.isRejected());

    storage.storeChallengeSession(new ChallengeSession(null, "s", "k", "c"));
    // A null token is stored and comes back as an empty Optional.
    assertFalse(valueOf(storage.loadChallengeSession()).getSessionToken().isPresent());
  }
}
