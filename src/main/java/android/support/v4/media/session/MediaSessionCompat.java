package android.support.v4.media.session;

import android.content.Context;
import android.view.View;
import android.widget.RemoteViews;

import com.elrefen.commons.concurrent.JobConfig;
import com.elrefen.commons.concurrent.JobDispatcher;
import com.elrefen.deferred.Deferred;
import com.elrefen.deferred.DeferredFactory;
import com.elrefen.deferred.DeferredObject;
import com.elrefen.deferred.Done;
import com.elrefen.deferred.Fail;
import com.elrefen.deferred.Promise;
import com.elrefen.deferred.PromiseScheduler;
import com.elrefen.ioc.AppInjectionComponent;
import com.elrefen.ioc.ApplicationInjectionComponentProvider;
import com.elrefen.storage.FilterableStorage;
import com.elrefen.storage.StorageLevelBuilder;

import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Not the media library's class: the app's own small helpers (promises, injection...) that a
 * shrinking step merged under this name. Overloads of one name differ by
 * parameter types.
 */
public final class MediaSessionCompat {

  private MediaSessionCompat() {
  }

  // Injection.

  /** The application's injection component, from any context of the app. */
  public static AppInjectionComponent getAppInjectionComponent(Context context) {
    return ((ApplicationInjectionComponentProvider) context.getApplicationContext())
        .getAppInjectionComponent();
  }

  // Promises.

  /** A promise already resolved with the value. */
  public static <D, F, P> Promise<D, F, P> resolvedPromise(DeferredFactory deferredFactory, D value) {
    return deferredFactory.<D, F, P>create().resolve(value);
  }

  /**
   * Continues with the promise the mapper returns for the done value (the mapper runs on the
   * executor); a rejection passes through, as does one of the mapper's promise.
   */
  public static <D, F, P, D2, P2> Promise<D2, F, P2> pipe(Promise<D, F, P> promise,
      PromiseScheduler.Executor executor,
      Function1<? super D, ? extends Promise<D2, F, P2>> doneMapper) {
    final Deferred<D2, F, P2> deferred = new DeferredObject<>();
    promise.done(executor, (Done<D>) result -> follow(doneMapper.invoke(result), deferred));
    promise.fail((Fail.Immediately<F>) deferred::reject);
    return deferred;
  }

  /** Maps the done value on the scheduler; a rejection passes through. */
  public static <D, F, P, D2> Promise<D2, F, P> map(Promise<D, F, P> promise,
      PromiseScheduler scheduler, Function1<? super D, ? extends D2> doneMapper) {
    return promise.then(scheduler, doneMapper);
  }

  /** Runs the callable on the job dispatcher with the config; the promise gives its result. */
  public static <D> Promise<D, Throwable, Unit> submitJob(JobDispatcher jobDispatcher, JobConfig config,
      Callable<D> callable) {
    Deferred<D, Throwable, Unit> deferred = new DeferredObject<>();
    follow(jobDispatcher.submit(callable, config), deferred);
    return deferred;
  }

  /** Settles the deferred as the promise settles (its progress is not passed on). */
  public static <D, F> void follow(Promise<? extends D, ? extends F, ?> promise,
      final Deferred<D, F, ?> deferred) {
    promise.done((Done.Immediately<D>) deferred::resolve);
    promise.fail((Fail.Immediately<F>) deferred::reject);
  }

  // Jobs.

  /**
   * Back-off delay in ms before the given retry (counted from 0): one second, doubled at each
   * retry (1 s, 2 s, 4 s...).
   */
  public static long backOffDelayMillis(int retryNumber) {
    return 1000L << retryNumber;
  }

  // Optionals (statistics).

  /** toOptional(): the value as an Optional, empty when null. */
  public static <T> com.annimon.stream.Optional<T> toOptional(T value) {
    return com.annimon.stream.Optional.ofNullable(value);
  }

  // Promises (account widget, personal data).

  /** A promise already rejected with the error. */
  public static <D, F, P> Promise<D, F, P> rejectedPromise(DeferredFactory deferredFactory, F error) {
    return deferredFactory.<D, F, P>create().reject(error);
  }

