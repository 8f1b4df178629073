/*
 * Declares the bindings that assemble the Neo API client. An OkHttpClient with timeouts and
 * interceptors is wrapped in a pooled HttpClient, and ApiRequestSender combines it with request
 * and response mappers, a session-info analyzer, a health monitor built on a Watchdog, and OAuth2
 * handling. Neo is the only binding marked Singleton; it is configured and initialised before
 * being returned. UserCredentialsStorage is bound to CredentialsRepository, so the auth header
 * mapper, the OAuth2 handler and ApiRequestSender all read credentials from that repository.
 * Bindings without a scope annotation are invoked anew for each injection.
 */
package com.elrefen.messenger.core.ioc;

import com.google.gson.JsonParser;
import com.elrefen.android.SystemInformationProvider;
import com.elrefen.commons.BackOffJobDispatcher;
import com.elrefen.commons.concurrent.JobDispatcher;
import com.elrefen.commons.random.RandomWindowTimeGenerator;
import com.elrefen.commons.statistics.SystemStatisticsTracker;
import com.elrefen.deferred.DeferredFactory;
import com.elrefen.json.Json;
import com.elrefen.logging.debug.neo.NetworkInterceptorProvider;
import com.elrefen.messenger.config.AllowAllCerts;
import com.elrefen.messenger.config.domain.EndpointConfigRepository;
import com.elrefen.messenger.login.storage.CredentialsRepository;
import com.elrefen.messenger.util.LocaleUtils;
import com.elrefen.messenger.util.TimeProvider;
import com.elrefen.neo.core.Neo;
import com.elrefen.neo.core.config.Device;
import com.elrefen.neo.core.headeranalyzer.SessionInfoChangedResponseAnalyzer;
import com.elrefen.neo.core.headeranalyzer.WatchdogHeaderResponseAnalyzer;
import com.elrefen.neo.core.interceptor.UserAgentInterceptor;
import com.elrefen.neo.core.monitor.ApiHealthMonitor;
import com.elrefen.neo.core.monitor.ApiHealthNeoMonitor;
import com.elrefen.neo.core.monitor.Watchdog;
import com.elrefen.neo.core.requestsender.ApiRequestSender;
import com.elrefen.neo.core.requestsender.ApiRequestSenderLock;
import com.elrefen.neo.core.requestsender.ApiResponseMapper;
import com.elrefen.neo.core.requestsender.Oauth2AuthenticationHandler;
import com.elrefen.neo.core.requestsender.Oauth2Client;
import com.elrefen.neo.core.requestsender.authheader.AuthHeaderMapper;
import com.elrefen.neo.core.requestsender.http.HttpClient;
import com.elrefen.neo.core.requestsender.http.HttpRequestMapper;
import com.elrefen.neo.core.requestsender.http.RequestIdProvider;
import com.elrefen.neo.core.requestsender.http.compression.HttpRequestCompressor;
import com.elrefen.neo.core.requestsender.http.pool.Pool;
import com.elrefen.neo.core.session.UserCredentialsStorage;
import com.elrefen.networking.http.AllCertsAllowedBuilderUpdater;

import dagger.Provides;

import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;

@dagger.Module
public class NeoModule {
    /**
     * Wraps the credentials storage in a new AuthHeaderMapper, so request headers come from the
     * stored credentials; the mapper is created here rather than injected.
     */
    @Provides
    public HttpRequestMapper provideHttpRequestMapper(Json json, EndpointConfigRepository endpointConfigRepository,
                                                      RequestIdProvider requestIdProvider, UserCredentialsStorage userCredentialsStorage) {
        // The constructor's order differs from this method's parameters: the auth header mapper
        // goes third and requestIdProvider last.
        return new HttpRequestMapper(json, endpointConfigRepository, new AuthHeaderMapper(userCredentialsStorage), requestIdProvider);
    }

    /**
     * Builds the OkHttpClient used by the HttpClient pool and the Oauth2Client: connecting and
     * reading time out after 15 seconds, writing after 60.
     */
    @Provides
    public OkHttpClient provideOkHttpClient(NetworkInterceptorProvider networkInterceptorProvider, Device device) {
        OkHttpClient.Builder okHttpBuilder = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS);

        // The builder is passed to AllCertsAllowedBuilderUpdater only when the AllowAllCerts flag
        // is set; the flag is read each time a client is built.
        if (AllowAllCerts.allowAllCerts) {
            AllCertsAllowedBuilderUpdater.update(okHttpBuilder);
        }

        // Interceptors from the provider join the network-level chain, while the user-agent
        // interceptor is an application interceptor, so OkHttp runs it once per call even when
        // redirects or retries produce several network requests.
        okHttpBuilder.networkInterceptors().addAll(networkInterceptorProvider.getInterceptors());
        okHttpBuilder.addInterceptor(new UserAgentInterceptor(device));

