/*
 * Stores a store link as a chunk of type "tustore", with display text under "p" and a URL under
 * "u". getPlain and toString both return the display text, and the URL is read through the public
 * field.
 */
package com.elrefen.messenger.richmedia;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 
 * <code>RichMediaTuStoreChunk</code> represents a single store link
 * 
 */
public class RichMediaTuStoreChunk extends RichMediaChunk implements Serializable {

    private static final String CHUNK_TYPE = "tustore";
    // type: tustore
    @SerializedName("t")
    public final String type = CHUNK_TYPE;

    // "p": Plain text,
    @SerializedName("p")
    public String plain;

    // "u": URL,
    @SerializedName("u")
    public String url;

    public String getPlain() {
        return plain;
    }

    @Override
    public String getChunkType() {
        return CHUNK_TYPE;
    }

    @Override
    public String toString() {
        return plain;
    }

}
