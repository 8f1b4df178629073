/*
 * Creates a PhoneInfoSender on each get() by pulling one instance from each of its seven providers
 * in constructor order. The providers are public fields with no constructor to set them, so all
 * must be assigned beforehand; a missing one throws a NullPointerException inside get(). The
 * TelephonyManager provider is read at this point, so the sender keeps whichever instance it
 * returns for its whole life.
 */
package com.elrefen.messenger.phoneinfo;

import android.telephony.TelephonyManager;

import com.elrefen.android.AndroidInfo;
import com.elrefen.deferred.DeferredFactory;
import com.elrefen.messenger.permissions.SystemPermissionsManager;
import com.elrefen.messenger.phoneinfo.network.SendPhoneInfoApiClient;
import com.elrefen.messenger.session.UserInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhoneInfoSender_Factory implements Factory<PhoneInfoSender> {

    public Provider<AndroidInfo> androidInfoProvider;

    public Provider<PhoneInfoRepository> phoneInfoRepositoryProvider;

    public Provider<SendPhoneInfoApiClient> sendPhoneInfoApiClientProvider;

    public Provider<UserInfo> userInfoProvider;

    public Provider<TelephonyManager> telephonyManagerProvider;

    public Provider<SystemPermissionsManager> systemPermissionsManagerProvider;

    public Provider<DeferredFactory> deferredFactoryProvider;

    @Override
    public PhoneInfoSender get() {
        return new PhoneInfoSender(
                androidInfoProvider.get(),
                phoneInfoRepositoryProvider.get(),
                sendPhoneInfoApiClientProvider.get(),
                userInfoProvider.get(),
                telephonyManagerProvider.get(),
                systemPermissionsManagerProvider.get(),
                deferredFactoryProvider.get());
    }
}
