/*
 * Sends the contact sync and metadata requests to the server through Neo. Every method follows the
 * same path: it logs a debug line tagged with the class and method name, wraps its arguments in a
 * request object, passes that to neo.sendRequest and returns the resulting Either. The Either
 * holds an ApiError on failure or the typed response on success. The client keeps no state besides
 * neo and does no retrying or error translation of its own. ErrorCode gives names to the numeric
 * codes 100 to 108.
 */
package com.elrefen.contacts.network;

import com.elrefen.commons.base.Either;
import com.elrefen.commons.log.Logger;
import com.elrefen.contacts.network.domain.ContactDTO;
import com.elrefen.contacts.network.domain.DeviceDTO;
import com.elrefen.contacts.network.domain.HashContactDTO;
import com.elrefen.contacts.network.request.GetContactMetadataChangesRequest;
import com.elrefen.contacts.network.request.GetRemoteContactChangesRequest;
import com.elrefen.contacts.network.request.SyncCommitRequest;
import com.elrefen.contacts.network.request.SyncDiffRequest;
import com.elrefen.contacts.network.request.SyncStartCurrentPhoneBookRequest;
import com.elrefen.contacts.network.request.SyncStartNewPhonebookRequest;
import com.elrefen.contacts.network.request.SyncUploadRequest;
import com.elrefen.contacts.network.response.ContactMetadataPageResponse;
import com.elrefen.contacts.network.response.RemoteMetadataPageResponse;
import com.elrefen.contacts.network.response.SyncCommitResponse;
import com.elrefen.contacts.network.response.SyncDiffResponse;
import com.elrefen.contacts.network.response.SyncStartResponse;
import com.elrefen.neo.core.Neo;
import com.elrefen.neo.core.requestsender.ApiError;
import com.elrefen.neo.core.requestsender.EmptyApiResult;

import java.util.List;

import javax.inject.Inject;

public class ContactsApiClient {

  public final Neo neo;

  @Inject
  public ContactsApiClient(Neo neo) {
    this.neo = neo;
  }

  public Either<ApiError, SyncDiffResponse> syncDiff(int contactCollectionId, List<HashContactDTO> entries) {
    Logger.debug("ContactsApiClient", "syncDiff");
    return neo.sendRequest(new SyncDiffRequest(contactCollectionId, entries));
  }


  /**
   * Shares its response type with syncStartNewPhonebook; the two differ only in which request
   * class is built from the same device id.
   */
  public Either<ApiError, SyncStartResponse> syncStartCurrentPhonebook(String deviceId) {
    Logger.debug("ContactsApiClient", "syncStartCurrentPhonebook");
    return neo.sendRequest(new SyncStartCurrentPhoneBookRequest(deviceId));
  }

  public Either<ApiError, SyncStartResponse> syncStartNewPhonebook(String deviceId) {
    Logger.debug("ContactsApiClient", "syncStartNewPhonebook");
    return neo.sendRequest(new SyncStartNewPhonebookRequest(deviceId));
  }

  public Either<ApiError, SyncCommitResponse> syncCommit(int contactCollectionId, DeviceDTO device, String label) {
    Logger.debug("ContactsApiClient", "syncCommit");
    return neo.sendRequest(new SyncCommitRequest(contactCollectionId, device, label));
  }

  /**
   * Success carries an EmptyApiResult, so callers learn only whether the upload of this contact
   * list to the collection failed.
   */
  public Either<ApiError, EmptyApiResult> syncUpload(int contactCollectionId, List<ContactDTO> contacts) {
    Logger.debug("ContactsApiClient", "syncUpload");
    return neo.sendRequest(new SyncUploadRequest(contactCollectionId, contacts));
  }

  public Either<ApiError, ContactMetadataPageResponse> getContactMetadataChanges(String nextPageToken) {
    Logger.debug("ContactsApiClient", "getContactMetadataChanges");
    return neo.sendRequest(new GetContactMetadataChangesRequest(nextPageToken));
  }

  /**
   * startTime is passed through as text, unparsed and unchecked, together with the tenant id.
   */
  public Either<ApiError, RemoteMetadataPageResponse> getRemoteContactChanges(int tenantId, String startTime) {
    Logger.debug("ContactsApiClient", "getRemoteContactChanges");
    return neo.sendRequest(new GetRemoteContactChangesRequest(tenantId, startTime));
  }

  /**
   * Each constant keeps its number in a final field and code() returns it, so RATE_LIMIT.code() is
   * 102; turning a received number back into a constant takes a search over values().
   */
  public enum ErrorCode {
    PHONE_BOOK_NOT_FOUND(100), DUPLICATE_DEVICE_ID(101), RATE_LIMIT(102), TOO_MANY_DATA(103), CANCELLED_SYNC(104),
    CONTACT_NOT_FOUND(105), CONTACT_ALREADY_EXISTS(106), ILLEGAL_STATE(107), PHONE_BOOK_ALREADY_EXISTS(108);

    public final int code;

    ErrorCode(int code) {
      this.code = code;
    }

    public int code() {
      return code;
    }
  }
}
