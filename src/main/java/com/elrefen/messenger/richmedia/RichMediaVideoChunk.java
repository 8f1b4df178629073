/*
 * Describes a video chunk of type "media_video" with a title, thumbnail, URL, int duration,
 * autoplay flag and video key, each under a one-letter key. The title starts as "Video" so there
 * is display text even without "p", and toString returns it. videoKey has no getter and is reached
 * only through its public field.
 */
package com.elrefen.messenger.richmedia;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RichMediaVideoChunk extends RichMediaChunk implements Serializable {

    private static final String CHUNK_TYPE = "media_video";

    @SerializedName("t")
    public final String type = CHUNK_TYPE;

    @SerializedName("p")
    public String title = "Video";

    @SerializedName("x")
    public String thumbnail;

    @SerializedName("u")
    public String url;

    @SerializedName("d")
    public int duration;

    @SerializedName("a")
    public boolean autoPlay;

    @SerializedName("k")
    public String videoKey;

    public int getDuration() {
        return duration;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public boolean isAutoPlay() {
        return autoPlay;
    }

    @Override
    public String toString() {
        return title;
    }

    @Override
    public String getChunkType() {
        return CHUNK_TYPE;
    }
}
