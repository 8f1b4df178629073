package com.elrefen.messenger.push2talk.network.operation;

import com.google.gson.annotations.SerializedName;

/**
 * The stored clip's key, url and duration (the server may answer 0; the uploader then keeps its own).
 */
public class ChatUploadAudioClipResponse {

    @SerializedName("audioKey")
    public String audioKey;
    @SerializedName("url")
    public String url;
    @SerializedName("duration")
    public int duration;

    public String getAudioKey() {
        return audioKey;
    }

    public String getUrl() {
        return url;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }
}
