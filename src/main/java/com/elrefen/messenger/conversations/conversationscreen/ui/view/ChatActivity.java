/*
 * Runs the chat screen as the view for ChatPresenter and as the host of the ChatBarPresenter's
 * bar. The presenter pushes a conversation model into bindConversationModel, which sets the title,
 * the chat bar and the source for the options menu. It also pushes history updates through
 * computeElementChanges and applyChanges, which diff against and then refresh the element
 * collection the RecyclerView adapter renders. Lifecycle callbacks are forwarded to the presenter,
 * the started flag gates history updates between onStart and onStop, and the list position saved
 * in onStop is restored at most once. Camera, gallery and microphone handlers are created on first
 * use, and picked or captured photos reach chatPresenter.sendAttachments through onActivityResult.
 */
package com.elrefen.messenger.conversations.conversationscreen.ui.view;

import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.os.Parcelable;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.annimon.stream.Optional;
import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.chat.provider.ChatStateProvider;
import com.elrefen.commons.ActivityStarter;
import com.elrefen.commons.analytics.Screen;
import com.f2prateek.dart.Dart;
import com.elrefen.commons.log.Logger;
import com.elrefen.commons.ui.BaseActivity;
import com.elrefen.commons.ui.OrientationLocker;
import com.elrefen.core.navigation.helper.ToolbarItemsHelper;
import com.elrefen.core.view.emptycase.EmptyCaseView;
import com.elrefen.ioc.ActivitySingleton;
import com.elrefen.ioc.AppActivityModule;
import com.elrefen.ioc.AppInjectionComponent;
import com.elrefen.ioc.Injector;
import com.elrefen.lifecycle.AppToBackgroundListener;
import com.elrefen.messenger.R;
import com.elrefen.messenger.chat.typing.ChatTypingTimeOutScheduler;
import com.elrefen.messenger.conversations.conversationscreen.conversationmenu.MenuItemData;
import com.elrefen.messenger.conversations.conversationscreen.conversationmenu.editmode.ConversationEditMode;
import com.elrefen.messenger.conversations.conversationscreen.conversationstitle.TitleBarData;
import com.elrefen.messenger.conversations.conversationscreen.emptycase.EmptyCaseData;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.banner.ConversationBannerRenderer;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.banner.ConversationBannerViewModel;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.ConversationRendererAdapter;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.UnreadScrollerView;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.model.ConversationElement;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.model.ConversationElementCollection;
import com.elrefen.messenger.conversations.conversationscreen.ui.listener.ChatMessageAttachListener;
import com.elrefen.messenger.conversations.conversationscreen.ui.model.ChatActivityParams;
import com.elrefen.messenger.conversations.conversationscreen.ui.model.ConversationPresentationModel;
import com.elrefen.messenger.conversations.conversationscreen.ui.presenter.ChatPresenter;
import com.elrefen.messenger.conversations.history.domain.ConversationHistoryModel;
import com.elrefen.messenger.conversations.history.presenter.ConversationPageElementsChanges;
import com.elrefen.messenger.conversations.history.view.OnScrollListenerFactory;
import com.elrefen.messenger.conversations.history.view.ScrollDirectionListener;
import com.elrefen.messenger.core.ioc.ApplicationInjectionComponent;
import com.elrefen.messenger.notifications.interactivenotifications.messenger.NotificationsStates;
import com.elrefen.messenger.notifications.interactivenotifications.messenger.interactor.CancelNotificationProvider;
import com.elrefen.messenger.notifications.interactivenotifications.stat.DataToTrack;
import com.elrefen.messenger.opencamera.CapturedPhoto;
import com.elrefen.messenger.opencamera.OpenCameraHandler;
import com.elrefen.messenger.opencamera.OpenCameraHandlerProvider;
import com.elrefen.messenger.permissions.SystemPermissionRequestCode;
import com.elrefen.messenger.push2talk.permissions.MicrophoneHandler;
import com.elrefen.messenger.push2talk.permissions.MicrophoneHandlerProvider;
import com.elrefen.messenger.push2talk.permissions.MicrophoneListener;
import com.elrefen.messenger.push2talk.ui.PushToTalkModel;
import com.elrefen.messenger.shareinchat.chatbar.eventsbar.views.actionsbar.MediaLauncher;
import com.elrefen.messenger.shareinchat.chatbar.eventsbar.views.recordingbar.model.RecordedAudio;
import com.elrefen.messenger.shareinchat.chatbar.inputbar.model.ChatBarConfig;
import com.elrefen.messenger.shareinchat.chatbar.presenter.ChatBarPresenter;
import com.elrefen.messenger.shareinchat.chatbar.view.ChatBar;
import com.elrefen.messenger.shareinchat.gallery.GalleryActivity;
import com.elrefen.messenger.shareinchat.gallery.ImagePicker;
import com.elrefen.messenger.shareinchat.gallery.action.OpenGalleryHandler;
import com.elrefen.messenger.shareinchat.gallery.action.OpenGalleryHandlerProvider;
import com.elrefen.messenger.ui.AnimatedEllipsis;
import com.elrefen.messenger.ui.EllipsisTextListener;
import com.elrefen.messenger.ui.activity.MainActivity;
import com.elrefen.messenger.ui.activity.helper.SoftKeyboardDetector;
import com.elrefen.messenger.ui.component.view.actions.ActionCommand;
import com.elrefen.ui.feedback.CustomAnimationsConfig;
import com.elrefen.ui.feedback.FeedbackProvider;
import com.elrefen.xmpp.data.Jid;

import dagger.Lazy;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import kotlin.Unit;

