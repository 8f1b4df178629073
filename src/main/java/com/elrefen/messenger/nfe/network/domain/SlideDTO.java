/*
 * Gson-mapped form of one slide as received from the API, with read-only getters over its five
 * fields.
 */
package com.elrefen.messenger.nfe.network.domain;

import com.google.gson.annotations.SerializedName;

public class SlideDTO {

    /**
     * Each serialized name matches its field name; a missing id stays 0 and missing strings stay
     * null.
     */
    @SerializedName("id")
    public int id;

    @SerializedName("image")
    public String image;

    @SerializedName("subtitle")
    public String subtitle;

    @SerializedName("title")
    public String title;

    @SerializedName("trackingKey")
    public String trackingKey;

    public int getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTitle() {
        return title;
    }

    public String getTrackingKey() {
        return trackingKey;
    }
}
