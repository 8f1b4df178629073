/*
 * Drives the support screens inside the started application under Robolectric, with a local
 * AppServer as the backend. Each test sets canned JSON replies in api.answers, keyed by remote
 * method name, and a method left without a reply fails. It then builds an activity and waits
 * through AppServer.await for the reply to reach the views. Finally it checks the rendered views
 * and the parameters the screen sent, read back with api.params. Screens that start others are
 * followed by taking the intent Robolectric recorded with nextStartedActivity and building the
 * next activity from it, because nothing is really launched.
 */
package com.elrefen.messenger.support

import android.content.Intent
import android.app.Activity
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elrefen.messenger.ApplicationStartTest
import com.elrefen.messenger.R
import com.elrefen.messenger.settings.domain.SettingSection
import com.elrefen.messenger.settingsdetail.ui.view.SettingsDetailActivity
import com.elrefen.messenger.support.area.ui.view.TopicDiagnosticConfirmationActivity
import com.elrefen.messenger.support.chat.ui.view.OpenSupportChatActivity
import com.elrefen.messenger.support.diagnostics.ui.view.SupportDiagnosticsActivity
import com.elrefen.messenger.support.ticketing.create.ui.view.CreateTicketActivity
import com.elrefen.messenger.ui.activity.MainSectionsTest
import com.elrefen.messenger.conversations.conversationscreen.ui.view.ChatActivity
import com.elrefen.messenger.login.model.Session
import com.elrefen.chat.conversation.ConversationId
import com.elrefen.statistics.analytics.SessionOrigin
import com.elrefen.messenger.support.legacyticketing.ui.view.CreateLegacyTicketActivity
import com.elrefen.messenger.support.postsurvey.ui.PostSurveyActivity
import com.elrefen.messenger.support.ticketing.detail.ui.view.TicketDetailActivity
import com.elrefen.messenger.support.ticketing.list.ui.view.TicketsListActivity
import com.elrefen.messenger.login.storage.CredentialsRepository
import com.elrefen.neo.core.session.UserCredentials
import com.elrefen.testing.AppServer
import java.util.concurrent.TimeUnit
import javax.inject.Provider
import org.robolectric.RuntimeEnvironment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper

