/*
 * Builds the shared setup for the explore tests. exploreNeo wires a Neo whose request sender maps
 * every endpoint to a MockWebServer, with a stored token and the explore JSON adapters.
 * ImmediateJobs runs each job on the caller's thread and hands back a promise that is already
 * settled. exampleUrlNavigator builds a UrlNavigator over one fixed web configuration. Tests pass
 * the same ImmediateJobs to exploreNeo and to their storage, so work dispatched by either has run
 * by the time dispatch or submit returns.
 */
package com.elrefen.explore

import com.elrefen.web.adapter.GetWebConfiguration
import com.elrefen.web.domain.WebConfiguration
import com.elrefen.web.domain.WebNavigationModes
import com.elrefen.web.domain.WebNavigationModesPatterns
import com.elrefen.web.action.UrlNavigator
import com.elrefen.web.usecase.OpenUrlIntentProvider
import com.elrefen.web.protocolurl.external.ExternalProtocolRouter
import com.elrefen.web.protocolurl.external.MarketProtocolHandler
import com.elrefen.web.protocolurl.external.WhatsappProtocolHandler
import com.elrefen.web.protocolurl.external.SMSProtocolHandler
import com.elrefen.web.protocolurl.external.MailToProtocolHandler
import com.elrefen.web.protocolurl.external.TelProtocolHandler
import com.elrefen.web.usecase.GetWebNavigationModeForUrl
import com.elrefen.web.SecureUriValidator
import com.elrefen.web.adapter.HasLoggedAccount
import android.app.ListActivity
import android.app.Activity
import android.content.Context
import com.elrefen.commons.BackOffJobDispatcher
import com.elrefen.commons.concurrent.JobConfig
import com.elrefen.commons.concurrent.JobDispatcher
import com.elrefen.commons.concurrent.JobTimer
import com.elrefen.commons.random.RandomWindowTimeGenerator
import com.elrefen.deferred.DeferredFactory
import com.elrefen.deferred.Promise
import com.elrefen.explore.content.network.adapter.ExploreActionTypeAdapter
import com.elrefen.explore.content.network.adapter.ExploreCarouselTypeAdapterDelegate
import com.elrefen.explore.content.network.adapter.ExploreListTypeAdapterDelegate
import com.elrefen.explore.content.network.adapter.ExploreMediaTypeAdapter
import com.elrefen.explore.content.network.adapter.ExploreModuleTypeAdapter
import com.elrefen.messenger.util.TimeProvider
import com.elrefen.neo.core.Neo
import com.elrefen.neo.core.config.EndpointConfig
import com.elrefen.neo.core.headeranalyzer.SessionInfoChangedResponseAnalyzer
import com.elrefen.neo.core.headeranalyzer.WatchdogHeaderResponseAnalyzer
import com.elrefen.neo.core.monitor.ApiHealthNeoMonitor
import com.elrefen.neo.core.monitor.Watchdog
import com.elrefen.neo.core.requestsender.ApiRequestSender
import com.elrefen.neo.core.requestsender.ApiRequestSenderLock
import com.elrefen.neo.core.requestsender.ApiResponseMapper
import com.elrefen.neo.core.requestsender.Oauth2AuthenticationHandler
import com.elrefen.neo.core.requestsender.Oauth2Client
import com.elrefen.neo.core.requestsender.authheader.AuthHeaderMapper
import com.elrefen.neo.core.requestsender.authheader.InMemoryUserCredentialsStorage
import com.elrefen.neo.core.requestsender.http.HttpClient
import com.elrefen.neo.core.requestsender.http.HttpRequestMapper
import com.elrefen.neo.core.requestsender.http.RequestIdProvider
import com.elrefen.neo.core.requestsender.http.compression.HttpRequestCompressor
import com.elrefen.neo.core.requestsender.http.pool.Pool
import com.elrefen.neo.core.session.UserCredentials
import com.elrefen.messenger.core.ioc.JsonModule
import com.elrefen.explore.content.storage.ExploreContentDoTypeAdapter
import com.google.gson.JsonParser
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockWebServer
import java.util.Random
import java.util.concurrent.Callable
import com.elrefen.explore.detail.network.ExploreDetailTypeAdapter

