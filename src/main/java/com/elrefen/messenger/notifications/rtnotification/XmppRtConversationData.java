/*
 * Gson-mapped conversation part of a real-time notification. It uses boxed types, so an absent key
 * stays null and can be told apart from false or 0.
 */
package com.elrefen.messenger.notifications.rtnotification;

import com.google.gson.annotations.SerializedName;

public class XmppRtConversationData {
    @SerializedName("cid")
    public String conversationId;
    @SerializedName("subtype")
    public String subtype;
    @SerializedName("mobile")
    public Boolean mobile;
    @SerializedName("userId")
    public Integer userId;
    @SerializedName("senderId")
    public Integer senderId;
    /**
     * The JSON key callIdentifier is read into trackerId.
     */
    @SerializedName("callIdentifier")
    public Integer trackerId;
    @SerializedName("muteTime")
    public Long muteTime;
    @SerializedName("muted")
    public Boolean muted;

    @SerializedName("data")
    public XmppRtSupportConversationData data;

}