  /** Maps the done value, the rejection and the progress on the executor. */
  public static <D, F, P, D2, F2, P2> Promise<D2, F2, P2> map(Promise<D, F, P> promise,
      PromiseScheduler.Executor executor, Function1<? super D, ? extends D2> doneMapper,
      Function1<? super F, ? extends F2> failMapper, Function1<? super P, ? extends P2> progressMapper) {
    return promise.then(executor, doneMapper, failMapper, progressMapper);
  }

  /** A promise already resolved with Unit, returned after a synchronous store or update. */
  public static <F, P> Promise<Unit, F, P> resolvedPromise(DeferredFactory deferredFactory) {
    return deferredFactory.<Unit, F, P>create().resolve(Unit.INSTANCE);
  }

  /**
   * Continues with the promise doneMapper returns for the done value, or failMapper for the
   * rejection (both run on the executor); with no failMapper the rejection passes through.
   */
  @SuppressWarnings("unchecked")
  public static <D, F, P, D2, F2, P2> Promise<D2, F2, P2> pipe(Promise<D, F, P> promise,
      PromiseScheduler.Executor executor,
      Function1<? super D, ? extends Promise<D2, F2, P2>> doneMapper,
      Function1<? super F, ? extends Promise<D2, F2, P2>> failMapper) {
    final Deferred<D2, F2, P2> deferred = new DeferredObject<>();
    promise.done(executor, (Done<D>) result -> follow(doneMapper.invoke(result), deferred));
    if (failMapper != null) {
      promise.fail(executor, (Fail<F>) error -> follow(failMapper.invoke(error), deferred));
    } else {
      promise.fail((Fail.Immediately<F>) error -> deferred.reject((F2) error));
    }
    return deferred;
  }

  // Storage.

  /** A storage level over the storage, mapping its elements with toDomain (to be completed with
   * the reverse mapping). */
  public static <T, S, F, FILTER> StorageLevelBuilder<T, S, F, FILTER> storageLevel(
      FilterableStorage<S, F, FILTER> storage, Function1<? super S, ? extends T> toDomain) {
    return new StorageLevelBuilder<>(storage, (Function1<S, T>) toDomain::invoke);
  }

  // Account widget.

  /** Shows the widget as loading (its progress indicator) or not. */
  public static void showWidgetLoading(RemoteViews widgetViews, boolean loading) {
    widgetViews.setViewVisibility(com.elrefen.accountwidget.R.id.loading_indicator,
        loading ? View.VISIBLE : View.GONE);
  }

  /** Shows the description as the widget's information message. */
  public static void showWidgetInfoMessage(RemoteViews widgetViews, String description) {
    widgetViews.setTextViewText(com.elrefen.accountwidget.R.id.info_message, description);
  }

  // App shell.

  /** Context.getColorFromAttr: the colour a theme attribute of the context names. */
  public static int colorFromThemeAttribute(Context context, int attr) {
    android.util.TypedValue value = new android.util.TypedValue();
    context.getTheme().resolveAttribute(attr, value, true);
    return value.resourceId != 0 ? androidx.core.content.ContextCompat.getColor(context, value.resourceId) : value.data;
  }

  // Support.

  /** A support area topic as stored: its diagnostic workflow (when it has one) keeps the ticketing
   * context. */
  public static com.elrefen.support.area.data.SupportTopicData toSupportTopicData(
      com.elrefen.support.area.data.api.SupportAreaTopicDTO topic) {
    com.elrefen.support.area.data.api.DiagnosticWorkflowDTO workflow = topic.getDiagnosticWorkflow();
    return new com.elrefen.support.area.data.SupportTopicData(topic.getTitle(), topic.getUrl(),
        topic.getCategory(), workflow == null ? null
            : new com.elrefen.support.area.data.DiagnosticWorkflowData(workflow.getTicketingContext()));
  }

  /** The support chat's error for an API error: no connection, or unknown. */
  public static com.elrefen.support.chat.data.SupportChatError toSupportChatError(
      com.elrefen.neo.core.requestsender.ApiError error) {
    return error instanceof com.elrefen.neo.core.requestsender.ConnectionApiError
        ? com.elrefen.support.chat.data.SupportChatError.ConnectivityError.INSTANCE
        : com.elrefen.support.chat.data.SupportChatError.UnknownError.INSTANCE;
  }

