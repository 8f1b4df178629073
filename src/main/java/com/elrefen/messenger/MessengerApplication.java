/*
 * Application entry point that prepares the process before any screen runs. attachBaseContext
 * first wraps the base context in the last saved locale. onCreate then starts the log recorder,
 * builds the Dagger graph and fills every @Inject field. Only after that does it initialise crash
 * reporting, analytics, schedulers, notification channels, static holders, bus queues, theme,
 * sessions and services, in a fixed order. onTerminate stops a subset of those parts. The
 * component built here is handed to the rest of the app through getAppInjectionComponent.
 */
package com.elrefen.messenger;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.support.v4.media.session.MediaSessionCompat;

import androidx.annotation.VisibleForTesting;
import androidx.appcompat.app.AppCompatDelegate;

import com.elrefen.acquisition.domain.AcquisitionLifecycleObserver;
import com.elrefen.common.imageloader.ImageLoader;
import com.elrefen.common.lifecycle.LifecycleUpdateDispatcher;
import com.elrefen.common.log.usecase.InitLoggerGroupsConfiguration;
import com.elrefen.commons.concurrent.BusPostableItem;
import com.elrefen.commons.concurrent.BusQueue;
import com.elrefen.commons.concurrent.MessengerBusQueue;
import com.elrefen.commons.log.Logger;
import com.elrefen.commons.rx.RxGlobalErrorHandler;
import com.elrefen.commons.rx.ElrefenSchedulers;
import com.elrefen.commons.statistics.GraphCreationTimeTracker;
import com.elrefen.commons.ui.adapter.LoadLocale;
import com.elrefen.contacts.pim.observer.PIMObserver;
import com.elrefen.core.usagestatistics.ForegroundMonitorVerifier;
import com.elrefen.deferred.Done;
import com.elrefen.droidagent.InitDroidAgent;
import com.elrefen.ioc.ApplicationInjectionComponentProvider;
import com.elrefen.json.Json;
import com.elrefen.json.JsonUtils;
import com.elrefen.logging.bugsnag.BugSnagWrapper;
import com.elrefen.logging.bugsnag.UserConfig;
import com.elrefen.logging.debug.DebugTools;
import com.elrefen.logging.debug.leak_canary.LeakCanaryHandler;
import com.elrefen.messenger.core.ioc.ApplicationInjectionComponent;
import com.elrefen.messenger.core.ioc.DaggerApplicationInjectionComponent;
import com.elrefen.messenger.core.ioc.MessengerModule;
import com.elrefen.messenger.core.ioc.tempProvider.ImageLoaderProvider;
import com.elrefen.messenger.core.lifecycle.ActivityLifecycleManager;
import com.elrefen.messenger.core.services.ServiceInitializer;
import com.elrefen.messenger.login.model.Session;
import com.elrefen.messenger.multiaccount.usecase.InitCurrentAccount;
import com.elrefen.messenger.multiaccount_migration.usecase.MigrateLegacyFilesToMultiAccountSystem;
import com.elrefen.messenger.notifications.domain.CreateApplicationNotificationChannels;
import com.elrefen.messenger.notifications.fcm.domain.SubscribeToTheConvenientPush;
import com.elrefen.messenger.notifications.interactivenotifications.messenger.NotificationsObserver;
import com.elrefen.messenger.session.MessengerSession;
import com.elrefen.messenger.session.currentuser.CurrentUserUpdateDispatcher;
import com.elrefen.messenger.strictmode.usecase.ConfigureStrictModeChecks;
import com.elrefen.messenger.theme.domain.LoadApplicationTheme;
import com.elrefen.messenger.tracking.MarketingTracker;
import com.elrefen.messenger.util.AppUtils;
import com.elrefen.messenger.util.LocaleUtils;
import com.elrefen.messenger.util.PhoneNumberUtilLoader;
import com.elrefen.messenger.util.SimpleLocaleUtils;
import com.elrefen.messenger.util.TimeProvider;
import com.elrefen.networking.http.InitURLStreamHandlerFactory;
import com.elrefen.remoteconfig.domain.InitRemoteConfig;
import com.elrefen.statistics.analytics.AnalyticsWrapper;
import com.elrefen.statistics.analytics.domain.InitAnalytics;
import com.elrefen.statistics.analytics.usecase.SetAppsFlyerStatisticsUserProperties;
import com.elrefen.storage.SharedPreferenceConstantsKt;
import com.elrefen.userevents.domain.UserEventLifecycleObserver;
import com.elrefen.web.usecase.TryToCleanAllWebViewCaches;
import com.elrefen.xmpp.log.XmppLogger;

import javax.inject.Inject;

import kotlin.Unit;

public class MessengerApplication extends Application implements ApplicationInjectionComponentProvider {
  /**
   * Null until initInjectionComponent runs; after that it holds the one graph for the process.
   */
  public ApplicationInjectionComponent injectionComponent;
  /**
   * Created with its own TimeProvider at field initialisation, because the injected graph does not
   * exist yet when timing starts.
   */
  public GraphCreationTimeTracker graphCreationTimeTracker = new GraphCreationTimeTracker(new TimeProvider());
  public LeakCanaryHandler leakCanaryHandler = new LeakCanaryHandler();

