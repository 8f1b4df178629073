package com.elrefen.messenger.permissions;

/**
 * The request codes the app asks Android for runtime permissions with; the result comes back with
 * the same index.
 */
public enum SystemPermissionRequestCode {
    INITIAL(1),
    CONTACTS(2),
    CONTACTS_AFTER_SELECTING_LOCAL_AGENDA(3),
    CAMERA(4),
    GALLERY(5),
    MICROPHONE(6),
    LOCATION(7),
    CALL_PHONE(8),
    WRITE_EXTERNAL_STORAGE(9),
    GET_DEVICE_INFO(10),
    RECORD_SCREEN(11),
    DROID_AGENT(12);

    public final int index;

    SystemPermissionRequestCode(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}
