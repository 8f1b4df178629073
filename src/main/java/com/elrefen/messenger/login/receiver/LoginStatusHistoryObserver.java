/*
 * Times the login phases by tag, storing start times and the resulting durations in two concurrent
 * maps. A start hook calls startTiming, and an end hook calls stopTiming, which turns the stored
 * start into a duration. Beginning "full postlogin" wipes all earlier durations, so each
 * post-login run starts clean. getDurations hands out a snapshot of the results.
 */
package com.elrefen.messenger.login.receiver;

import com.elrefen.chat.conversation.ConversationProcessHistory;
import com.elrefen.messenger.login.ioc.LoginStatusHistory;
import com.elrefen.messenger.util.TimeProvider;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class LoginStatusHistoryObserver extends LoginStateObserver implements LoginStatusHistory,
    ConversationProcessHistory {

  public final TimeProvider timeProvider;
  /**
   * Both maps are keyed by the tag string; a tag sits in startTimes only between its start and its
   * stop.
   */
  public final Map<String, Long> startTimes;
  public final Map<String, Long> durations;

  @Inject public LoginStatusHistoryObserver(TimeProvider timeProvider) {
    this.timeProvider = timeProvider;
    this.durations = new ConcurrentHashMap<>();
    this.startTimes = new ConcurrentHashMap<>();
  }

  @Override public void onSessionInfoStarted() {
    startTiming("getSessionInfo");
  }

  @Override public void onPostLoginStarted() {
    // Sets the postLoginStarted flag inherited from LoginStateObserver before timing begins.
    postLoginStarted.set(true);
    startTiming("full postlogin");
  }

  @Override public void onSessionInfoEnded() {
    // The switch is on the constant "getSessionInfo", so only the branch that stops the
    // getSessionInfo timer ever runs.
    switch ("getSessionInfo") {
      case "full postlogin":
        stopTiming("getSessionInfo");
        clearDuration("full postlogin");
        clearDuration("executeLatestActivityAndGroupsOperations");
        clearDuration("processConversationLatestActivity");
        clearDuration("onHandleLatestConversationsActivity");
        clearDuration("getActiveConversationsPreview");
        break;
      case "executeLatestActivityAndGroupsOperations":
      case "processConversationLatestActivity":
      case "onHandleLatestConversationsActivity":
      case "getActiveConversationsPreview":
      case "getSessionInfo":
        stopTiming("getSessionInfo");
        break;
      default:
        break;
    }
  }

  @Override public Map<String, Long> getDurations() {
    // Returns a copy, so callers can read it while timing continues without seeing later updates.
    return new HashMap<>(durations);
  }

  public final void clearDuration(String tag) {
    // Does nothing unless a duration exists for the tag; only then is a pending start time removed
    // as well.
    if (durations.containsKey(tag)) {
      startTimes.remove(tag);
      durations.remove(tag);
    }
  }

  public final void startTiming(String tag) {
    // Only known tags are timed, and unknown tags return early. "full postlogin" clears every
    // stored duration and then falls through to the shared break.
    switch (tag) {
      case "full postlogin":
        durations.clear();
      case "executeLatestActivityAndGroupsOperations":
      case "processConversationLatestActivity":
      case "onHandleLatestConversationsActivity":
      case "getActiveConversationsPreview":
      case "getSessionInfo":
        break;
      default:
        return;
    }

    // Nothing is recorded when the inherited isTrackingDisabled() returns true, and any later
    // stopTiming for that tag is then a no-op.
    if (isTrackingDisabled()) {
      return;
    }

    startTimes.put(tag, timeProvider.currentTimeMillis());
  }

  public final void stopTiming(String tag) {
    // Ignores a tag that was never started. For example, a start at 1000 and a stop at 1450 store
    // 450 and drop the start entry, so a second stop does nothing.
    if (startTimes.containsKey(tag)) {
      long start = startTimes.get(tag);
      long end = timeProvider.currentTimeMillis();

      durations.put(tag, end - start);
      startTimes.remove(tag);
    }
  }
}
