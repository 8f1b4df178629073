/*
 * Builds the list of push notification types to subscribe to and hands it back through a deferred
 * promise. The promise resolves only after the multiplan state lookup finishes.
 */
package com.elrefen.messenger.notifications;

import com.elrefen.deferred.Always;
import com.elrefen.deferred.Deferred;
import com.elrefen.deferred.DeferredFactory;
import com.elrefen.deferred.Promise;
import com.elrefen.multiplan.GetMultiplanState;
import com.elrefen.multiplan.MultiplanState;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PushNotificationSelector {
  public final DeferredFactory deferredFactory;
  public final GetMultiplanState getMultiplanState;

  @Inject
  public PushNotificationSelector(
      DeferredFactory deferredFactory,
      GetMultiplanState getMultiplanState) {
    this.deferredFactory = deferredFactory;
    this.getMultiplanState = getMultiplanState;
  }

  public Promise<List<String>, List<String>, Void> selectNotificationTypes() {
    final Deferred<List<String>, List<String>, Void> deferred = deferredFactory.build();

    // The shared list is copied into an ArrayList because Arrays.asList is fixed-size. Adding to
    // it directly would throw, and would also change the constant for every caller.
    final List<String> types = new ArrayList<>(NotificationTypes.allTypes);
    getMultiplanState
        .execute()
        .always((Always.Immediately<MultiplanState, Exception>) (state, result, exception) -> {
              types.add("pending_messages");
              types.add("chat_rich_message");
              types.add("phonebook_changed");
              types.add("someone_joined_elrefen");
              // The seven base types plus these four give eleven entries.
              deferred.resolve(types);
            }
        );
    // Callers get the promise before it resolves.
    return deferred;
  }
}
