/*
 * Describes a photo moment of type "photo": rights flags for delete, like and comment, display
 * text, thumbnail and full URLs, a comment, an author, a moment id, a photo key and an int
 * timestamp, all mapped by Gson under short keys. Accessors cover only some of these; canLike and
 * canComment have none, and momentId has only a setter, so those are reached through the public
 * fields.
 */
package com.elrefen.messenger.richmedia;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RichMediaPhotoMomentChunk extends RichMediaChunk implements Serializable {

    private static final String CHUNK_TYPE = "photo";

    @SerializedName("t")
    public final String type = CHUNK_TYPE;

    /**
     * Returns the flag read from key "e"; it is false unless set.
     */
    public boolean isCanDelete() {
        return canDelete;
    }

    @SerializedName("e")
    public boolean canDelete;

    @SerializedName("l")
    public boolean canLike;

    @SerializedName("o")
    public boolean canComment;

    /**
     * Starts as "Photo" so a chunk built without "p" still has display text; setPlain replaces it.
     */
    @SerializedName("p")
    public String plain = "Photo";

    @SerializedName("x")
    public String thumbnailUrl;

    @SerializedName("f")
    public String url;

    @SerializedName("c")
    public String comment;

    @SerializedName("r")
    public String authorId;

    @SerializedName("m")
    public String momentId;

    @SerializedName("k")
    public String photoKey;

    /**
     * Held as an int, so the timestamp is limited to the range of a 32-bit signed integer.
     */
    @SerializedName("ts")
    public int timestamp;

    public String getPhotoKey() {
        return photoKey;
    }

    public String getPlain() {
        return plain;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public int getTimestamp() {
        return timestamp;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public String toString() {
        // Returns the display text, which is "Photo" unless it was replaced.
        return plain;
    }

    public String getAuthorId() {
        return authorId;
    }

    public String getComment() {
        return comment;
    }

    public void setPlain(String plain) {
        this.plain = plain;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setPhotoKey(String photoKey) {
        this.photoKey = photoKey;
    }

    public void setAuthorId(String authorId) {
        this.authorId = authorId;
    }

    public void setMomentId(String momentId) {
        this.momentId = momentId;
    }

    @Override
    public String getChunkType() {
        return CHUNK_TYPE;
    }
}
