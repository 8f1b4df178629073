/*
 * Persists DirectLine session bookkeeping in an account-scoped KeyValueStorage: the DirectLine and
 * session tokens, conversation id, watermark, stream URL, last request, last request id, last
 * response and last discoverability request id. Reads return Optional values that are empty when a
 * key is missing, and each write stores one string key. The clear methods work at three widths:
 * clearAll removes all nine keys, clearCredentials removes the four that identify the connection,
 * and the single-key clears remove one entry each. Several operations also write to the debug log
 * under a fixed tag.
 */
package com.elrefen.assistant.data.storage;

import com.annimon.stream.Optional;
import com.elrefen.commons.log.Logger;
import com.elrefen.commons.storage.AccountDependant;
import com.elrefen.commons.util.persistence.KeyValueStorage;
import com.elrefen.storage.SharedPreferenceConstantsKt;

import javax.inject.Inject;

public class DirectLineStorage {
    /**
     * This log tag is shared by every Logger.d call in this class.
     */
    private static final String TAG = "DirectLineStorage";
    public final KeyValueStorage keyValueStorage;

    @Inject
    public DirectLineStorage(@AccountDependant KeyValueStorage keyValueStorage) {
        this.keyValueStorage = keyValueStorage;
    }

    public Optional<String> getConversationId() {
        return Optional.ofNullable(keyValueStorage.getString(SharedPreferenceConstantsKt.DIRECT_LINE_CONVERSATION_ID));
    }

    public Optional<String> getWatermark() {
        return Optional.ofNullable(keyValueStorage.getString(SharedPreferenceConstantsKt.DIRECT_LINE_WATERMARK));
    }

    public Optional<String> getStreamUrl() {
        return Optional.ofNullable(keyValueStorage.getString(SharedPreferenceConstantsKt.DIRECT_LINE_STREAM_URL));
    }

    public Optional<String> getDiscoverabilityRequestId() {
        return Optional.ofNullable(keyValueStorage.getString(SharedPreferenceConstantsKt.DIRECT_LINE_LAST_DISCOVERABILITY_REQUEST_ID));
    }

    public Optional<String> getLastRequest() {
        return Optional.ofNullable(keyValueStorage.getString(SharedPreferenceConstantsKt.DIRECT_LINE_LAST_REQUEST));
    }

    public Optional<String> getLastRequestId() {
        return Optional.ofNullable(keyValueStorage.getString(SharedPreferenceConstantsKt.DIRECT_LINE_LAST_REQUEST_ID));
    }

    /**
     * Unlike the other getters, this one first logs the raw stored value, which may be null if
     * nothing was saved, and only then wraps it.
     */
    public Optional<String> getLastResponse() {
        String lastResponse = keyValueStorage.getString(SharedPreferenceConstantsKt.DIRECT_LINE_LAST_RESPONSE);
        Logger.d(TAG, "Get last response: " + lastResponse);
        return Optional.ofNullable(lastResponse);
    }

    public Optional<String> getSessionToken() {
        return Optional.ofNullable(keyValueStorage.getString(SharedPreferenceConstantsKt.DIRECT_LINE_SESSION_TOKEN));
    }

    public Optional<String> getDirectLineToken() {
        return Optional.ofNullable(keyValueStorage.getString(SharedPreferenceConstantsKt.DIRECT_LINE_TOKEN));
    }

    /**
     * Removes every key this class writes, so afterwards each getter returns empty. For example,
     * after setWatermark("5") followed by clearAll, getWatermark is empty.
     */
    public void clearAll() {
        Logger.d(TAG, "Reset storage");
        keyValueStorage.remove(SharedPreferenceConstantsKt.DIRECT_LINE_TOKEN);
        keyValueStorage.remove(SharedPreferenceConstantsKt.DIRECT_LINE_WATERMARK);
        keyValueStorage.remove(SharedPreferenceConstantsKt.DIRECT_LINE_SESSION_TOKEN);
        keyValueStorage.remove(SharedPreferenceConstantsKt.DIRECT_LINE_CONVERSATION_ID);
        keyValueStorage.remove(SharedPreferenceConstantsKt.DIRECT_LINE_LAST_REQUEST);
        keyValueStorage.remove(SharedPreferenceConstantsKt.DIRECT_LINE_LAST_RESPONSE);
        keyValueStorage.remove(SharedPreferenceConstantsKt.DIRECT_LINE_STREAM_URL);
        keyValueStorage.remove(SharedPreferenceConstantsKt.DIRECT_LINE_LAST_REQUEST_ID);
        keyValueStorage.remove(SharedPreferenceConstantsKt.DIRECT_LINE_LAST_DISCOVERABILITY_REQUEST_ID);
    }

