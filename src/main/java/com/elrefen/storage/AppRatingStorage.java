/*
 * Contract for keeping app-rating state: an enabled flag, the last prompt time, and an optional
 * stored status-events model.
 */
package com.elrefen.storage;

import com.annimon.stream.Optional;
import com.elrefen.domain.JsonModels;

public interface AppRatingStorage {
  void enableAppRating();
  void disableAppRating();
  boolean isAppRatingEnabled();

  Optional<JsonModels.StatusEventsJsonModel> getStatusEvents();
  void setStatusEvents(JsonModels.StatusEventsJsonModel statusEvent);

  void setLastPromptTime(long timestamp);
  long getLastPromptTime();
}
