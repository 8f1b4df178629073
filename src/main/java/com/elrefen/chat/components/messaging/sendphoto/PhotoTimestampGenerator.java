/*
 * Hands out ISO-formatted timestamps based on the current clock, each distinct from all earlier
 * ones from the same instance, by stepping forward 10 ms past any value already used.
 */
package com.elrefen.chat.components.messaging.sendphoto;

import com.elrefen.messenger.util.TimeProvider;
import com.elrefen.xmpp.util.DateUtils;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class PhotoTimestampGenerator {

  /**
   * Step added when a timestamp is already taken: 10 ms.
   */
  public final static long INCREMENT_MILLIS = TimeUnit.MILLISECONDS.toMillis(10);
  public final TimeProvider timeProvider;
  /**
   * Every value handed out is recorded here; the shown code only adds to it.
   */
  public Set<Long> usedTimestamps = new HashSet<>(10);

  @Inject public PhotoTimestampGenerator(TimeProvider timeProvider) {
    this.timeProvider = timeProvider;
  }

  /**
   * Synchronized so concurrent callers cannot both claim the same value. With the clock at 1000
   * and 1000 and 1010 already used, it returns 1020.
   */
  public synchronized String nextTimestamp() {
    long nextTimeStamp = timeProvider.currentTimeMillis();

    // Move forward until the timestamp has not been handed out yet
    while (usedTimestamps.contains(nextTimeStamp)) {
      nextTimeStamp += INCREMENT_MILLIS;
    }

    usedTimestamps.add(nextTimeStamp);

    return DateUtils.formatIsoDate(nextTimeStamp);
  }
}
