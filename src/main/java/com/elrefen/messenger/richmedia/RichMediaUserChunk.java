/*
 * Marks a user in rich media as a chunk of type "user", holding display text, a URL and a user
 * key. Equality and hashing use those three strings, each compared null-safely, so two chunks
 * match only when all three agree.
 */
package com.elrefen.messenger.richmedia;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 
 * <code>RichMediaUserChunk</code> is the chunk to represent users in RichMedia messages
 * 
 */
public class RichMediaUserChunk extends RichMediaChunk implements Serializable {

    private static final String CHUNK_TYPE = "user";
    // type: user
    @SerializedName("t")
    public final String type = CHUNK_TYPE;

    // "p": Plain text,
    @SerializedName("p")
    public String plain;

    // "u": URL,
    @SerializedName("u")
    public String url;

    // "k": User key
    @SerializedName("k")
    public String key;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // instanceof accepts subclasses, so equality also holds against any RichMediaUserChunk
        // subtype with matching fields.
        if (!(o instanceof RichMediaUserChunk)) {
            return false;
        }
        RichMediaUserChunk that = (RichMediaUserChunk) o;
        if (key != null ? !key.equals(that.key) : that.key != null) {
            return false;
        }
        if (plain != null ? !plain.equals(that.plain) : that.plain != null) {
            return false;
        }
        if (url != null ? !url.equals(that.url) : that.url != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The fixed type seeds the hash. Then plain, url and key are folded in with multiplier 31,
        // with null counting as 0, matching the fields that equals checks.
        int result = type.hashCode();
        result = 31 * result + (plain != null ? plain.hashCode() : 0);
        result = 31 * result + (url != null ? url.hashCode() : 0);
        result = 31 * result + (key != null ? key.hashCode() : 0);
        return result;
    }

    public String getPlain() {
        return plain;
    }

    @Override
    public String getChunkType() {
        return CHUNK_TYPE;
    }

    @Override
    public String toString() {
        // Returns the display text, which is null when unset.
        return plain;
    }

}
