/*
 * Phone book screen contract; extends MultiplanView with switches between the list, the loading
 * view and the permissions screen.
 */
package com.elrefen.messenger.contactphonebook.view;

import com.elrefen.messenger.multiplan.view.MultiplanView;

public interface PhoneBookView extends MultiplanView {
  void showPhoneBook();
  void hideLoadingView();
  void showPermissionsScreen();
  void showLoadingView();
}
