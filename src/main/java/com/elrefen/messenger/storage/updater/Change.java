/*
 * Records one schema change as an int kind and a table name, and can travel through an Android
 * Parcel. equals and hashCode both use kind and tableName, so a set keeps one entry for each pair.
 */
package com.elrefen.messenger.storage.updater;

import android.os.Parcel;
import android.os.Parcelable;

public class Change implements Parcelable {

    public int kind;
    public String tableName;

    /**
     * Returned by describeContents but never written to the parcel, so a Change rebuilt from a
     * parcel has flags 0.
     */
    public int flags = 0;

    public Change(int kind, String tableName) {
        this.kind = kind;
        this.tableName = tableName;
    }

    public String getTableName() {
        return tableName;
    }

    public int getKind() {
        return kind;
    }

    public static final Parcelable.Creator<Change> CREATOR = new Parcelable.Creator<Change>() {
        @Override
        public Change createFromParcel(Parcel in) {
            return new Change(in);
        }

        @Override
        public Change[] newArray(int size) {
            return new Change[size];
        }
    };

    @Override
    public int describeContents() {
        return flags;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof Change)) {
            return false;
        }
        Change change = (Change) obj;
        return getTableName().equals(change.getTableName()) &&
                getKind() == change.getKind();
    }

    /**
     * Consistent with equals; for example, kind 3 with table "a" gives 3 + 97 = 100.
     */
    @Override
    public int hashCode() {
        return kind + tableName.hashCode();
    }

    /**
     * The write order must match readFromParcel: kind first, then tableName.
     */
    @Override
    public void writeToParcel(Parcel parcel, int parcelFlags) {
        parcel.writeInt(kind);
        parcel.writeString(tableName);
    }

    public void readFromParcel(Parcel in) {
        kind = in.readInt();
        tableName = in.readString();
    }

    public Change(Parcel in) {
        readFromParcel(in);
    }

}
