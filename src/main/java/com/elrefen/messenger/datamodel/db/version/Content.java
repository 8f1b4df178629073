package com.elrefen.messenger.datamodel.db.version;

import com.google.gson.annotations.SerializedName;
import com.elrefen.json.JsonUtils;
import com.elrefen.messenger.richmedia.RichMediaChunk;

import java.util.List;

/**
 * Shared fields for items read from JSON.
 */
public abstract class Content extends FeedItem {

    @SerializedName("body")
    public List<RichMediaChunk> body;

    @SerializedName("photo")
    public MomentPhoto photo;

    /**
     * In seconds. AlbumContainer multiplies it by 1000 for Calendar.
     */
    @SerializedName("albumTimestamp")
    public long albumTimeStamp;

    @SerializedName("itemKey")
    public String itemKey;

    /**
     * Transient, so JSON and Java serialization skip it. It must be set again after loading.
     */
    public transient int position;

    public void setPhoto(MomentPhoto photo) {
        this.photo = photo;
    }

    public void setAlbumTimeStamp(long albumTimeStamp) {
        this.albumTimeStamp = albumTimeStamp;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setItemKey(String itemKey) {
        this.itemKey = itemKey;
    }

    public int getPosition() {
        return position;
    }

    /**
     * The position in the album (see position).
     */
    public int getIndex() {
        return position;
    }

    /**
     * Pages number their moments in upload order, so the upload order is the position.
     */
    public int getUploadOrder() {
        return position;
    }

    /**
     * Moments are keyed by share id (AlbumContainer, the album renderers).
     */
    public String getKey() {
        return getShareId();
    }

    /**
     * The caption is the rich-media body.
     */
    public List<RichMediaChunk> getCaption() {
        return body;
    }

    public long getAlbumTimeStamp() {
        return albumTimeStamp;
    }

    public List<RichMediaChunk> getBody() {
        return body;
    }

    public String getItemKey() {
        return itemKey;
    }

    public MomentPhoto getPhoto() {
        return photo;
    }

    @Override
    public String toString() {
        // Empty string when there is no body, otherwise the body as JSON.
        return body != null && !body.isEmpty() ? JsonUtils.instance.toJson(body) : "";
    }

}