  @Inject public ServiceInitializer serviceInitializer;
  @Inject public NotificationsObserver notificationsObserver;
  @Inject public MessengerSession messengerSession;
  @Inject public PhoneNumberUtilLoader phoneNumberUtilLoader;
  @Inject public InitDroidAgent droidAgentInitializer;
  @Inject public InitAnalytics analyticsInitializer;
  @Inject public BugSnagWrapper bugSnag;
  @Inject public DebugTools debugTools;
  @Inject public CurrentUserUpdateDispatcher currentUserUpdateDispatcher;
  @Inject public ImageLoader imageLoader;
  @Inject public ActivityLifecycleManager activityLifecycleManager;
  @Inject public CreateApplicationNotificationChannels notificationChannelsCreator;
  @Inject public InitRemoteConfig remoteConfigInitializer;
  @Inject public Json json;
  @Inject public XmppLogger xmppLogger;
  @Inject public Session loginSession;
  @Inject public LifecycleUpdateDispatcher lifecycleUpdateDispatcher;
  @Inject public InitCurrentAccount currentAccountInitializer;
  @Inject public MigrateLegacyFilesToMultiAccountSystem legacyFileMigrator;
  @Inject public InitLoggerGroupsConfiguration loggerGroupsConfigInitializer;
  @Inject public ForegroundMonitorVerifier foregroundMonitorVerifier;
  @Inject public InitURLStreamHandlerFactory urlStreamHandlerInitializer;
  @Inject public UserEventLifecycleObserver userEventLifecycleObserver;
  @Inject public TryToCleanAllWebViewCaches webViewCacheCleaner;
  @Inject public BusQueue appBusQueue;
  @Inject public BusQueue chatBusQueue;
  @Inject public LoadApplicationTheme themeLoader;
  @Inject public MarketingTracker marketingTracker;
  @Inject public SetAppsFlyerStatisticsUserProperties appsFlyerStatisticsUserProperties;
  @Inject public AcquisitionLifecycleObserver acquisitionLifecycleObserver;
  @Inject public SubscribeToTheConvenientPush pushSubscriber;
  @Inject public ConfigureStrictModeChecks strictModeConfigurator;
  @Inject public PIMObserver pimObserver;
  @Inject public ElrefenSchedulers schedulers;
  @Inject public LocaleUtils localeUtils;
  @Inject public AnalyticsWrapper analytics;
  @Inject public RxGlobalErrorHandler rxErrorHandler;
  @Inject public AppUtils appUtils;

  /**
   * Used both as the log tag and as the origin string passed to the droid agent.
   */
  private static final String TAG = "MessengerApplication";

  static {
    // Runs once when the class loads, before any activity inflates views, so AppCompat can load
    // vector drawables from resources.
    AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
  }

