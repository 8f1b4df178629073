/*
 * Supplies an ApiRequestSender through NeoModule.provideApiRequestSender. It keeps one provider
 * for each of that method's nine parameters, and on each get() pulls one value from each in
 * parameter order before calling the module. Because the providers are only stored at
 * construction, none of the dependencies is created until get() runs. A null result raises
 * NullPointerException.
 */
package com.elrefen.messenger.core.ioc;

import com.elrefen.commons.concurrent.JobDispatcher;
import com.elrefen.messenger.config.domain.EndpointConfigRepository;
import com.elrefen.neo.core.headeranalyzer.SessionInfoChangedResponseAnalyzer;
import com.elrefen.neo.core.monitor.ApiHealthMonitor;
import com.elrefen.neo.core.requestsender.ApiRequestSender;
import com.elrefen.neo.core.requestsender.ApiResponseMapper;
import com.elrefen.neo.core.requestsender.http.HttpClient;
import com.elrefen.neo.core.requestsender.http.HttpRequestMapper;
import com.elrefen.neo.core.session.UserCredentialsStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NeoModule_ProvideApiRequestSenderFactory implements Factory<ApiRequestSender> {
  public final NeoModule module;

  public final Provider<HttpRequestMapper> httpRequestMapperProvider;

  public final Provider<HttpClient> httpClientProvider;

  public final Provider<ApiResponseMapper> apiResponseMapperProvider;

  public final Provider<SessionInfoChangedResponseAnalyzer> analyzerProvider;

  public final Provider<ApiHealthMonitor> monitorProvider;

  public final Provider<JobDispatcher> dispatcherProvider;

  /**
   * Its single value per call reaches the sender twice: inside the Oauth2AuthenticationHandler and
   * as the sender's last argument.
   */
  public final Provider<UserCredentialsStorage> credentialsStorageProvider;

  /**
   * Feeds only the Oauth2Client inside the module method; the HttpClient brings its own
   * OkHttpClient through httpClientProvider.
   */
  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<EndpointConfigRepository> endpointConfigRepositoryProvider;

  /**
   * Argument order must match the module method's parameter order, which get() relies on when it
   * calls each provider.
   */
  public NeoModule_ProvideApiRequestSenderFactory(NeoModule module, Provider<HttpRequestMapper> httpRequestMapperProvider, Provider<HttpClient> httpClientProvider, Provider<ApiResponseMapper> apiResponseMapperProvider, Provider<SessionInfoChangedResponseAnalyzer> analyzerProvider, Provider<ApiHealthMonitor> monitorProvider, Provider<JobDispatcher> dispatcherProvider, Provider<UserCredentialsStorage> credentialsStorageProvider, Provider<OkHttpClient> okHttpClientProvider, Provider<EndpointConfigRepository> endpointConfigRepositoryProvider) {
    this.module = module;
    this.httpRequestMapperProvider = httpRequestMapperProvider;
    this.httpClientProvider = httpClientProvider;
    this.apiResponseMapperProvider = apiResponseMapperProvider;
    this.analyzerProvider = analyzerProvider;
    this.monitorProvider = monitorProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.credentialsStorageProvider = credentialsStorageProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.endpointConfigRepositoryProvider = endpointConfigRepositoryProvider;
  }

  @Override
  public ApiRequestSender get() {
    // Each provider is called exactly once per get(); if any of them throws, the call aborts
    // before the module is reached.
    return Preconditions.checkNotNull(
        module.provideApiRequestSender(httpRequestMapperProvider.get(), httpClientProvider.get(), apiResponseMapperProvider.get(), analyzerProvider.get(), monitorProvider.get(), dispatcherProvider.get(), credentialsStorageProvider.get(), okHttpClientProvider.get(), endpointConfigRepositoryProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
