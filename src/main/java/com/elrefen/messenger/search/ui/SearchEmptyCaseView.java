/*
 * Display operations the presenter drives; each int argument is an Android resource id for a
 * string or a drawable.
 */
package com.elrefen.messenger.search.ui;

import com.elrefen.messenger.search.ui.viewmodel.AddContactButtonVM;

public interface SearchEmptyCaseView {
    void showImage();

    void showAddContactButton(AddContactButtonVM command);

    void setExplanation(int contactsEmptycaseExplanation);

    void setImage(int emptyContacts);

    void hideImage();

    void setTitle(int emptyTitle);
}
