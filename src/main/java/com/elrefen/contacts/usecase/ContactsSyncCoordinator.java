package com.elrefen.contacts.usecase;

/**
 * Decides, for each event, which contact synchronization steps run.
 */
public interface ContactsSyncCoordinator {
    void onAppCreated();

    void onAppToForeground();

    void onNativePhoneBookUpdated();

    void onLogin();

    void onPhoneBookNotValid();

    void onPhoneBookSelected();

    void onRtNotification(int syncId);

    void onPushNotification(int syncId);

    /** A new phone book was selected: everything is synchronized again. */
    default void triggerFullSync() {
        onPhoneBookSelected();
    }
}
