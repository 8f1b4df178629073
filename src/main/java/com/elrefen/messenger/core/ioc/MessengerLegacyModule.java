/*
 * Binds a broad set of the messenger's services into the Dagger graph. Android system services and
 * helpers come from the application Context, small objects such as Random, Calendar or MediaPlayer
 * are built directly, and a long run of methods hands back an injected implementation under the
 * interface its consumers ask for. Scope is chosen per method: @Singleton results are made once
 * per component, and unscoped ones on each injection. Preferences chain together: the unqualified
 * SharedPreferences resolves to the @AccountDependant one, which also backs the account key-value
 * storage. The @Global preferences are the default preferences file and back the global storage.
 */
package com.elrefen.messenger.core.ioc;

import android.annotation.TargetApi;
import android.app.NotificationManager;
import android.appwidget.AppWidgetManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.media.projection.MediaProjectionManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.view.WindowManager;

import com.annimon.stream.Optional;
import com.bumptech.glide.Glide;
import com.elrefen.chat.data.database.model.ConversationDO;
import com.elrefen.chat.data.database.model.MessageDO;
import com.elrefen.common.imageloader.ImageLoader;
import com.elrefen.common.imageloader.glide.GlideImageLoader;
import com.elrefen.common.imageloader.glide.GlideMapper;
import com.elrefen.contacts.storage.domain.ContactDO;
import com.elrefen.contacts.storage.domain.ContactPhoneDO;
import com.elrefen.interactivenotifications.NotificationPresentationController;
import com.elrefen.interactivenotifications.mapper.AndroidNotificationMapper;
import com.elrefen.interactivenotifications.model.NotificationBuilder;
import com.elrefen.interactivenotifications.model.dismiss.DismissStrategyFactory;
import com.elrefen.interactivenotifications.presentation.CancelerHandler;
import com.elrefen.messenger.cloudcontacts.storage.domain.CloudContactDO;
import com.elrefen.messenger.cloudcontacts.storage.domain.PhoneDO;
import com.elrefen.messenger.cloudcontacts.storage.domain.SignatureToLuidDO;
import com.elrefen.messenger.notifications.domain.NotificationChannel;
import com.elrefen.messenger.settings.data.database.domain.SettingDO;
import com.elrefen.messenger.settings.data.database.domain.SettingOperationDO;
import com.google.gson.JsonParser;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.ShortNumberInfo;
import com.elrefen.android.AndroidInfo;
import com.elrefen.chat.components.TChatCore;
import com.elrefen.chat.conversation.ConversationProcessHistory;
import com.elrefen.chat.data.AudioCache;
import com.elrefen.chat.data.ChatDataManager;
import com.elrefen.chat.data.api.ChatMessageHistoryApi;
import com.elrefen.chat.data.api.mapper.GroupChatInfoDTOToGroupDataMapper;
import com.elrefen.chat.helper.ChatApi;
import com.elrefen.chat.helper.ChatContacts;
import com.elrefen.chat.helper.ConversationProcessInfo;
import com.elrefen.chat.provider.ConversationDataProvider;
import com.elrefen.chat.provider.PrimaryMsisdnProvider;
import com.elrefen.chat.util.ChatMessageHelper;
import com.elrefen.common.datasource.ioc.AccountDependantSharedPreferences;
import com.elrefen.common.datasource.ioc.SharedPreferencesForUserProvider;
import com.elrefen.commons.auth.Credentials;
import com.elrefen.commons.concurrent.InteractorRunConfigurationToJobConfigMapper;
import com.elrefen.commons.concurrent.JobDispatcher;
import com.elrefen.commons.concurrent.MainThread;
import com.elrefen.commons.concurrent.MainThreadImpl;
import com.elrefen.commons.promise.executor.ExecutorProviderBasedOnJobDispatcher;
import com.elrefen.commons.statistics.SystemStatisticsTracker;
import com.elrefen.commons.statistics.SystemStatisticsTrackerImpl;
import com.elrefen.commons.storage.AccountDependant;
import com.elrefen.commons.storage.Global;
import com.elrefen.commons.util.persistence.KeyValueStorage;
import com.elrefen.commons.util.persistence.SharedPreferencesKeyValueStorage;
import com.elrefen.commons.util.persistence.uservariablestorage.LoggedUserId;
import com.elrefen.core.util.ActivityStarter;
import com.elrefen.core.util.ResourceProvider;
import com.elrefen.deferred.DeferredFactory;
import com.elrefen.deferred.DeferredManager;
import com.elrefen.deferred.ExecutorProvider;
import com.elrefen.deferred.JobDeferredManager;
import com.elrefen.interactor.Executor;
import com.elrefen.interactor.InteractorExecutor;
import com.elrefen.ioc.ForApplication;
import com.elrefen.logging.counter.ChatLifecycleCounter;
import com.elrefen.logging.counter.ChatLifecycleCounterImpl;
import com.elrefen.logging.funnel.ChatConnectivityFunnel;
import com.elrefen.logging.funnel.ChatConnectivityFunnelImpl;
import com.elrefen.logging.funnel.ChatFunnelBlockedStatesTracker;
import com.elrefen.logging.funnel.ChatFunnelStateChangeListener;
import com.elrefen.logging.funnel.tracker.ChatFunnelBlockStatesTracker;
import com.elrefen.messenger.audio.AudioSystem;
import com.elrefen.messenger.audio.BluetoothSystemAndroid;
import com.elrefen.messenger.chat.helper.ChatApiImpl;
import com.elrefen.messenger.chat.helper.ChatContactsImpl;
import com.elrefen.messenger.chat.helper.ChatMessageHelperImpl;
import com.elrefen.messenger.chat.helper.PrimaryMsisdnProviderImpl;
import com.elrefen.messenger.config.usecase.GetLocaleConfig;
import com.elrefen.messenger.config.usecase.GetPhotosSessionConfig;
import com.elrefen.messenger.config.usecase.SetLastGroupsFetched;
import com.elrefen.messenger.config.usecase.SetPushRegistration;
import com.elrefen.messenger.conversations.groupchat.interactor.GetGroups;
import com.elrefen.messenger.conversations.history.network.ChatMessageHistoryApiImpl;
import com.elrefen.messenger.conversations.network.ChatPhotoUploader;
import com.elrefen.messenger.conversations.network.PushToTalkUploader;
import com.elrefen.messenger.helper.ElrefenMobileHelper;
import com.elrefen.messenger.helper.ElrefenMobileHelperImpl;
import com.elrefen.messenger.login.ioc.LoggedUser;
import com.elrefen.messenger.login.ioc.LoginStatusHistory;
import com.elrefen.messenger.login.ioc.PostLoginObserver;
import com.elrefen.messenger.login.receiver.LoginStatusHistoryObserver;
import com.elrefen.messenger.login.storage.CredentialsRepository;
import com.elrefen.messenger.multiaccount.storage.database.DataBaseNameProvider;
import com.elrefen.messenger.multiaccount.storage.database.MultiAccountProviderForMessengerOrmLiteSqliteOpenHelper;
import com.elrefen.messenger.notifications.MessengerNotificationManager;
import com.elrefen.messenger.notifications.data.PushRepository;
import com.elrefen.messenger.notifications.fcm.PushExternalFramework;
import com.elrefen.messenger.notifications.fcm.config.usecase.GetFCMConfig;
import com.elrefen.messenger.notifications.fcm.domain.PushBL;
import com.elrefen.messenger.notifications.fcm.network.PushApiClient;
import com.elrefen.messenger.notifications.interactivenotifications.messenger.interactor.CancelChatNotification;
import com.elrefen.messenger.notifications.interactivenotifications.messenger.ioc.CancelChatNotificationInteractor;
import com.elrefen.messenger.push2talk.domain.PushToTalkCache;
import com.elrefen.messenger.session.MessengerSession;
import com.elrefen.messenger.session.UserInfo;
import com.elrefen.messenger.storage.Database;
import com.elrefen.messenger.storage.updater.UpdatePolicy;
import com.elrefen.messenger.ui.activity.photo.TakePhoto;
import com.elrefen.messenger.ui.activity.photo.TakePhotoInteractor;
import com.elrefen.messenger.ui.buses.MessengerEventBusManager;
import com.elrefen.messenger.ui.component.animation.AnimatorSetProvider;
import com.elrefen.messenger.ui.component.view.actionbar.filterstrategy.FilterStrategy;
import com.elrefen.messenger.ui.component.view.actionbar.filterstrategy.ImmediateFilterStrategy;
import com.elrefen.messenger.ui.component.view.actionbar.filterstrategy.annotation.Immediately;
import com.elrefen.messenger.ui.history.ScreenTracker;
import com.elrefen.messenger.users.domain.User;
import com.elrefen.messenger.util.LocaleUtils;
import com.elrefen.messenger.util.SimpleLocaleUtils;
import com.elrefen.messenger.util.TimeProvider;
import com.elrefen.messenger.util.Utils;
import com.elrefen.messenger.util.gfx.ExifRotationCache;
import com.elrefen.messenger.util.gfx.ImageOrientationExtractor;
import com.elrefen.messenger.util.gfx.ImageUtils;
import com.elrefen.neo.core.Neo;
import com.elrefen.storage.StoragesLockStatus;
import com.elrefen.storage.multidatabase.OrmLiteSqliteOpenHelperProvider;
import com.elrefen.xmpp.plugin.XmppHandler;

