/*
 * Stores a shared place as a chunk of type "lc": display text, a place name, an address and a
 * latitude and longitude pair of doubles, each exposed through a getter.
 */
package com.elrefen.messenger.richmedia;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RichMediaLocationChunk extends RichMediaChunk implements Serializable {

    private static final String CHUNK_TYPE = "lc";

    // type: lc
    @SerializedName("t")
    public final String type = CHUNK_TYPE;

    @SerializedName("p")
    public String plain;

    @SerializedName("nam")
    public String name;

    @SerializedName("adr")
    public String address;

    @SerializedName("lat")
    public double latitude;

    @SerializedName("lon")
    public double longitude;

    public String getAddress() {
        return address;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getName() {
        return name;
    }

    public String getPlain() {
        return plain;
    }

    @Override
    public String getChunkType() {
        return CHUNK_TYPE;
    }
}