  /** The legacy ticketing error for an API error: no connection, or unknown. */
  public static com.elrefen.support.legacyticketing.domain.LegacyTicketingError toLegacyTicketingError(
      com.elrefen.neo.core.requestsender.ApiError error) {
    return error instanceof com.elrefen.neo.core.requestsender.ConnectionApiError
        ? com.elrefen.support.legacyticketing.domain.LegacyTicketingError.ConnectivityError.INSTANCE
        : com.elrefen.support.legacyticketing.domain.LegacyTicketingError.UnknownError.INSTANCE;
  }

  // Chat engine: cursor getters and error text.

  /** Cursor column read by name: a boolean stored as an int (not 0 is true). */
  public static boolean getBoolean(android.database.Cursor cursor, String column) {
    return cursor.getInt(cursor.getColumnIndexOrThrow(column)) != 0;
  }

  public static int getInt(android.database.Cursor cursor, String column) {
    return cursor.getInt(cursor.getColumnIndexOrThrow(column));
  }

  public static long getLong(android.database.Cursor cursor, String column) {
    return cursor.getLong(cursor.getColumnIndexOrThrow(column));
  }

  /** A String column, null when the column holds null. */
  public static String getString(android.database.Cursor cursor, String column) {
    return cursor.getString(cursor.getColumnIndexOrThrow(column));
  }

  /** A readable description of an error (an ApiError or a Throwable) for logs. */
  public static String describeError(Object error) {
    if (error instanceof Throwable) {
      return error.getClass().getSimpleName() + ": " + ((Throwable) error).getMessage();
    }
    return String.valueOf(error);
  }

  // Dates (phone book list).

  /** Whether the date falls on the same calendar day as now. */
  public static boolean isSameDay(org.joda.time.DateTime date, org.joda.time.DateTime now) {
    return date.toLocalDate().equals(now.toLocalDate());
  }

  /** Whether the date falls on the calendar day before now. */
  public static boolean isDayBefore(org.joda.time.DateTime date, org.joda.time.DateTime now) {
    return date.toLocalDate().equals(now.toLocalDate().minusDays(1));
  }

  // Assistant charts.

  /** Whether the bar is bounded by dates: both its start and end dates are set. */
  public static boolean isDateBounded(com.elrefen.assistant.data.model.cards.RemainingBar bar) {
    return bar.getStartDate() != null && bar.getEndDate() != null;
  }

  // Chat author metadata.

  /** The repository's author metadata from the API's: the name and the full image's key. */
  public static com.elrefen.chat.metadata.data.repository.AuthorMetadataData toAuthorMetadataData(
      com.elrefen.chat.metadata.data.network.AuthorMetadataDTO dto) {
    return new com.elrefen.chat.metadata.data.repository.AuthorMetadataData(dto.getName(),
        dto.getImage() != null ? dto.getImage().getFull().getKey() : null);
  }

  /** The domain's author metadata from the repository's, field for field. */
  public static com.elrefen.chat.metadata.domain.AuthorMetadata toAuthorMetadata(
      com.elrefen.chat.metadata.data.repository.AuthorMetadataData data) {
    return new com.elrefen.chat.metadata.domain.AuthorMetadata(data.getName(), data.getAvatarKey());
  }

  // Participants.

  /** The participant's phone whose normalized number equals the given one, if any. */
  public static com.annimon.stream.Optional<com.elrefen.messenger.participants.domain.ParticipantPhone> findPhoneByNormalizedNumber(
      com.elrefen.messenger.participants.domain.Participant participant, String normalizedNumber) {
    return com.annimon.stream.Stream.of(participant.getPhones())
        .filter(phone -> phone.getNormalizedNumber().equals(normalizedNumber)).findFirst();
  }

  /** The string a preference key is stored under (MessengerApplication reads it before injection). */
  public static String preferenceKeyName(com.elrefen.storage.SharedPreferenceKey key) {
    return key.getValue();
  }

  // Support area.