/** The support screens as the started app joins and injects them, against a local backend. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // ApplicationStartTest's sandbox
@Config(application = ApplicationStartTest.Started::class, qualifiers = "w360dp-h640dp-xhdpi")
class SupportScreensTest {

    /**
     * Local backend for this test instance; JUnit makes a new instance for each test, so each test
     * begins with no replies set, and tearDown closes it.
     */
    private val api = AppServer()

    init { // an account's session: the graph's credentials hold its token
        // The injection component is taken from the Robolectric application, cast to the messenger
        // application class that the Config above starts.
        val graph = (RuntimeEnvironment.getApplication() as com.elrefen.messenger.MessengerApplication).appInjectionComponent
        // The credentials repository is fetched by reflection from the component's private
        // provider field, made accessible first, and the token is stored before logIn runs on the
        // next line.
        val credentials = graph.javaClass.getDeclaredField("credentialsRepositoryProvider").apply { isAccessible = true }
        ((credentials.get(graph) as Provider<*>).get() as CredentialsRepository).store(UserCredentials().withToken("token-1"))
        MainSectionsTest.logIn("ana") // without a logged account the authenticated screens finish at once
    }

    /**
     * Closes the local server after every test so no replies or connections carry into the next
     * one.
     */
    @After fun tearDown() = api.close()

    /**
     * Collects the text of every TextView under a view, depth first in child order; EditText and
     * button views count as TextViews, and any other leaf adds nothing, so an empty layout gives
     * an empty list.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test fun theTicketsListShowsTheTicketsAndATapOpensItsDetail() {
        // Two open tickets; only the first is tapped, so its id t1 is what the detail request must
        // carry.
        api.answers["getTickets"] = """{"result":{"tickets":[{"id":"t1","creationDate":"2020-03-01T10:00:00Z",
            "origin":"app","title":"No signal","status":{"name":"Open","type":"open"}},{"id":"t2","creationDate":"2020-03-02T10:00:00Z",
            "origin":"app","title":"Slow data","status":{"name":"Open","type":"open"}}]}}"""
        // Detail for t1 with one created event, whose text the events list must show.
        api.answers["getTicketDetail"] = """{"result":{"id":"t1","title":"No signal","code":"C-77","line":"600111222",
            "events":[{"date":"2020-03-01T10:00:00Z","eventType":"created","status":{"name":"Open","type":"open"},"text":"We got it"}]}}"""
        // setup() takes the activity through create, start and resume and makes it visible, so the
        // list can lay out its rows.
        val list = Robolectric.buildActivity(TicketsListActivity::class.java).setup().get()
        val rows = list.findViewById<RecyclerView>(R.id.tickets_recycler_view)
        // Waits for the reply to be bound; without this the child counts below would still be
        // zero.
        assertTrue(AppServer.await { rows.childCount > 0 })
        assertEquals(2, rows.childCount) // a row is as high as its texts, not as the list
        // Each row must be shorter than half the list; a row stretched to the list's height would
        // fail here.
        assertTrue(rows.getChildAt(0).height < rows.height / 2)
        assertTrue(texts(rows.getChildAt(0)).contains("No signal"))
        // The tap only records a start request on Robolectric's shadow; no activity is launched.
        rows.getChildAt(0).performClick()

        val open = shadowOf(list).nextStartedActivity
        assertEquals(TicketDetailActivity::class.java.name, open.component!!.className)
        // The detail screen is built from the very intent the row started, so the ticket id
        // travels from row to intent to request.
        val detail = Robolectric.buildActivity(TicketDetailActivity::class.java, open).setup().get()
        val events = detail.findViewById<RecyclerView>(R.id.events_recycler_view)
        assertEquals("No signal", detail.findViewById<androidx.appcompat.widget.Toolbar>(R.id.action_bar).title.toString())
        // The detail request must name the tapped ticket under ticketId.
        assertEquals("t1", AppServer.await { api.params("getTicketDetail") }.get("ticketId").asString)
        // Waits for events to arrive, then scrolls to the last one so RecyclerView binds it; rows
        // outside the viewport have no views to read.
        AppServer.await { events.adapter!!.itemCount > 0 }.also { events.scrollToPosition(events.adapter!!.itemCount - 1) }
        assertTrue(AppServer.await { texts(events).contains("We got it") })
    }

    @Test fun aPendingSurveyShowsItsFormAndAsksForBothAnswers() {
        // The survey reply only says pending, and sendPostSurveyResults has no reply yet, so the
        // first send fails.
        api.answers["getPostSurvey"] = """{"result":{"state":"pending"}}"""
        // The survey id goes in under the id.key extra and must come back as postSurveyId in the
        // request.
        val intent = Intent().putExtra("id.key", "s-9")
        val screen = Robolectric.buildActivity(PostSurveyActivity::class.java, intent).setup().get()
        // The form is checked only once the progress bar is gone, after the reply arrives.
        assertTrue(AppServer.await { screen.findViewById<View>(R.id.progress_bar).visibility == View.GONE })
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.post_survey_form).visibility)
        assertEquals("s-9", api.params("getPostSurvey").get("postSurveyId").asString)

        // Sending with neither question answered shows both mandatory labels.
        screen.findViewById<View>(R.id.send_post_survey_button).performClick()
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.problem_is_solved_mandatory_text).visibility)
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.rating_mandatory_text).visibility)

        screen.findViewById<EditText>(R.id.post_survey_comments_text).setText("Quick")
        // The counter shows typed length over the limit: Quick has 5 characters against 300.
        assertEquals("5 / 300", screen.findViewById<TextView>(R.id.characters_counter_label).text.toString())

        // Yes and the fourth star become answers [true] and score 4 in the request checked below.
        screen.findViewById<android.widget.RadioButton>(R.id.radio_button_yes).performClick()
        screen.findViewById<View>(R.id.iv_rating_star_four).performClick()
        val send = screen.findViewById<TextView>(R.id.send_post_survey_button)
        send.performClick() // the backend fails it: the button comes back to be sent again
        // Waits until the failing request was made and the button shows its text again; the screen
        // must stay open for a retry.
        assertTrue(AppServer.await { api.params("sendPostSurveyResults") != null && send.text.isNotEmpty() })
        assertTrue(!screen.isFinishing)

        // With a reply now set, the same button sends again and succeeds.
        api.answers["sendPostSurveyResults"] = """{"result":{}}"""
        send.performClick()
        val sent = AppServer.await { api.params("sendPostSurveyResults") }
        // The whole request is compared as text, so key order and types matter: score as a number,
        // the answer as a list of booleans.
        assertEquals("""{"postSurveyId":"s-9","score":4,"comment":"Quick","answers":[true]}""", sent.toString())
        assertTrue(AppServer.await { screen.isFinishing })
    }

    @Test fun theSupportAreaListsItsTopicsItsTicketsRowOpensTheTicketsListAndItsButtonATicketCreation() {
        // Three sections: two main topics, a tickets block with two open, and the open-ticket
        // button.
        api.answers["getSupportArea"] = """{"result":{"sections":[{"type":"mainTopics","topics":[{"title":"Bills",
            "url":"https://help.example.com/bills","category":"invoice"},{"title":"Stolen handset",
            "url":"https://help.example.com/stolen"}]},{"type":"tickets","openCount":2},{"type":"openTicket"}]}}"""
        // The settings detail host shows the support area when handed that section as its extra.
        val intent = Intent().putExtra("setting_section", SettingSection.SUPPORT_AREA)
        val host = Robolectric.buildActivity(SettingsDetailActivity::class.java, intent).setup().get()
        val area = host.findViewById<View>(R.id.support_area_container)
        // A topic title appearing means the area reply has been drawn.
        assertTrue(AppServer.await { texts(area).contains("Bills") })
        // Direct children of the area container, taken in order as its modules.
        val modules = (area as android.view.ViewGroup).let { c -> (0 until c.childCount).map { c.getChildAt(it) } }
        assertTrue(modules.all { it.width == area.width && it.height > 0 }) // one under another, each as high as it needs
        // The first module holds the topics, one child per topic.
        val topics = (modules[0] as android.view.ViewGroup).let { c -> (0 until c.childCount).map { c.getChildAt(it) } }
        assertTrue(topics.size == 2 && topics.all { it.height > 0 }) // each topic shows, the first's divider a line
        assertTrue(!host.findViewById<View>(R.id.support_area_retry_button).isShown) // no error, no retry
        // The counter shows the reply's openCount as text.
        assertEquals("2", host.findViewById<TextView>(R.id.support_area_my_opened_tickets_counter).text.toString())
        // Climbs from the counter through its parents to the view whose parent is the area, the
        // whole tickets module; first throws if there is none.
        val tickets = generateSequence(host.findViewById<View>(R.id.support_area_number_of_opened_tickets)) { it.parent as? View }
            .first { it.parent === area } // a finger on the middle of the tickets block
        // Window coordinates of the module, so the touch lands on its centre when sent to the
        // decor view.
        val at = IntArray(2).also { tickets.getLocationInWindow(it) }
        val (x, y) = at[0] + tickets.width / 2f to at[1] + tickets.height / 2f
        // A real down and up pair through the window, not performClick, so the tap reaches
        // whichever view in the module handles touches.
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            // Down and event times and meta state are all zero; x and y are window positions.
            host.window.decorView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0))
        }
        // A click from a touch is posted to the main looper on ACTION_UP, so the looper must run
        // before the start request exists.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(TicketsListActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)

        // The create button records a start of the ticket creation flow.
        host.findViewById<View>(R.id.support_area_button_create_ticket).performClick()
        val create = shadowOf(host).nextStartedActivity
        assertEquals(CreateTicketActivity::class.java.name, create.component!!.className)
        // The backend fails the flow's first step: the flow shows its error.
        val flow = Robolectric.buildActivity(CreateTicketActivity::class.java, create).setup().get()
        // No getTicketCreationFlow reply is set, so the flow's first request fails and its error
        // container shows the options error text.
        assertTrue(AppServer.await { flow.findViewById<View>(R.id.error_container).visibility == View.VISIBLE })
        assertEquals(flow.getString(R.string.ticketing_getting_options_error), flow.findViewById<TextView>(R.id.error_message).text.toString())
    }

    @Test fun aTicketFlowRecreatedAfterItsFirstStepFailedAsksForItAgain() {
        // The backend fails the first step, so the flow is recreated with no step kept.
        val flow = Robolectric.buildActivity(CreateTicketActivity::class.java).setup()
        assertTrue(AppServer.await { flow.get().findViewById<View>(R.id.error_container).visibility == View.VISIBLE })
        // Recreate destroys and rebuilds the activity as on a configuration change; the error must
        // show again rather than an empty flow.
        flow.recreate()
        assertTrue(AppServer.await { flow.get().findViewById<View>(R.id.error_container).visibility == View.VISIBLE })
    }

    @Test fun aTopicWithADiagnosticIsConfirmedIntoItsDiagnosticStep() {
        // One topic carrying a diagnosticWorkflow, which makes its tap open a confirmation screen.
        api.answers["getSupportArea"] = """{"result":{"sections":[{"type":"mainTopics","topics":[{"title":"No signal",
            "url":"https://help.example.com/signal","category":"coverage","diagnosticWorkflow":{"ticketingContext":["signal"]}}]}]}}"""
        // The flow's first step d is a diagnostic workflow, so opening the flow starts diagnostics
        // with its workflowId wf-1.
        api.answers["getTicketCreationFlow"] = """{"result":{"initialStepId":"d","initialContext":{},"steps":{"d":{
            "type":"diagnosticWorkflow","workflowId":"wf-1","title":"Checking your line","description":"A minute",
            "eventTracking":{"screenName":"s","category":"c","action":"a"}}}}}"""
        val intent = Intent().putExtra("setting_section", SettingSection.SUPPORT_AREA)
        val host = Robolectric.buildActivity(SettingsDetailActivity::class.java, intent).setup().get()
        // await hands back the title view once it exists.
        val topic = AppServer.await { host.findViewById<View>(R.id.support_area_topic_title) }
        // The tap goes to the nearest view up the tree, the title included, that has a click
        // listener.
        generateSequence(topic) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()

        val confirm = shadowOf(host).nextStartedActivity
        assertEquals(TopicDiagnosticConfirmationActivity::class.java.name, confirm.component!!.className)
        val confirmation = Robolectric.buildActivity(TopicDiagnosticConfirmationActivity::class.java, confirm).setup().get()
        confirmation.findViewById<View>(R.id.btn_start_diagnostic).performClick()
        // The confirmation's button recorded the flow's intent, which is built here.
        val flow = Robolectric.buildActivity(CreateTicketActivity::class.java, shadowOf(confirmation).nextStartedActivity).setup().get()
        // The flow starts diagnostics only after its reply arrives, so the started intent is
        // waited for.
        val diagnostic = AppServer.await { shadowOf(flow).nextStartedActivity }
        assertEquals(SupportDiagnosticsActivity::class.java.name, diagnostic.component!!.className)
        // The workflow id reaches diagnostics as this extra.
        assertEquals("wf-1", diagnostic.getStringExtra("SupportDiagnosticsActivity.diagnostic_id_extra"))
    }

    /**
     * The flow opens on its categories step, asked for from the backend; its question is shown and
     * no loading panel covers it, 3 s on (nothing delayed shows it again).
     */
    private fun opensOnTheCategoriesStep(screen: Activity, method: String) {
        // The categories request has been made.
        assertTrue(AppServer.await { api.params(method) != null })
        // The question text appears anywhere in the content view.
        assertTrue(AppServer.await { texts(screen.findViewById(android.R.id.content))
            .contains(screen.getString(R.string.support_chat_open_legacy_ticket_question)) })
        // Runs the main looper 3 s ahead so any delayed post fires before the panel is checked.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        assertEquals(View.GONE, screen.findViewById<View>(R.id.loading_container).visibility)
    }

    /** Taps the category row, then sends a description on the step that follows. */
    private fun pickAndDescribe(screen: Activity, category: String) {
        // Waits until the options list exists and has rows; the lookup is null-safe while the step
        // is still loading.
        val options = AppServer.await { screen.findViewById<RecyclerView>(R.id.options_list)?.takeIf { it.childCount > 0 } }
        // First row whose texts include the category; first throws if none matches.
        val row = (0 until options!!.childCount).map { options.getChildAt(it) }.first { texts(it).contains(category) }
        row.performClick()
        // The description field belongs to the following step, so it is waited for.
        val text = AppServer.await { screen.findViewById<EditText>(R.id.long_text) }
        text.setText("It fails")
        screen.findViewById<View>(R.id.send_button).performClick()
    }

    @Test fun theLegacyTicketFlowSendsATicketForThePickedCategory() {
        // Category keys are numbers here; Coverage is key 8, which the request must carry.
        api.answers["getTicketCategories"] = """{"result":{"categories":[{"key":7,"text":"Billing"},{"key":8,"text":"Coverage"}]}}"""
        api.answers["createTicket"] = """{"result":{}}"""
        val screen = Robolectric.buildActivity(CreateLegacyTicketActivity::class.java).setup().get()
        opensOnTheCategoriesStep(screen, "getTicketCategories")
        pickAndDescribe(screen, "Coverage")
        val sent = AppServer.await { api.params("createTicket") }
        assertEquals(8, sent.get("category").asInt)
        assertEquals("It fails", sent.get("description").asString)
        // A sent ticket closes the screen.
        assertTrue(AppServer.await { screen.isFinishing })
    }

    @Test fun theSupportChatFlowStartsAChatForThePickedCategory() {
        // Chat categories use string keys.
        api.answers["getCategories"] = """{"result":{"categories":[{"key":"roaming","text":"Roaming"}]}}"""
        api.answers["requestStartConversation"] = """{"result":{}}"""
        // Session info carrying the care conversation id care-1, which the chat must open on.
        api.answers["getSessionInfo"] = """{"result":{"servers":{},"defaults":{"photoMaxSize":[640,640]},"cookieName":"c",
            "customerCareChatConfig":{"conversationData":{"conversationId":"care-1"}}}}"""
        // The session is taken from the graph under sessionProvider and renewed, so the care chat
        // config is in place before the screen runs.
        val session = AppServer.graph<Session>("sessionProvider").renewSessionInfo(SessionOrigin.LOGIN)
        assertTrue(AppServer.await { session.isResolved })
        val screen = Robolectric.buildActivity(OpenSupportChatActivity::class.java).setup().get()
        opensOnTheCategoriesStep(screen, "getCategories")
        pickAndDescribe(screen, "Roaming")
        val sent = AppServer.await { api.params("requestStartConversation") }
        // The category's key, not its shown text, is sent.
        assertEquals("roaming", sent.get("category").asString)
        assertEquals("It fails", sent.get("description").asString)
        val chat = AppServer.await { shadowOf(screen).nextStartedActivity } // on the session's support conversation
        assertEquals(ChatActivity::class.java.name, chat.component!!.className)
        // The conversation id comes from the session info, since the start-conversation reply is
        // empty.
        assertEquals("care-1", (chat.getSerializableExtra("extra_chat_conversation_id") as ConversationId).value)
    }
}
