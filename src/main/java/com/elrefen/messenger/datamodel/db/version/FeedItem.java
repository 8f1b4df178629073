/*
 * Base for feed entries read and written with Gson under the serialized names below, plus
 * permission flags. Identity rests on the share id alone. equals needs the exact same runtime
 * class and equal share ids, where two null ids count as equal. hashCode uses only the share id,
 * so a NullMoment and a Moment carrying the same id are never equal. canLike and canComment start
 * as true; canDelete starts as false.
 */
package com.elrefen.messenger.datamodel.db.version;

import com.google.gson.annotations.SerializedName;

public abstract class FeedItem extends RawFeedItem implements com.elrefen.messenger.core.operations.apiResponse.common.Embeddable {

    /**
     * The share id travels in JSON as "momentId".
     */
    @SerializedName("momentId")
    public String shareId;

    @SerializedName("authorId")
    public String authorId;

    @SerializedName("timestamp")
    public long timestamp;

    @SerializedName("canLike")
    public boolean canLike = true;

    @SerializedName("canComment")
    public boolean canComment = true;

    @SerializedName("canDelete")
    public boolean canDelete;

    public boolean getCanLike() {
        return canLike;
    }

    public void setShareId(String shareId) {
        this.shareId = shareId;
    }

    public String getShareId() {
        return shareId;
    }

    public boolean getCanComment() {
        return canComment;
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        // An exact class match, not instanceof, so subclass and parent instances never compare
        // equal.
        if (getClass() != o.getClass()) {
            return false;
        }
        return this.shareId == null ? ((FeedItem)o).shareId == null : this.shareId
                .equals(((FeedItem)o).shareId);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((shareId == null) ? 0 : shareId.hashCode());
        return result;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public String getAuthorId() {
        return authorId;
    }

    public void setAuthorId(String authorId) {
        this.authorId = authorId;
    }

    public void setCanDelete(boolean canDelete) {
        this.canDelete = canDelete;
    }
}
