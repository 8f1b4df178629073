/*
 * Holds the URLs of one photo in several sizes, its ratio and its author id, read with Gson.
 * getUrlForSize maps ORIGINAL to fullUrl, SMALL to thumbUrl, LARGE to feedUrl and MEDIUM to
 * mediumUrl. The two-argument constructor fills only the full and thumbnail URLs, so LARGE and
 * MEDIUM lookups return null for such photos.
 */
package com.elrefen.messenger.datamodel.db.version;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MomentPhoto implements Serializable {

    @SerializedName("thumbUrl")
    public String thumbUrl;

    @SerializedName("fullUrl")
    public String fullUrl;

    @SerializedName("mediumUrl")
    public String mediumUrl;

    @SerializedName("ratio")
    public int ratio;

    @SerializedName("feedUrl")
    public String feedUrl;

    @SerializedName("authorId")
    public String mAuthorId;

    public MomentPhoto() {

    }

    public String getUrlForSize(PhotoSizes size) {
        switch (size) {
            case ORIGINAL:
                return fullUrl;
            case SMALL:
                return thumbUrl;
            case LARGE:
                return feedUrl;
            case MEDIUM:
                return mediumUrl;
            // Reached only by an enum constant not listed above.
            default:
                throw new IllegalArgumentException("Photo size not implemented");
        }
    }

    public MomentPhoto(String fullUrl, String thumbUrl) {
        this.fullUrl = fullUrl;
        this.thumbUrl = thumbUrl;
        this.feedUrl = null;
        this.mediumUrl = null;
        this.ratio = 0;
    }

    public void setAuthorId(String authorId) {
        this.mAuthorId = authorId;
    }

    public enum PhotoSizes {
        ORIGINAL, LARGE, MEDIUM, SMALL
    }
}
