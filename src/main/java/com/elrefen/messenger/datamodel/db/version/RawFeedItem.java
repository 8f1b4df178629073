package com.elrefen.messenger.datamodel.db.version;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Root of the feed items read from JSON: the numeric item type (Moment sets 35, a NullMoment
 * placeholder 0). Serializable, so moments can travel in intent extras.
 */
public abstract class RawFeedItem implements Serializable {

    @SerializedName("type")
    public int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
