/*
 * Holds a chunk of type "disabled" that carries only plain text under key "p"; getPlain and
 * toString both give that text unchanged.
 */
package com.elrefen.messenger.richmedia;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Text decorator
 */
public class RichMediaDisabledChunk extends RichMediaChunk implements Serializable {

    private static final String CHUNK_TYPE = "disabled";

    // type: disabled
    @SerializedName("t")
    public final String type = CHUNK_TYPE;

    // "p": Plain text,
    @SerializedName("p")
    public String plain;

    public String getPlain() {
        return plain;
    }

    @Override
    public String toString() {
        // Returns plain as is, so the result is null when no text was set.
        return plain;
    }

    @Override
    public String getChunkType() {
        return CHUNK_TYPE;
    }

}
