/*
 * Models an album reference inside rich media content, read and written by Gson under
 * single-letter keys: the chunk type, its display text, an owner id and an album id.
 */
package com.elrefen.messenger.richmedia;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * RichMediaAlbumChunk
 */
public class RichMediaAlbumChunk extends RichMediaChunk implements Serializable {

    private static final String CHUNK_TYPE = "Album";

    @SerializedName("t")
    public final String type = CHUNK_TYPE;

    @SerializedName("p")
    public String plain;

    @SerializedName("o")
    public String ownerId;

    @SerializedName("k")
    public String albumId;

    public String getPlain() {
        return plain;
    }

    @Override
    public String toString() {
        // Returns the raw plain text, which is null when none was set.
        return plain;
    }

    @Override
    public String getChunkType() {
        return CHUNK_TYPE;
    }

}
