/*
 * Holds tables of telephony method names, each paired with an int or long parameter type. They are
 * grouped by the value read (call state, subscriber id, network operator, phone type), with plain,
 * Gemini and Ds name variants. The airplane-mode, data-roaming and mobile-data checks read
 * Settings.Global through the application context's ContentResolver, each with its own default for
 * an absent key. isNetworkRoaming asks TelephonyManager directly.
 */
package com.elrefen.messenger.util;

import android.content.ContentResolver;
import android.content.Context;
import android.provider.Settings;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;

import com.elrefen.ioc.ForApplication;

import javax.inject.Inject;
import javax.inject.Provider;

public class TelephonyInfo {

    /* Name and parameter type of a telephony method */
    public static class MethodSignature {
        public final String name;
        /**
         * Bounded by Number; int.class and long.class qualify because the primitive class tokens
         * are typed Class<Integer> and Class<Long>.
         */
        public final Class<? extends Number> parameterType;

        public MethodSignature(final String name, final Class<? extends Number> parameterType) {
            this.name = name;
            this.parameterType = parameterType;
        }
    }

    private static class ImsiMethodsSignature {

    }

    /**
     * Call-state variants: the same name with an int or a long parameter, plus the Gemini- and
     * Ds-suffixed names, which take int.
     */
    public static final MethodSignature callStateIntSignature = new MethodSignature("getCallState", int.class);
    public static final MethodSignature callStateLongSignature = new MethodSignature("getCallState", long.class);
    public static final MethodSignature callStateGeminiSignature = new MethodSignature("getCallStateGemini", int.class);
    public static final MethodSignature callStateDsSignature = new MethodSignature("getCallStateDs", int.class);

    public static final MethodSignature subscriberIdIntSignature = new MethodSignature("getSubscriberId",
            int.class);
    public static final MethodSignature subscriberIdLongSignature = new MethodSignature("getSubscriberId",
            long.class);
    public static final MethodSignature subscriberIdGeminiSignature = new MethodSignature("getSubscriberIdGemini",
            int.class);
    public static final MethodSignature subscriberIdDsSignature = new MethodSignature("getSubscriberIdDs",
            int.class);
    /**
     * Fixes the order int, long, Gemini, Ds, which is the same order the network operator and
     * phone type arrays use.
     */
    public static final MethodSignature[] subscriberIdSignatures =
            new MethodSignature[]{subscriberIdIntSignature, subscriberIdLongSignature,
                    subscriberIdGeminiSignature, subscriberIdDsSignature};

    /**
     * Same four-way pattern as call state, for the network operator value.
     */
    public static final MethodSignature networkOperatorIntSignature = new MethodSignature("getNetworkOperator",
            int.class);
    public static final MethodSignature networkOperatorLongSignature = new MethodSignature("getNetworkOperator",
            long.class);
    public static final MethodSignature networkOperatorGeminiSignature = new MethodSignature("getNetworkOperatorGemini",
            int.class);
    public static final MethodSignature networkOperatorDsSignature = new MethodSignature("getNetworkOperatorDs",
            int.class);
    public static final MethodSignature[] networkOperatorSignatures =
            new MethodSignature[]{
                    networkOperatorIntSignature, networkOperatorLongSignature, networkOperatorGeminiSignature,
                    networkOperatorDsSignature};

    /**
     * Same four-way pattern for the current phone type; the phoneTypeSignatures array below lists
     * these in the same order.
     */
    public static final MethodSignature phoneTypeIntSignature = new MethodSignature("getCurrentPhoneType",
            int.class);
    public static final MethodSignature phoneTypeLongSignature = new MethodSignature("getCurrentPhoneType",
            long.class);
    public static final MethodSignature phoneTypeGeminiSignature = new MethodSignature("getCurrentPhoneTypeGemini",
            int.class);
    public static final MethodSignature phoneTypeDsSignature = new MethodSignature("getCurrentPhoneTypeDs",
            int.class);

    public static final MethodSignature[] phoneTypeSignatures =
            new MethodSignature[]{
                    phoneTypeIntSignature, phoneTypeLongSignature, phoneTypeGeminiSignature,
                    phoneTypeDsSignature};

    static {
        MethodSignature[] callStateSignatures =
                new MethodSignature[]{callStateIntSignature, callStateLongSignature,
                        callStateGeminiSignature, callStateDsSignature};
        MethodSignature[] subscriberIdSignaturesCopy = subscriberIdSignatures.clone();
        MethodSignature[] networkOperatorSignaturesCopy = networkOperatorSignatures.clone();
        MethodSignature[] phoneTypeSignaturesCopy = phoneTypeSignatures.clone();
        int[] slots = {0, 1, 2, 3, 4, 5};
    }

    /**
     * Application context, used here only to reach the ContentResolver for Settings.Global reads.
     */
    public final Context context;

    public final TelephonyManager telephonyManager;

    @Inject
    public TelephonyInfo(final @ForApplication Context context,
                         final TelephonyManager telephonyManager,
                         final Provider<SubscriptionManager> subscriptionManagerProvider) {
        this.context = context;
        this.telephonyManager = telephonyManager;
    }

    public boolean isAirplaneModeOn() {
        final ContentResolver cr = context.getContentResolver();
        // An absent key defaults to 0, which is reported as off; any nonzero value counts as on.
        final int mode = Settings.Global.getInt(cr, Settings.Global.AIRPLANE_MODE_ON, 0);
        return mode != 0;
    }

    public boolean isDataRoamingEnabled() {
        final ContentResolver cr = context.getContentResolver();
        // Unlike airplane mode, the default here is 1, so an absent key reports roaming as
        // enabled. Only the exact value 1 counts, so 2 would read as false.
        final int enabled = Settings.Global.getInt(cr, Settings.Global.DATA_ROAMING, 1);
        return enabled == 1;
    }

    public boolean isMobileDataEnabled() {
        final ContentResolver cr = context.getContentResolver();
        // Read by the raw key "mobile_data". An absent key means enabled, and only exactly 1
        // counts as enabled.
        final int isEnabled = Settings.Global.getInt(cr, "mobile_data", 1);
        return isEnabled == 1;
    }

    public boolean isNetworkRoaming() {
        // Asks the radio whether the registered network is roaming, independently of the
        // data-roaming setting read by isDataRoamingEnabled.
        return telephonyManager.isNetworkRoaming();
    }

}
