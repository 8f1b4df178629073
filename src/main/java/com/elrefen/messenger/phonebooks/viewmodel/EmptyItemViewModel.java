package com.elrefen.messenger.phonebooks.viewmodel;

/**
 * The row shown when a list has no phone book; its layout carries all it shows.
 */
public class EmptyItemViewModel extends ItemViewModel {

    public EmptyItemViewModel(int id) {
        super(id);
    }
}