    /**
     * Removes only the DirectLine token, watermark, session token and conversation id. The stream
     * URL, last request, last request id, last response and last discoverability request id
     * survive, so getLastResponse still returns its value after this call.
     */
    public void clearCredentials() {
        keyValueStorage.remove(SharedPreferenceConstantsKt.DIRECT_LINE_TOKEN);
        keyValueStorage.remove(SharedPreferenceConstantsKt.DIRECT_LINE_WATERMARK);
        keyValueStorage.remove(SharedPreferenceConstantsKt.DIRECT_LINE_SESSION_TOKEN);
        keyValueStorage.remove(SharedPreferenceConstantsKt.DIRECT_LINE_CONVERSATION_ID);
    }

    /**
     * The stream URL can be dropped on its own, leaving the tokens and conversation id in place,
     * and it is removed without logging.
     */
    public void clearStreamUrl() {
        keyValueStorage.remove(SharedPreferenceConstantsKt.DIRECT_LINE_STREAM_URL);
    }

    /**
     * This and the three single-key clears below each log first and then remove their key.
     */
    public void clearDiscoverabilityRequestId() {
        Logger.d(TAG, "Reset last discoverability request id");
        keyValueStorage.remove(SharedPreferenceConstantsKt.DIRECT_LINE_LAST_DISCOVERABILITY_REQUEST_ID);
    }

    public void clearLastRequest() {
        Logger.d(TAG, "Reset last request");
        keyValueStorage.remove(SharedPreferenceConstantsKt.DIRECT_LINE_LAST_REQUEST);
    }

    public void clearLastRequestId() {
        Logger.d(TAG, "Reset last request id");
        keyValueStorage.remove(SharedPreferenceConstantsKt.DIRECT_LINE_LAST_REQUEST_ID);
    }

    public void clearLastResponse() {
        Logger.d(TAG, "Reset last response");
        keyValueStorage.remove(SharedPreferenceConstantsKt.DIRECT_LINE_LAST_RESPONSE);
    }

    /**
     * The value goes straight to putString, with no null or empty check in this class.
     */
    public void setConversationId(String conversationId) {
        keyValueStorage.putString(SharedPreferenceConstantsKt.DIRECT_LINE_CONVERSATION_ID, conversationId);
    }

    /**
     * The watermark is stored as a string, not a number, and getWatermark reads it back unchanged.
     */
    public void setWatermark(String watermark) {
        keyValueStorage.putString(SharedPreferenceConstantsKt.DIRECT_LINE_WATERMARK, watermark);
    }

    public void setStreamUrl(String streamUrl) {
        keyValueStorage.putString(SharedPreferenceConstantsKt.DIRECT_LINE_STREAM_URL, streamUrl);
    }

    /**
     * Logs the id before writing it. setLastRequestId and setLastResponse follow the same
     * log-then-write order, while setLastRequest writes without logging.
     */
    public void setDiscoverabilityRequestId(String discoverabilityRequestId) {
        Logger.d(TAG, "Set last discoverability request id: " + discoverabilityRequestId);
        keyValueStorage.putString(SharedPreferenceConstantsKt.DIRECT_LINE_LAST_DISCOVERABILITY_REQUEST_ID, discoverabilityRequestId);
    }

    public void setLastRequest(String lastRequest) {
        keyValueStorage.putString(SharedPreferenceConstantsKt.DIRECT_LINE_LAST_REQUEST, lastRequest);
    }

    public void setLastRequestId(String lastRequestId) {
        Logger.d(TAG, "Set last request id: " + lastRequestId);
        keyValueStorage.putString(SharedPreferenceConstantsKt.DIRECT_LINE_LAST_REQUEST_ID, lastRequestId);
    }

    public void setSessionToken(String sessionToken) {
        keyValueStorage.putString(SharedPreferenceConstantsKt.DIRECT_LINE_SESSION_TOKEN, sessionToken);
    }

    public void setDirectLineToken(String directLineToken) {
        keyValueStorage.putString(SharedPreferenceConstantsKt.DIRECT_LINE_TOKEN, directLineToken);
    }

    /**
     * The full response text goes to the debug log on every save, matching the logging in
     * getLastResponse.
     */
    public void setLastResponse(String lastResponse) {
        Logger.d(TAG, "Set last response: " + lastResponse);
        keyValueStorage.putString(SharedPreferenceConstantsKt.DIRECT_LINE_LAST_RESPONSE, lastResponse);
    }
}
