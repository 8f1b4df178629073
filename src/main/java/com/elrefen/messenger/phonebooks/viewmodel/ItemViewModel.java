package com.elrefen.messenger.phonebooks.viewmodel;

/**
 * A row of the phone book lists, identified by the id of the phone book it shows.
 */
public abstract class ItemViewModel {

    public final int id;
    public int viewType;

    public ItemViewModel(int id) {
        this.id = id;
    }

    public int getPhoneBookId() {
        return id;
    }
}
