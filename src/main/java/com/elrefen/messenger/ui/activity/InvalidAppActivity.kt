/*
 * Shows an alert when the app is judged invalid. Dismissing the alert finishes the activity. The
 * positive button launches the store command and then terminates the whole process. Dependencies
 * come from the component that createInjector gets from the application's injection component.
 */
package com.elrefen.messenger.ui.activity

import android.content.DialogInterface
import android.os.Bundle
import com.elrefen.core.navigation.actioncommand.OpenGooglePlayCommand
import com.elrefen.ioc.ActivitySingleton
import com.elrefen.ioc.AppActivityModule
import com.elrefen.ioc.AppInjectionComponent
import com.elrefen.ioc.Injector
import com.elrefen.ioc.IoCActivity
import com.elrefen.messenger.R
import com.elrefen.messenger.core.ioc.ApplicationInjectionComponent
import com.elrefen.ui.feedback.FeedbackProvider
import javax.inject.Inject

class InvalidAppActivity : IoCActivity() {

    @Inject lateinit var feedbackProvider: FeedbackProvider
    @Inject lateinit var openGooglePlayCommand: OpenGooglePlayCommand

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        feedbackProvider.alertDialog(R.string.invalid_app_alert_message)
                .setOnDismissListener(DialogInterface.OnDismissListener { finish() })
                .setPositiveButton(R.string.invalid_app_alert_positive_button, DialogInterface.OnClickListener { _, _ ->
                    exitAndOpenGooglePlay()
                })
                .show()
    }

    override fun createInjector(appInjectionComponent: AppInjectionComponent): Injector<out IoCActivity> {
        // The cast requires the application's component to be an ApplicationInjectionComponent;
        // any other type throws ClassCastException.
        return (appInjectionComponent as ApplicationInjectionComponent).invalidAppInjectionComponent(AppActivityModule(this))
    }

    private fun exitAndOpenGooglePlay() {
        openGooglePlayCommand.execute()
        // Exits with status -1 straight after the command, ending the process rather than only
        // this activity.
        System.exit(-1)
    }

    @ActivitySingleton
    interface InjectionComponent : Injector<InvalidAppActivity>
}