  /** Inflates a layout for the given parent (attached to it when attachToRoot), as the support area renderers build their modules. */
  public static View inflateLayout(android.view.ViewGroup parent, int layoutRes, boolean attachToRoot) {
    return android.view.LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, attachToRoot);
  }

  // Push registration.

  /**
   * Retry helper: calls the supplier, and again while the predicate asks for a retry of its result
   * (at most three calls); returns the last result.
   */
  public static <T> T callWithRetry(kotlin.jvm.functions.Function0<? extends T> supplier,
      kotlin.jvm.functions.Function1<? super T, Boolean> retry) {
    T result = supplier.invoke();
    for (int calls = 1; calls < 3 && retry.invoke(result); calls++) {
      result = supplier.invoke();
    }
    return result;
  }

  // Explore videos.

  /** The fraction (0..1) of the view's area visible on screen; 0 when it is not shown. */
  public static float visibleFraction(View view) {
    android.graphics.Rect visible = new android.graphics.Rect();
    if (!view.isShown() || view.getWidth() == 0 || view.getHeight() == 0 || !view.getGlobalVisibleRect(visible)) {
      return 0f;
    }
    return (visible.width() * (float) visible.height()) / (view.getWidth() * (float) view.getHeight());
  }

  /** Whether at least the given fraction (0..1) of the view is visible on screen. */
  public static boolean isVisibleAtLeast(View view, float percentage) {
    return visibleFraction(view) >= percentage;
  }

  /** The adapter positions of the items the RecyclerView shows now. */
  public static java.util.List<Integer> visibleItemPositions(androidx.recyclerview.widget.RecyclerView recyclerView) {
    java.util.List<Integer> positions = new java.util.ArrayList<>();
    for (int i = 0; i < recyclerView.getChildCount(); i++) {
      int position = recyclerView.getChildAdapterPosition(recyclerView.getChildAt(i));
      if (position != androidx.recyclerview.widget.RecyclerView.NO_POSITION) {
        positions.add(position);
      }
    }
    return positions;
  }

  // Explore detail: data-binding adapters of its layouts.

  /** Shows the view (VISIBLE) when the flag is set, else GONE; as the "gone" adapter does. */
  public static void setVisibleOrGone(View view, boolean shown) {
    com.elrefen.commons.ui.databind.VisibilityBindingAdapter.setGone(view, shown);
  }

  /** Loads the image view model's URL into the view (nothing when there is none). */
  public static void loadImage(android.widget.ImageView view, com.elrefen.explore.content.ui.viewmodel.ImageViewModel image) {
    if (image == null) {
      view.setImageDrawable(null);
      return;
    }
    view.setContentDescription(image.getAlt());
    image.getImageLoader().load(image.getUrl()).into(view);
  }

  /**
   * The bottom bar item of a main-screen section: its view id, title and icon (a theme attribute).
   * Kotlin: Section.toNavigationItem().
   */
  public static com.elrefen.core.navigation.model.SectionNavigationItem toNavigationItem(
      com.elrefen.core.navigation.domain.Section section) {
    switch (section) {
      case CONVERSATIONS:
        return new com.elrefen.core.navigation.model.SectionNavigationItem(
            com.elrefen.messenger.R.id.navigation_section_conversations, section,
            com.elrefen.messenger.R.string.main_navigation_title_conversations,
            com.elrefen.messenger.R.attr.drawableNavConversations, false);
      case EXPLORE:
        return new com.elrefen.core.navigation.model.SectionNavigationItem(
            com.elrefen.messenger.R.id.navigation_section_explore, section,
            com.elrefen.messenger.R.string.main_navigation_title_explore,
            com.elrefen.messenger.R.attr.drawableNavExplore, false);
      case SETTINGS:
        return new com.elrefen.core.navigation.model.SectionNavigationItem(
            com.elrefen.messenger.R.id.navigation_section_settings, section,
            com.elrefen.messenger.R.string.main_navigation_title_settings,
            com.elrefen.messenger.R.attr.drawableNavSettings, false);
      case ACCOUNT:
        return new com.elrefen.core.navigation.model.SectionNavigationItem(
            com.elrefen.messenger.R.id.navigation_section_account, section,
            com.elrefen.messenger.R.string.main_navigation_title_account,
            com.elrefen.messenger.R.attr.drawableNavAccount, true);
      default:
        return new com.elrefen.core.navigation.model.SectionNavigationItem(
            com.elrefen.messenger.R.id.navigation_section_assistant, section,
            com.elrefen.messenger.R.string.main_navigation_title_contacts,
            com.elrefen.messenger.R.attr.drawableNavAssistant, false);
    }
  }

  // Albums and gallery.

  /** The resource (drawable or colour) a theme attribute points at; 0 when the theme has none. */
  public static int resourceIdFromThemeAttribute(Context context, int attr) {
    android.util.TypedValue value = new android.util.TypedValue();
    context.getTheme().resolveAttribute(attr, value, true);
    return value.resourceId;
  }

  // Support area.

  /** Registers the fail callback on the scheduler; the promise itself is returned. */
  public static <D, F, P> Promise<D, F, P> onFail(Promise<D, F, P> promise, PromiseScheduler scheduler,
      com.elrefen.deferred.FailCallback<? super F> failCallback) {
    return promise.error(scheduler, failCallback);
  }

  // MVNO comms (rtnotification.XmppRtNotificationManager).

  /** The notification channel whose id is given; MVNO when none has it (as FcmPushHandler reads it). */
  public static com.elrefen.messenger.notifications.domain.NotificationChannel notificationChannelById(String channelId) {
    for (com.elrefen.messenger.notifications.domain.NotificationChannel channel
        : com.elrefen.messenger.notifications.domain.NotificationChannel.values()) {
      if (channel.getId().equals(channelId)) {
        return channel;
      }
    }
    return com.elrefen.messenger.notifications.domain.NotificationChannel.MVNO;
  }

  /** The notification privacy named (any case); PUBLIC when none matches. */
  public static com.elrefen.messenger.notifications.domain.NotificationPrivacy notificationPrivacyByName(String privacy) {
    for (com.elrefen.messenger.notifications.domain.NotificationPrivacy value
        : com.elrefen.messenger.notifications.domain.NotificationPrivacy.values()) {
      if (value.name().equalsIgnoreCase(privacy)) {
        return value;
      }
    }
    return com.elrefen.messenger.notifications.domain.NotificationPrivacy.PUBLIC;
  }

  // Elrefen login (global.login.data.ElrefenLoginRepository, global.login.domain.Login).

  /** The login API's result as data. */
  public static com.elrefen.messenger.global.login.data.ElrefenLoginData toLoginData(
      com.elrefen.messenger.global.login.data.api.ElrefenLoginResult result) {
    return new com.elrefen.messenger.global.login.data.ElrefenLoginData(result.getAccessToken(),
        result.getRefreshToken());
  }

  /** An authentication refusal (401) means wrong credentials; anything else is unknown. */
  public static com.elrefen.messenger.global.login.data.ElrefenLoginDataError toLoginDataError(
      com.elrefen.neo.core.requestsender.ApiError error) {
    boolean refused = error instanceof com.elrefen.neo.core.requestsender.AuthenticationApiError
        || (error instanceof com.elrefen.neo.core.requestsender.DataApiError
        && ((com.elrefen.neo.core.requestsender.DataApiError) error).getCode() == 401);
    return refused ? com.elrefen.messenger.global.login.data.ElrefenLoginDataError.INVALID_CREDENTIALS
        : com.elrefen.messenger.global.login.data.ElrefenLoginDataError.UNKNOWN;
  }

  /**
   * The login's tokens as the credential's AccessCredentials; a result without a refresh token, or
   * a failed login, rejects with the matching ElrefenLoginError.
   */
  public static Promise<com.elrefen.messenger.global.login.domain.AccessCredentials,
      com.elrefen.messenger.global.login.domain.ElrefenLoginError,
      com.elrefen.messenger.global.novum.domain.model.LoginProgress> toAccessCredentials(
      Promise<com.elrefen.messenger.global.login.data.ElrefenLoginData,
          com.elrefen.messenger.global.login.data.ElrefenLoginDataError, ?> login,
      final String credential, DeferredFactory deferredFactory) {
    final Deferred<com.elrefen.messenger.global.login.domain.AccessCredentials,
        com.elrefen.messenger.global.login.domain.ElrefenLoginError,
        com.elrefen.messenger.global.novum.domain.model.LoginProgress> deferred =
        deferredFactory.build();
    login.done(data -> {
      if (data.getRefreshToken() == null) {
        deferred.reject(com.elrefen.messenger.global.login.domain.ElrefenLoginError.UNKNOWN);
      } else {
        deferred.resolve(new com.elrefen.messenger.global.login.domain.AccessCredentials(
            credential, data.getRefreshToken(), data.getAccessToken()));
      }
      return Unit.INSTANCE;
    }).fail(error -> deferred.reject(
        com.elrefen.messenger.global.login.domain.ElrefenLoginError.valueOf(error.name())));
    return deferred.promise();
  }

  // Data-bound screens and rows.

  /** DataBindingUtil.inflate(inflater, layout, parent, attachToParent). */
  public static androidx.databinding.ViewDataBinding inflateBinding(android.view.LayoutInflater inflater, int layoutId,
      android.view.ViewGroup parent, boolean attachToParent) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent);
  }

  /** The Kotlin default-arguments form of the one above (the binding component left to its default). */
  public static androidx.databinding.ViewDataBinding inflateBinding(android.view.LayoutInflater inflater, int layoutId,
      android.view.ViewGroup parent, boolean attachToParent, int defaultsMask) {
    return inflateBinding(inflater, layoutId, parent, attachToParent);
  }

  // Support chat conversation state (support.chat.domain GetSupportChatConversationState and its cached variant).

  /**
   * Data -> domain conversation state. Not started: the chat can be started unless the feature is
   * DISABLED (as GetSupportChatFeaturesStatus reads it); the input is active while the chat is ON, and
   * out of hours only when there is no working-hours message to show in its place.
   */
  public static com.elrefen.support.chat.domain.SupportChatConversationState toConversationState(
      com.elrefen.support.chat.data.SupportChatConversationStateData state, String workingHoursMessage) {
    if (state instanceof com.elrefen.support.chat.data.SupportChatConversationStateData.NotStarted) {
      com.elrefen.support.chat.data.SupportChatConversationStateData.NotStarted notStarted =
          (com.elrefen.support.chat.data.SupportChatConversationStateData.NotStarted) state;
      com.elrefen.support.chat.data.SupportFeatureStatusData status = notStarted.getSupportChatStatus();
      boolean inputActive = status == com.elrefen.support.chat.data.SupportFeatureStatusData.ON
          || (status == com.elrefen.support.chat.data.SupportFeatureStatusData.OUT_OF_HOURS
              && (workingHoursMessage == null || workingHoursMessage.isEmpty()));
      return new com.elrefen.support.chat.domain.SupportChatConversationState.NotStarted(
          new com.elrefen.support.chat.domain.SupportChatFeaturesStatus(
              status != com.elrefen.support.chat.data.SupportFeatureStatusData.DISABLED,
              notStarted.getCanOpenLegacyTicket()),
          inputActive);
    }
    if (state instanceof com.elrefen.support.chat.data.SupportChatConversationStateData.WaitingForAgent) {
      com.elrefen.support.chat.data.SupportChatConversationStateData.WaitingForAgent waiting =
          (com.elrefen.support.chat.data.SupportChatConversationStateData.WaitingForAgent) state;
      return new com.elrefen.support.chat.domain.SupportChatConversationState.WaitingForAgent(
          waiting.getEstimatedWaitTime(), waiting.getWaitingInQueueStartTime());
    }
    if (state instanceof com.elrefen.support.chat.data.SupportChatConversationStateData.InProgress) {
      return com.elrefen.support.chat.domain.SupportChatConversationState.InProgress.INSTANCE;
    }
    return com.elrefen.support.chat.domain.SupportChatConversationState.Loading.INSTANCE;
  }

  /** The features status while it is unknown or a conversation goes on: neither start nor ticket offered. */
  public static com.elrefen.support.chat.domain.SupportChatFeaturesStatus noFeaturesOffered() {
    return new com.elrefen.support.chat.domain.SupportChatFeaturesStatus(false, false);
  }

  // Explore feed: runs the block on the list each time a scroll settles, when other
  // items may have come into view (the feed and its carousels track their visible items so).
  public static void onScrollSettled(androidx.recyclerview.widget.RecyclerView recyclerView,
      final kotlin.jvm.functions.Function1<? super androidx.recyclerview.widget.RecyclerView, kotlin.Unit> block) {
    recyclerView.addOnScrollListener(new androidx.recyclerview.widget.RecyclerView.OnScrollListener() {
      @Override
      public void onScrollStateChanged(androidx.recyclerview.widget.RecyclerView view, int newState) {
        if (newState == androidx.recyclerview.widget.RecyclerView.SCROLL_STATE_IDLE) {
          block.invoke(view);
        }
      }
    });
  }
}
