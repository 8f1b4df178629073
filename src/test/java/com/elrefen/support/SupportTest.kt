/*
 * Runs the support feature's repositories, use cases, presenter and notification handlers against
 * LocalApi's MockWebServer, checking both what they return and what they send. A test enqueues
 * replies, either with reply, which wraps a payload as the result member, or as a raw error body.
 * It then calls the code and reads the request bodies back with api.takeRequest. Replies are
 * served in request order, so a call that makes one request more or fewer shifts every later reply
 * and every later request read. Promises are awaited with done when success is expected, or with
 * LocalApi.settle(...).get() when the rejection is the expected value. Observables are drained
 * with values.
 */
package com.elrefen.support

import com.elrefen.support.chat.data.SupportChatDataProvider
import com.elrefen.support.chat.data.SupportChatRepository
import com.elrefen.support.chat.data.SupportChatStorage
import com.elrefen.support.chat.config.domain.GetSupportChatSessionConfig
import com.elrefen.support.chat.domain.CanStartSupportChatConversation
import com.elrefen.support.chat.domain.GetSupportChatInfo
import com.elrefen.support.chat.domain.IsSupportChatInProgress
import com.elrefen.deferred.JobDeferredManager
import dagger.Lazy
import org.junit.Assert.assertFalse
import android.app.Application
import android.content.Context
import com.elrefen.core.util.ResourceProvider
import com.elrefen.commons.util.RelativeDateUtils
import com.elrefen.deferred.DeferredObject
import com.elrefen.deferred.Promise
import com.elrefen.neo.core.session.UserCredentials
import com.elrefen.statistics.analytics.PostSurveyAnalyticsTracker
import com.elrefen.support.area.data.SupportAreaError
import com.elrefen.support.area.data.SupportAreaModuleType
import com.elrefen.support.area.data.SupportAreaRepository
import com.elrefen.support.area.data.SupportAreaStorage
import com.elrefen.support.area.data.api.SupportAreaApiClient
import com.elrefen.support.area.domain.GetSupportArea
import com.elrefen.support.area.domain.GetSupportTopics
import com.elrefen.support.area.domain.MainTopicsModule
import com.elrefen.support.area.domain.SearchModule
import com.elrefen.support.area.domain.SupportArea
import com.elrefen.support.area.domain.TicketsModule
import com.elrefen.support.postsurvey.data.PostSurveyRepository
import com.elrefen.support.postsurvey.data.api.PostSurveyApiClient
import com.elrefen.support.postsurvey.domain.CanFillPostSurvey
import com.elrefen.support.postsurvey.domain.SendPostSurvey
import com.elrefen.support.postsurvey.ui.presenter.PostSurveyPresenter
import com.elrefen.support.postsurvey.ui.view.PostSurveyView
import com.elrefen.support.ticketing.adapter.GetUserAvatarDataForTicketEventAdapter
import com.elrefen.support.ticketing.data.TicketContextRepository
import com.elrefen.support.ticketing.data.TicketContextStorage
import com.elrefen.support.ticketing.data.TicketCreationFlowStorage
import com.elrefen.support.ticketing.data.TicketingError
import com.elrefen.support.ticketing.data.TicketingRepository
import com.elrefen.support.ticketing.data.TicketingStorage
import com.elrefen.support.ticketing.data.api.TicketingApiClient
import com.elrefen.support.ticketing.domain.CreateTicket
import com.elrefen.support.ticketing.domain.GetFirstTicketCreationStep
import com.elrefen.support.ticketing.domain.GetTicketCreationStep
import com.elrefen.support.ticketing.domain.GetTicketDetail
import com.elrefen.support.ticketing.domain.GetTickets
import com.elrefen.support.ticketing.domain.SetContext
import com.elrefen.support.ticketing.domain.TicketCreationComplexOption
import com.elrefen.support.ticketing.domain.TicketCreationLongTextStep
import com.elrefen.support.ticketing.domain.TicketCreationOptionsStep
import com.elrefen.support.ticketing.domain.TicketCreationUnknownStep
import com.elrefen.support.ticketing.domain.TicketDetail
import com.elrefen.support.ticketing.domain.TicketEventUser
import com.elrefen.support.ticketing.domain.TicketStatus
import com.elrefen.support.ticketing.notifications.TicketStatusData
import com.elrefen.support.ticketing.notifications.TicketingRTNotificationHandler
import com.elrefen.support.chat.config.data.SupportChatConversationConfigData
import com.elrefen.support.chat.config.data.SupportChatSessionConfigData
import com.elrefen.support.chat.config.data.SupportChatSessionConfigRepository
import com.elrefen.support.chat.config.data.SupportChatSessionConfigStorage
import com.elrefen.support.chat.data.SupportChatError
import com.elrefen.support.chat.data.api.SupportChatApiClient
import com.elrefen.support.chat.domain.GetSupportChatDescriptionStep
import com.elrefen.support.chat.domain.GetSupportChatWorkingHoursMessage
import com.elrefen.android.GetDeviceModel
import com.elrefen.support.chat.domain.GetSupportChatFeaturesStatus
import com.elrefen.support.chat.domain.SupportFeatureStatus
import com.elrefen.support.legacyticketing.data.LegacyTicketingRepository
import com.elrefen.support.legacyticketing.data.LegacyTicketingStorage
import com.elrefen.support.legacyticketing.data.api.LegacyTicketingApiClient
import com.elrefen.support.legacyticketing.domain.CreateLegacyTicket
import com.elrefen.support.legacyticketing.domain.LegacyTicketingError
import com.elrefen.support.legacyticketing.domain.SetLegacyCategorySelected
import com.elrefen.support.diagnostics.data.SupportDiagnosticsError
import com.elrefen.support.diagnostics.data.api.SingleSelectorStepDTO
import com.elrefen.support.diagnostics.data.api.SupportDiagnosticsApiClient
import com.elrefen.support.diagnostics.data.api.SingleSelectorAnswerDTO
import com.elrefen.testing.LocalApi
import com.elrefen.messenger.notifications.data.CustomerCareChatMessageDTO
import com.elrefen.messenger.notifications.rtnotification.XmppRtSupportConversationData
import com.elrefen.messenger.support.chat.ui.model.SupportRTNotificationsListenerImpl
import com.elrefen.statistics.analytics.SupportConversationAnalyticsTracker
import com.elrefen.support.chat.data.SupportConversationStateChangesObserver
import com.elrefen.testing.support.RecordingAnalytics
import io.reactivex.Observable
import okhttp3.mockwebserver.MockResponse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import com.elrefen.support.chat.domain.HandoverToSupportChat
import com.elrefen.support.chat.domain.StartSupportChatResult
import com.elrefen.support.legacyticketing.domain.GetLegacyTicketingCategoriesStep
import com.elrefen.support.legacyticketing.domain.GetLegacyTicketingDescriptionStep
import com.elrefen.support.legacyticketing.domain.mapper.toFlowStep
import com.elrefen.support.supportflow.ui.model.DiagnosticWorkflowSupportFlowStep
import com.elrefen.support.supportflow.ui.model.LongTextSupportFlowStep
import com.elrefen.support.supportflow.ui.model.SimpleOptionsSupportFlowStep
import com.elrefen.support.supportflow.ui.model.SupportFlowContext
import com.elrefen.support.ticketing.data.TicketEventTrackingData
import com.elrefen.support.ticketing.domain.TicketCreationDiagnosticWorkflowStep
import com.elrefen.chat.facade.SupportChatConversationApi
import com.elrefen.chat.helper.ChatApi
import com.elrefen.support.chat.config.domain.SupportChatConversationConfig
import com.elrefen.support.chat.config.domain.SupportChatSessionConfig
import com.elrefen.support.chat.data.SupportChatConversationStateData
import com.elrefen.support.chat.domain.SetSupportChatCategorySelected
import com.elrefen.support.chat.domain.StartSupportChatConversation
import com.elrefen.support.chat.domain.GetSupportChatConversationState
import com.elrefen.support.chat.domain.SupportChatConversationState
import com.elrefen.support.chat.domain.SupportChatFeaturesStatus
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/**
 * The support area, tickets (list, detail, creation) and the post-contact survey as their
 * repositories and use cases join them, against a local API server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SupportTest {

    /**
     * A token is stored in LocalApi's credentials as the field is initialised, before any client
     * below is built.
     */
    private val api = LocalApi { 1_000L }.apply { credentials.store(UserCredentials().withToken("token-1")) }
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * Resolves strings through the Robolectric application, so step titles and ticket dates are
     * built from real resources.
     */
    private val resources = object : ResourceProvider {
        override fun getString(resId: Int, vararg formatArgs: Any?): String = context.getString(resId, *formatArgs)
        override fun getContext(): Context = this@SupportTest.context
    }
    /**
     * One handler instance is shared by the ticketing repository and the real-time test, which
     * observes it directly.
     */
    private val rtNotifications = TicketingRTNotificationHandler()
    /**
     * Tickets and creation flows are held in storages created for each test instance, so every
     * test starts with nothing cached.
     */
    private val ticketing = TicketingRepository(
        rtNotifications, TicketingApiClient(api.neo, api.deferredFactory), TicketCreationFlowStorage(api.deferredFactory),
        TicketingStorage(), api.deferredFactory
    )
    private val titles = com.elrefen.support.ticketing.domain.TicketTitleProvider(resources, RelativeDateUtils())
    /**
     * Ticket-creation context is kept through api.keyValueStorage and api.json.
     */
    private val contexts = TicketContextRepository(TicketContextStorage(api.deferredFactory, api.keyValueStorage, api.json))

    @After fun tearDown() = api.close()

    /**
     * For example, reply("{}") enqueues {"result":{}} as the next response body.
     */
    private fun reply(result: String) = api.server.enqueue(MockResponse().setBody("{\"result\":$result}"))

    /**
     * The cast is unchecked, so a rejection is returned as it is and only fails once the caller's
     * code treats it as a D.
     */
    private fun <D> done(promise: Promise<D, *, *>): D = LocalApi.settle(promise).get() as D

    /**
     * Subscribes, then idles the main looper in 10 ms steps until the stream completes or errors,
     * or about 5 seconds pass. Errors are not reported, and whatever values arrived are returned.
     */
    private fun <T> Observable<T>.values(): List<T> {
        val values = mutableListOf<T>()
        var completed = false
        subscribe({ values.add(it) }, { completed = true }, { completed = true })
        for (i in 0 until 500) {
            if (completed) break
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
        return values
    }

    @Test fun supportAreaListsItsModulesAndTopicsAndSearchesTopics() {
        // Four sections: search, main topics with one topic, tickets with two open, and one of
        // type "new".
        reply("""{"sections":[{"type":"search"},{"type":"mainTopics","topics":[{"title":"Bills","url":"https://help/bills",
            "category":"invoice","diagnosticWorkflow":{"ticketingContext":["billing"]}}]},{"type":"tickets","openCount":2},{"type":"new"}]}""")
        val repository = SupportAreaRepository(SupportAreaApiClient(api.neo, api.deferredFactory), SupportAreaStorage(api.deferredFactory))

        // The last area the stream emits is the one checked.
        val area: SupportArea = GetSupportArea(repository)().values().last()

        // All four sections become modules in reply order, the "new" one included.
        assertEquals(4, area.modules.size)
        assertTrue(area.modules[0] is SearchModule)
        val topic = (area.modules[1] as MainTopicsModule).topics.single()
        assertEquals("Bills", topic.title)
        // The topic's category is exposed as its icon, and diagnosticWorkflow.ticketingContext as
        // diagnosticWorkflowData.
        assertEquals("invoice", topic.icon)
        assertEquals(listOf("billing"), topic.diagnosticWorkflowData!!.ticketingContext)
        assertEquals(2, (area.modules[2] as TicketsModule).openCount)
        assertEquals("getSupportArea", api.takeRequest().get("method").asString)

        // An empty topic list for a search term is rejected with TopicNotFoundError carrying that
        // term.
        reply("""{"supportTopics":[]}""")
        val notFound = LocalApi.settle(GetSupportTopics(repository, api.deferredFactory)("roaming")).get()
        assertEquals(SupportAreaError.TopicNotFoundError("roaming"), notFound)
    }

    @Test fun aSupportRequestSectionIsNotTakenForTheTickets() {
        reply("""{"sections":[{"type":"supportRequest","openCount":1}]}""")
        val repository = SupportAreaRepository(SupportAreaApiClient(api.neo, api.deferredFactory), SupportAreaStorage(api.deferredFactory))

        val module = GetSupportArea(repository)().values().last().modules.single()

        // A supportRequest section keeps its own type, even though it carries an openCount like
        // the tickets section.
        assertEquals(SupportAreaModuleType.SUPPORT_REQUEST, module.type)
    }

    @Test fun ticketsAreListedWithTheirStatusAndAnEmptyListIsNoTickets() {
        reply("""{"tickets":[{"id":"t1","creationDate":"2020-03-01T10:00:00Z","origin":"app","title":"No signal",
            "status":{"name":"Open","type":"open"}}]}""")

        // Exactly one result is expected, and its right side holds the ticket list.
        val tickets = GetTickets(ticketing, titles).getTickets().values().single().right

        assertEquals("No signal", tickets.single().title)
        assertEquals(TicketStatus.Type.OPEN, tickets.single().status.type)
        // dateInfo comes out non-empty from the creation date in the reply.
        assertTrue(tickets.single().dateInfo.isNotEmpty())
        assertEquals("getTickets", api.takeRequest().get("method").asString)

        reply("""{"tickets":[]}""")
        val results = GetTickets(ticketing, titles).getTickets().values()
        // An empty list is not returned as success: the last result's left side is NoTicketsError.
        assertEquals(TicketingError.NoTicketsError, results.last().left)
    }

    @Test fun aTicketDetailGivesTheUsersOwnMessagesTheUsersAvatar() {
        reply("""{"id":"t1","title":"No signal","code":"C-1","events":[
            {"date":"2020-03-01T10:00:00Z","eventType":"userMessage","text":"It fails"},
            {"date":"2020-03-01T11:00:00Z","eventType":"statusChange","status":{"name":"Closed","type":"closed"},"text":"Solved"}]}""")
        // A promise already resolved with a fixed user.
        val avatar = object : GetUserAvatarDataForTicketEventAdapter {
            override fun execute(): Promise<TicketEventUser, Exception, Unit> =
                DeferredObject<TicketEventUser, Exception, Unit>().resolve(TicketEventUser("Ana", "https://a/ana.png"))
        }

        val detail: TicketDetail = done(GetTicketDetail(ticketing, avatar).getTicketDetail("t1"))

        assertEquals("C-1", detail.code)
        // The userMessage event gets the adapter's user. The statusChange event has no user and
        // carries the closed status.
        assertEquals("Ana", detail.events[0].eventUserData!!.userName)
        assertNull(detail.events[1].eventUserData)
        assertEquals(TicketStatus.Type.CLOSED, detail.events[1].status!!.type)
        // The ticket id travels as params.ticketId.
        assertEquals("t1", api.takeRequest().getAsJsonObject("params").get("ticketId").asString)
    }

    @Test fun theDetailScreenReadsTheDetailOrItsErrorOnceFromAStream() {
        val noAvatar = object : GetUserAvatarDataForTicketEventAdapter {
            // Throws if called. The reply below has no events, and a detail is expected
            // regardless.
            override fun execute(): Promise<TicketEventUser, Exception, Unit> = error("no user messages here")
        }
        val getTicketDetail = GetTicketDetail(ticketing, noAvatar)
        reply("""{"id":"t1","title":"No signal","code":"C-1","events":[]}""")

        // Invoking the use case gives a stream, and each call here is expected to emit exactly one
        // item.
        val loaded = getTicketDetail("t1").values()
        // An error body with code 500 is mapped to UnknownError on the left side.
        api.server.enqueue(MockResponse().setBody("""{"error":{"code":500,"message":"down"}}"""))
        val failed = getTicketDetail("t2").values()

        assertEquals("C-1", loaded.single().right.code)
        assertEquals(TicketingError.UnknownError, failed.single().left)
    }

    @Test fun aTicketIsCreatedStepByStepWithTheContextGathered() {
        // The flow starts at topic, with origin=app as initial context. The options step leads to
        // the describe long-text step, which has a minimum length of 10.
        reply("""{"initialStepId":"topic","initialContext":{"origin":"app"},"steps":{
            "topic":{"type":"options","title":"What happens?","contextKey":"topic","options":[
              {"text":"No signal","detailText":"Calls and data","contextValue":"signal","nextStepId":"describe",
               "eventTracking":{"screenName":"s","category":"c","action":"a"}},
              {"text":"Other","contextValue":"other","nextStepId":"describe","eventTracking":{"screenName":"s","category":"c","action":"a"}}]},
            "describe":{"type":"longText","title":"Tell us more","contextKey":"description","minLength":10,
              "eventTracking":{"screenName":"s","category":"c","action":"a"}}}}""")
        val first = done(GetFirstTicketCreationStep(ticketing, titles, SetContext(contexts), resources).getFirstStep(emptyList()))

        val options = first as TicketCreationOptionsStep
        // maxSteps is 1 on the first step and 0 on the next.
        assertEquals(1, options.maxSteps)
        val signal = options.options[0] as TicketCreationComplexOption
        // The option's context pairs the step's contextKey with the option's contextValue.
        assertEquals("topic" to "signal", signal.context)
        val next = done(GetTicketCreationStep(ticketing, titles, resources).getStep(signal.nextStepId!!)) as TicketCreationLongTextStep
        assertEquals(10, next.minLength)
        assertEquals(0, next.maxSteps)
        // An id that is not in the fetched flow yields an unknown step, not a rejection.
        assertTrue(done(GetTicketCreationStep(ticketing, titles, resources).getStep("missing")) is TicketCreationUnknownStep)
        // Only one request was made, so the later steps, including the unknown id, are answered
        // from what the first call fetched.
        assertEquals(1, api.server.requestCount)

        SetContext(contexts).setContext(signal.context!!)
        SetContext(contexts).setContext("description" to "No signal since Monday")
        // Consumes the flow request, so the next takeRequest reads the ticket creation.
        api.takeRequest()
        reply("""{"id":"t9","title":"No signal"}""")
        assertEquals("t9", done(CreateTicket(ticketing, contexts).createTicket()).id)
        // The sent context merges the flow's initial context with the values set above.
        val sent = api.takeRequest().getAsJsonObject("params").getAsJsonObject("context")
        assertEquals("app", sent.get("origin").asString)
        assertEquals("signal", sent.get("topic").asString)
    }

    @Test fun aRealTimeCreationFailureIsPublishedToTheSupportArea() {
        val seen = mutableListOf<Any>()
        // The subscription is made before handle, and both notifications are asserted right after,
        // so delivery happens within the handle calls.
        rtNotifications.observeNotifications().subscribe { seen.add(it) }

        // The creation-failed subtype becomes a TicketCreationFailedNotification, and a "closed"
        // status becomes a status-change notification.
        rtNotifications.handle(TicketStatusData("t1", "No signal", TicketingRTNotificationHandler.SUBTYPE_CREATION_FAILED, null))
        rtNotifications.handle(TicketStatusData("t2", "Bills", "closed", null))

        assertEquals(2, seen.size)
        assertTrue(seen[0] is com.elrefen.support.ticketing.notifications.TicketingRTNotification.TicketCreationFailedNotification)
        assertTrue(seen[1] is com.elrefen.support.ticketing.notifications.TicketingRTNotification.TicketStatusChangedNotification)
    }

    @Test fun thePostSurveyIsSentOnlyWithBothAnswersAndAnAnsweredOneIsNotShown() {
        val analytics = RecordingAnalytics()
        val repository = PostSurveyRepository(PostSurveyApiClient(api.neo))
        // The view is the recording stub, and analytics are recorded without being sent.
        val presenter = PostSurveyPresenter(
            CanFillPostSurvey(repository, api.deferredFactory), SendPostSurvey(repository), PostSurveyAnalyticsTracker(analytics)
        )
        val view = RecordingSurveyView()
        reply("""{"state":"pending"}""")

        // Starting asks the server whether the survey can be filled, and a pending state shows the
        // form.
        presenter.start(view, "s1")
        waitFor { "showSurveyForm" in view.calls }
        // A rating of 0 counts as missing: an error is shown and nothing is sent, so the request
        // count stays at 1.
        presenter.sendSurvey(true, 0, "fine")
        assertTrue("showMissingRatingError" in view.calls)
        assertEquals(1, api.server.requestCount)
        reply("{}")
        // With rating 4 the survey is sent and the view closes.
        presenter.sendSurvey(true, 4, "fine")
        waitFor { "close" in view.calls }
        // Skips the can-fill request so the next read gets the send request's parameters.
        api.takeRequest()
        val params = api.takeRequest().getAsJsonObject("params")
        assertEquals(4, params.get("score").asInt)
        assertEquals("fine", params.get("comment").asString)
        // Four analytics events are expected over the whole exchange.
        assertEquals(3 + 1, analytics.events.size)

        // Error code -304 on the next can-fill check must lead to the already-filled screen.
        api.server.enqueue(MockResponse().setBody("""{"error":{"code":-304,"message":"answered"}}"""))
        val again = RecordingSurveyView()
        presenter.start(again, "s1")
        // The wait ends on either outcome, so a retry screen stops it at once. The assertion below
        // then reports every call the view received.
        waitFor { "showSurveyAlreadyFilled" in again.calls || "showSurveyLoadingErrorWithRetry" in again.calls }
        assertTrue(again.calls.toString(), "showSurveyAlreadyFilled" in again.calls)
    }

    @Test fun theSupportChatIsOpenedFromTheSessionConfigAndItsConversationRequested() {
        // Config lives in api.keyValueStorage, so a save is seen by the next load.
        val config = SupportChatSessionConfigRepository(SupportChatSessionConfigStorage(api.keyValueStorage))
        // With nothing saved, the loaded config already has finish-conversation enabled.
        assertTrue(config.loadConfig().isFinishConversationEnabled)
        config.saveConfig(SupportChatSessionConfigData(true, true, false, false, false, "9 to 18", true, false,
            SupportChatConversationConfigData("care-1", null, "Care", true), false, false, false))

        val stored = config.loadConfig()
        // The conversation config survives a save followed by a load.
        assertEquals("care-1", stored.supportChatConversationConfig.conversationId)
        assertTrue(stored.canStartSupportChat)
        assertEquals("9 to 18", GetSupportChatWorkingHoursMessage(config).getWorkingHoursMessage())
        // The description step has a maxLength of 300.
        assertEquals(300, GetSupportChatDescriptionStep(resources).getDescriptionStep().maxLength)

        val chatApi = SupportChatApiClient(api.neo)
        reply("{}")
        // The category and description are sent as params of the start request.
        done(chatApi.startSupportConversation("billing", "My bill is wrong"))
        val params = api.takeRequest().getAsJsonObject("params")
        assertEquals("billing", params.get("category").asString)
        assertEquals("My bill is wrong", params.get("description").asString)
        api.server.enqueue(MockResponse().setBody("""{"error":{"code":-1,"message":"down"}}"""))
        // An error body with code -1 on the status request is rejected as UnknownError.
        assertEquals(SupportChatError.UnknownError, LocalApi.settle(chatApi.getSupportChatStatus()).get())
    }

    @Test fun theSupportChatCanStartOnlyWhenOnAndItsInfoIsFetchedOnceThenKept() {
        val legacy = LegacyTicketingRepository(LegacyTicketingApiClient(api.neo), api.deferredFactory, LegacyTicketingStorage())
        // The session config and the chat starter throw if touched, which shows the status and
        // info paths run without them.
        val repository = SupportChatRepository(SupportChatApiClient(api.neo), SupportChatStorage(),
            object : GetSupportChatSessionConfig { override fun getSessionConfig() = error("not read here") },
            api.deferredFactory, JobDeferredManager(api.deferredFactory), Lazy { error("not started here") },
            SupportChatDataProvider(), api.time, legacy)
        val canStart = CanStartSupportChatConversation(repository)

        reply("""{"status":"out_of_working_hours"}""")
        // Out of working hours, the status says the chat cannot start.
        assertEquals(false, done(canStart.canStart()).canStart)
        assertEquals("getFeatureStatus", api.takeRequest().get("method").asString)
        reply("""{"status":"on"}""")
        // An "on" status resolves to SupportFeatureStatus.ON.
        assertEquals(SupportFeatureStatus.ON, done(canStart.canStart()))
        api.takeRequest()
        api.server.enqueue(MockResponse().setBody("""{"error":{"code":-1,"message":"down"}}"""))
        // A failing status request is rejected with UnknownError rather than resolving to an off
        // status.
        assertEquals(SupportChatError.UnknownError, LocalApi.settle(canStart.canStart()).get())
        api.takeRequest()

        reply("""{"name":"Care","avatarUrl":"https://example.com/a.png","searchableTokens":["help"]}""")
        // The info is fetched once through getConversationData, and the second getInfo makes no
        // request. That gives four requests in all: three status checks and one info fetch.
        assertEquals("Care", done(GetSupportChatInfo(repository).getInfo()).title)
        assertEquals("getConversationData", api.takeRequest().get("method").asString)
        assertEquals(listOf("help"), done(GetSupportChatInfo(repository).getInfo()).searchableTokens)
        assertEquals(4, api.server.requestCount)
        // With no conversation started, the chat is not in progress.
        assertFalse(IsSupportChatInProgress(repository).isInProgress())
    }

    @Test fun aLegacyTicketNeedsACategoryAndTheLegacyStatusIsKept() {
        val legacy = LegacyTicketingRepository(LegacyTicketingApiClient(api.neo), api.deferredFactory, LegacyTicketingStorage())
        val create = CreateLegacyTicket(legacy, api.deferredFactory, GetDeviceModel())

        // Creating a legacy ticket before a category is chosen is rejected with
        // CategoryNotSelectedError. The takeRequest that reads category 7 below shows this attempt
        // sent nothing.
        assertEquals(LegacyTicketingError.CategoryNotSelectedError, LocalApi.settle(create.createTicket("No signal")).get())
        SetLegacyCategorySelected(legacy).setSelectedCategory(7)
        reply("{}")
        done(create.createTicket("No signal"))
        val params = api.takeRequest().getAsJsonObject("params")
        // The chosen category 7 is sent as a number along with the description.
        assertEquals(7, params.get("category").asInt)
        assertEquals("No signal", params.get("description").asString)

        // Before the legacy status is fetched, opening a legacy ticket is reported impossible.
        assertEquals(false, GetSupportChatFeaturesStatus(legacy).getFeaturesStatus(SupportFeatureStatus.ON).canOpenLegacyTicket)
        reply("""{"status":"ON"}""")
        // An "ON" legacy status resolves true and is kept in the repository, so the next features
        // read sees it.
        assertEquals(true, done(legacy.getCanOpenLegacyTicket()))
        val status = GetSupportChatFeaturesStatus(legacy).getFeaturesStatus(SupportFeatureStatus.DISABLED)
        assertTrue(status.canOpenLegacyTicket)
        // A DISABLED chat status keeps the chat closed while a legacy ticket can still be opened.
        assertEquals(false, status.canStartSupportChat)
    }

    @Test fun aLegacyTicketIsAskedForAsACategoryStepThenADescriptionStep() {
        val legacy = LegacyTicketingRepository(LegacyTicketingApiClient(api.neo), api.deferredFactory, LegacyTicketingStorage())
        reply("""{"categories":[{"key":7,"text":"No signal"},{"key":8,"text":"Bills"}]}""")

        // Each category becomes a simple option titled with its text, with its key 7 or 8 as the
        // string context value.
        val categories = done(GetLegacyTicketingCategoriesStep(legacy, resources).loadCategoryOptions()).toFlowStep(emptyMap())
        val options = (categories as SimpleOptionsSupportFlowStep).options
        assertEquals(listOf("No signal", "Bills"), options.map { it.title })
        assertEquals(SupportFlowContext.PairContext("" to "7"), options[0].context)
        // The category step is the first step of the flow.
        assertTrue(categories.isFirstStep)
        val description = GetLegacyTicketingDescriptionStep(resources).buildDescriptionStep().toFlowStep(emptyMap())
        // The description step needs a length of at least 1 and at most 300.
        assertEquals(1, (description as LongTextSupportFlowStep).minLength)
        assertEquals(300, description.maxLength)
    }

    @Test fun aDiagnosticStepOfTheTicketFlowStartsFromTheAnswersGathered() {
        val tracking = TicketEventTrackingData("s", "c", "a", null)
        // The map given to toFlowStep becomes the diagnostic step's initial context, and the
        // workflow id and tracking data pass through unchanged.
        val step = TicketCreationDiagnosticWorkflowStep("Check", 1, "wf-1", "Let us check", tracking)
            .toFlowStep(mapOf("topic" to "signal")) as DiagnosticWorkflowSupportFlowStep

        assertEquals("wf-1", step.workflowId)
        assertEquals(mapOf("topic" to "signal"), step.initialContext)
        assertEquals("s", step.eventTracking.screenName)
    }

    @Test fun aSupportChatStartsOnTheChosenCategoryAndOpensInTheChatOnceAccepted() {
        val legacy = LegacyTicketingRepository(LegacyTicketingApiClient(api.neo), api.deferredFactory, LegacyTicketingStorage())
        val opened = mutableListOf<ChatApi.SupportChatData>()
        val config = SupportChatSessionConfig(true, true, false, false, false, "9 to 18", true, false,
            SupportChatConversationConfig("care-1", null, "Care", true), false, false, false)
        // The starter records every SupportChatData it is asked to open.
        val repository = SupportChatRepository(SupportChatApiClient(api.neo), SupportChatStorage(),
            object : GetSupportChatSessionConfig { override fun getSessionConfig() = config },
            api.deferredFactory, JobDeferredManager(api.deferredFactory),
            Lazy { SupportChatConversationApi { opened.add(it) } }, SupportChatDataProvider(), api.time, legacy)
        val start = StartSupportChatConversation(repository, api.deferredFactory)

        // The selected category is kept in the repository and sent with the description when the
        // chat starts.
        SetSupportChatCategorySelected(repository).set("billing")
        reply("{}")
        done(start.startConversation("Wrong bill"))
        val params = api.takeRequest().getAsJsonObject("params")
        assertEquals("billing", params.get("category").asString)
        assertEquals("Wrong bill", params.get("description").asString)
        // Once the server accepts, the chat is opened once with the config's name, and the state
        // moves to WaitingForAgent.
        assertEquals("Care", opened.single().name)
        assertTrue(repository.getConversationState() is SupportChatConversationStateData.WaitingForAgent)

        api.server.enqueue(MockResponse().setBody("""{"error":{"code":400,"message":"out_of_working_hours"}}"""))
        // A 400 error carrying out_of_working_hours is rejected as OUT_OF_HOURS, and the stored
        // state is cleared to null.
        assertEquals(StartSupportChatResult.OUT_OF_HOURS, LocalApi.settle(start.startConversation("Again")).get())
        assertEquals(null, repository.getConversationState())
    }

    @Test fun theChatScreenSeesLoadingUntilTheStatusIsKnownThenNotStartedThenWaitingForAnAgent() {
        val legacy = LegacyTicketingRepository(LegacyTicketingApiClient(api.neo), api.deferredFactory, LegacyTicketingStorage())
        val config = object : GetSupportChatSessionConfig { override fun getSessionConfig() = SupportChatSessionConfig(true, true, false,
            false, false, "9 to 18", true, false, SupportChatConversationConfig("care-1", null, "Care", true), false, false, false) }
        val repository = SupportChatRepository(SupportChatApiClient(api.neo), SupportChatStorage(), config, api.deferredFactory,
            JobDeferredManager(api.deferredFactory), Lazy { SupportChatConversationApi { } }, SupportChatDataProvider(), api.time, legacy)
        val states = java.util.Collections.synchronizedList(mutableListOf<SupportChatConversationState>())
        // The subscription is made before the status is known, so the first state seen is Loading.
        GetSupportChatConversationState(repository, config).observeState().subscribe { states.add(it.right) }

        reply("""{"status":"out_of_working_hours"}""")
        // The out_of_working_hours status arrives first, then a successful start.
        done(repository.getSupportChatStatus())
        reply("{}")
        done(StartSupportChatConversation(repository, api.deferredFactory).startConversation("Help"))
        assertEquals(SupportChatConversationState.Loading, states[0])
        // Out of hours with a working-hours message to show: the chat can be asked for, the input stays off.
        assertEquals(SupportChatConversationState.NotStarted(SupportChatFeaturesStatus(true, false), false), states[1])
        // After the start succeeds, the last state is WaitingForAgent.
        assertTrue(states.last() is SupportChatConversationState.WaitingForAgent)
    }

    @Test fun aSupportChatStateFromTheServerReachesTheObservedConversationState() {
        val legacy = LegacyTicketingRepository(LegacyTicketingApiClient(api.neo), api.deferredFactory, LegacyTicketingStorage())
        val repository = SupportChatRepository(SupportChatApiClient(api.neo), SupportChatStorage(),
            object : GetSupportChatSessionConfig { override fun getSessionConfig() = error("not read here") },
            api.deferredFactory, JobDeferredManager(api.deferredFactory), Lazy { error("not started here") },
            SupportChatDataProvider(), api.time, legacy)
        // The listener feeds server notifications through the state-change observer into the
        // repository, timed with api.time.
        val listener = SupportRTNotificationsListenerImpl(SupportConversationStateChangesObserver(repository, api.time),
            SupportConversationAnalyticsTracker(RecordingAnalytics()))
        val states = mutableListOf<SupportChatConversationStateData>()
        repository.observeConversationState().subscribe { states.add(it.right) }

        // A requested status with waitingTime 120 becomes WaitingForAgent(120, 1000), where the
        // second value is LocalApi's fixed clock.
        listener.handleNotification(CustomerCareChatMessageDTO("queueStatus",
            XmppRtSupportConversationData().apply { status = "requested"; waitingTime = 120 }))
        assertEquals(SupportChatConversationStateData.WaitingForAgent(120, 1_000L), states.last())
        // A started status moves the conversation to InProgress.
        listener.handleNotification(CustomerCareChatMessageDTO("queueStatus", XmppRtSupportConversationData().apply { status = "started" }))
        assertEquals(SupportChatConversationStateData.InProgress, states.last())
    }

    @Test fun aHandoverToAnAgentTellsWhyItIsRefused() {
        val legacy = LegacyTicketingRepository(LegacyTicketingApiClient(api.neo), api.deferredFactory, LegacyTicketingStorage())
        val repository = SupportChatRepository(SupportChatApiClient(api.neo), SupportChatStorage(),
            object : GetSupportChatSessionConfig { override fun getSessionConfig() = error("not read here") },
            api.deferredFactory, JobDeferredManager(api.deferredFactory), Lazy { error("not started here") },
            SupportChatDataProvider(), api.time, legacy)
        val handover = HandoverToSupportChat(repository)

        // An accepted handover resolves GENERIC_SUCCESS. A 400 with out_of_working_hours maps to
        // OUT_OF_HOURS, and a 500 maps to GENERIC_ERROR.
        reply("{}")
        assertEquals(StartSupportChatResult.GENERIC_SUCCESS, done(handover.handover(listOf("No signal"))))
        assertEquals("requestHandover", api.takeRequest().get("method").asString)
        api.server.enqueue(MockResponse().setBody("""{"error":{"code":400,"message":"out_of_working_hours"}}"""))
        assertEquals(StartSupportChatResult.OUT_OF_HOURS, LocalApi.settle(handover.handover(emptyList())).get())
        api.server.enqueue(MockResponse().setBody("""{"error":{"code":500,"message":"down"}}"""))
        assertEquals(StartSupportChatResult.GENERIC_ERROR, LocalApi.settle(handover.handover(emptyList())).get())
    }

    @Test fun aDiagnosticWorkflowStartsWithItsFirstStepAndNoStepIsNoData() {
        val diagnostics = SupportDiagnosticsApiClient(api.neo)
        reply("""{"step":{"type":"singleSelector","title":"Is the router on?","isFirstStep":true,
            "options":[{"text":"Yes","value":"y"},{"text":"No","value":"n"}]},"context":{"session":"s1"}}""")

        // The initial context map is sent as params.initialContext.
        val started = done(diagnostics.startWorkflow("router", "s1", mapOf("topic" to "internet")))

        // A singleSelector step is parsed into a SingleSelectorStepDTO, and its options keep their
        // values.
        val step = started.step as SingleSelectorStepDTO
        assertEquals("Is the router on?", step.title)
        assertEquals(listOf("y", "n"), step.options.map { it.value })
        assertEquals("internet", api.takeRequest().getAsJsonObject("params").getAsJsonObject("initialContext").get("topic").asString)
        // Error code -202 on an answer is rejected as NoDataError.
        api.server.enqueue(MockResponse().setBody("""{"error":{"code":-202,"message":"no step"}}"""))
        val noStep = LocalApi.settle(diagnostics.sendSingleSelectorAnswer(started.context, SingleSelectorAnswerDTO("y"))).get()
        assertEquals(SupportDiagnosticsError.NoDataError, noStep)
    }

    /**
     * Polls up to 500 times, idling the main looper and sleeping 10 ms between checks. On timeout
     * it returns without failing and leaves the check to the assertions after it.
     */
    private fun waitFor(condition: () -> Boolean) {
        for (i in 0 until 500) {
            if (condition()) return
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
    }

    /**
     * Records the name of each view method in call order.
     */
    private class RecordingSurveyView : PostSurveyView {
        val calls = mutableListOf<String>()
        override fun showSurveyAlreadyFilled() { calls += "showSurveyAlreadyFilled" }
        override fun showSurveyLoadingError() { calls += "showSurveyLoadingError" }
        override fun showSurveyNotAllowed() { calls += "showSurveyNotAllowed" }
        override fun showProgress() { calls += "showProgress" }
        override fun hideProgress() { calls += "hideProgress" }
        override fun hideSendingProgress() { calls += "hideSendingProgress" }
        override fun close() { calls += "close" }
        override fun showError() { calls += "showError" }
        override fun showSurveyLoadingErrorWithRetry() { calls += "showSurveyLoadingErrorWithRetry" }
        override fun showSurveyForm() { calls += "showSurveyForm" }
        override fun showSendingProgress() { calls += "showSendingProgress" }
        override fun showMissingAnswerError() { calls += "showMissingAnswerError" }
        override fun showMissingRatingError() { calls += "showMissingRatingError" }
    }
}
