/*
 * Builds PhoneBook values for the default and device cases. When contacts permission is missing,
 * the third constructor argument is a fixed marker string instead of an empty one.
 */
package com.elrefen.phonebooks.domain;

import com.elrefen.contacts.network.domain.DeviceDTO;
import com.elrefen.contacts.usecase.GetDeviceInfo;
import com.elrefen.messenger.permissions.ContactsPermissionsManager;

import javax.inject.Inject;

public class PhoneBookFactory {
    public final ContactsPermissionsManager permissionsManager;
    public final GetDeviceInfo getDeviceInfo;

    @Inject
    public PhoneBookFactory(ContactsPermissionsManager permissionsManager, GetDeviceInfo getDeviceInfo) {
        this.permissionsManager = permissionsManager;
        this.getDeviceInfo = getDeviceInfo;
    }

    public PhoneBook createDefaultPhoneBook() {
        // Permission is checked on every call, so the result reflects the state at call time.
        return permissionsManager.hasPermissions()
                ? new PhoneBook(0, true, "", "", "", 0, false)
                :
                new PhoneBook(0, true, "com.elrefen.emptyphonebooksignature/v1", "", "", 0, false);
    }

    public PhoneBook createDevicePhoneBookWithSignature() {
        // Device info is fetched again on each call, and its device ID becomes the fourth
        // argument.
        DeviceDTO deviceInfo = getDeviceInfo.execute();
        return permissionsManager.hasPermissions()
                ? new PhoneBook(0, true, "", deviceInfo.getDeviceId(), "", 0, false)
                :
                new PhoneBook(0, true, "com.elrefen.emptyphonebooksignature/v1", deviceInfo.getDeviceId(), "", 0, false);
    }

    /**
     * Unlike the method above, this one always passes an empty third argument, whatever the
     * permission state.
     */
    public PhoneBook createDevicePhoneBook(){
        DeviceDTO deviceInfo = getDeviceInfo.execute();
        return new PhoneBook(0, true, "", deviceInfo.getDeviceId(), "", 0, false);
    }
}
