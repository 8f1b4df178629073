/*
 * Shows a confirmation step for a support topic received as an intent extra, before diagnostics
 * run. onCreate closes the screen when the topic has no diagnostic workflow data. Otherwise it
 * titles the toolbar and wires two actions, each reporting its visible text to analytics before
 * delegating to the presenter. Launching intents come from createIntent, which writes the key that
 * onCreate reads.
 */
package com.elrefen.messenger.support.area.ui.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import com.elrefen.commons.analytics.Screen
import com.elrefen.commons.ui.BaseActivity
import com.elrefen.ioc.ActivitySingleton
import com.elrefen.ioc.AppActivityModule
import com.elrefen.ioc.AppInjectionComponent
import com.elrefen.ioc.Injector
import com.elrefen.messenger.R
import com.elrefen.messenger.core.ioc.ApplicationInjectionComponent
import com.elrefen.messenger.support.area.ui.presenter.TopicDiagnosticConfirmationPresenter
import com.elrefen.statistics.analytics.SupportAreaAnalyticsTracker
import com.elrefen.support.area.domain.SupportTopic

import javax.inject.Inject

class TopicDiagnosticConfirmationActivity : BaseActivity() {

    @Inject lateinit var topicDiagnosticConfirmationPresenter: TopicDiagnosticConfirmationPresenter
    @Inject lateinit var supportAreaAnalyticsTracker: SupportAreaAnalyticsTracker

    override fun createInjector(
            appInjectionComponent: AppInjectionComponent): Injector<TopicDiagnosticConfirmationActivity> {
        // The cast throws ClassCastException unless the application component is an
        // ApplicationInjectionComponent, and the activity module is built around this activity.
        return (appInjectionComponent as ApplicationInjectionComponent)
                .topicDiagnosticConfirmationInjectionComponent(AppActivityModule(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_topic_diagnostic_confirmation)
        // The non-null cast throws if the extra is absent, so the intent must come from
        // createIntent.
        val topic = intent.getSerializableExtra(EXTRA_TOPIC_EXTRA) as SupportTopic
        val workflowData = topic.diagnosticWorkflowData
        // Finishing here leaves the screen with only the inflated layout and no click listeners.
        if (workflowData == null) {
            finish()
        } else {
            val screenTitle = topic.title
            val toolbar = findViewById<Toolbar>(R.id.action_bar)
            setUpToolbar(toolbar)
            setUpActionBar()
            toolbar.title = screenTitle
            findViewById<TextView>(R.id.tv_description).setText(R.string.ticketing_topic_diagnostic_confirmation_description)
            findViewById<Button>(R.id.btn_start_diagnostic).setOnClickListener {
                supportAreaAnalyticsTracker.trackSmartActionPrimaryButtonTapped((it as Button).text.toString())
                // workflowData is a local val, so the lambda keeps the non-null value checked
                // above.
                topicDiagnosticConfirmationPresenter.createTicketWithDiagnostics(workflowData)
            }
            findViewById<TextView>(R.id.tv_help).setOnClickListener {
                supportAreaAnalyticsTracker.trackLinkTapped((it as TextView).text.toString())
                // This path passes the whole topic, not its workflow data, so the presenter can
                // open the topic without diagnostics.
                topicDiagnosticConfirmationPresenter.openTopicWithoutDiagnostic(topic)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so coming back from a later screen reports this screen again.
        screenTransitionController.navigateToScreen(Screen.SUPPORT_AREA_FAQ_DECISION)
    }

    override fun onBackPressed() {
        // The back event is tracked only after the default back handling has run.
        super.onBackPressed()
        supportAreaAnalyticsTracker.trackBackTapped()
    }

    @ActivitySingleton
    interface InjectionComponent : Injector<TopicDiagnosticConfirmationActivity>

    companion object {

        private const val EXTRA_TOPIC_EXTRA = "TopicDiagnosticConfirmationActivity.support_topic_extra"

        fun createIntent(context: Context, supportTopic: SupportTopic): Intent {
            val intent = Intent(context, TopicDiagnosticConfirmationActivity::class.java)
            intent.putExtra(EXTRA_TOPIC_EXTRA, supportTopic)
            return intent
        }
    }
}
