/*
 * Holds a link chunk of type "spotify" with a URL under "u" and a title under "p". Only the title
 * has a getter; the URL is read through the public field.
 */
package com.elrefen.messenger.richmedia;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * RichMediaSpotifyChunk
 */
public class RichMediaSpotifyChunk extends RichMediaChunk implements Serializable {

    private static final String CHUNK_TYPE = "spotify";

    // type: spotify
    @SerializedName("t")
    public final String type = CHUNK_TYPE;

    @SerializedName("u")
    public String url;

    @SerializedName("p")
    public String title;

    /**
     * @return the title
     */
    public String getTitle() {
        return title;
    }

    @Override
    public String getChunkType() {
        return CHUNK_TYPE;
    }

}