        return okHttpBuilder.build();
    }

    /**
     * Each HttpClient gets its own Pool over the given OkHttpClient and a new
     * HttpRequestCompressor.
     */
    @Provides
    public HttpClient provideHttpClient(OkHttpClient okHttpClient) {
        return new HttpClient(new Pool<>(okHttpClient), new HttpRequestCompressor());
    }

    @Provides
    public ApiResponseMapper provideApiResponseMapper(Json json, JsonParser jsonParser) {
        return new ApiResponseMapper(json, jsonParser);
    }

    /**
     * Passes the JobDispatcher and TimeProvider straight through; the analyzer is later handed to
     * ApiRequestSender.
     */
    @Provides
    public SessionInfoChangedResponseAnalyzer provideSessionInfoChangedResponseAnalyzer(JobDispatcher jobDispatcher,
                                                                                        TimeProvider timeProvider) {
        return new SessionInfoChangedResponseAnalyzer(jobDispatcher, timeProvider);
    }

    /**
     * Binds the ApiHealthMonitor interface to ApiHealthNeoMonitor, which wraps the Watchdog from
     * provideWatchdog.
     */
    @Provides
    public ApiHealthMonitor provideApiHealthMonitor(Watchdog watchdog) {
        return new ApiHealthNeoMonitor(watchdog);
    }

    /**
     * Takes no dependencies, so each injection gets a fresh analyzer.
     */
    @Provides
    public WatchdogHeaderResponseAnalyzer provideWatchdogHeaderResponseAnalyzer() {
        return new WatchdogHeaderResponseAnalyzer();
    }

    /**
     * The Watchdog receives the WatchdogHeaderResponseAnalyzer from the binding above, so with
     * this unscoped binding each Watchdog gets its own analyzer.
     */
    @Provides
    public Watchdog provideWatchdog(RandomWindowTimeGenerator randomWindowTimeGenerator,
                                    TimeProvider timeProvider,
                                    WatchdogHeaderResponseAnalyzer watchdogHeaderResponseAnalyzer) {
        return new Watchdog(randomWindowTimeGenerator, timeProvider, watchdogHeaderResponseAnalyzer);
    }

    /**
     * Assembles the sender from the HTTP pieces. The same UserCredentialsStorage goes both to the
     * Oauth2AuthenticationHandler and to the sender directly, and the Oauth2Client reuses the
     * injected OkHttpClient and endpoint repository. The ApiRequestSenderLock is created inline,
     * so each sender gets its own lock instead of one shared through injection.
     */
    @Provides
    public ApiRequestSender provideApiRequestSender(HttpRequestMapper httpRequestMapper, HttpClient httpClient,
                                                    ApiResponseMapper responseMapper,
                                                    SessionInfoChangedResponseAnalyzer sessionInfoChangedResponseAnalyzer,
                                                    ApiHealthMonitor apiHealthMonitor, JobDispatcher jobDispatcher,
                                                    UserCredentialsStorage userCredentialsStorage,
                                                    OkHttpClient okHttpClient, EndpointConfigRepository endpointConfigRepository) {
        return new ApiRequestSender(httpRequestMapper, httpClient,
                responseMapper, sessionInfoChangedResponseAnalyzer,
                apiHealthMonitor, new ApiRequestSenderLock(), jobDispatcher,
                new Oauth2AuthenticationHandler(new Oauth2Client(okHttpClient, endpointConfigRepository), userCredentialsStorage),
                userCredentialsStorage);
    }

    /**
     * Model and OS version are read once here, but the locale is passed as a method reference, so
     * LocaleUtils.getLocale runs each time Device invokes that supplier.
     */
    @Provides
    public Device provideDevice(String appVersion, SystemInformationProvider systemInformationProvider, LocaleUtils localeUtils) {
        return new Device(appVersion, systemInformationProvider.getDeviceModel(), systemInformationProvider.getOsVersion(), localeUtils::getLocale);
    }

    /**
     * As a singleton, Neo is built and initialised at most once per component.
     */
    @Provides
    @Singleton
    public Neo provideNeo(ApiRequestSender apiRequestSender, UserCredentialsStorage userCredentialsStorage, Device device,
                          TimeProvider timeProvider, SystemStatisticsTracker statisticsTracker,
                          JobDispatcher jobDispatcher, DeferredFactory deferredFactory,
                          BackOffJobDispatcher backOffJobDispatcher) {

        Neo neo = new Neo(apiRequestSender, timeProvider, statisticsTracker,
                jobDispatcher, deferredFactory, backOffJobDispatcher);
        // Debug mode and the device are set before init(), so init runs with both already in
        // place.
        neo.setDebugEnabled(false);
        neo.setDevice(device);
        neo.init();
        return neo;
    }

    /**
     * Binds the interface to the repository instance itself, with no wrapper, so code holding
     * either type works on the same object.
     */
    @Provides
    public UserCredentialsStorage provideUserCredentialsStorage(CredentialsRepository credentialsRepository) {
        return credentialsRepository;
    }
}