public class ChatActivity extends BaseActivity implements PushToTalkModel, ChatPresenter.ChatView, MicrophoneListener, ActivityStarter, EllipsisTextListener, MediaLauncher, ChatBarPresenter.ContentSender, ChatTypingTimeOutScheduler.ChatTypingTimeOutSchedulerCallback {

    private static final String TAG = "ChatActivity";

    static final String TAG_V2 = "ChatActivity_Flow";
    /**
     * Request codes matched in onActivityResult; the two photo codes share one branch there.
     */
    public static final int REQUEST_CAMERA = 214;
    public static final int REQUEST_MULTI_PHOTO = 215;
    public static final int REQUEST_ONE_PHOTO = 216;

    @BindView(R.id.chat_bar) public ChatBar chatBar;
    @Inject public ChatPresenter chatPresenter;
    @Inject public ToolbarItemsHelper toolbarItemsHelper;
    /**
     * Holds the listener added by setActionCommandListener so onPause can reset and detach it;
     * empty until that method runs.
     */
    public Optional<ScrollDirectionListener> scrollDirectionListener = Optional.empty();

    @Inject public ChatBarPresenter chatBarPresenter;
    @Inject public CapturedPhoto capturedPhoto;
    @Inject public Lazy<OpenCameraHandlerProvider> openCameraHandlerProvider;
    @Inject public Lazy<MicrophoneHandlerProvider> microphoneHandlerProvider;
    @Inject public OpenGalleryHandlerProvider openGalleryHandlerProvider;
    @Inject public AnimatedEllipsis animatedEllipsis;
    @Inject public ConversationBannerRenderer conversationBannerRenderer;
    @Inject public OnScrollListenerFactory onScrollListenerFactory;
    @BindView(R.id.unread_scroller) public UnreadScrollerView unreadScrollerView;
    @BindView(R.id.ll_screen_chat) public LinearLayout mainView;
    @Inject public OrientationLocker orientationLocker;
    @Inject public FeedbackProvider feedbackProvider;
    @Inject public ChatTypingTimeOutScheduler chatTypingTimeOutScheduler;
    @Inject public ChatStateProvider chatStateProvider;

    @Inject public ConversationRendererAdapter conversationRendererAdapter;
    @Inject public ConversationEditMode conversationEditMode;

    /**
     * This handler and microphoneHandler below are created lazily by their init methods and then
     * reused for the activity's life.
     */
    public OpenCameraHandler openCameraHandler;
    public MicrophoneHandler microphoneHandler;
    public RecyclerView recyclerView;
    public ViewGroup bannerContainer;
    public LinearLayoutManager layoutManager;
    public EmptyCaseView emptyCaseView;
    /**
     * True between onStart and onStop; applyChanges drops updates while it is false.
     */
    public boolean started;
    /**
     * These base subtitle texts are read from resources once, in initViews.
     */
    public String connectingMessage;
    public String noConnectionMessage;
    /**
     * Null until bindConversationModel runs; some callbacks check for that, while others such as
     * rebindChatBar and onOptionsItemSelected need it set.
     */
    public ConversationPresentationModel conversationPresentationModel;
    /**
     * Created in setUpHistoryList, which is why onStop checks it for null.
     */
    public ChatMessageAttachListener chatMessageAttachListener;
    public String typingMessage;
    /**
     * Filled by storePendingAttachments or a gallery result. sendPendingUris nulls it before
     * sending, so each list goes out at most once.
     */
    public List<Uri> pendingUris;
    /**
     * The text that appendSubtitle extends with ellipsis chunks; set by onTypingStarted,
     * showConnecting and showDisconnected.
     */
    public String currentSubtitle;

    /**
     * Saved in onStop and restored by restoreScrollState. Every send and every new intent clears
     * it, so an old position is never restored over fresh content.
     */
    public Optional<Parcelable> pendingScrollState = Optional.empty();
    public OpenGalleryHandler openGalleryHandler;
    /**
     * Elements the adapter renders; computeElementChanges diffs against it and applyChanges
     * replaces its contents.
     */
    public ConversationElementCollection conversationElementCollection = new ConversationElementCollection();
    @Nullable public boolean shouldStartConversationWithAgent;
    @Nullable public boolean shouldHideKeyboardIfIsVisible;
    @Inject public SoftKeyboardDetector softKeyboardDetector;
    @Nullable public ConversationId conversationId;
    @Nullable public Jid userJid;
    @Nullable public DataToTrack extraTrackWith;
    @Inject public NotificationsStates notificationsStates;
    @Inject public CancelNotificationProvider cancelNotificationProvider;

    @ActivitySingleton
    public interface InjectionComponent extends Injector<ChatActivity>, ImagePicker.InjectionComponentProvider {
    }

    /**
     * Casts the app component to ApplicationInjectionComponent and asks it for the chat component
     * bound to this activity; any other component type throws ClassCastException.
     */
    @Override public Injector<ChatActivity> createInjector(AppInjectionComponent appInjectionComponent) {
        return ((ApplicationInjectionComponent) appInjectionComponent).chatInjectionComponent(new AppActivityModule(this));
    }

