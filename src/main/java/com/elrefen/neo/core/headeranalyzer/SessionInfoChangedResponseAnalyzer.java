package com.elrefen.neo.core.headeranalyzer;

import com.elrefen.commons.concurrent.JobDispatcher;
import com.elrefen.messenger.util.TimeProvider;
import com.elrefen.neo.core.requestsender.http.HttpResponse;

/**
 * Watches the session-info header of the responses: when its value changes from the last one seen,
 * the listener is told on the job dispatcher, off the request's thread.
 */
public class SessionInfoChangedResponseAnalyzer {

  public static final String HEADER = "X-Session-Info";

  public final JobDispatcher jobDispatcher;
  public final TimeProvider timeProvider;
  public Listener listener;
  public String lastSessionInfo;
  public long lastChangeMillis;

  public SessionInfoChangedResponseAnalyzer(JobDispatcher jobDispatcher, TimeProvider timeProvider) {
    this.jobDispatcher = jobDispatcher;
    this.timeProvider = timeProvider;
  }

  public void setListener(Listener listener) {
    this.listener = listener;
  }

  /**
   * The first value seen is only remembered; each later different value is a change.
   */
  public synchronized void analyze(HttpResponse response) {
    String sessionInfo = response.getHeaders().get(HEADER);
    if (sessionInfo == null || sessionInfo.equals(lastSessionInfo)) {
      return;
    }
    boolean changed = lastSessionInfo != null;
    lastSessionInfo = sessionInfo;
    if (changed) {
      lastChangeMillis = timeProvider.currentTimeMillis();
      jobDispatcher.execute(() -> listener.onSessionInfoChanged());
    }
  }

  public interface Listener {
    void onSessionInfoChanged();
  }
}
