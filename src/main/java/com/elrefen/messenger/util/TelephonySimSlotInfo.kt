/*
 * Answers SIM questions: carrier and display names per slot, whether a slot has no SIM, and
 * whether the phone has two slots. Newer API levels use public TelephonyManager calls. Older ones
 * try hidden vendor methods by reflection through invokeSignature, walking the companion's
 * signature arrays in order. Every reflection failure surfaces as NoSuchMethodException, which the
 * callers catch so they can move on to the next signature.
 */
package com.elrefen.messenger.util

import android.os.Build
import android.telephony.SubscriptionManager
import android.telephony.TelephonyManager
import com.elrefen.messenger.util.TelephonyInfo.MethodSignature
import java.lang.reflect.InvocationTargetException
import javax.inject.Inject
import javax.inject.Provider

@Suppress("DEPRECATION")
open class TelephonySimSlotInfo @Inject constructor(private val telephonyManager : TelephonyManager,
                                               private val subscriptionManagerProvider : Provider<SubscriptionManager>) {

    /**
     * Gets a SubscriptionManager from the provider on every call and reads the carrier name of the
     * active subscription in that slot.
     */
    open fun getCarrierName(simSlot : Int): String {
        return subscriptionManagerProvider.get().getActiveSubscriptionInfoForSimSlotIndex(simSlot).carrierName.toString()
    }

    open fun isSimAbsent(): Boolean {
        return telephonyManager.getSimState() == TelephonyManager.SIM_STATE_ABSENT
    }

    open fun isSimAbsentInSlot(simSlot :Int) : Boolean {
        // From API 26 the per-slot state is public, so no reflection is needed.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            return telephonyManager.getSimState(simSlot) == TelephonyManager.SIM_STATE_ABSENT
        }
        // Older releases only expose the per-slot state through vendor-specific hidden methods
        for (signature in simStateSignatures) {
            try {
                val simState: String? = invokeSignature(signature, simSlot)
                // A null or empty result counts as -1, so it never matches; e.g. a method
                // returning "1" (SIM_STATE_ABSENT) ends the search with true.
                val slotState = if (simState != null && simState.isNotEmpty()) Integer.parseInt(simState) else -1
                if (slotState == TelephonyManager.SIM_STATE_ABSENT) {
                    return true
                }
            } catch (e: NoSuchMethodException) {
            }
        }
        // Reached when no signature exists or none reports absent, so an undetectable state counts
        // as a SIM being present.
        return false
    }

    /**
     * Same lookup as getCarrierName, reading the display name instead.
     */
    open fun getDisplayName(simSlot : Int) : String {
        return subscriptionManagerProvider.get().getActiveSubscriptionInfoForSimSlotIndex(simSlot).displayName.toString()
    }

    open fun isDualSim(): Boolean {
        // Before API 23 there is no phone count, so a non-null device id for index 1 from any
        // known hidden method is taken as proof of a second slot.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            var imei2: String? = null
            for (signature in deviceIdSignatures) {
                try {
                    imei2 = invokeSignature(signature, 1)
                    // Stops at the first signature that returns a value; a null return falls
                    // through to the next one.
                    if (imei2 != null) break
                } catch (e: NoSuchMethodException) {
                    //do nothing
                }
            }

            return imei2 != null
        }
        else {
            // From API 23 onwards the phone count answers this directly.
            return telephonyManager.getPhoneCount() > 1
        }
    }

    @Throws(NoSuchMethodException::class)
    fun invokeSignature(signature: MethodSignature, simSlot: Int): String? {
        try {
            // Resolves the manager's runtime class, which may be a vendor subclass, so that
            // getMethod can find its extra public methods.
            val telephonyClass = Class.forName(telephonyManager.javaClass.name)
            val telephonyMethod = telephonyClass.getMethod(signature.name, signature.parameterType)
            // The slot is passed as the single int argument. A null return stays null, and any
            // other value comes back as its toString text.
            val ret = telephonyMethod.invoke(telephonyManager, simSlot)
            return ret?.toString()
        } catch (e: NoSuchMethodException) {
            e.printStackTrace()
            throw NoSuchMethodException(signature.name)
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
            throw NoSuchMethodException(signature.name)
        } catch (e: InvocationTargetException) {
            e.printStackTrace()
            throw NoSuchMethodException(signature.name)
        } catch (e: ClassNotFoundException) {
            e.printStackTrace()
            throw NoSuchMethodException(signature.name)
        }

    }

    companion object {
        private val defaultSignature = MethodSignature("getDefault", Int::class.javaPrimitiveType!!)
        private val deviceIdSignature = MethodSignature("getDeviceId", Int::class.javaPrimitiveType!!)
        private val deviceIdGeminiSignature = MethodSignature("getDeviceIdGemini", Int::class.javaPrimitiveType!!)
        /**
         * isDualSim tries these in order (getDefault, then getDeviceId, then getDeviceIdGemini)
         * and stops at the first non-null result.
         */
        private val deviceIdSignatures = arrayOf(defaultSignature, deviceIdSignature, deviceIdGeminiSignature)
        private val simStateSignature = MethodSignature("getSimState", Int::class.javaPrimitiveType!!)
        private val simStateGeminiSignature = MethodSignature("getSimStateGemini", Int::class.javaPrimitiveType!!)
        /**
         * isSimAbsentInSlot tries both and returns true as soon as either one reports absent.
         */
        private val simStateSignatures = arrayOf(simStateSignature, simStateGeminiSignature)
    }
}
