/*
 * Dagger module that binds the statistics layer. The analytics tracker and the Firebase wrapper
 * are singletons, the business events tracker is built anew on each request, and InitAnalytics
 * resolves to the interactor. A build flag picks between a Firebase-backed tracker and a fake one,
 * and between an API-backed business events tracker and a fake one.
 */
package com.elrefen.statistics.ioc;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.elrefen.deferred.DeferredFactory;
import com.elrefen.ioc.ForApplication;
import com.elrefen.messenger.BuildConfig;
import com.elrefen.statistics.analytics.AnalyticsTracker;
import com.elrefen.statistics.analytics.AnalyticsWrapper;
import com.elrefen.statistics.analytics.FirebaseAnalyticsTracker;
import com.elrefen.statistics.analytics.data.FirebaseAnalyticsRepository;
import com.elrefen.statistics.analytics.domain.InitAnalytics;
import com.elrefen.statistics.analytics.domain.InitAnalyticsInteractor;
import com.elrefen.statistics.analytics.fake.FakeAnalyticsTracker;
import com.elrefen.statistics.businessevents.ApiBusinessEventsTracker;
import com.elrefen.statistics.businessevents.BusinessEventsTracker;
import com.elrefen.statistics.businessevents.FakeBusinessEventsTracker;
import com.elrefen.statistics.businessevents.storage.BusinessEventsApiClient;
import com.elrefen.statistics.config.AreDevelopmentStatisticsEnabled;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class StatisticsModule {

  @Provides
  @Singleton
  public AnalyticsTracker createAnalyticsTracker(AnalyticsWrapper analyticsWrapper,
      AreDevelopmentStatisticsEnabled enableDevelopmentStatistics,
      FirebaseAnalyticsRepository analyticsRepository) {
    // The wrapper, the flag and the repository are passed only to FirebaseAnalyticsTracker;
    // FakeAnalyticsTracker is built with no arguments.
    return BuildConfig.isDebugBuild
        ? new FirebaseAnalyticsTracker(analyticsWrapper, enableDevelopmentStatistics, analyticsRepository)
        : new FakeAnalyticsTracker();
  }

  @Provides
  @Singleton
  public AnalyticsWrapper createAnalyticsWrapper(@ForApplication Context context) {
    // FirebaseAnalytics.getInstance returns the SDK's shared instance, and @Singleton keeps one
    // wrapper per component around it.
    return new AnalyticsWrapper(FirebaseAnalytics.getInstance(context));
  }

  /**
   * Unscoped, so Dagger calls this for each injection and every caller gets its own tracker
   * instance.
   */
  @Provides
  public BusinessEventsTracker createBusinessEventsTracker(BusinessEventsApiClient businessEventsApiClient,
      DeferredFactory deferredFactory) {
    // ApiBusinessEventsTracker uses only the API client and FakeBusinessEventsTracker only the
    // deferred factory.
    return BuildConfig.isDebugBuild
        ? new ApiBusinessEventsTracker(businessEventsApiClient)
        : new FakeBusinessEventsTracker(deferredFactory);
  }

  /**
   * Binds the InitAnalytics interface to the interactor Dagger builds and returns it as is, so
   * callers depend only on the interface.
   */
  @Provides
  public InitAnalytics provideInitAnalytics(InitAnalyticsInteractor interactor) {
    return interactor;
  }

}
