/*
 * Screen operations the permission presenter calls: layout, buttons, prompt, denial feedback,
 * closing.
 */
package com.elrefen.messenger.pim.ui;

public interface AskSyncContactsPermissionsView {

    void setupClickListeners();

    void requestContactsPermission();

    void showPermissionsDeniedFeedback();

    void setLayout(int layout);

    void finish();
}
