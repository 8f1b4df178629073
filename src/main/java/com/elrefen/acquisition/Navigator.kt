/*
 * Starts activities from the injected context. openAcquisition goes through navigateTo, which
 * builds an explicit intent, copies in the bundle's extras and applies flags only when they are
 * given.
 */
package com.elrefen.acquisition

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.elrefen.acquisition.view.AcquisitionActivity
import com.elrefen.commons.ui.BaseActivity
import com.elrefen.ioc.ForActivity

import javax.inject.Inject

open class Navigator @Inject constructor(@ForActivity val appContext: Context) {
    open fun openAcquisition() {

            navigateTo(AcquisitionActivity::class.java)

    }

    fun navigateTo(activityClass: Class<out BaseActivity>, bundle: Bundle = Bundle(),
                   flags: Int? = null) {
        val intent = Intent(appContext, activityClass).apply {
            putExtras(bundle)
            // When given, setFlags replaces every flag already on the intent, while null leaves
            // them untouched.
            flags?.let {
                setFlags(it)
            }
        }
        appContext.startActivity(intent)
    }


    companion object {
    }
}
