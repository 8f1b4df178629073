/*
 * Operations the permission screen offers its presenter: starting the contacts request, showing
 * denial feedback, disabling the permit button and filling in the empty state.
 */
package com.elrefen.messenger.contactphonebook.view;

import androidx.annotation.LayoutRes;

import com.annimon.stream.Optional;

public interface PhoneBookPermissionView {
  void requestContactsPermission();
  void showContactsDeniedFeedback();
  void disablePermitButton();
  void showEmptyState(
        Optional<Integer> emptyImage,
        String emptyTitle,
        String emptyExplanation,
        @LayoutRes int emptyActionButton);
}
