/*
 * Calls the contact list screen offers to its presenter: show contacts for a filter, toggle
 * loading and the fast scroller, and report a load error.
 */
package com.elrefen.messenger.contactphonebook.view;

import com.pedrogomez.renderers.AdapteeCollection;

public interface ContactListView {

    void showContacts(String filter, AdapteeCollection collection, int totalContacts);

    void hideLoading();

    void showLoading();

    void showLoadError();

    void showFastScroller();

    void hideFastScroller();
}
