package com.elrefen.messenger.ui.component.view.actions.models;

/**
 * Album reference for an open-album action. requested and dirty both start false. Only requested
 * has a setter here, and index stays null unless assigned directly.
 */
public class OpenAlbumActionData {
    public String albumTitle;
    public String albumId;
    public boolean requested;
    public boolean dirty;
    public Integer index;

    public OpenAlbumActionData(String albumId, String albumTitle) {
        this.albumId = albumId;
        this.albumTitle = albumTitle;
        this.requested = false;
        this.dirty = false;
    }

    public String getAlbumTitle() {
        return albumTitle;
    }

    public Integer getIndex() {
        return index;
    }

    public String getAlbumId() {
        return albumId;
    }

    public boolean hasAlbumTitle() {
        return albumTitle != null;
    }

    public boolean isDirty() {
        return dirty;
    }

    public boolean hasAlbumId() {
        return albumId != null;
    }

    public boolean isRequested() {
        return requested;
    }

    /**
     * Sets the flag and returns this instance so the call can be chained.
     */
    public OpenAlbumActionData markRequested() {
        requested = true;
        return this;
    }
}
