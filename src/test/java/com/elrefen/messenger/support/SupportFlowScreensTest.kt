/*
 * Launches the ticket-creation and topic diagnostic confirmation screens under Robolectric with
 * hand-built injection components, checking which steps they show and which activities their taps
 * start. The test application answers every component request through a dynamic proxy that passes
 * the method name to the swappable screens function. Each test points that function at its
 * component before building an activity. ticketFlow wires the creation screen's presenter and flow
 * view over the local API and keeps the activity for the step fragments it hosts.
 * openTicketCreation queues one flow response, launches the screen and waits until loading ends.
 */
package com.elrefen.messenger.support

import android.app.Activity
import android.app.Application
import android.app.ListActivity
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.elrefen.android.AndroidInfo
import com.elrefen.commons.ui.BaseActivity
import com.elrefen.commons.ui.BaseFragment
import com.elrefen.commons.handlers.WeakHandlerFactory
import com.elrefen.commons.ui.provider.ActionBarProvider
import com.elrefen.core.adapter.commons.ScreenTransitionControllerAdapter
import com.elrefen.core.util.ResourceProvider
import com.elrefen.commons.util.RelativeDateUtils
import com.elrefen.ioc.AppInjectionComponent
import com.elrefen.ioc.ApplicationInjectionComponentProvider
import com.elrefen.messenger.R
import com.elrefen.messenger.core.ioc.ApplicationInjectionComponent
import com.elrefen.messenger.support.area.ui.actioncommand.OpenSupportTopicActionCommandFactory
import com.elrefen.messenger.support.area.ui.actioncommand.OpenTopicDiagnosticConfirmationActionCommand
import com.elrefen.messenger.support.area.ui.presenter.TopicDiagnosticConfirmationPresenter
import com.elrefen.messenger.support.area.ui.view.TopicDiagnosticConfirmationActivity
import com.elrefen.messenger.support.diagnostics.ui.actioncommand.OpenDiagnosticFlow
import com.elrefen.messenger.support.supportflow.ui.view.SupportFlowView
import com.elrefen.messenger.support.supportflow.ui.view.steps.*
import com.elrefen.messenger.support.ticketing.create.ui.actioncommand.OpenCreateTicketFlow
import com.elrefen.messenger.support.ticketing.create.ui.presenter.CreateTicketPresenter
import com.elrefen.messenger.support.ticketing.create.ui.view.CreateTicketActivity
import com.elrefen.messenger.support.ticketing.detail.ui.actioncommand.OpenTicketDetail
import com.elrefen.messenger.ui.LastShownScreen
import com.elrefen.messenger.ui.ScreenTransitionController
import com.elrefen.messenger.ui.activity.helper.SoftKeyboardDetector
import com.elrefen.messenger.util.AppUtils
import com.elrefen.neo.core.session.UserCredentials
import com.elrefen.statistics.analytics.ImmediateJobs
import com.elrefen.statistics.analytics.ScreenAnalyticsTracker
import com.elrefen.statistics.analytics.SupportAreaAnalyticsTracker
import com.elrefen.support.area.data.DiagnosticWorkflowData
import com.elrefen.support.area.domain.IsHadaDiagnosticEnabled
import com.elrefen.support.area.domain.SupportTopic
import com.elrefen.storage.tweaks.domain.TweakRepository
import com.elrefen.storage.tweaks.storage.SharedPreferencesBasedTweakStorage
import com.elrefen.support.ticketing.data.*
import com.elrefen.support.ticketing.data.api.TicketingApiClient
import com.elrefen.support.ticketing.domain.*
import com.elrefen.support.ticketing.notifications.TicketingRTNotificationHandler
import com.elrefen.support.ticketing.ui.animations.SupportFlowAnimator
import com.elrefen.support.ticketing.utils.TicketStatusHelper
import com.elrefen.testing.LocalApi
import com.elrefen.testing.support.RecordingAnalytics
import com.elrefen.ui.ShellTestApplication
import com.elrefen.ui.feedback.FeedbackProvider
import com.elrefen.web.action.UrlNavigator
import com.elrefen.web.adapter.GetWebConfiguration
import com.elrefen.web.adapter.HasLoggedAccount
import com.elrefen.web.domain.*
import com.elrefen.web.protocolurl.external.*
import com.elrefen.web.ui.WebUIConfiguration
import com.elrefen.web.usecase.GetWebNavigationModeForUrl
import com.elrefen.web.usecase.OpenUrlIntentProvider
import com.elrefen.web.SecureUriValidator
import java.lang.reflect.Proxy
import okhttp3.mockwebserver.MockResponse
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/**
 * The ticket-creation screen with its support-flow steps (loading, missing contact info,
 * duplicated ticket) and the topic diagnostic confirmation screen, opened as the app opens them
 * with the app's own collaborators against a local API server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SupportFlowScreensTest.App::class)
class SupportFlowScreensTest {

    /** An application whose component (a proxy of the app's) gives these screens their injectors. */
    class App : Application(), ApplicationInjectionComponentProvider {
        /**
         * Starts out throwing with the requested method's name, so a screen asking for an
         * unprepared component fails and names it.
         */
        var screens: (String) -> Any = { error(it) }
        /**
         * A new proxy is built on each call. Any method invoked on it returns whatever screens
         * gives for that method's name, and its arguments are ignored.
         */
        override fun getAppInjectionComponent() = Proxy.newProxyInstance(javaClass.classLoader,
            arrayOf(ApplicationInjectionComponent::class.java)) { _, method, _ -> screens(method.name) } as AppInjectionComponent
    }

    /**
     * Credentials are stored as the API is built, before any screen can send a request.
     */
    private val api = LocalApi { 1_000L }.apply { credentials.store(UserCredentials().withToken("token-1")) }
    /**
     * One tracker is shared by the step fragments and the diagnostic confirmation screen.
     */
    private val analytics = SupportAreaAnalyticsTracker(RecordingAnalytics())

    @After fun tearDown() = api.close()

    /**
     * A resource provider backed by the given activity, with format arguments spread into
     * Context.getString.
     */
    private fun resources(context: Context) = object : ResourceProvider {
        override fun getString(resId: Int, vararg formatArgs: Any?): String = context.getString(resId, *formatArgs)
        override fun getContext(): Context = context
    }

    /**
     * Mode 0 is Context.MODE_PRIVATE. Each call builds a new tweak repository over the "tweaks"
     * preferences for IsHadaDiagnosticEnabled, which both the diagnostic opener and the topic
     * command factory receive.
     */
    private fun hada(context: Context) = context.getSharedPreferences("tweaks", 0).let {
        IsHadaDiagnosticEnabled(TweakRepository(SharedPreferencesBasedTweakStorage(it, api.deferredFactory), it, null))
    }

    private fun base(activity: BaseActivity) {
        ShellTestApplication.injectBase(activity)
        // Assigned after injectBase, so this controller is the one left on the activity.
        activity.screenTransitionController = ScreenTransitionControllerAdapter(
            ScreenTransitionController(ScreenAnalyticsTracker(RecordingAnalytics()), activity, LastShownScreen(), ImmediateJobs))
    }

    private fun base(fragment: BaseFragment) {
        fragment.weakHandlerFactory = WeakHandlerFactory()
        fragment.actionBarProvider = ActionBarProvider()
    }

    /**
     * Holds state across calls: inject records the activity, and the step components below read
     * it. Reading it before inject has run throws UninitializedPropertyAccessException.
     */
    private val ticketFlow = object : CreateTicketActivity.InjectionComponent {
        lateinit var activity: Activity
        override fun inject(target: CreateTicketActivity) {
            activity = target
            base(target)
            val resources = resources(target)
            // One context repository and one flow storage are built per injection and shared.
            // SetContext, GetContext and DeleteContext use the same contexts, and DeleteContext
            // gets the same flow storage as the ticketing repository.
            val contexts = TicketContextRepository(TicketContextStorage(api.deferredFactory, api.keyValueStorage, api.json))
            val flows = TicketCreationFlowStorage(api.deferredFactory)
            val ticketing = TicketingRepository(TicketingRTNotificationHandler(), TicketingApiClient(api.neo, api.deferredFactory),
                flows, TicketingStorage(), api.deferredFactory)
            val titles = TicketTitleProvider(resources, RelativeDateUtils())
            // This controller replaces the one base() just set and is also passed to the
            // presenter, so screen and presenter share one controller.
            val controller = ScreenTransitionController(ScreenAnalyticsTracker(RecordingAnalytics()), target, LastShownScreen(), ImmediateJobs)
            target.screenTransitionController = ScreenTransitionControllerAdapter(controller)
            // The flow view gets a keyboard detector over the "t" preferences, a diagnostic opener
            // built on IsHadaDiagnosticEnabled, and the activity itself as its last argument.
            target.supportFlowView = SupportFlowView(SoftKeyboardDetector(target.getSharedPreferences("t", 0), resources),
                SupportFlowAnimator(target), resources, FeedbackProvider(target),
                OpenDiagnosticFlow(target, hada(target), AppUtils(target, AndroidInfo(), null, null, null, null)), target)
            // Built from use cases over the shared ticketing repository, title provider and
            // contexts, plus the same controller as the screen.
            target.presenter = CreateTicketPresenter(GetFirstTicketCreationStep(ticketing, titles, SetContext(contexts), resources),
                GetTicketCreationStep(ticketing, titles, resources), CreateTicket(ticketing, contexts), SetContext(contexts),
                GetContext(contexts), DeleteContext(contexts, flows), FeedbackProvider(target), OpenTicketDetail(target), resources,
                analytics, controller)
        }
        override fun getMissingContactInfoStepInjectionComponent() = object : MissingContactInfoSupportFlowStepFragment.InjectionComponent {
            override fun inject(target: MissingContactInfoSupportFlowStepFragment) {
                base(target)
                // Fragments take the recorded activity rather than a context of their own.
                target.supportFlowAnimator = SupportFlowAnimator(activity)
                target.supportAreaAnalyticsTracker = analytics
            }
        }
        override fun getDuplicatedTicketStepInjectionComponent() = object : DuplicatedTicketSupportFlowStepFragment.InjectionComponent {
            override fun inject(target: DuplicatedTicketSupportFlowStepFragment) {
                base(target)
                target.ticketStatusHelper = TicketStatusHelper(activity)
                target.openTicketDetail = OpenTicketDetail(activity)
                target.supportFlowAnimator = SupportFlowAnimator(activity)
                target.supportAreaAnalyticsTracker = analytics
            }
        }
        // Asking for any of these components fails the test, so a flow that needed one could not
        // pass.
        override fun getSimpleOptionsStepInjectionComponent(): SimpleOptionsSupportFlowStepFragment.InjectionComponent = error("not shown")
        override fun getPhoneNumberStepInjectionComponent(): PhoneNumberSupportFlowStepFragment.InjectionComponent = error("not shown")
        override fun getLongTextStepInjectionComponent(): LongTextSupportFlowStepFragment.InjectionComponent = error("not shown")
    }

    private fun openTicketCreation(flow: String): Activity {
        // The flow JSON is wrapped under result and queued before launch so the screen's request
        // receives it. From the next line on, every component request returns ticketFlow.
        api.server.enqueue(MockResponse().setBody("{\"result\":$flow}"))
        (RuntimeEnvironment.getApplication() as App).screens = { ticketFlow }
        val screen = Robolectric.buildActivity(CreateTicketActivity::class.java).setup().get()
        // Checked right after setup, before the polling below gives the response a chance to be
        // handled.
        assertEquals(screen.getString(R.string.ticketing_waiting_options), screen.findViewById<TextView>(R.id.loading_message).text.toString())
        // Each pass runs pending main-looper tasks and sleeps 10 ms, so work posted back from the
        // request can run. It stops after 300 passes or once the loading container is gone.
        for (i in 0 until 300) {
            if (screen.findViewById<View>(R.id.loading_container).visibility == View.GONE) break
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
        // One more idle runs tasks posted during the pass that hid the loading container.
        ShadowLooper.idleMainLooper()
        assertEquals(View.GONE, screen.findViewById<View>(R.id.bottom_bar).visibility)
        return screen
    }

    /**
     * Triple quotes plus one literal quote make this the JSON member "eventTracking":{...},
     * spliced into every step and option below.
     */
    private val tracking = """"eventTracking":{"screenName":"s","category":"c","action":"a"}"""

    @Test fun aTicketCreationWithoutContactInfoOffersToCallAndCloses() {
        // The flow starts at a missingContactInfo step that carries only a phone number and
        // tracking.
        val screen = openTicketCreation("""{"initialStepId":"contact","initialContext":{},"steps":{
            "contact":{"type":"missingContactInfo","phoneNumber":"1004",$tracking}}}""")

        assertEquals(View.GONE, screen.findViewById<View>(R.id.step_title).visibility)
        assertTrue(screen.findViewById<TextView>(R.id.missing_info_message).text.contains("1004"))
        val call = screen.findViewById<TextView>(R.id.missing_info_button)
        assertTrue(call.text.contains("1004"))
        // Tapping the call button must start a dial intent for that number and finish the screen.
        call.performClick()

        val dial = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:1004", dial.data.toString())
        assertTrue(screen.isFinishing)
    }

    @Test fun aSingleOptionPassesByItselfToTheDuplicatedTicketWhichOpensItsDetail() {
        // One options step whose single option leads to a duplicated-ticket step. The test taps no
        // option, yet the duplicated step's title is shown.
        val screen = openTicketCreation("""{"initialStepId":"topic","initialContext":{},"steps":{
            "topic":{"type":"options","title":"What happens?","contextKey":"topic","options":[
              {"text":"No signal","contextValue":"signal","nextStepId":"dup",$tracking}]},
            "dup":{"type":"duplicatedTicket","title":"Already open","ticket":{"id":"t1","creationDate":"2020-03-01T10:00:00Z",
              "origin":"app","title":"No signal","status":{"name":"Open","type":"open"}},$tracking}}}""")

        assertEquals("Already open", screen.findViewById<TextView>(R.id.step_title).text.toString())
        assertEquals("No signal", screen.findViewById<TextView>(R.id.ticket_title).text.toString())
        // Tapping the ticket starts its detail with the ticket id under id.key and finishes this
        // screen.
        screen.findViewById<View>(R.id.ticket_info).performClick()

        assertEquals("t1", shadowOf(screen).nextStartedActivity.getStringExtra("id.key"))
        assertTrue(screen.isFinishing)
        // Only the flow fetch reached the server; passing the single option sent no request of its
        // own.
        assertEquals(1, api.server.requestCount)
    }

    @Test fun aTopicsDiagnosticIsConfirmedIntoATicketOrSkippedToTheTopicsPage() {
        // The only domain set in this configuration is .example.com, which matches the topic URL's
        // host m.example.com.
        val configuration = object : GetWebConfiguration {
            override fun execute() = WebConfiguration(0, false, emptyList(), emptyList(),
                WebNavigationModes(WebNavigationModesPatterns(emptyList())), setOf(".example.com"), null, null, true, false, false, false)
        }
        (RuntimeEnvironment.getApplication() as App).screens = { object : TopicDiagnosticConfirmationActivity.InjectionComponent {
            override fun inject(target: TopicDiagnosticConfirmationActivity) {
                base(target)
                // URL navigation whose intents target plain Activity and ListActivity classes,
                // with every external protocol handler and a validator told an account is logged
                // in.
                val urls = UrlNavigator(OpenUrlIntentProvider(target, Activity::class.java, ListActivity::class.java, Activity::class.java),
                    ExternalProtocolRouter(MarketProtocolHandler(), WhatsappProtocolHandler(), SMSProtocolHandler(),
                        MailToProtocolHandler(), TelProtocolHandler()), target, GetWebNavigationModeForUrl(configuration),
                    SecureUriValidator(configuration, object : HasLoggedAccount { override fun hasLoggedAccount() = true }), configuration)
                target.topicDiagnosticConfirmationPresenter = TopicDiagnosticConfirmationPresenter(
                    OpenSupportTopicActionCommandFactory(target, urls, hada(target)), OpenCreateTicketFlow(target))
                target.supportAreaAnalyticsTracker = analytics
            }
        } }
        // A plain host activity runs the command, and the intent it starts is the one used to
        // build the confirmation screen.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The topic carries a diagnostic workflow whose only selection is billing.
        val topic = SupportTopic("Bills", "https://m.example.com/help/bills", "invoice", DiagnosticWorkflowData(listOf("billing")), true)
        OpenTopicDiagnosticConfirmationActionCommand(host, topic).execute()

        val screen = Robolectric.buildActivity(TopicDiagnosticConfirmationActivity::class.java,
            shadowOf(host).nextStartedActivity).setup().get()
        // Starting the diagnostic opens ticket creation with the workflow's selections passed
        // under selections.key.
        screen.findViewById<View>(R.id.btn_start_diagnostic).performClick()
        val ticket = shadowOf(screen).nextStartedActivity
        assertEquals(CreateTicketActivity::class.java.name, ticket.component!!.className)
        assertArrayEquals(arrayOf("billing"), ticket.getStringArrayExtra("selections.key"))
        // The help link opens the topic URL, whose WebUIConfiguration travels in the intent's UI
        // configuration extra.
        screen.findViewById<View>(R.id.tv_help).performClick()
        val page = shadowOf(screen).nextStartedActivity.getSerializableExtra(OpenUrlIntentProvider.EXTRA_UI_CONFIGURATION) as WebUIConfiguration
        assertEquals("https://m.example.com/help/bills", page.url)

        // Without a diagnostic workflow, the confirmation screen finishes during setup.
        val noDiagnostic = TopicDiagnosticConfirmationActivity.createIntent(host, topic.copy(diagnosticWorkflow = null))
        assertTrue(Robolectric.buildActivity(TopicDiagnosticConfirmationActivity::class.java, noDiagnostic).setup().get().isFinishing)
    }
}