  @Override
  public void attachBaseContext(Context base) {
    // This runs before onCreate and before injection, so it reads the package-named preferences
    // file straight from the base context; no injected field is set yet.
    SharedPreferences preferences = base.getSharedPreferences(base.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    String localeTag = preferences.getString(MediaSessionCompat.preferenceKeyName(SharedPreferenceConstantsKt.lastUsedLocale), null);
    // A local helper is created here because the injected localeUtils field is still null at this
    // point.
    SimpleLocaleUtils localeUtils = new SimpleLocaleUtils();
    // With no saved tag, the base context is attached unchanged. With a tag such as "de", a
    // context localised to it is attached instead, so resources resolve in that language from the
    // start.
    Context context = localeTag != null ? localeUtils.createLocalizedContext(base, localeTag) : base;
    super.attachBaseContext(context);
  }

  /**
   * Builds the component only once. Later calls keep the existing graph, so calling
   * buildAndInjectComponent again does not create a second one.
   */
  public void initInjectionComponent() {
    if (injectionComponent == null) {
      injectionComponent = DaggerApplicationInjectionComponent.builder()
          .messengerModule(new MessengerModule(this))
          .build();
    }
  }

  @VisibleForTesting
  public void buildAndInjectComponent() {
    // The timer covers both graph construction and field injection.
    graphCreationTimeTracker.start();
    initInjectionComponent();
    injectApplication();
    graphCreationTimeTracker.finish();
  }

  public void injectApplication() {
    injectionComponent.injectMessengerApplication(this);
  }

  public void stopServices() {
    serviceInitializer.stopServices();
  }

  @Override public void onConfigurationChanged(Configuration newConfig) {
    Logger.info(TAG, "onConfigurationChanged " + newConfig);
    super.onConfigurationChanged(newConfig);
  }

  @Override
  public void onCreate() {
    Logger.debug(TAG, "onCreate start");
    super.onCreate();
    // Must be set before the first Joda-Time zone lookup, because the property is read when the
    // zone provider is first initialised.
    System.setProperty("org.joda.time.DateTimeZone.Provider",
        "com.elrefen.messenger.util.FastDateTimeZoneProvider");

    // The recorder starts before the graph is built, so log lines from graph creation can be
    // captured. Subclasses can switch this off by overriding isLoggingEnabled.
    if (isLoggingEnabled()) {
      Context appContext = getApplicationContext();
      Logger.recorder.init(appContext);
    }
    Logger.debug(TAG, "onCreate before buildInjectionComponentAndInject");
    // Everything below depends on the injected fields.
    buildAndInjectComponent();
    Logger.debug(TAG, "onCreate after buildInjectionComponentAndInject");

    urlStreamHandlerInitializer.init();
    marketingTracker.initializeTracking();

    // Initialised before the user subscription so that every later user config update reaches a
    // started client.
    bugSnag.init();
    // Each user change sets the crash reporter's user id; when no user is present, a config with a
    // null id is set instead.
    currentUserUpdateDispatcher.subscribe(userOptional -> {
      if (userOptional.isPresent()) {
        bugSnag.setUserConfig(new UserConfig(userOptional.get().getId()));
      } else {
        bugSnag.setUserConfig(new UserConfig(null));
      }
    });

    appsFlyerStatisticsUserProperties.setAppsFlyerId();

    foregroundMonitorVerifier.register();

    loggerGroupsConfigInitializer.execute();
    schedulers.initialize();
    rxErrorHandler.register();

    notificationChannelsCreator.createNotificationChannels();

    String droidAgentOrigin = TAG;
    droidAgentInitializer.startDroidAgent(droidAgentOrigin);
    // Publishes injected instances into static holders for code that reads them outside injection.
    // Any reads before this point would see whatever the holders held earlier.
    ImageLoaderProvider.imageLoader = imageLoader;
    JsonUtils.json = json;
    com.elrefen.xmpp.log.Logger.xmppLogger = xmppLogger;
    lifecycleUpdateDispatcher.startForegroundListening();
    legacyFileMigrator.execute();
    currentAccountInitializer.initialize();

    // The static session is set before it is passed to LoadLocale, so both refer to the same
    // injected instance.
    MessengerSession.sInstance = messengerSession;
    LoadLocale.Companion.setSession(MessengerSession.sInstance);
    // Registers the two injected queues in the shared map under the APP and CHAT domain keys. A
    // put replaces any queue already stored under the same key.
    MessengerBusQueue.busQueues.put(BusPostableItem.ItemDomain.APP.getDomain(), appBusQueue);
    MessengerBusQueue.busQueues.put(BusPostableItem.ItemDomain.CHAT.getDomain(), chatBusQueue);
    // Passes only the language code of the current configuration's locale, for example "en" for an
    // English United States locale.
    localeUtils.setLocale(getResources().getConfiguration().locale.getLanguage());
    // Returns true here, so strict mode is enabled unless a subclass overrides shouldInitAppUtils.
    if (shouldInitAppUtils()) {
      appUtils.enableStrictMode();
    }
    themeLoader.loadApplicationTheme();
    analyticsInitializer.init();

    loginSession.start();
    serviceInitializer.startServices();
    pimObserver.begin();
    phoneNumberUtilLoader.scheduleLoad();
    registerActivityLifecycleCallbacks(activityLifecycleManager);
    debugTools.initialize(this);

    // The strict mode checks are configured only when the dispatcher's promise resolves, not
    // during onCreate itself.
    lifecycleUpdateDispatcher.getPromise()
        .done(new Done.Network<Unit>() {
          @Override
          public void onDone(Unit result) {
            strictModeConfigurator.execute();
          }
        });

    userEventLifecycleObserver.start();
    acquisitionLifecycleObserver.onForeground();
    pushSubscriber.subscribe();

    remoteConfigInitializer.initialize();
    webViewCacheCleaner.tryToCleanCaches();

    Logger.debug(TAG, "onCreate end");
  }

  /**
   * These two hooks return true here and are public so subclasses can turn the steps off.
   */
  public boolean shouldInitAppUtils() {
    return true;
  }

  public boolean isLoggingEnabled() {
    return true;
  }

  @Override public void onLowMemory() {
    Logger.warn(TAG, "Low Memory!");
    super.onLowMemory();
  }

  /**
   * Android calls onTerminate only in emulated process environments, so this teardown does not run
   * on real devices. It stops the login session before the services, which is the same relative
   * order in which onCreate started them.
   */
  @Override public void onTerminate() {
    Logger.info(TAG, "onTerminate");
    loginSession.stop();
    stopServices();
    notificationsObserver.unregister();
    userEventLifecycleObserver.stop();
    acquisitionLifecycleObserver.onBackground();
    lifecycleUpdateDispatcher.stopForegroundListening();
    analytics.clearListener();
    super.onTerminate();
  }

  /**
   * Returns null if called before buildAndInjectComponent has run.
   */
  @Override public ApplicationInjectionComponent getAppInjectionComponent() {
    return injectionComponent;
  }

}