    /**
     * On every scroll event the result of isAtBottom goes to setHistoryVisible, so the presenter
     * always has the latest bottom state.
     */
    public final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView view, int dx, int dy) {
            chatPresenter.setHistoryVisible(isAtBottom());
        }
    };
    /**
     * Asks the presenter to refresh the unread count whenever the listener invokes its callback;
     * it is registered on the process lifecycle in onCreate and removed in onDestroy.
     */
    public AppToBackgroundListener appToBackgroundListener = new AppToBackgroundListener(() -> {
        chatPresenter.onUnreadCountRefresh();
        return Unit.INSTANCE;
    });

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger.d(TAG_V2, "ChatActivity - onCreate");
        // The layout is wrapped by the keyboard detector before initViews looks up views inside
        // it.
        setContentView(softKeyboardDetector.wrapContentView(this, R.layout.screen_chat));
        ProcessLifecycleOwner.get().getLifecycle().addObserver(appToBackgroundListener);
        // Views are set up before Dart.inject, and the presenter gets the injected extras only
        // after both steps.
        initViews();
        Dart.inject(this);
        // With only a conversation id, the jid is derived from it; a jid given in the extras is
        // kept as is.
        if (userJid == null && conversationId != null) {
            userJid = conversationId.toJid();
        }
        ChatActivityParams params = new ChatActivityParams(userJid, conversationId, extraTrackWith, shouldStartConversationWithAgent);
        // Removing the agent flag from the stored intent means later reads of this intent no
        // longer see it, so the agent request is not acted on again.
        getIntent().removeExtra("extra_should_start_conversation_with_agent");
        chatPresenter.onCreate(this, conversationEditMode, params);
    }

    @Override public void onNewIntent(Intent intent) {
        Logger.d(TAG_V2, "ChatActivity - onNewIntent");
        // A scroll position saved for the old conversation must not be restored over the new one,
        // any edit in progress is cancelled, and the menu is rebuilt for the new content.
        pendingScrollState = Optional.empty();
        chatBarPresenter.onEditCancel();
        supportInvalidateOptionsMenu();
        // A null intent still gets the resets above but sends no new params to the presenter.
        if (intent == null) {
            return;
        }
        extraTrackWith = (DataToTrack) intent.getSerializableExtra("extra_track_with");
        intent.getIntExtra("notification_id", -1);
        shouldStartConversationWithAgent = intent.getBooleanExtra("extra_should_start_conversation_with_agent", false);
        shouldHideKeyboardIfIsVisible = intent.getBooleanExtra("extra_chat_hide_keyboard", false);
        getIntent().removeExtra("extra_should_start_conversation_with_agent");
        // Unlike onCreate, each field here is overwritten, so an extra missing from the new intent
        // becomes null or false.
        conversationId = (ConversationId) intent.getSerializableExtra("extra_chat_conversation_id");
        Jid jid = ((Jid) intent.getSerializableExtra("extra_chat_user_jid"));
        if (jid == null && conversationId != null) {
            jid = conversationId.toJid();
        }
        ChatActivityParams params = new ChatActivityParams(jid, conversationId, extraTrackWith, shouldStartConversationWithAgent);
        chatPresenter.onNewIntent(params);
    }

    /**
     * Applies a conversation model from the presenter: title and title tap command, attachments
     * stored before the model arrived, the chat bar binding, keyboard hiding, and cancelling the
     * notification whose id the intent carries.
     */
    @Override
    public void bindConversationModel(ConversationPresentationModel conversationPresentationModel) {
        this.conversationPresentationModel = conversationPresentationModel;
        TitleBarData titleBarData = conversationPresentationModel.getTitleBar();
        getSupportActionBarOptional().ifPresent(actionBar -> {
            actionBar.setTitle(titleBarData.getTitle());
            actionBar.setSubtitle(titleBarData.getSubtitle());
            ActionCommand command = titleBarData.getCommand();
            try {
                // Reflection reads Toolbar's declared field "b" as the title TextView so a tap
                // runs the title command; if the field is missing or inaccessible the error is
                // logged and the title only shows text.
                Field titleTextField = Toolbar.class.getDeclaredField("b");
                titleTextField.setAccessible(true);
                TextView toolbarTitle = (TextView) titleTextField.get(this.findViewById(R.id.action_bar));
                toolbarTitle.setOnClickListener(v -> command.execute());
            } catch (NoSuchFieldException e) {
                Logger.e(TAG, e.getMessage());
            } catch (IllegalAccessException e) {
                Logger.e(TAG, e.getMessage());
            }
        });
        // Attachments stored through storePendingAttachments before this binding are sent now.
        sendPendingUris();
        // A model with a chat bar binds it with its config, whose Optional must then hold a value;
        // a model without one only binds the view and hides the bar.
        if(!conversationPresentationModel.hasNoChatBar()) {
            chatBarPresenter.bind(conversationPresentationModel.getChatBarConfig().get(), chatBar, this, this, softKeyboardDetector, this);
            showChatBar();
            if (this.conversationPresentationModel.isChatBarEnabled()) {
                showChatBar();
            } else {
                hideChatBar();
            }
            handler.sendEmptyMessageDelayed(90010, 2000L);
            chatPresenter.onStatsRecorded();
        } else {
            chatBarPresenter.bindView(chatBar, this, this, softKeyboardDetector, this);
            hideChatBar();
        }
        // The hide-keyboard extra read at creation or in onNewIntent applies on every bind.
        if (shouldHideKeyboardIfIsVisible) {
            hideKeyboard();
        }
        // With no notification_id in the intent the id is -1, and that value is still passed to
        // the cancel provider.
        Integer notificationId = getIntent().getIntExtra("notification_id", -1);
        cancelNotificationProvider.create(notificationId).execute();
    }

    @Override public void refreshChatBar() {
        chatBar.refresh();
    }

    @Override public void resetChatBar() {
        chatBar.reset();
    }

    @Override public void applyChanges(ConversationPageElementsChanges changes, ConversationHistoryModel historyModel) {
        // Updates that arrive while the activity is stopped are dropped without touching the
        // adapter.
        if (!started) {
            return;
        }
        boolean isAtBottom;
        // The bottom check runs before the changes are applied, so it reflects the list the user
        // saw: with 20 items and index 19 fully visible it is true. A null layout manager or
        // adapter counts as being at the bottom.
        try {
            isAtBottom = layoutManager.findLastCompletelyVisibleItemPosition() == conversationRendererAdapter.getItemCount() - 1;
        } catch (NullPointerException nullPointerException) {
            Logger.e(TAG, nullPointerException.getMessage());
            isAtBottom = true;
        }

        // The computed changes are applied before the collection takes the new elements, so the
        // later position checks read the updated content.
        changes.apply();
        conversationElementCollection.replaceAll(historyModel.getElements());

        // With the unread marker at 30 and a first visible position of 12, the flag is true. With
        // no marker the value is -1, which is never above a non-negative position. A position of
        // -1 always gives false.
        int unreadPosition = conversationElementCollection.findUnreadMarker().orElse(-1);
        int firstVisiblePosition = getFirstVisiblePosition();
        // The presenter receives, in order: whether a reload is needed, the earlier bottom state,
        // whether a saved scroll state is waiting, whether the adapter is empty, whether the
        // unread marker lies below the first visible item, the marker index and whether more
        // history exists.
        chatPresenter.setHistoryOptions(changes.requiresReload(), isAtBottom, pendingScrollState.isPresent(), conversationRendererAdapter.getItemCount() == 0,
                firstVisiblePosition == -1 ? false : unreadPosition > firstVisiblePosition, unreadPosition, historyModel.isHasMore());
    }


    @Override public int getFirstVisiblePosition() {
        // Returns -1 when no item is visible, the case applyChanges treats as the marker not being
        // below.
        return layoutManager.findFirstVisibleItemPosition();
    }

    @Override public void onStart() {
        super.onStart();
        Logger.d(TAG_V2, "ChatActivity - onStart");
        // The flag is set before the presenter starts, so updates triggered by start are applied.
        started = true;
        chatPresenter.start();
    }

    @Override public void onStop() {
        Logger.d(TAG_V2, "ChatActivity - onStop");
        chatPresenter.stop();
        if (chatMessageAttachListener != null) {
            chatMessageAttachListener.pauseVideo();
        }
        // From here on applyChanges ignores updates until the next onStart.
        started = false;
        Logger.v(TAG, "saveLayoutManagerSavedState");
        // This is the state restored once by restoreScrollState. Sending content or handling a new
        // intent discards it.
        Parcelable state = layoutManager.onSaveInstanceState();
        pendingScrollState = Optional.of(state);
        super.onStop();
    }

    @Override public void onRestart() {
        super.onRestart();
        Logger.d(TAG_V2, "ChatActivity - onRestart");
        // Coming back from a stopped state refreshes the chat bar.
        chatBarPresenter.refresh();
    }

    @Override public void onResume() {
        super.onResume();
        Logger.d(TAG_V2, "ChatActivity - onResume");
        chatPresenter.resume();
        // Support conversations report a separate screen; a null id counts as a normal
        // conversation.
        if(conversationId != null && conversationId.isSupportChat()) {
            screenTransitionController.navigateToScreen(Screen.SUPPORT_CONVERSATION);
        } else {
            screenTransitionController.navigateToScreen(Screen.CONVERSATION);
        }
    }

    @Override public void onPause() {
        super.onPause();
        Logger.d(TAG_V2, "ChatActivity - onPause");
        // The listener added by setActionCommandListener is reset and detached from the list.
        scrollDirectionListener.ifPresent(scrollDirectionListener -> {
            scrollDirectionListener.reset();
            recyclerView.removeOnScrollListener(scrollDirectionListener);
        });
        // The chat bar presenter is called only when a model is bound and has a chat bar, the case
        // in which bindConversationModel bound it with a config.
        if (this.conversationPresentationModel != null && !conversationPresentationModel.hasNoChatBar()) {
            chatBarPresenter.onResume();
        }
        chatPresenter.pause();
    }

    @Override public void onDestroy() {
        // The lambda in appToBackgroundListener reads chatPresenter through this activity, so
        // leaving the observer on the process lifecycle would keep the activity referenced.
        ProcessLifecycleOwner.get().getLifecycle().removeObserver(appToBackgroundListener);
        // Release runs only once a model was bound, since the chat bar is bound in
        // bindConversationModel.
        if (this.conversationPresentationModel != null) {
            chatBarPresenter.release();
        }
        animatedEllipsis.release();
        chatPresenter.onDestroy();
        chatTypingTimeOutScheduler.clearCallback();
        super.onDestroy();
    }

    /**
     * The camera, microphone and gallery branches create their handlers if needed, since the
     * activity may have been recreated while the permission dialog was shown.
     */
    @Override public void onRequestPermissionsResult(int requestCode, @NonNull String permissions[], @NonNull int[] grantResults) {
        if (requestCode == SystemPermissionRequestCode.CAMERA.getIndex()) {
            initCameraHandler();
            openCameraHandler.handlePermissionResult(grantResults);
            chatBarPresenter.onBackPressed();
        } else if (requestCode == SystemPermissionRequestCode.MICROPHONE.getIndex()) {
            initMicrophoneHandler();
            microphoneHandler.onRequestPermissionsResult(grantResults);
        } else if (requestCode == SystemPermissionRequestCode.GALLERY.getIndex()) {
            initGalleryHandler();
            openGalleryHandler.handlePermissionResult(grantResults);
            chatBarPresenter.onBackPressed();
        } else {
            // Request codes other than camera, microphone and gallery go to the superclass.
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override public void onBackPressed() {
        exitToMainActivity();
    }

    public void exitToMainActivity() {
        // When this chat is the only activity in its task, MainActivity is started first so
        // finishing does not leave the task empty; the extra turns off its animated splash, and
        // CLEAR_TOP drops activities above an existing instance.
        if (isTaskRoot()) {
            startActivity(new Intent(this, MainActivity.class)
                    .setAction("com.elrefen.messenger.ACTION_START_FROM_CONVERSATIONS")
                    .putExtra("extra_main_activity_should_show_animated_splash", false)
                    .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        }
        finish();
    }

    @Override public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Only a visible empty-case view is refreshed; a hidden or not yet inflated one is left
        // alone.
        if (isEmptyCaseVisible()) {
            emptyCaseView.refresh();
        }
    }

    public final boolean isEmptyCaseVisible() {
        // False until showEmptyCase has inflated the view.
        return emptyCaseView != null && emptyCaseView.getVisibility() == View.VISIBLE;
    }

    @Override public boolean onCreateOptionsMenu(Menu menu) {
        // Before a model is bound only the superclass menu is built; afterwards the menu is
        // cleared and rebuilt from the model's items, so repeated invalidation adds no duplicates.
        if (conversationPresentationModel != null) {
            menu.clear();
            for (MenuItemData itemData : conversationPresentationModel.getMenuItems()) {
                menu.add(Menu.NONE, itemData.getMenuItemId(), Menu.NONE, itemData.getTitleId());
            }

            toolbarItemsHelper.applyToMenu(menu);
        }
        return super.onCreateOptionsMenu(menu);
    }

    public final Optional<ActionBar> getSupportActionBarOptional() {
        return Optional.ofNullable(getSupportActionBar());
    }

    @Override public boolean onPrepareOptionsMenu(Menu menu) {
        // Returning false before a model is bound keeps the menu from being shown.
        if (conversationPresentationModel == null) {
            return false;
        }
        for (MenuItemData itemData : conversationPresentationModel.getMenuItems()) {
            // Each model item must already be in the menu from onCreateOptionsMenu, because the
            // findItem result is used without a null check.
            MenuItem menuItem = menu.findItem(itemData.getMenuItemId());
            menuItem.setIcon(itemData.getIconId());
            menuItem.setShowAsActionFlags(itemData.getShowAsActionFlags());
            menuItem.setVisible(itemData.isVisible());
        }
        return true;
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar helper gets first claim on the item; otherwise the model's command for that
        // id runs and the superclass result is returned, which needs a bound model.
        if (toolbarItemsHelper.handleMenuItem(item)) {
            return true;
        }

        MenuItemData menuItem = conversationPresentationModel.findMenuItem(item.getItemId());
        if (menuItem != null) {
            menuItem.getActionCommand().execute();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override public void onMicrophoneAvailable() {
        chatPresenter.hideKeyboardIfVisible();
    }

    @Override public void onAudioRecordingStarted() {
        chatPresenter.enableClearHistory();
    }

    @OnClick(R.id.unread_scroller) public void onUnreadScrollerClick() {
        jumpToBottom();
    }

    public void initViews() {
        setSupportActionBar((Toolbar) this.findViewById(R.id.action_bar));
        recyclerView = (RecyclerView) findViewById(R.id.lv_chat);
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        // Stacking from the end keeps a short history against the bottom of the list, and the null
        // animator turns off item change animations.
        layoutManager.setStackFromEnd(true);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(null);
        // This listener stays attached for the activity's life and feeds the bottom state to the
        // presenter.
        recyclerView.addOnScrollListener(scrollListener);
        // These strings are reused by showConnecting, showDisconnected and onTypingStarted as the
        // base subtitle.
        connectingMessage = getResources().getString(R.string.chat_banner_is_connecting_message);
        noConnectionMessage = getResources().getString(R.string.dialer_no_connection_alert);
        typingMessage = getResources().getString(R.string.is_typing_message);
        // The ellipsis animation reports its text to this activity as its EllipsisTextListener.
        animatedEllipsis.setTextListener(this);
        orientationLocker.attach(this);
    }

    @Override public boolean handleMessage(Message message) {
        // Messages that arrive after finish are logged and ignored; 90002 loads history, and every
        // path returns false.
        if (!isFinishing()) {
            switch (message.what) {
                case 90002:
                    chatPresenter.loadHistory();
                    return false;
            }
        } else {
            Logger.w(TAG, "handleMessage() - Received a message after finish.");
        }
        return false;
    }

    @Override public void refreshMessages() {
        // At most one 90002 message waits in the queue, so a burst of refresh calls leads to a
        // single history load.
        if (!handler.hasMessages(90002)) {
            handler.sendEmptyMessage(90002);
        }
    }

    @Override public void showEmptyConversation() {
        // The two view updates are posted to the UI thread, while disableActions is called
        // directly on the calling thread.
        runOnUiThread(this::showEmptyCase);
        runOnUiThread(unreadScrollerView::hide);
        chatPresenter.disableActions();
    }

    @Override public void clearElementCollection() {
        conversationElementCollection.clear();
    }

    public final void showEmptyCase() {
        // The first call inflates the ViewStub and fills it from the model's empty-case data; with
        // no bound model nothing happens and a later call tries again. Once inflated, later calls
        // only make the view visible.
        if (emptyCaseView == null) {
            ViewStub emptyCaseContainer = (ViewStub) findViewById(R.id.empty_case_container);
            if (emptyCaseContainer != null && this.conversationPresentationModel != null) {
                emptyCaseView = (EmptyCaseView) emptyCaseContainer.inflate();
                EmptyCaseData emptyCaseData = conversationPresentationModel.getEmptyCase();
                emptyCaseView.setImage(emptyCaseData.getImageResource());
                emptyCaseView.setTitle(emptyCaseData.getTitleText());
                emptyCaseView.setExplanation(emptyCaseData.getExplanationText());
                emptyCaseData.getAction().ifPresent(action -> {
                    emptyCaseView.setButton(action.getLayoutId(), action.getCommand());
                });
            }
        } else {
            emptyCaseView.setVisibility(View.VISIBLE);
        }
    }

    @Override public void hideEmptyCase() {
        // The presenter is told only when a visible empty case was actually hidden.
        if (isEmptyCaseVisible()) {
            emptyCaseView.clearAnimation();
            emptyCaseView.setVisibility(View.GONE);
            chatPresenter.onEmptyCaseHidden();
        }
    }

    @Override public void setUpHistoryList(ConversationPresentationModel conversationPresentationModel) {
        if (this.conversationElementCollection == null) {
            this.conversationElementCollection = new ConversationElementCollection();
        }
        // The adapter renders the same collection object that applyChanges updates and
        // computeElementChanges diffs against.
        conversationRendererAdapter.setCollection(conversationElementCollection);
        recyclerView.setAdapter(conversationRendererAdapter);
        chatMessageAttachListener = new ChatMessageAttachListener(recyclerView);
        recyclerView.addOnChildAttachStateChangeListener(chatMessageAttachListener);
        // With elements already present, the saved scroll position is restored before history is
        // reloaded; either way history is loaded.
        if (conversationElementCollection.size() == 0) {
            chatPresenter.loadHistory();
        } else {
            restoreScrollState();
            chatPresenter.loadHistory();
        }
    }

    @Override public void showLoadingOptionsFailedMessage() {
        feedbackProvider.snackbarForView(mainView, R.string.support_chat_loading_options_failed_message).buildInfo();
    }

    @Override public void showAvatarChangeError() {
        feedbackProvider.snackbarForView(mainView, R.string.error_group_chat_generic_invitation).buildInfo();
    }

    @Override public void showChatBarAgentMode() {
        chatBarPresenter.refreshAgentMode();
    }

    public final void initCameraHandler() {
        // The provider is Lazy, so it is first created when a camera action or permission result
        // needs it.
        if (openCameraHandler == null) {
            openCameraHandler = openCameraHandlerProvider.get().create(this, capturedPhoto);
        }
    }

    @Override public void markChatScreenActive() {
        notificationsStates.setActive(true);
    }

    @Override public void showChatBarAndHideKeyboard() {
        showChatBar();
        hideKeyboard();
    }

    // Restores the scroll position saved in onStop, once.
    @Override public void restoreScrollState() {
        pendingScrollState.ifPresent(layoutManager::onRestoreInstanceState);
        pendingScrollState = Optional.empty();
    }

    @Override public void lockOrientation() {
        orientationLocker.lock();
    }

    @Override public void showTitle(TitleBarData titleBarData) {
        getSupportActionBarOptional().ifPresent(actionBar -> {
            actionBar.setTitle(titleBarData.getTitle());
            actionBar.setSubtitle(titleBarData.getSubtitle());
            ActionCommand command = titleBarData.getCommand();
            try {
                // Same title setup as in bindConversationModel, without touching the chat bar,
                // attachments or notifications.
                Field titleTextField = Toolbar.class.getDeclaredField("b");
                titleTextField.setAccessible(true);
                TextView toolbarTitle = (TextView) titleTextField.get(this.findViewById(R.id.action_bar));
                toolbarTitle.setOnClickListener(v -> command.execute());
            } catch (NoSuchFieldException e) {
                Logger.e(TAG, e.getMessage());
            } catch (IllegalAccessException e) {
                Logger.e(TAG, e.getMessage());
            }
        });
    }

    public final void hideKeyboard() {
        // Acts only when the detector reports the keyboard visible, unlike launchGallery and
        // launchCamera, which call hideKeyboard directly.
        if (softKeyboardDetector.isKeyboardVisible()) {
            softKeyboardDetector.hideKeyboard();
        }
    }

    public final void hideChatBar() {
        chatBar.setVisibility(View.GONE);
    }

    public final void showChatBar() {
        chatBar.setVisibility(View.VISIBLE);
    }

    @Override public void unlockOrientation() {
        orientationLocker.unlock();
    }

    @Override public void showLoadingIndicator() {
        unreadScrollerView.showLoadingIndicator();
    }

    @Override public void hideLoadingIndicator() {
        unreadScrollerView.hideLoadingIndicator();
    }

    @Override public void leaveChatScreen() {
        exitToMainActivity();
    }

    @Override public void showUnreadScroller() {
        unreadScrollerView.show();
    }

    @Override public void hideUnreadScroller() {
        unreadScrollerView.hide();
    }

    @Override public void hideBanner() {
        if (bannerContainer != null) {
            conversationBannerRenderer.hide(bannerContainer);
        }
    }

    @Override public void rebindChatBar() {
        // Needs a bound model, and when the chat bar is enabled its config Optional must hold a
        // value.
        if (conversationPresentationModel.isChatBarEnabled()) {
            chatBarPresenter.rebind(conversationPresentationModel.getChatBarConfig().get(), this, softKeyboardDetector);
            showChatBar();
        } else {
            hideChatBar();
        }
    }

    @Override public void showSecondaryActions() {
        supportInvalidateOptionsMenu();
    }

    @Override public void onTypingTimeOut() {
        // The timeout is handed to the UI thread because onTypingStopped changes the action bar.
        runOnUiThread(this::onTypingStopped);
    }

    @Override public void onTypingStarted() {
        // Each start schedules a timeout that ends the typing subtitle through onTypingTimeOut
        // unless onTypingStopped cancels it first.
        chatTypingTimeOutScheduler.schedule(this);
        currentSubtitle = typingMessage;
        getSupportActionBarOptional().ifPresent(action -> {
            action.setSubtitle(currentSubtitle);
        });
        animatedEllipsis.start();
    }

    @Override public void onTypingStopped() {
        // The pending timeout is cancelled first so it cannot fire after this stop; the subtitle
        // then falls back to presence.
        chatTypingTimeOutScheduler.cancelTimeOut();

        animatedEllipsis.stop();
        updateSubtitleFromPresence();
    }

    @Override public void showActionBarProgress() {
        View progressBar = findViewById(R.id.action_bar_progress_bar);
        if (progressBar != null) {
            // The bar is shown only when custom animations are enabled, and a layout without it is
            // ignored.
            progressBar.setVisibility(CustomAnimationsConfig.animationsEnabled ? View.VISIBLE : View.GONE);
        }
    }

    @Override public void showActionBarRightProgress() {
        View progressBarRight = findViewById(R.id.action_bar_progress_bar_right);
        if (progressBarRight != null) {
            progressBarRight.setVisibility(CustomAnimationsConfig.animationsEnabled ? View.VISIBLE : View.GONE);
        }
    }

    @Override public void hideProgress() {
        // Both bars are hidden whatever the animation setting.
        View progressBar = findViewById(R.id.action_bar_progress_bar);
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
        View progressBarRight = findViewById(R.id.action_bar_progress_bar_right);
        if (progressBarRight != null) {
            progressBarRight.setVisibility(View.GONE);
        }
    }

    @Override public void hideConnectivityBanner() {
        // Leaving the connecting state stops the ellipsis and restores the presence subtitle.
        animatedEllipsis.stop();
        updateSubtitleFromPresence();
    }

    public final void updateSubtitleFromPresence() {
        // When connected the model's own subtitle is shown, which needs a bound model; otherwise
        // the no-connection text is shown with the ellipsis stopped.
        if (chatStateProvider.isConnected()) {
            getSupportActionBarOptional().ifPresent(action -> {
                action.setSubtitle(conversationPresentationModel.getTitleBar().getSubtitle());
            });
        } else {
            showDisconnected();
        }
    }

    @Override public void showConnecting() {
        // The ellipsis keeps appending to this text through appendSubtitle until it is stopped.
        currentSubtitle = connectingMessage;
        getSupportActionBarOptional().ifPresent(action -> {
            action.setSubtitle(currentSubtitle);
        });
        animatedEllipsis.start();
    }

    @Override public void showDisconnected() {
        // The disconnected text is static, so the ellipsis is stopped.
        currentSubtitle = noConnectionMessage;
        getSupportActionBarOptional().ifPresent(action -> {
            action.setSubtitle(currentSubtitle);
        });
        animatedEllipsis.stop();
    }

    @Override public void hideKeyboardIfInputActive() {
        // The keyboard is hidden only when the chat bar input is active.
        if (chatBarPresenter.isInputActive()) {
            hideKeyboard();
        }
    }

    @Override public void hideKeyboardIfVisible() {
        hideKeyboard();
    }

    @Override public Optional<String> getDraftText() {
        // A null input text becomes an empty Optional.
        return Optional.ofNullable(chatBarPresenter.getInputText());
    }

    @Override public void hideConversation() {
        chatPresenter.onConversationHidden();
    }

    @Override public void pauseConversation() {
        chatPresenter.onConversationPaused();
    }

    @Override public void resumeConversation() {
        chatPresenter.onConversationResumed();
    }

    @Override public void scrollToPosition(int position) {
        RecyclerView.SmoothScroller scroller = new LinearSmoothScroller(this) {
            // -1 is LinearSmoothScroller.SNAP_TO_START, so the target item ends aligned with the
            // top of the list.
            @Override public int getVerticalSnapPreference() {
                return -1;
            }
        };

        scroller.setTargetPosition(position);
        layoutManager.startSmoothScroll(scroller);
    }


    @Override public void jumpToBottom() {
        // Jumps without animation to the last index, count minus 1, and stopScroll ends any fling
        // or smooth scroll that would move the list away again.
        layoutManager.scrollToPosition(conversationRendererAdapter.getItemCount() - 1);
        recyclerView.stopScroll();
    }

    @Override public void launchGallery() {
        // The keyboard is hidden before leaving the screen.
        softKeyboardDetector.hideKeyboard();
        initGalleryHandler();
        openGalleryHandler.openFromActivity(this);
    }

    private void initGalleryHandler() {
        // Created once in MULTI_PHOTO mode and reused.
        if (openGalleryHandler == null) {
            openGalleryHandler = openGalleryHandlerProvider.create(this, GalleryActivity.Mode.MULTI_PHOTO);
        }
    }

    @Override public void launchCamera() {
        softKeyboardDetector.hideKeyboard();
        initCameraHandler();
        openCameraHandler.openCamera(this);
    }

    public boolean isAtBottom() {
        // A partly visible last item counts as the bottom here, unlike applyChanges, which needs
        // it fully visible: with 50 items and index 49 partly on screen this returns true.
        try {
            return layoutManager.findLastVisibleItemPosition() == conversationRendererAdapter.getItemCount() - 1;
        } catch (NullPointerException e) {
            // A null layout manager or adapter is treated as being at the bottom.
            Logger.e(TAG, e.getMessage());
        }
        return true;
    }

    @Override public void setActionCommandListener(ActionCommand command) {
        // A new listener is added on each call and kept in the Optional so onPause can detach it.
        ScrollDirectionListener scrollDirectionListener = onScrollListenerFactory.create(command);
        recyclerView.addOnScrollListener(scrollDirectionListener);
        this.scrollDirectionListener = Optional.of(scrollDirectionListener);
    }

    @Override public void showActionCommand(ActionCommand actionCommand) {
        // Finish runs the given command, while cancel runs ActionCommand.defaultCommand.
        feedbackProvider.alertDialog(R.string.customer_care_finish_chat_with_agent_dialog_message)
                .setPositiveButton(R.string.customer_care_finish_chat_with_agent_dialog_button_finish,
                        (dialog, which) -> actionCommand.execute())
                .setNegativeButton(R.string.dialog_generic_option_cancel,
                        (dialog, which) -> ActionCommand.defaultCommand.execute()).show();
    }

    @Override
    public ConversationPageElementsChanges computeElementChanges(List<ConversationElement> newElements) {
        // Diffs the current collection against the new elements; applyChanges later applies the
        // result and only then replaces the collection.
        return conversationRendererAdapter.calculateDiff(conversationElementCollection, newElements);
    }

    @Override public void showChatBarWaitingForAgent(int queuePosition, long queueWaitTime) {
        chatBarPresenter.showWaitingForAgent(queuePosition, queueWaitTime);
    }

    @Override public void showChatBarBotMode() {
        chatBarPresenter.showBotMode();
    }

    @Override public void startMicrophone() {
        // The handler is bound to the chat bar presenter and asks for the permission, and the
        // answer arrives in onRequestPermissionsResult.
        initMicrophoneHandler();
        microphoneHandler.requestPermission(this);
    }

    private void initMicrophoneHandler() {
        if (microphoneHandler == null) {
            // The provider is Lazy, so it is first created here.
            microphoneHandler = microphoneHandlerProvider.get().create(chatBarPresenter);
        }
    }

    @Override public void sendText(String messageContent) {
        this.chatPresenter.sendMessage(messageContent);
        // Clearing the state keeps restoreScrollState from restoring the position saved before this
        // send.
        this.pendingScrollState = Optional.empty();
    }

    @Override public void appendSubtitle(CharSequence subtitle) {
        // With currentSubtitle set to the typing text and an ellipsis chunk of "..", the subtitle
        // becomes that text followed by "..".
        getSupportActionBarOptional().ifPresent(action -> {
            action.setSubtitle(currentSubtitle + subtitle);
        });
    }

    @Override public void sendAudio(RecordedAudio audio) {
        // The conversation is hidden before the recording is sent, and the saved scroll position
        // is dropped as after a text.
        hideConversation();
        chatPresenter.sendAudioRecording(audio);
        pendingScrollState = Optional.empty();
    }

    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Logger.d(TAG, "onActivityResult with requestCode = " + requestCode + " and result code = " + resultCode);
        // The presenter is notified of every result before the request code is checked.
        this.chatPresenter.onActivityResult();
        switch (requestCode) {
            case REQUEST_CAMERA:
                // Camera: only a successful capture with a file is sent, as a one-item list of its
                // content uri tagged "camera_sent".
                if (resultCode == RESULT_OK && capturedPhoto.fileUri != null) {
                    onPhotoCaptured(null, capturedPhoto.contentUri);
                    Uri capturedPhotoUri = capturedPhoto.contentUri;
                    List<Uri> uris = new ArrayList<>(1);
                    uris.add(capturedPhotoUri);
                    sendUris(uris, "camera_sent");
                }
                break;
            case REQUEST_MULTI_PHOTO:
            case REQUEST_ONE_PHOTO:
                if (resultCode == RESULT_OK) {
                    // Gallery: the selected uris go through pendingUris and sendPendingUris, so
                    // they are tagged "gallery_sent", and the intent's data uri is kept on
                    // capturedPhoto. A successful result needs a non-null data intent.
                    List<Uri> uris = (List<Uri>) data.getSerializableExtra("extra_selected_uris");
                    capturedPhoto.contentUri = data.getData();
                    pendingUris = uris;
                    sendPendingUris();
                } else {
                    // A cancelled or failed pick clears the stored content uri.
                    capturedPhoto.contentUri = null;
                }
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
        }
    }

    public final void sendPendingUris() {
        // A null or empty list is left as it is; otherwise the field is cleared before sending, so
        // a later bindConversationModel cannot send the same list again.
        if (pendingUris != null && !pendingUris.isEmpty()) {
            List<Uri> uris = pendingUris;
            pendingUris = null;
            chatPresenter.sendAttachments(uris, "gallery_sent");
            this.pendingScrollState = Optional.empty();
        }
    }

    public final void sendUris(List<Uri> uris, String source) {
        // Sends at once under the given source and drops any saved scroll position.
        chatPresenter.sendAttachments(uris, source);
        this.pendingScrollState = Optional.empty();
    }

    @Override public void storePendingAttachments(List<Uri> selectedUris) {
        // Only stores the list, which is sent by the next sendPendingUris, such as the one in
        // bindConversationModel.
        pendingUris = selectedUris;
    }

    @Override public void showErrorMessage(int messageResId) {
        feedbackProvider.alertDialog(messageResId).show();
    }

    @Override public void render(ConversationBannerViewModel conversationBannerViewModel) {
        // The first render inflates the stub, which removes it from the layout; later renders find
        // no stub and look up the container by id instead.
        ViewStub viewStub = (ViewStub) findViewById(R.id.chat_banner_stub);
        if (viewStub != null) {
            bannerContainer = (ViewGroup) viewStub.inflate();
        } else {
            bannerContainer = (ViewGroup) findViewById(R.id.contact_banner_container);
        }
        // The banner is drawn into whichever container was found, and hideBanner uses the same
        // field.
        conversationBannerRenderer.renderBanner(conversationBannerViewModel, bannerContainer);
    }
}
