/*
 * Represents a link chunk with display text under "p" and a target under "u". getChunkType reads
 * the serialized type field rather than a separate constant, so it returns whatever that field
 * holds.
 */
package com.elrefen.messenger.richmedia;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Generic URL decorator
 */
public class RichMediaGenericChunk extends RichMediaChunk implements Serializable {

    // type: Generic
    @SerializedName("t")
    public final String type = "";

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
        return type;
    }

}
