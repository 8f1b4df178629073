package com.elrefen.messenger.verifyphone.ioc;

import com.elrefen.commons.concurrent.JobConfig;
import com.elrefen.commons.concurrent.JobDispatcher;
import com.elrefen.commons.storage.Global;
import com.elrefen.commons.util.persistence.KeyValueStorage;
import com.elrefen.deferred.Promise;
import com.elrefen.messenger.verifyphone.domain.ChallengeSession;
import com.elrefen.storage.SharedPreferenceConstantsKt;

import javax.inject.Inject;

/**
 * What a phone verification keeps between its steps: the sign-up session token, the challenge the
 * server accepted and the help URL. Kept in the global store (a sign-up has no account yet); the
 * promises settle on the STORAGE queue, rejected with what the read or write threw.
 */
public class PhoneVerificationStorage {

  public final JobDispatcher jobDispatcher;
  public final KeyValueStorage storage;

  @Inject
  public PhoneVerificationStorage(JobDispatcher jobDispatcher, @Global KeyValueStorage storage) {
    this.jobDispatcher = jobDispatcher;
    this.storage = storage;
  }

  public Promise<Void, Throwable, Void> resetSessionToken() {
    return jobDispatcher.dispatch(
        () -> storage.remove(SharedPreferenceConstantsKt.phoneVerificationSessionToken), JobConfig.STORAGE);
  }

  public Promise<Void, Throwable, Void> storeSessionToken(String sessionToken) {
    return jobDispatcher.dispatch(
        () -> storage.putString(SharedPreferenceConstantsKt.phoneVerificationSessionToken, sessionToken),
        JobConfig.STORAGE);
  }

  /** Resolves with null when no token is stored. */
  public Promise<String, Throwable, Void> loadSessionToken() {
    return jobDispatcher.submit(
        () -> storage.getString(SharedPreferenceConstantsKt.phoneVerificationSessionToken), JobConfig.STORAGE);
  }

  public Promise<Void, Throwable, Void> storeChallengeSession(ChallengeSession session) {
    return jobDispatcher.dispatch(
        () -> storage.putJson(SharedPreferenceConstantsKt.phoneVerificationChallenge, session), JobConfig.STORAGE);
  }

  /** Rejects when no challenge was stored, as there is nothing to verify against. */
  public Promise<ChallengeSession, Throwable, Void> loadChallengeSession() {
    return jobDispatcher.submit(() -> {
      ChallengeSession session =
          storage.getJson(SharedPreferenceConstantsKt.phoneVerificationChallenge, ChallengeSession.class);
      if (session == null) {
        throw new IllegalStateException("No challenge session stored");
      }
      return session;
    }, JobConfig.STORAGE);
  }

  public Promise<Void, Throwable, Void> storeHelpUrl(String helpUrl) {
    return jobDispatcher.dispatch(
        () -> storage.putString(SharedPreferenceConstantsKt.phoneVerificationHelpUrl, helpUrl), JobConfig.STORAGE);
  }

  /** Resolves with null when no URL is stored. */
  public Promise<String, Throwable, Void> loadHelpUrl() {
    return jobDispatcher.submit(
        () -> storage.getString(SharedPreferenceConstantsKt.phoneVerificationHelpUrl), JobConfig.STORAGE);
  }
}
