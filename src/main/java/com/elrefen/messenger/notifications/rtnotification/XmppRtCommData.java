/*
 * Gson-mapped payload of a real-time notification, with each field bound to the JSON key of the
 * same name. Missing string keys leave null, while the primitive privacy field defaults to 0.
 */
package com.elrefen.messenger.notifications.rtnotification;

import com.google.gson.annotations.SerializedName;

public class XmppRtCommData {
    @SerializedName("title")
    public String title;
    @SerializedName("message")
    public String message;
    @SerializedName("url")
    public String url;
    @SerializedName("picture")
    public String picture;
    @SerializedName("appBrand")
    public String appBrand;
    @SerializedName("channel")
    public String channel;
    @SerializedName("privacy")
    public int privacy;
    @SerializedName("summary")
    public String summary;
    @SerializedName("token")
    public String token;
}
