/*
 * Carries a message's rich media across Android parcels as an ordered chunk list plus a text
 * string. writeToParcel writes the chunks and then the text, and readFromParcel reads them back in
 * that same order, so the two methods must change together.
 */
package com.elrefen.messenger.richmedia;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.LinkedList;
import java.util.List;

/**
 * Rich media content
 */
public class RichMediaContent implements Parcelable {

    /**
     * Rebuilds instances through the Parcel constructor, which hands the work to readFromParcel.
     */
    public static final Parcelable.Creator<RichMediaContent> CREATOR = new Parcelable.Creator<RichMediaContent>() {
        @Override
        public RichMediaContent createFromParcel(Parcel in) {
            return new RichMediaContent(in);
        }

        @Override
        public RichMediaContent[] newArray(int size) {
            return new RichMediaContent[size];
        }
    };

    /**
     * This value is not parceled, so an unparceled instance always reports 0.
     */
    public int contentFlags = 0;

    public List<RichMediaChunk> chunks = new LinkedList<RichMediaChunk>();

    public String text;

    public RichMediaContent(Parcel in) {
        readFromParcel(in);
    }

    public void readFromParcel(Parcel parcel) {
        // readList adds into the existing chunks list instead of replacing it, so reading twice
        // into one instance appends the second batch after the first; the chunks must be loadable
        // through this class loader.
        parcel.readList(chunks, RichMediaChunk.class.getClassLoader());
        text = parcel.readString();
    }

    @SuppressLint("WrongConstant")
    @Override
    public int describeContents() {
        return contentFlags;
    }

    @Override
    public void writeToParcel(Parcel dest, int parcelableFlags) {
        // Must stay first, matching the read order in readFromParcel; swapping it with the text
        // line would misread both values.
        dest.writeList(chunks);
        dest.writeString(text);
    }

}
