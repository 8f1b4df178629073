/*
 * Gson fills the four public fields from the payload keys named in the annotations, and the
 * getters hand them back unchanged.
 */
package com.elrefen.messenger.notifications.rtnotification;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model for a support conversation's state in RT payloads. Absent keys stay null.
 */
public class XmppRtSupportConversationData {
    @SerializedName("status")
    public String status;
    /**
     * Boxed so a missing key stays apart from zero; unboxing a null value here would throw.
     */
    @SerializedName("queuePosition")
    public Integer queuePosition;
    @SerializedName("waitingTime")
    public Integer waitingTime;
    @SerializedName("finishReason")
    public String finishReason;

    public String getStatus() {
        return status;
    }

    public Integer getQueuePosition() {
        return queuePosition;
    }

    public Integer getWaitingTime() {
        return waitingTime;
    }

    public String getFinishReason() {
        return finishReason;
    }
}
