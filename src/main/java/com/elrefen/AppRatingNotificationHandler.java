/*
 * Decides when to ask for an app rating and passes the request to one optional listener.
 * scheduleNotification turns the deadline into milliseconds and ignores it unless it is later than
 * the stored last prompt time. Otherwise it records that time and asks ShouldDisplayAppRating
 * asynchronously. A positive answer goes to the listener, or, when there is none, is kept as an
 * enabled flag in storage. setListener reads that flag once when a listener is set: it clears the
 * flag and notifies the new listener.
 */
package com.elrefen;

import com.annimon.stream.Optional;
import com.elrefen.commons.log.Logger;
import com.elrefen.deferred.Done;
import com.elrefen.storage.AppRatingStorage;
import com.elrefen.usecase.ShouldDisplayAppRating;

import dagger.Lazy;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AppRatingNotificationHandler {

  public interface AppRatingNotificationListener {
    void onRatingRequested();
  }

  public final Lazy<AppRatingStorage> storage;
  public final ShouldDisplayAppRating shouldDisplayAppRating;
  public Optional<AppRatingNotificationListener> listener = Optional.empty();

  @Inject
  public AppRatingNotificationHandler(Lazy<AppRatingStorage> storage,
                               ShouldDisplayAppRating shouldDisplayAppRating) {
    this.storage = storage;
    this.shouldDisplayAppRating = shouldDisplayAppRating;
  }

  public void setListener(AppRatingNotificationListener appRatingNotificationListener) {
    listener = Optional.ofNullable(appRatingNotificationListener);
    AppRatingStorage appRatingStorage = storage.get();
    if (listener.isPresent() && appRatingStorage.isAppRatingEnabled()) {
      appRatingStorage.disableAppRating();
      listener.get().onRatingRequested();
    }
  }

  public synchronized void scheduleNotification(long deadline, TimeUnit unit) {
    long date = unit.toMillis(deadline);
    AppRatingStorage appRatingStorage = storage.get();
    // An equal or earlier time is dropped, so scheduling the same deadline twice leads to at most
    // one check.
    if (date > appRatingStorage.getLastPromptTime()) {
      // The listener is captured now, so a listener set after this call but before the answer
      // arrives does not receive this result through the callback.
      Optional<AppRatingNotificationListener> listener = this.listener;
      shouldDisplayAppRating.shouldDisplay().done((Done.UI<Boolean>) shouldDisplay -> {
        if (shouldDisplay) {
          // without a listener the rating stays pending until one is set
          listener.executeIfPresent(AppRatingNotificationListener::onRatingRequested)
              .executeIfAbsent(storage.get()::enableAppRating);
        } else {
          Logger.d("AppRatingNotificationHandler",
              "AppRating shouldn't be displayed after validation");
        }
      });
      // The time is stored right away, before the asynchronous check answers, so a later call with
      // the same deadline is ignored even if this check says no.
      appRatingStorage.setLastPromptTime(date);
    } else {
      Logger.d("AppRatingNotificationHandler", "AppRating notification ignored!");
    }
  }
}
