/*
 * Sends the device's telephony identifiers, model and manufacturer to the backend, guarded by a
 * stored flag, then records that the send happened. sendPhoneInfo reads the flag from
 * PhoneInfoRepository, filters it into a should-send decision, and in the pipe step calls
 * SendPhoneInfoApiClient and sets the flag. The flag is the only state carried across calls: while
 * it stays false and the permission check passes, each call sends again.
 */
package com.elrefen.messenger.phoneinfo;

import static android.Manifest.permission.READ_PHONE_STATE;
import static android.os.Build.VERSION_CODES.M;

import android.os.Build;
import android.telephony.TelephonyManager;

import com.elrefen.android.AndroidInfo;
import com.elrefen.deferred.DeferredFactory;
import com.elrefen.deferred.Done;
import com.elrefen.messenger.permissions.SystemPermissionsManager;
import com.elrefen.messenger.phoneinfo.network.SendPhoneInfoApiClient;
import com.elrefen.messenger.session.UserInfo;

import javax.inject.Inject;

public class PhoneInfoSender {

    public final AndroidInfo androidInfo;
    public final PhoneInfoRepository phoneInfoRepository;
    public final SendPhoneInfoApiClient sendPhoneInfoApiClient;
    public final UserInfo userInfo;
    public final TelephonyManager telephonyManager;
    public final SystemPermissionsManager systemPermissionsManager;
    public final DeferredFactory deferredFactory;

    @Inject
    public PhoneInfoSender(AndroidInfo androidInfo,
                           PhoneInfoRepository phoneInfoRepository,
                           SendPhoneInfoApiClient sendPhoneInfoApiClient,
                           UserInfo userInfo,
                           TelephonyManager telephonyManager,
                           SystemPermissionsManager systemPermissionsManager,
                           DeferredFactory deferredFactory) {
        this.androidInfo = androidInfo;
        this.phoneInfoRepository = phoneInfoRepository;
        this.sendPhoneInfoApiClient = sendPhoneInfoApiClient;
        this.userInfo = userInfo;
        this.telephonyManager = telephonyManager;
        this.systemPermissionsManager = systemPermissionsManager;
        this.deferredFactory = deferredFactory;
    }

    /**
     * Returns nothing, so callers cannot wait for or observe the send; the chain runs when the
     * storage promise resolves.
     */
    public void sendPhoneInfo() {
        phoneInfoRepository.isPhoneInfoSent()
                // Send only once, and on M+ only if the phone state permission is granted
                .then((Done.Filter.Immediately<Boolean, Boolean>) phoneInfoSent ->
                    !phoneInfoSent && (!androidInfo.isAtLeastSdk(M) || systemPermissionsManager.isPermissionGranted(READ_PHONE_STATE))
                ).pipe((Done.Pipe.Immediately<Boolean, Void, Void, Void>) phoneInfoSent -> {
                    // Despite its name, this value is the filter's should-send result, not the
                    // stored flag.
                    if (phoneInfoSent) {
                        // userInfo.getUser() must return non-null here, or this call throws inside
                        // the pipe.
                        sendPhoneInfoApiClient.sendPhoneInfo(userInfo.getUser().getId(),
                                telephonyManager.getDeviceId(),
                                telephonyManager.getSubscriberId(),
                                telephonyManager.getSimSerialNumber(),
                                Build.MODEL,
                                Build.MANUFACTURER
                        );
                        // Written after the send call; the promise it returns is not waited on.
                        phoneInfoRepository.markPhoneInfoSent();
                    }

                    // Resolving with null finishes the piped promise in both branches.
                    return deferredFactory.create().resolve(null);
                }
        );
    }

}