import dagger.Module;
import dagger.Provides;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.Random;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;

import javax.inject.Singleton;

@Module
@Deprecated
public class MessengerLegacyModule {

  /**
   * This is the unqualified String binding, so any injection of a plain String receives
   * Utils.getString(). A second unqualified String binding in the same component would conflict
   * with it.
   */
  @Provides public String provideUtilsString(Utils u) {
    return u.getString();
  }

  @AccountDependant @Provides @Singleton public SharedPreferencesKeyValueStorage
  provideAccountPrefsStorage(
      DeferredFactory factory, @AccountDependant SharedPreferences accountPrefs,
      JobDispatcher jobDispatcher) {
    return new SharedPreferencesKeyValueStorage(factory, accountPrefs, jobDispatcher);
  }

  @Global @Provides @Singleton public SharedPreferences provideGlobalSharedPreferences(
      @ForApplication Context context) {
    return PreferenceManager.getDefaultSharedPreferences(context);
  }

  /**
   * The cast relies on NOTIFICATION_SERVICE returning this type. The same system manager is later
   * handed to the notification controller and to the notification builder's canceler.
   */
  @Provides @Singleton public NotificationManager provideNotificationManager(
      @ForApplication Context context) {
    return (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
  }

  @Provides @Singleton public ExifRotationCache<Uri, Integer> provideExifRotationCache() {
    return new ExifRotationCache<>();
  }

  /**
   * Unscoped, so each injection gets a new Handler. All of them are bound to the main Looper, so
   * anything posted through them runs on the UI thread.
   */
  @Provides public Handler provideMainHandler() {
    return new Handler(Looper.getMainLooper());
  }

  @Provides @Singleton public TelephonyManager provideTelephonyManager(
      @ForApplication Context context) {
    return (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
  }

  @Provides @Singleton public WindowManager provideWindowManager(
      @ForApplication Context context) {
    return (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
  }

  /**
   * MediaProjectionManager is cast from MEDIA_PROJECTION_SERVICE. That service exists on Android
   * 5.0 and later only.
   */
  @Provides @Singleton public MediaProjectionManager provideMediaProjectionManager(
      @ForApplication Context context) {
    return (MediaProjectionManager) context.getSystemService(Context.MEDIA_PROJECTION_SERVICE);
  }

  /**
   * Not scoped here, yet every injection returns the same static instance held in
   * MessengerEventBusManager.Singleton.
   */
  @Provides public MessengerEventBusManager provideMessengerEventBusManager() {
    return MessengerEventBusManager.Singleton.instance;
  }

  /**
   * One Random per component, shared by every consumer that injects it.
   */
  @Provides @Singleton public Random provideRandom() {
    return new Random();
  }

  /**
   * Runtime.getRuntime() already returns the single JVM-wide object, so no scope is needed: every
   * injection gets the same Runtime.
   */
  @Provides public Runtime provideRuntime() {
    return Runtime.getRuntime();
  }

  /**
   * Each injection creates a new pool with two core threads. The receiver owns it and is the only
   * holder able to shut it down.
   */
  @Provides public ScheduledExecutorService provideScheduledExecutorService() {
    return new ScheduledThreadPoolExecutor(2);
  }

  /**
   * Hands the chat connection's callbacks on off Smack's reader thread; one thread keeps them in
   * order. Fully qualified because com.elrefen.interactor.Executor is imported.
   */
  @Provides @Singleton public java.util.concurrent.Executor provideConnectionCallbackExecutor() {
    // As a singleton, all callers share one queue. Separate executors would each have their own
    // thread, and order across callers would be lost.
    return java.util.concurrent.Executors.newSingleThreadExecutor();
  }

  /**
   * One HandlerThread for the application. start() must come before getLooper(), which returns
   * null for a thread that has not started.
   */
  @Provides @Singleton public Handler provideBackgroundHandler() {
    // Nothing here calls quit() on this thread, so it lives as long as the process.
    HandlerThread handlerThread =
        new HandlerThread("BackgroundHandlerContactContentObserver");
    handlerThread.start();
    return new Handler(handlerThread.getLooper());
  }

  @Provides @Singleton public PhoneNumberUtil providePhoneNumberUtil() {
    return PhoneNumberUtil.getInstance();
  }

  /**
   * Same pattern as provideBackgroundHandler. The thread is named after the qualifier class.
   */
  @XmppHandler @Provides @Singleton public Handler provideXmppHandler() {
    HandlerThread handlerThread =
        new HandlerThread(XmppHandler.class.toString());
    handlerThread.start();
    return new Handler(handlerThread.getLooper());
  }

  /**
   * ShortNumberInfo.getInstance() likewise returns libphonenumber's shared instance.
   */
  @Provides @Singleton public ShortNumberInfo provideShortNumberInfo() {
    return ShortNumberInfo.getInstance();
  }

  @Provides @Singleton public AndroidInfo provideAndroidInfo() {
    return new AndroidInfo();
  }

  /**
   * The tracker is bound to the singleton MessengerSession from provideMessengerSession, so it
   * sees the same session as the rest of the graph.
   */
  @Provides @Singleton public ScreenTracker provideScreenTracker(MessengerSession messengerSession) {
    return new ScreenTracker(messengerSession);
  }

  /**
   * A new, mutable Options object per injection, so fields that one decoder sets, such as
   * inSampleSize, don't carry over to another.
   */
  @Provides public BitmapFactory.Options provideBitmapOptions() {
    return new BitmapFactory.Options();
  }

  /**
   * getInstance is inherited from Calendar. The result follows the default time zone and locale
   * and is not guaranteed to be a GregorianCalendar: for the th_TH locale it is a Buddhist
   * calendar. Each injection gets a fresh instance set to the current time.
   */
  @Provides public Calendar provideCalendar() {
    return GregorianCalendar.getInstance();
  }

  /**
   * Resources of the application Context. It also feeds provideLocale below.
   */
  @Provides @Singleton public Resources provideResources(@ForApplication Context context) {
    return context.getResources();
  }

  @Provides @Singleton @TargetApi(Build.VERSION_CODES.LOLLIPOP_MR1)
  public SubscriptionManager provideSubscriptionManager(@ForApplication Context context) {
    return (SubscriptionManager) context.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE);
  }

  @Provides @Singleton public JsonParser provideJsonParser() {
    return new JsonParser();
  }

  /**
   * A new MediaPlayer per injection, in the idle state. Whoever receives it must call release() on
   * it to free the native player.
   */
  @Provides public MediaPlayer provideMediaPlayer() {
    return new MediaPlayer();
  }

  /**
   * Unwraps the current user, or null, and rewraps it in the annimon Optional, which is empty when
   * getCurrentUser() holds no user. Because it is unscoped, it reflects the user at the moment of
   * each injection.
   */
  @LoggedUser @Provides public Optional<User> provideLoggedUser(UserInfo userInfo) {
    return Optional.ofNullable(userInfo.getCurrentUser().orElse((User) null));
  }

  @Provides @Singleton public AnimatorSetProvider provideAnimatorSetProvider() {
    return new AnimatorSetProvider();
  }

  /**
   * The logged user's nickname, or the empty string when the Optional from provideLoggedUser is
   * empty. It is resolved per injection, so a holder keeps the value from the time it was built.
   */
  @LoggedUserId @Provides public String provideLoggedUserId(@LoggedUser Optional<User> loggedUser) {
    return loggedUser.isPresent() ? loggedUser.get().getNickname() : "";
  }

  @Provides public ContentResolver provideContentResolver(@ForApplication Context context) {
    return context.getContentResolver();
  }

  /**
   * A singleton session built from user info, locale helpers, account preferences, time and
   * resources. The same object is also bound as LocaleUtils and feeds ScreenTracker.
   */
  @Provides @Singleton public MessengerSession provideMessengerSession(UserInfo userInfo,
      SimpleLocaleUtils simpleLocaleUtils, GetLocaleConfig getLocaleConfig,
      @AccountDependant SharedPreferences prefs, TimeProvider timeProvider,
      ResourceProvider resourceProvider) {
    return new MessengerSession(userInfo, simpleLocaleUtils, getLocaleConfig, prefs, timeProvider,
        resourceProvider);
  }

  /**
   * ChatApiImpl is built by hand from eleven collaborators. The argument order must follow its
   * constructor's parameter order.
   */
  @Provides @Singleton public ChatApi provideChatApi(TChatCore tChatCore, ChatMessageHistoryApi messageHistory,
      JobDispatcher jobDispatcher, GetGroups getGroups, Neo loggerNeo, ChatPhotoUploader chatPhotoUploader, TimeProvider timeProvider,
      PostLoginObserver postLoginObserver, GroupChatInfoDTOToGroupDataMapper groupChatInfoDTOToGroupDataMapper, SetLastGroupsFetched setLastGroupsFetched,
      PushToTalkUploader pushToTalkUploader) {
    return new ChatApiImpl(tChatCore, messageHistory, jobDispatcher, getGroups,
        loggerNeo, chatPhotoUploader, timeProvider, postLoginObserver, groupChatInfoDTOToGroupDataMapper, setLastGroupsFetched, pushToTalkUploader);
  }

  /**
   * The preferences of the classes that ask for SharedPreferences with no qualifier: the current
   * account's, as the data they keep (cookies, conversations, notifications) belongs to it.
   */
  @Singleton @Provides public SharedPreferences provideSharedPreferences(
      @AccountDependant SharedPreferences accountPreferences) {
    // Returning the injected object means the unqualified and @AccountDependant keys resolve to
    // one and the same SharedPreferences instance.
    return accountPreferences;
  }

  /**
   * Built once per component from the storage lock status and the per-user preferences provider.
   * This single instance backs the unqualified SharedPreferences and the account key-value
   * storage.
   */
  @AccountDependant @Singleton @Provides public SharedPreferences provideAccountSharedPreferences(
      StoragesLockStatus storagesLockStatus, SharedPreferencesForUserProvider sharedPreferencesForUserProvider) {
    return new AccountDependantSharedPreferences(storagesLockStatus, sharedPreferencesForUserProvider);
  }

  /**
   * Global counterpart of provideAccountPrefsStorage. It uses the same constructor, over the
   * default preferences file.
   */
  @Global @Provides @Singleton public SharedPreferencesKeyValueStorage provideGlobalPrefsStorage(DeferredFactory factory,
      @Global SharedPreferences prefs, JobDispatcher jobDispatcher) {
    return new SharedPreferencesKeyValueStorage(factory, prefs, jobDispatcher);
  }

  /**
   * ImageUtils receives the application Context, the orientation extractor, Utils, the photos
   * session config, the JobDispatcher and the DeferredFactory, in that order.
   */
  @Provides @Singleton public ImageUtils provideImageUtils(@ForApplication Context ctxt, 
   ImageOrientationExtractor imageOrientationExtractor, Utils utils, GetPhotosSessionConfig getPhotosSessionConfig, 
    JobDispatcher jobDispatcher, DeferredFactory deferredFactory) {
    return new ImageUtils(ctxt, imageOrientationExtractor, utils, getPhotosSessionConfig, jobDispatcher, deferredFactory);
  }

  @Provides public AppWidgetManager provideAppWidgetManager(@ForApplication Context context) {
    return AppWidgetManager.getInstance(context);
  }

  /**
   * The Locale is read from the resources' configuration at the first injection. As a singleton,
   * the same Locale is returned afterwards, even if the device locale changes.
   */
  @Singleton @Provides public Locale provideLocale(Resources resources) {
    return resources.getConfiguration().locale;
  }

  /**
   * Interactors run through InteractorExecutor. It gets the JobDispatcher and the mapper from
   * interactor run configuration to job config.
   */
  @Provides @Singleton public Executor provideExecutor(
      InteractorRunConfigurationToJobConfigMapper interactorRunConfigurationToJobConfigMapper,
      JobDispatcher jobDispatcher) {
    return new InteractorExecutor(interactorRunConfigurationToJobConfigMapper, jobDispatcher);
  }

  /**
   * The database model from provideDatabase, the UpdatePolicy and the DataBaseNameProvider go with
   * the context to MultiAccountProviderForMessengerOrmLiteSqliteOpenHelper. Go by the parameter
   * types here rather than their names.
   */
  @Provides @Singleton public OrmLiteSqliteOpenHelperProvider provideOrmLiteOpenHelperProvider(
      @ForApplication Context context, UpdatePolicy migrationPolicy,
      Database databaseModel, DataBaseNameProvider migrationScheduler) {
    return new MultiAccountProviderForMessengerOrmLiteSqliteOpenHelper(context, migrationPolicy, databaseModel,
        migrationScheduler);
  }

  /**
   * Consumers of ChatConnectivityFunnel get a ChatFunnelBlockedStatesTracker wrapped around
   * ChatConnectivityFunnelImpl. It also receives the listener from
   * provideChatFunnelStateChangeListener and a TimeProvider.
   */
  @Provides @Singleton public ChatConnectivityFunnel provideChatConnectivityFunnel(ChatConnectivityFunnelImpl chatConnectivityFunnel,
      ChatFunnelStateChangeListener chatFunnelStateChangeListener, TimeProvider timeProvider) {
    return new ChatFunnelBlockedStatesTracker(chatConnectivityFunnel, chatFunnelStateChangeListener, timeProvider);
  }

  /**
   * PushBL is built by hand from seven collaborators, among them the FCM config, the push
   * repository and the JobDispatcher. The argument order must follow its constructor.
   */
  @Provides @Singleton public PushBL providePushBL(PushApiClient pushApiClient,
        GetFCMConfig getFCMConfig, TimeProvider timeProvider, SetPushRegistration setPushRegistration,
        PushRepository pushRepository, JobDispatcher jobDispatcher, PushExternalFramework pushExternalFramework) {
    return new PushBL(pushApiClient, getFCMConfig, timeProvider, setPushRegistration, pushRepository,
            jobDispatcher, pushExternalFramework);
  }

  /**
   * LoginStatusHistoryObserver is bound under four interfaces in this module: this one,
   * ConversationProcessInfo, LoginStatusHistory and PostLoginObserver. They are one object only if
   * that class is itself scoped as a singleton.
   */
  @Provides @Singleton public ConversationProcessHistory provideConversationProcessHistory(
      LoginStatusHistoryObserver loginStatusHistoryObserver) {
    return loginStatusHistoryObserver;
  }

  @Provides @Singleton public AudioCache provideAudioCache(PushToTalkCache pushToTalkCache) {
    return pushToTalkCache;
  }

  @Provides @Singleton public ChatMessageHistoryApi provideChatMessageHistoryApi(ChatMessageHistoryApiImpl chatMessageHistoryApi) {
    return chatMessageHistoryApi;
  }

  @Provides @Singleton public ChatContacts provideChatContacts(ChatContactsImpl chatContacts) {
    return chatContacts;
  }

  /**
   * ChatDataManager serves as the ConversationDataProvider.
   */
  @Provides @Singleton public ConversationDataProvider provideConversationDataProvider(ChatDataManager chatDataManager) {
    return chatDataManager;
  }

  @Provides @Singleton public PrimaryMsisdnProvider providePrimaryMsisdnProvider(PrimaryMsisdnProviderImpl primaryMsisdnProvider) {
    return primaryMsisdnProvider;
  }

  /**
   * Unscoped, so each injection resolves ChatMessageHelperImpl again; it is a new instance unless
   * that class carries its own scope.
   */
  @Provides public ChatMessageHelper provideChatMessageHelper(ChatMessageHelperImpl chatMessageHelper) {
    return chatMessageHelper;
  }

  @Provides @Singleton public Credentials provideCredentials(CredentialsRepository credentials) {
    return credentials;
  }

  @Provides @Singleton public MainThread provideMainThread(MainThreadImpl mainThread) {
    return mainThread;
  }

  @Provides @Singleton public SystemStatisticsTracker provideSystemStatisticsTracker(SystemStatisticsTrackerImpl systemStatisticsTracker) {
    return systemStatisticsTracker;
  }

  @Global @Provides @Singleton public KeyValueStorage provideGlobalKeyValueStorage(@Global SharedPreferencesKeyValueStorage sharedPreferencesKeyValueStorage) {
    return sharedPreferencesKeyValueStorage;
  }

  /**
   * Unscoped: ActivityStarterImpl is resolved on every injection.
   */
  @Provides public ActivityStarter provideActivityStarter(ActivityStarterImpl activityStarter) {
    return activityStarter;
  }

  @Provides @Singleton public ResourceProvider provideResourceProvider(ResourceProviderImpl resourceProvider) {
    return resourceProvider;
  }

  /**
   * Unscoped, so a DeferredManager is resolved per injection through JobDeferredManager.
   */
  @Provides public DeferredManager provideDeferredManager(JobDeferredManager jobDeferredManager) {
    return jobDeferredManager;
  }

  @Provides @Singleton public ExecutorProvider provideExecutorProvider(ExecutorProviderBasedOnJobDispatcher executorProviderBasedOnJobDispatcher) {
    return executorProviderBasedOnJobDispatcher;
  }

  @Provides @Singleton public ChatLifecycleCounter provideChatLifecycleCounter(ChatLifecycleCounterImpl chatLifecycleCounter) {
    return chatLifecycleCounter;
  }

  @Provides @Singleton public ChatFunnelStateChangeListener provideChatFunnelStateChangeListener(ChatFunnelBlockStatesTracker chatFunnelBlockStatesTracker) {
    return chatFunnelBlockStatesTracker;
  }

  /**
   * AudioSystem is bound to the Bluetooth implementation, and it is unscoped.
   */
  @Provides public AudioSystem provideAudioSystem(BluetoothSystemAndroid bluetoothSystemAndroid) {
    return bluetoothSystemAndroid;
  }

  @Provides @Singleton public ElrefenMobileHelper provideElrefenMobileHelper(ElrefenMobileHelperImpl elrefenMobileHelper) {
    return elrefenMobileHelper;
  }

  /**
   * Fully qualified because android.app.NotificationManager is imported for the system service.
   * This binding is the messenger's own NotificationManager type.
   */
  @Provides @Singleton public com.elrefen.messenger.notifications.NotificationManager provideMessengerNotificationManager(MessengerNotificationManager messengerNotificationManager) {
    return messengerNotificationManager;
  }

  @Provides public CancelChatNotification provideCancelChatNotification(CancelChatNotificationInteractor cancelChatNotificationInteractor) {
    return cancelChatNotificationInteractor;
  }

  @Provides public TakePhoto provideTakePhoto(TakePhotoInteractor takePhotoInteractor) {
    return takePhotoInteractor;
  }

  @Provides @Immediately public FilterStrategy provideImmediateFilterStrategy(ImmediateFilterStrategy immediateFilterStrategy) {
    return immediateFilterStrategy;
  }

  /**
   * The session also serves as LocaleUtils, so both keys share the singleton built in
   * provideMessengerSession.
   */
  @Provides @Singleton public LocaleUtils provideLocaleUtils(MessengerSession messengerSession) {
    return messengerSession;
  }

  @Provides @Singleton public ConversationProcessInfo provideConversationProcessInfo(LoginStatusHistoryObserver postAuthHistoryObserver) {
    return postAuthHistoryObserver;
  }

  @Provides @Singleton @AccountDependant public KeyValueStorage provideAccountKeyValueStorage(
      @AccountDependant SharedPreferencesKeyValueStorage sharedPreferencesKeyValueStorage) {
    return sharedPreferencesKeyValueStorage;
  }

  @Provides @Singleton public LoginStatusHistory provideLoginStatusHistory(LoginStatusHistoryObserver postAuthHistoryObserver) {
    return postAuthHistoryObserver;
  }

  @Provides @Singleton public PostLoginObserver providePostLoginObserver(LoginStatusHistoryObserver postAuthHistoryObserver) {
    return postAuthHistoryObserver;
  }

  /**
   * The app's database model: its ORMLite tables (Android creates android_metadata itself).
   */
  @Provides @Singleton public Database provideDatabase() {
    // Nine DO classes make up the model, from ConversationDO through SettingOperationDO.
    return new Database(ConversationDO.class, MessageDO.class, ContactDO.class, ContactPhoneDO.class,
        CloudContactDO.class, PhoneDO.class, SignatureToLuidDO.class, SettingDO.class,
        SettingOperationDO.class);
  }

  @Provides @Singleton public ImageLoader provideImageLoader(@ForApplication Context context) {
    // Glide.get(context) returns Glide's process-wide instance. GlideImageLoader adapts it to
    // ImageLoader with a GlideMapper.
    return new GlideImageLoader(context, Glide.get(context), new GlideMapper());
  }

  /**
   * Posts the app's notifications on the default channel (the mapper takes one channel for all).
   */
  @Provides @Singleton public NotificationPresentationController provideNotificationPresentationController(
      @ForApplication Context context, NotificationManager notificationManager) {
    // Uses the system NotificationManager from provideNotificationManager. The mapper gets the
    // application Context and the id of the default channel.
    return new NotificationPresentationController(notificationManager,
        new AndroidNotificationMapper(context, NotificationChannel.DEFAULT.getId()));
  }

  /**
   * A new builder for each notification.
   */
  @Provides public NotificationBuilder.Builder provideNotificationBuilder(
      NotificationManager notificationManager) {
    // Each builder gets its own DismissStrategyFactory and CancelerHandler around the shared
    // system NotificationManager.
    return new NotificationBuilder.NotificationsStepBuilder(
        new DismissStrategyFactory(new CancelerHandler(notificationManager)));
  }
}