/** Neo against the local server, with the explore type adapters the app's Json module registers. */
fun exploreNeo(server: MockWebServer, jobs: JobDispatcher): Neo {
    // The API and base endpoints both point at /api/ on the local server, and tokens at /token.
    // Every mapped request, OAuth token calls included, therefore reaches MockWebServer.
    val endpoints = object : EndpointConfig {
      override fun getApiEndpoint() = server.url("/api/").toString()
      override fun getBaseEndpoint() = getApiEndpoint()
      override fun getTokenEndpoint() = server.url("/token").toString()
    }
    // Registers the explore adapters with the app's Json module. Responses and stored content then
    // parse into the explore detail, action, module and media types.
    val json = JsonModule().run {
      provideJson(provideActivityDeserializer(), ExploreModuleTypeAdapter(ExploreCarouselTypeAdapterDelegate(), ExploreListTypeAdapterDelegate()),
          ExploreActionTypeAdapter(), ExploreDetailTypeAdapter(), ExploreContentDoTypeAdapter(), ExploreMediaTypeAdapter())
    }
    // Holds a token from the start. The header mapper and the OAuth handler share this one
    // storage.
    val credentials = InMemoryUserCredentialsStorage().apply { store(UserCredentials().withToken("token")) }
    val okHttpClient = OkHttpClient()
    // One TimeProvider, shared by the session analyzer, the watchdog and Neo.
    val time = TimeProvider()
    val sender = ApiRequestSender(
        HttpRequestMapper(json, endpoints, AuthHeaderMapper(credentials), RequestIdProvider()),
        HttpClient(Pool(okHttpClient), HttpRequestCompressor()),
        ApiResponseMapper(json, JsonParser()),
        SessionInfoChangedResponseAnalyzer(jobs, time),
        ApiHealthNeoMonitor(Watchdog(RandomWindowTimeGenerator(Random(1)), time, WatchdogHeaderResponseAnalyzer())),
        ApiRequestSenderLock(), jobs,
        Oauth2AuthenticationHandler(Oauth2Client(okHttpClient, endpoints), credentials),
        credentials)
    // Neo and BackOffJobDispatcher share one DeferredFactory and the same jobs. init() and then
    // resetHttpClient() run before the instance is returned.
    return DeferredFactory().let { deferredFactory -> Neo(sender, time, { }, jobs, deferredFactory, BackOffJobDispatcher(jobs, deferredFactory)) }.apply {
      init()
      sender.resetHttpClient()
    }
  }

/** Runs jobs at once on the caller's thread. */
class ImmediateJobs : JobDispatcher {
    /**
     * Builds each promise that dispatch and submit return.
     */
    private val deferredFactory = DeferredFactory()

    /**
     * Wraps the runnable as a Callable returning null and reuses submit. An Exception from the
     * runnable therefore also ends up as a rejected promise.
     */
    override fun dispatch(job: Runnable, config: JobConfig): Promise<Void, Throwable, Void> =
        submit(Callable<Void> { job.run(); null }, config)

    /**
     * Runs job.call() before returning. The promise is resolved with its result or rejected with
     * the Exception it threw, so callbacks attached later see a settled promise. config is not
     * read. Throwables that are not Exceptions propagate to the caller.
     */
    override fun <D> submit(job: Callable<D>, config: JobConfig): Promise<D, Throwable, Void> =
        try {
          deferredFactory.build<D, Throwable, Void>().resolve(job.call())
        } catch (e: Exception) {
          deferredFactory.build<D, Throwable, Void>().reject(e)
        }

    /**
     * post and runOnUiThread also run inline, so code that is meant for the main thread runs on
     * the test's thread.
     */
    override fun post(action: Runnable) = action.run()
    override fun runOnUiThread(action: Runnable) = action.run()
    /**
     * Timers are not provided; any code path that creates one fails with
     * UnsupportedOperationException.
     */
    override fun createTimer(name: String): JobTimer = throw UnsupportedOperationException()
    override fun setName(name: String) {}
    override fun start() {}
    /**
     * There is no worker to manage, so start and setName do nothing and stop reports true.
     */
    override fun stop() = true
  }

/** The explore screens' URL navigator, with a web configuration that trusts example.com. */
fun exampleUrlNavigator(context: Context): UrlNavigator {
  // Every value is a fixed constant. The set holding .example.com is the domain that the tests'
  // m.example.com URLs fall under.
  val configuration = object : GetWebConfiguration {
    override fun execute() = WebConfiguration(0, false, emptyList(), emptyList(), WebNavigationModes(WebNavigationModesPatterns(emptyList())),
        setOf(".example.com"), null, null, true, false, false, false)
  }
  // Plain Activity and ListActivity classes are the intent targets, so the started intents can be
  // inspected without real web screens. The navigation-mode lookup and the URI validator read the
  // same configuration, and the validator is told that an account is logged in.
  return UrlNavigator(
      OpenUrlIntentProvider(context, Activity::class.java, ListActivity::class.java, Activity::class.java),
      ExternalProtocolRouter(MarketProtocolHandler(), WhatsappProtocolHandler(), SMSProtocolHandler(), MailToProtocolHandler(), TelProtocolHandler()),
      context, GetWebNavigationModeForUrl(configuration),
      SecureUriValidator(configuration, object : HasLoggedAccount { override fun hasLoggedAccount() = true }), configuration)
}
