/*
 * Groups the network and local operations for MVNO communications. Confirmations and read marks
 * are sent through the API client and come back as void promises from the DeferredManager. Active
 * notification ids are stored, listed and removed through the notification storage, keyed by team
 * when stored and listed.
 */
package com.elrefen.messenger.mvno.domain.repository.ioc;

import com.elrefen.deferred.DeferredManager;
import com.elrefen.deferred.Promise;
import com.elrefen.messenger.mvno.domain.model.MvnoComm;
import com.elrefen.messenger.mvno.network.MvnoCommApiClient;

import java.util.Set;

import javax.inject.Inject;

public class MvnoCommRepository {

  public final MvnoCommApiClient apiClient;
  public final DeferredManager deferredManager;
  public final MvnoCommActiveNotificationStorage notificationStorage;

  @Inject
  public MvnoCommRepository(MvnoCommApiClient apiClient, DeferredManager deferredManager,
      MvnoCommActiveNotificationStorage notificationStorage) {
    this.apiClient = apiClient;
    this.deferredManager = deferredManager;
    this.notificationStorage = notificationStorage;
  }

  public Promise<Void, Void, Void> saveComm(MvnoComm mvnoComm) {
    // The result of confirmReceived is turned into a Promise of Void types, so callers learn only
    // of completion or failure, not of any response value.
    return deferredManager.getVoidPromise(apiClient.confirmReceived(mvnoComm));
  }

  public Set<String> getActiveNotifications(String team) {
    return notificationStorage.getNotifications(team);
  }

  public Promise<Void, Void, Void> markAsRead(String team) {
    // Marks a team's communications as read on the server, reporting through the same void promise
    // shape as saveComm.
    return deferredManager.getVoidPromise(apiClient.read(team));
  }

  public void storeNotification(String team, String commsId) {
    notificationStorage.storeNotification(team, commsId);
  }

  /**
   * Removal takes only the comms id, with no team, unlike storeNotification and
   * getActiveNotifications.
   */
  public void removeNotification(String commsId) {
    notificationStorage.removeNotification(commsId);
  }
}
