/*
 * Event that carries a selected dropdown position, exposed through the field and getPosition; the
 * constructor keeps only the position.
 */
package com.elrefen.messenger.ui.events;

public class OnAlbumNavigationDropdownSelected extends MessengerUIEvent {

    public int position;

    public OnAlbumNavigationDropdownSelected(int id, int position) {
        this.position = position;
    }

    public int getPosition() {
        return this.position;
    }
}
