/*
 * Robolectric tests that run the already-started app with an account's credentials set, then drive
 * its comms hub, search, chat, gallery, camera, video and notification paths the way a user would.
 * Each test stores conversations or messages through objects taken from AppServer.graph, sets the
 * fake server's replies in api.answers or api.answerers, builds the activity under test, and then
 * waits with AppServer.await until the screen or the chat bus reaches the expected state. Bus
 * listeners are anonymous objects whose @Subscribe methods collect events into
 * CopyOnWriteArrayLists, because the chat bus delivers on its own threads. The static helpers find
 * bubbles and their texts in the chat list, store groups and support chats, pick photos, and push
 * or read notifications; most of them are package-visible rather than private.
 */
package com.elrefen.messenger.conversations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.Context;
import android.content.DialogInterface;
import android.media.MediaPlayer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.ActionMode;
import androidx.recyclerview.widget.RecyclerView;

import com.elrefen.chat.bus.ChatEvent;
import com.elrefen.chat.config.ConversationConfig;
import com.elrefen.chat.conversation.Conversation;
import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.chat.conversation.GroupConversation;
import com.elrefen.chat.data.ChatDataManager;
import com.elrefen.chat.data.PendingMessagesRepository;
import com.elrefen.chat.data.avatarrenderInfo.AvatarPlaceholder;
import com.elrefen.chat.data.avatarrenderInfo.GroupAvatarRenderInfoFactory;
import com.elrefen.chat.data.domain.ChatAvatar;
import com.elrefen.chat.data.domain.ConversationCreationData;
import com.elrefen.chat.data.domain.GroupType;
import com.elrefen.chat.data.message.ChatMessage;
import com.elrefen.chat.interactor.MessageReceivedHandler;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.renderer.PhotoMessageRenderer;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.view.VideoPlayerActivity;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.view.VideoPlayerBubbleLayout;
import com.elrefen.messenger.login.model.Session;
import com.elrefen.messenger.notifications.fcm.FcmIntentService;
import com.elrefen.statistics.analytics.SessionOrigin;
import com.google.firebase.messaging.RemoteMessage;
import com.pedrogomez.renderers.RendererViewHolder;
import com.elrefen.commons.concurrent.BusQueue;

import com.elrefen.core.navigation.domain.Section;
import com.elrefen.messenger.ApplicationStartTest;
import com.elrefen.messenger.R;
import com.elrefen.messenger.commshub.view.CommsModulesFragment;
import com.elrefen.messenger.conversations.conversationscreen.ui.action.ChatActivityIntentBuilder;
import com.elrefen.messenger.conversations.conversationscreen.ui.view.ChatActivity;
import com.elrefen.messenger.conversations.recentsv2.search.SearchActivity;
import com.elrefen.messenger.search.ui.SearchEmptyCaseFragment;
import com.elrefen.messenger.ui.activity.MainActivity;
import com.elrefen.messenger.ui.activity.gallery.PhotoDimensions;
import com.elrefen.messenger.chat.config.domain.ChatSessionConfig;
import com.elrefen.messenger.chat.config.repository.ChatSessionConfigRepository;
import com.elrefen.messenger.config.domain.PhotosSessionConfig;
import com.elrefen.messenger.config.repository.PhotosSessionConfigRepository;
import com.elrefen.messenger.albums.AlbumAndGalleryScreensTest;
import com.elrefen.messenger.shareinchat.gallery.GalleryActivity;
import com.elrefen.messenger.permissions.SystemPermissionRequestCode;
import com.elrefen.support.chat.config.data.SupportChatConversationConfigData;
import com.elrefen.support.chat.config.data.SupportChatSessionConfigData;
import com.elrefen.support.chat.config.data.SupportChatSessionConfigRepository;
import com.elrefen.support.chat.data.SupportChatConversationStateData;
import com.elrefen.support.chat.data.SupportChatRepository;
import com.annimon.stream.Optional;
import com.elrefen.messenger.util.TimeProvider;
import com.elrefen.testing.AppServer;
import com.elrefen.xmpp.XmppAction;
import com.elrefen.xmpp.XmppEvent;
import com.elrefen.xmpp.data.Jid;
import com.elrefen.xmpp.util.DateUtils;
import com.squareup.otto.Subscribe;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.List;
import java.util.TreeMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Predicate;

import javax.inject.Provider;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The comms hub, search and chat screens as the started app joins them, with an account logged in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // ApplicationStartTest's sandbox
@Config(application = ApplicationStartTest.Started.class, qualifiers = "w360dp-h640dp-xhdpi")
public class ChatScreensTest {

  /**
   * The fake server for one test: setUp builds a fresh one and tearDown closes it, so answers put
   * into it never carry over to the next test.
   */
  private AppServer api;

  @Before public void setUp() throws Exception {
    // Created before anything else runs, so every request a test triggers goes to this instance.
    api = new AppServer();
    // The account a login leaves: its id and token, set through the graph's account repository.
    AppServer.accounts().updateCredentials("u1", "token-1", null);
  }

  @After public void tearDown() throws Exception {
    // The server is closed first, then AppServer.settle runs, so any leftover work meets a closed
    // server rather than leaking into the next test.
    api.close();
    AppServer.settle();
  }

  @Test public void theConversationsSectionShowsTheCommsModulesScreen() throws Exception {
    // setup() drives the activity through create, start and resume, so its fragments are attached
    // by the next line.
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    assertFalse(main.isFinishing());
    // The retry title is set as the section's title; the assertion below then reads the same
    // string from the fragment's retry view.
    main.setSectionTitle(Section.CONVERSATIONS, R.string.comms_modules_load_error_retry_title);
    // The comms fragment is looked up by the section's toString() as its tag; a fragment added
    // under another tag would give null here and a NullPointerException below.
    CommsModulesFragment comms = (CommsModulesFragment) main.getSupportFragmentManager()
        .findFragmentByTag(Section.CONVERSATIONS.toString());
    assertTrue(comms.isVisible());
    assertEquals(main.getString(R.string.comms_modules_load_error_retry_title),
        ((TextView) comms.retryView.findViewById(R.id.retry_title)).getText().toString());
  }

  @Test public void searchWithNoConversationsShowsItsEmptyCase() throws Exception {
    SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
    assertFalse(search.isFinishing());
    // Waits for the empty-case fragment, which appears only once the search has found no
    // conversations; the checks that follow are meaningless before then.
    assertTrue(AppServer.await(() ->
        search.getSupportFragmentManager().findFragmentById(R.id.empty_case_container) instanceof SearchEmptyCaseFragment));
    assertEquals(View.VISIBLE, search.findViewById(R.id.empty_case_container).getVisibility());
    assertEquals(View.GONE, search.findViewById(R.id.search_results_list).getVisibility());
  }

  /**
   * Only the rows currently attached to the RecyclerView are searched, and only rows holding a
   * bottom_content_text view count. An index into the result therefore counts text bubbles on
   * screen, not adapter positions; an empty list gives an empty result.
   */
  static List<View> bubbles(RecyclerView list) {
    List<View> bubbles = new ArrayList<>();
    for (int i = 0; i < list.getChildCount(); i++) {
      if (list.getChildAt(i).findViewById(R.id.bottom_content_text) != null) {
        bubbles.add(list.getChildAt(i));
      }
    }
    return bubbles;
  }

  /**
   * Texts are trimmed so they can be compared with the plain strings the tests send. The order
   * follows the attached children, which is the on-screen order.
   */
  static List<String> texts(RecyclerView list) {
    List<String> texts = new ArrayList<>();
    for (View bubble : bubbles(list)) {
      texts.add(((TextView) bubble.findViewById(R.id.bottom_content_text)).getText().toString().trim());
    }
    return texts;
  }

  @Test public void aStoredConversationShowsItsMessagesAndALongPressedOneIsSentForDeletion() throws Exception {
    // A group stored in the account's chat data, and two messages received into it over XMPP.
    ConversationId id = new ConversationId("1_12_13");
    // The room JID is taken from the conversation id, so the messages built by fromBob land in
    // this same group.
    Jid room = id.toJid();
    GroupConversation group = new GroupConversation(id, room, new TimeProvider());
    // Title "Climbing" and a placeholder avatar built from the name; the remaining flags are
    // passed exactly as storeGroup passes them.
    group.updateConversation(new ChatAvatar(GroupAvatarRenderInfoFactory.create(null, null, null,
        AvatarPlaceholder.fromName("Climbing"), GroupType.VANILLA)), "Climbing", false, null,
        false, Collections.emptyList(), false, true, GroupType.VANILLA);
    ((ChatDataManager) AppServer.graph("chatDataManagerProvider")).registerConversation(group);
    // Messages enter through the same handler the XMPP connection uses, so they are stored as real
    // incoming messages.
    MessageReceivedHandler receiver = AppServer.graph("messageReceivedHandlerProvider");
    // The receipts' ConversationModified events go out on the chat bus's threads: the screen opens once they are in,
    // else one can reach its history loader together with the loader's own and both unregister it.
    List<ChatEvent.ConversationModified> modified = new CopyOnWriteArrayList<>();
    // The counter is registered before the messages are handled, so no ConversationModified event
    // can fire before anyone is listening.
    BusQueue bus = AppServer.graph("chatBusQueueProvider");
    Object counter = new Object() {
      @Subscribe public void onModified(ChatEvent.ConversationModified event) {
        modified.add(event);
      }
    };
    bus.register(counter);
    String[] said = {"see you at six", "bring the rope"};
    // Each message is one minute after the previous one (60 000 ms), counted from a fixed epoch
    // millisecond, so "bring the rope" is the newer message and is shown second.
    String[] stamps = new String[said.length]; // the chat finds a bubble's message by its timestamp, not its id
    for (int i = 0; i < said.length; i++) {
      stamps[i] = DateUtils.formatIsoDate(1_600_000_000_000L + i * 60_000L);
      receiver.handle(null, fromBob(room, said[i], "m" + i, stamps[i]));
    }
    // The check is at-least rather than exactly two, because one receipt may raise more than one
    // modification event.
    assertTrue(AppServer.await(() -> modified.size() >= said.length));
    // The counter is removed again so it does not keep collecting events during the rest of the
    // test.
    bus.unregister(counter);
    List<XmppAction.DeleteMessages> deletions = new CopyOnWriteArrayList<>();
    BusQueue xmpp = bus;
    // Listens on the same bus for the delete request the chat sends out, so the test can read its
    // message id later.
    xmpp.register(new Object() {
      @Subscribe public void onDelete(XmppAction.DeleteMessages action) {
        deletions.add(action);
      }
    });

    // The intent comes from the same builder the app uses, so the activity gets the conversation
    // id the way it normally would.
    ChatActivity chat = Robolectric.buildActivity(ChatActivity.class,
        new ChatActivityIntentBuilder(RuntimeEnvironment.getApplication(), id).getIntent()).setup().get();
    RecyclerView list = chat.findViewById(R.id.lv_chat);
    // Waits until both text bubbles are on screen, because the history loads asynchronously after
    // setup.
    assertTrue(AppServer.await(() -> texts(list).size() == 2));
    assertEquals(Arrays.asList(said), texts(list));

    // A long press selects the bubble and opens the edit mode; its copy item copies the bubble's text.
    bubbles(list).get(1).performLongClick();
    // The second argument to performIdentifierAction is the flags value, 0 here.
    editMode(chat).getMenu().performIdentifierAction(R.id.chat_menu_copy_message_option_id, 0);
    ClipboardManager clipboard = (ClipboardManager) chat.getSystemService(Context.CLIPBOARD_SERVICE);
    assertEquals(said[1], clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    // After a copy the edit mode leaves nothing selected, which lets the delete helper below
    // select afresh and expect exactly one message.
    assertTrue(chat.conversationEditMode.getSelectedMessages().isEmpty());

    // Selected again, the edit mode's delete item asks first.
    delete(chat, bubbles(list).get(1));
    // Waits until the delete request has crossed the bus into the list.
    assertTrue(AppServer.await(() -> !deletions.isEmpty()));
    XmppAction.DeleteMessages request = deletions.get(0);
    // The deleted message is identified by its timestamp string (stamps[1]), not by its "m1" id,
    // just as the chat matches bubbles.
    assertEquals(stamps[1], request.conversations.get(0).messages.get(0).messageId);

    // The selection is cleared; the bubble stays, marked deleted, until the server's answer.
    assertTrue(chat.conversationEditMode.getSelectedMessages().isEmpty());
  }

  private static ActionMode editMode(ChatActivity chat) throws Exception {
    // Reads the edit mode's private actionMode field by reflection; renaming that field makes
    // getDeclaredField throw NoSuchFieldException and fails every test that uses this helper.
    Field modeField = chat.conversationEditMode.getClass().getDeclaredField("actionMode");
    modeField.setAccessible(true);
    return (ActionMode) modeField.get(chat.conversationEditMode);
  }

  /** Deletes the bubble's message as the user does: a long press, the edit mode's delete item, yes in its dialog. */
  static void delete(ChatActivity chat, View bubble) throws Exception {
    // A long press both selects the bubble and opens the action mode; the size check makes sure
    // exactly one message is selected before anything is deleted.
    bubble.performLongClick();
    assertEquals(1, chat.conversationEditMode.getSelectedMessages().size());
    // Opens the confirmation dialog, whose positive button on the next line then confirms the
    // deletion.
    editMode(chat).getMenu().performIdentifierAction(R.id.chat_menu_delete_message_option_id, 0);
    ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
  }

  @Test public void aTextTypedInTheSupportChatIsShownAndHandedToTheSender() throws Exception {
    // The support conversation as the chat creates it from its conversation config.
    ConversationId id = new ConversationId("7_care");
    // The creation data carries the conversation config's avatar key, so the stored conversation
    // is the support one rather than a group.
    ConversationCreationData data = new ConversationCreationData(id.toJid());
    data.setConfig(new ConversationConfig(id, "care-avatar"));
    ((ChatDataManager) AppServer.graph("chatDataManagerProvider")).createConversation(data);
    // Collects the events that mark a message as pending for delivery; the test counts them to
    // prove that the sender received the text.
    List<Object> pending = new CopyOnWriteArrayList<>();
    ((BusQueue) AppServer.graph("chatBusQueueProvider")).register(new Object() {
      @Subscribe public void onPending(ChatEvent.MessageMarkedAsPendingToDelivery event) {
        pending.add(event);
      }
    });

    ActivityController<ChatActivity> screen = Robolectric.buildActivity(ChatActivity.class,
        new ChatActivityIntentBuilder(RuntimeEnvironment.getApplication(), id).getIntent()).setup();
    ChatActivity chat = screen.get();
    // The chat bar must be visible, otherwise the input and send button below would belong to a
    // hidden bar.
    assertEquals(View.VISIBLE, chat.chatBar.getVisibility());
    ((EditText) chat.findViewById(R.id.inputbar_edittext)).setText("my router is off");
    // Sending reads the EditText's current text, so setText must come before the click.
    chat.findViewById(R.id.inputbar_send_button).performClick();
    RecyclerView list = chat.findViewById(R.id.lv_chat);
    assertTrue(AppServer.await(() -> texts(list).contains("my router is off")));
    // The chat is not connected: the sender keeps the message pending for delivery.
    assertEquals(1, pending.size());

    // Its delivery failed: reopened, the bubble's error sign offers a resend, which hands it to the sender again.
    for (ChatMessage message : ((ChatDataManager) AppServer.graph("chatDataManagerProvider"))
        .findConversation(id).get().copyMessages()) {
      message.setDeliveryState((byte) -3);
    }
    // The first screen is destroyed completely, so the reopened one rebuilds its bubbles from the
    // stored messages with their changed delivery state.
    screen.pause().stop().destroy();
    ChatActivity reopened = Robolectric.buildActivity(ChatActivity.class,
        new ChatActivityIntentBuilder(RuntimeEnvironment.getApplication(), id).getIntent()).setup().get();
    RecyclerView failed = reopened.findViewById(R.id.lv_chat);
    assertTrue(AppServer.await(() -> texts(failed).contains("my router is off")));
    // The failed bubble is located by the index of its text among the text bubbles, so a list
    // holding other messages still yields the right row.
    bubbles(failed).get(texts(failed).indexOf("my router is off"))
        .findViewById(R.id.chat_message_state_feedback_error).performClick();
    ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
    // Two pending events, one from the first send and one from the resend picked from the error
    // dialog's first list item.
    assertTrue(AppServer.await(() -> pending.size() == 2));
  }

  @Test public void photosPickedInTheGalleryOrTakenWithTheCameraInTheSupportChatAreUploaded() throws Exception {
    // The session lets photos be sent to an agent, who is on the chat; photos are sized by the session's config.
    ConversationId id = storeSupportChatWithAnAgent();
    ((PhotosSessionConfigRepository) AppServer.graph("photosSessionConfigRepositoryProvider")).saveConfig(
        new PhotosSessionConfig(Optional.empty(), Optional.empty(), new PhotoDimensions(640, 640)));
    // A photo not sent within the chat's resend timeout is dropped: the session gives a minute.
    ChatSessionConfigRepository chatConfigs = (ChatSessionConfigRepository) AppServer.graph("chatSessionConfigRepositoryProvider");
    ChatSessionConfig chatConfig = chatConfigs.getConfig();
    // The timeout is changed on the repository's config and written back with applyConfig, so the
    // chat reads the new value.
    chatConfig.setResendTimeout(60);
    chatConfigs.applyConfig(chatConfig);
    // The canned reply for every uploadPhoto call until it is replaced; a successful upload
    // returns a photo key and a url.
    api.answers.put("uploadPhoto", "{\"result\":{\"photoKey\":\"k1\",\"url\":\"http://127.0.0.1/k1.jpg\",\"plain\":\"Photo\"}}");
    List<ChatEvent.PhotoUploaded> uploaded = new CopyOnWriteArrayList<>();
    ((BusQueue) AppServer.graph("chatBusQueueProvider")).register(new Object() {
      @Subscribe public void onUploaded(ChatEvent.PhotoUploaded event) {
        uploaded.add(event);
      }
    });
    Application app = RuntimeEnvironment.getApplication();
    // Both permissions are granted up front, so the camera path does not stop at a permission
    // request.
    shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    // A fake camera app is registered with an ACTION_IMAGE_CAPTURE filter. Implicit activity
    // intents match only filters that include CATEGORY_DEFAULT, which is why that category is
    // added below.
    ComponentName camera = new ComponentName("com.camera", "com.camera.Take"); // a camera app to take the photo
    shadowOf(app.getPackageManager()).addActivityIfNotPresent(camera);
    IntentFilter capture = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
    capture.addCategory(Intent.CATEGORY_DEFAULT);
    shadowOf(app.getPackageManager()).addIntentFilterForActivity(camera, capture);
    ChatActivity chat = Robolectric.buildActivity(ChatActivity.class,
        new ChatActivityIntentBuilder(app, id).getIntent()).setup().get();

    // The chat bar's gallery: the photo ticked and accepted comes back to the chat, which uploads it.
    pickAPhotoInTheGallery(chat);
    // On failure the message shows the calls and uploads the server saw, so a missing or failed
    // upload can be told apart.
    assertTrue(api.calls + " " + api.uploads, AppServer.await(() -> uploaded.size() == 1));
    assertTrue(uploaded.get(0).isLocal);
    // The upload's parameters are read back from the fake server to check that they carry this
    // conversation's id.
    assertEquals(id.toString(), api.params("uploadPhoto").get("conversationId").getAsString());
    // The raw multipart body must declare the photo as a JPEG; the body itself is used as the
    // failure message.
    assertTrue(api.uploads.get(0), api.uploads.get(0).contains("Content-Type: image/jpeg"));

    // A photo the server refuses ends failed (its pending message, not a network error); the next photo still uploads.
    api.answers.put("uploadPhoto", "{\"error\":{\"code\":500,\"message\":\"storage full\"}}");
    // With the error answer set, this pick's upload is refused by the server.
    pickAPhotoInTheGallery(chat);
    PendingMessagesRepository pending = AppServer.graph("pendingMessagesRepositoryProvider");
    // The refused photo still raises a PhotoUploaded event. Its pending message is looked up by
    // that event's thumbnail url and must be failed; a missing message counts as not failed, so
    // the wait continues.
    assertTrue(AppServer.await(() -> uploaded.size() == 2
        && pending.getPhotoMessage(id, uploaded.get(1).thumbnailUrl).map(ChatMessage::isFailed).orElse(false)));
    // Restores a successful answer before the camera photo, so any later failure points at the
    // camera path.
    api.answers.put("uploadPhoto", "{\"result\":{\"photoKey\":\"k2\",\"url\":\"http://127.0.0.1/k2.jpg\",\"plain\":\"Photo\"}}");

    // The chat bar's camera: the photo taken into the app's file is uploaded the same way.
    chat.findViewById(R.id.id_chatbar_camera).performClick();
    // Waits until the chat has started an activity for a result, and returns that request.
    ShadowActivity.IntentForResult taking = AppServer.await(() -> shadowOf(chat).getNextStartedActivityForResult());
    assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, taking.intent.getAction());
    // The chat passes its own output Uri in the capture intent; the test writes an 8×8 JPEG there,
    // as a camera app would.
    Uri output = taking.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
    try (OutputStream out = app.getContentResolver().openOutputStream(output)) {
      Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
    }
    // The result carries no data intent, so the chat has to read the photo from the output Uri it
    // chose itself.
    shadowOf(chat).receiveResult(taking.intent, Activity.RESULT_OK, null);
    assertTrue(AppServer.await(() -> uploaded.size() == 3));
    assertTrue(uploaded.get(2).isLocal);
    // Three uploads reached the server, including the refused one, which was still sent before the
    // server answered with an error.
    assertEquals(3, api.uploads.size());
  }

  /** A photo in the device's images, ticked in the chat bar's gallery and accepted: the gallery's result back to the chat. */
  /** The stored support chat, whose session lets photos be sent to an agent who is on it. */
  private static ConversationId storeSupportChatWithAnAgent() throws Exception {
    // Uses the same id as the support chat in the typing test, since both tests store the support
    // conversation.
    ConversationId id = new ConversationId("7_care");
    ((SupportChatSessionConfigRepository) AppServer.graph("supportChatSessionConfigRepositoryProvider")).saveConfig(
        new SupportChatSessionConfigData(true, true, false, true, false, null, true, false,
            new SupportChatConversationConfigData(id.toString(), null, "Care", true), false, false, false));
    ((SupportChatRepository) AppServer.graph("supportChatRepositoryProvider"))
        .updateConversationState(SupportChatConversationStateData.InProgress.INSTANCE);
    ConversationCreationData data = new ConversationCreationData(id.toJid());
    data.setConfig(new ConversationConfig(id, "care-avatar"));
    ((ChatDataManager) AppServer.graph("chatDataManagerProvider")).createConversation(data);
    return id;
  }

  static void pickAPhotoInTheGallery(ChatActivity chat) throws Exception {
    // Writes a real 8×8 JPEG into the cache dir, so the gallery has an actual file to show and the
    // chat has one to upload.
    File photo = new File(chat.getCacheDir(), "p7.jpg");
    try (OutputStream out = new FileOutputStream(photo)) {
      Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
    }
    // Installs the other test's image provider under the "media" authority and points it at this
    // file, so the gallery lists exactly this photo.
    Robolectric.setupContentProvider(AlbumAndGalleryScreensTest.Images.class, "media").file = photo;
    shadowOf(chat.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
    // Waits for the gallery button to exist before clicking it, because the chat bar fills in
    // asynchronously.
    AppServer.<View>await(() -> chat.findViewById(R.id.id_chatbar_gallery)).performClick();
    ShadowActivity.IntentForResult picking = shadowOf(chat).getNextStartedActivityForResult();
    // The gallery is built from the very intent the chat started, so it runs with the chat's
    // request.
    GalleryActivity gallery = Robolectric.buildActivity(GalleryActivity.class, picking.intent).setup().get();
    assertTrue(AppServer.await(() -> gallery.gallery.getChildCount() > 0));
    // Ticks the first thumbnail through its checkbox wrapper; nothing is listed until the wait
    // above passes.
    gallery.gallery.getChildAt(0).findViewById(R.id.rl_checkbox_wrapper).performClick();
    // Runs main-looper work due within 200 ms after the tick, before the accept item is clicked.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    shadowOf(gallery).clickMenuItem(R.id.action_accept);
    // The gallery's own result code and result intent are handed back to the chat as the answer to
    // its original request.
    shadowOf(chat).receiveResult(picking.intent, shadowOf(gallery).getResultCode(), shadowOf(gallery).getResultIntent());
  }

  /** The first bubble shown whose renderer is of exactly this class, or null. */
  static View bubbleShownBy(RecyclerView list, Class<?> renderer) {
    for (int i = 0; i < list.getChildCount(); i++) {
      // The renderer classes are compared with ==, so a subclass of the given renderer does not
      // match. Every attached row's holder is cast to RendererViewHolder, so any other kind of
      // holder would throw ClassCastException.
      if (((RendererViewHolder) list.getChildViewHolder(list.getChildAt(i))).getRenderer().getClass() == renderer) {
        return list.getChildAt(i);
      }
    }
    return null;
  }

  /** bob's text in the group, as the app's XMPP connection hands it on. */
  private static XmppEvent.MessageReceived fromBob(Jid room, String body, String id, String stamp) {
    // The sender is the room JID with a "/bob" resource. The message id is passed in two
    // positions, and the stamp becomes the message's timestamp.
    return new XmppEvent.MessageReceived(new Jid(room + "/bob"), body, false, XmppEvent.MessageReceived.Status.OK,
        id, id, null, null, stamp, false, XmppEvent.MessageReceived.Type.GROUP, false, false, false, false, null, null, null);
  }

  /** A group stored in the account's chat data, as the chat keeps one it takes part in. */
  static GroupConversation storeGroup(String id, String title) throws Exception {
    ConversationId conversationId = new ConversationId(id);
    // The JID is derived from the id, so callers can pass the result's getJid() to fromBob.
    GroupConversation group = new GroupConversation(conversationId, conversationId.toJid(), new TimeProvider());
    group.updateConversation(new ChatAvatar(GroupAvatarRenderInfoFactory.create(null, null, null,
        AvatarPlaceholder.fromName(title), GroupType.VANILLA)), title, false, null,
        false, Collections.emptyList(), false, true, GroupType.VANILLA);
    ((ChatDataManager) AppServer.graph("chatDataManagerProvider")).registerConversation(group);
    return group;
  }

  /**
   * Collects texts depth-first in child order, so the position of an entry in the list follows the
   * on-screen order of the views. Views that are neither TextViews nor groups add nothing.
   */
  private static void texts(View view, List<String> into) {
    if (view instanceof TextView) {
      into.add(((TextView) view).getText().toString());
    } else if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        texts(((ViewGroup) view).getChildAt(i), into);
      }
    }
  }

  @Test public void openingTheConversationsSectionShowsTheStoredConversationsNewestFirst() throws Exception {
    // The session info lists only the recent-conversations module for the comms hub, so the hub
    // shows just that module.
    api.answers.put("getSessionInfo", "{\"result\":{\"servers\":{},\"defaults\":{\"photoMaxSize\":[640,640]},"
        + "\"cookieName\":\"c\",\"commsHubConfig\":{\"modules\":[\"recent_conversations\"]}}}");
    Session session = AppServer.graph("sessionProvider");
    // Waits until the session renewal has resolved, so the section's modules come from the answer
    // above.
    assertTrue(AppServer.await(session.renewSessionInfo(SessionOrigin.LOGIN)::isResolved));
    MessageReceivedHandler receiver = AppServer.graph("messageReceivedHandlerProvider");
    String[] titles = {"Climbing", "Book club"};
    for (int i = 0; i < titles.length; i++) {
      // Ids 1_12_20 and 1_12_21; "Book club" (i = 1) gets its message one minute after "Climbing",
      // so newest-first puts it on top.
      Jid room = storeGroup("1_12_" + (20 + i), titles[i]).getJid();
      receiver.handle(null, fromBob(room, "hi " + i, "m" + i, DateUtils.formatIsoDate(1_600_000_000_000L + i * 60_000L)));
    }

    MainActivity main = Robolectric.buildActivity(MainActivity.class,
        new android.content.Intent().putExtra("extra_main_activity_should_show_animated_splash", false)).setup().get();
    // The bottom bar item is taken from the index of CONVERSATIONS in the activity's section list,
    // which is why the test first waits for that section to appear.
    assertTrue(AppServer.await(() -> main.sections.contains(Section.CONVERSATIONS)));
    main.bottomNavigationBar.getItem(main.sections.indexOf(Section.CONVERSATIONS)).performClick();
    CommsModulesFragment comms = AppServer.await(() -> (CommsModulesFragment) main.getSupportFragmentManager()
        .findFragmentByTag(Section.CONVERSATIONS.toString()));
    List<String> shown = new ArrayList<>();
    // The list of shown texts is cleared and rebuilt on each poll, so stale texts from an earlier
    // poll cannot satisfy the check.
    assertTrue(AppServer.await(() -> {
      shown.clear();
      texts(comms.commsModulesList, shown);
      return shown.contains(titles[0]) && shown.contains(titles[1]);
    }));
    // "Book club" must come before "Climbing" in view order.
    assertTrue(shown.indexOf(titles[1]) < shown.indexOf(titles[0]));
  }

  @Test public void aReceivedPhotoMessageShowsAPhotoBubble() throws Exception {
    ConversationId id = storeGroup("1_12_30", "Holidays").getConversationId();
    // The history holds one message with a photo part and a link part; the test checks only that
    // the photo renderer draws some bubble.
    api.answers.put("getHistory", "{\"result\":{\"conversations\":{\"1_12_30\":{\"hasMore\":false,\"messages\":["
        + "{\"a\":\"bob\",\"at\":\"user\",\"b\":\"Photo\",\"t\":\"2020-09-13T12:26:40.000000Z\",\"i\":\"p1\",\"s\":2,\"r\":["
        + "{\"t\":\"photo\",\"x\":\"https://example.com/t.jpg\",\"f\":\"https://example.com/f.jpg\",\"k\":\"k1\"},"
        + "{\"t\":\"link\",\"p\":\"Look\",\"u\":\"https://example.com\"}]}]}}}}");

    ChatActivity chat = Robolectric.buildActivity(ChatActivity.class,
        new ChatActivityIntentBuilder(RuntimeEnvironment.getApplication(), id).getIntent()).setup().get();
    RecyclerView list = chat.findViewById(R.id.lv_chat);
    assertTrue(AppServer.await(() -> bubbleShownBy(list, PhotoMessageRenderer.class) != null));
  }

  @Test public void theGalleryPermissionGrantedWhileTheChatWasRebuiltOpensTheGallery() throws Exception {
    // The support chat, with an agent on it, whose chat bar offers the gallery.
    ConversationId id = storeSupportChatWithAnAgent();
    ActivityController<ChatActivity> screen = Robolectric.buildActivity(ChatActivity.class,
        new ChatActivityIntentBuilder(RuntimeEnvironment.getApplication(), id).getIntent()).setup();
    // The gallery asks for its permission, and the screen is rebuilt (turned) while the system asks.
    AppServer.<View>await(() -> screen.get().findViewById(R.id.id_chatbar_gallery)).performClick();
    // Recreation replaces the activity while the permission request is still open; the result
    // below goes to the new instance.
    screen.recreate();
    shadowOf(screen.get().getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
    // Delivered directly under the gallery's request code, as the system would deliver it after
    // the user grants the permission.
    screen.get().onRequestPermissionsResult(SystemPermissionRequestCode.GALLERY.getIndex(),
        new String[] {Manifest.permission.READ_EXTERNAL_STORAGE}, new int[] {PackageManager.PERMISSION_GRANTED});
    // The rebuilt screen must still start the gallery for a result.
    assertEquals(GalleryActivity.class.getName(),
        shadowOf(screen.get()).getNextStartedActivityForResult().intent.getComponent().getClassName());
  }

  @Test public void scrollingUpALongGroupHistoryPagesInEveryMessageOnceInOrder() throws Exception {
    ConversationId id = storeGroup("1_12_32", "Coro gospel").getConversationId();
    // The server holds songs 1-100 a minute apart and answers pages of 30: the newest, or those older than a timestamp.
    List<String> stamps = new ArrayList<>();
    List<String> songs = new ArrayList<>();
    for (int i = 1; i <= 100; i++) {
      stamps.add(DateUtils.formatIsoDate(1_600_000_000_000L + i * 60_000L));
      songs.add("song " + i);
    }
    // Pages of 30 ending before index end, which is 0 for "newer", 100 when no timestamp is given,
    // and otherwise the index of the given timestamp. For example, song 71's stamp gives end = 70
    // and songs 41–70; end = 10 gives songs 1–10 with hasMore false. A stamp not in the list gives
    // end = -1 and an empty page.
    api.answerers.put("getHistory", params -> {
      JsonObject asked = params.getAsJsonArray("conversations").get(0).getAsJsonObject();
      String from = asked.has("timestamp") ? asked.get("timestamp").getAsString() : "";
      int end = "newer".equals(asked.get("direction").getAsString()) ? 0 : from.isEmpty() ? 100 : stamps.indexOf(from); // none newer
      StringBuilder page = new StringBuilder();
      for (int i = Math.max(0, end - 30); i < end; i++) {
        page.append(page.length() == 0 ? "" : ",").append("{\"a\":\"bob\",\"at\":\"user\",\"b\":\"").append(songs.get(i))
            .append("\",\"t\":\"").append(stamps.get(i)).append("\",\"i\":\"s").append(i).append("\",\"s\":2}");
      }
      return "{\"result\":{\"conversations\":{\"1_12_32\":{\"hasMore\":" + (end > 30) + ",\"messages\":[" + page + "]}}}}";
    });
    ChatActivity chat = Robolectric.buildActivity(ChatActivity.class,
        new ChatActivityIntentBuilder(RuntimeEnvironment.getApplication(), id).getIntent()).setup().get();
    RecyclerView list = chat.findViewById(R.id.lv_chat);
    // Only the newest page is loaded at first, so song 100 is the first thing to appear.
    assertTrue(AppServer.await(() -> texts(list).contains("song 100")));

    // The user scrolls up until the first song shows, then down through the list: each song once, in order.
    assertTrue(AppServer.await(() -> {
      // Each poll scrolls up by one screen height, which should make the chat fetch older pages
      // until song 1 is loaded.
      list.scrollBy(0, -list.getHeight());
      return texts(list).contains("song 1");
    }));
    Map<Integer, String> shown = new TreeMap<>();
    // Steps of half a screen overlap, so no bubble is skipped. The map keyed by adapter position
    // drops duplicates seen across steps and sorts them by position. more is read before the final
    // scroll, so the bottom is read once before the loop stops.
    for (boolean more = true; more; list.scrollBy(0, list.getHeight() / 2)) {
      more = list.canScrollVertically(1);
      for (View bubble : bubbles(list)) {
        shown.put(list.getChildAdapterPosition(bubble), ((TextView) bubble.findViewById(R.id.bottom_content_text)).getText().toString().trim());
      }
    }
    // The texts, sorted by position, must equal songs 1–100 exactly, so any gap, duplicate or
    // reordering fails.
    assertEquals(songs, new ArrayList<>(shown.values()));
  }

  @Test public void aVideoBubbleGetsReadyByItselfAndATapOnItPlayingOpensTheFullScreenPlayerOnItsUrl() throws Exception {
    ConversationId id = storeGroup("1_12_31", "Holidays").getConversationId();
    String url = "http://127.0.0.1/v.mp4";
    // Registers the url with a 75 000 ms duration and no preparation delay, so the shadow player
    // prepares at once.
    ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(75_000, 0));
    List<MediaPlayer> players = new CopyOnWriteArrayList<>();
    // Records every MediaPlayer created from here on, so the test can later check whether any of
    // them is still playing.
    ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
    api.answers.put("getHistory", "{\"result\":{\"conversations\":{\"1_12_31\":{\"hasMore\":false,\"messages\":["
        + "{\"a\":\"bob\",\"at\":\"user\",\"b\":\"Video\",\"t\":\"2020-09-13T12:26:40.000000Z\",\"i\":\"v1\",\"s\":2,\"r\":["
        + "{\"t\":\"media_video\",\"x\":\"http://127.0.0.1/t.jpg\",\"u\":\"" + url + "\",\"d\":75,\"a\":false}]}]}}}}");
    ActivityController<ChatActivity> screen = Robolectric.buildActivity(ChatActivity.class,
        new ChatActivityIntentBuilder(RuntimeEnvironment.getApplication(), id).getIntent()).setup();
    ChatActivity chat = screen.get();
    // Waits for the video bubble's layout to be inflated once the history has arrived.
    VideoPlayerBubbleLayout video = AppServer.await(() -> chat.findViewById(R.id.conversation_video_message_layout));

    // Untouched, the bubble leaves its spinner for the thumbnail, play button and duration; play plays it.
    assertTrue(AppServer.await(() -> video.playButton.getVisibility() == View.VISIBLE));
    assertEquals(View.GONE, video.progressBar.getVisibility());
    assertEquals(View.VISIBLE, video.thumbnail.getVisibility());
    assertEquals(View.VISIBLE, video.videoDuration.getVisibility());
    // The duration is drawn inside the bubble.
    Rect duration = new Rect(0, 0, video.videoDuration.getWidth(), video.videoDuration.getHeight());
    // Moves the duration's rectangle into the bubble's coordinates, so the containment check
    // compares like with like.
    video.offsetDescendantRectToMyCoords(video.videoDuration, duration);
    assertTrue(duration + " in " + video.getWidth() + "x" + video.getHeight(),
        new Rect(0, 0, video.getWidth(), video.getHeight()).contains(duration));
    video.playButton.performClick();
    // Hiding the play button shows that playback started.
    assertEquals(View.GONE, video.playButton.getVisibility());

    video.surfaceView.performClick();
    assertEquals(View.VISIBLE, video.playButton.getVisibility()); // stopped
    Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertEquals(VideoPlayerActivity.class.getName(), opened.getComponent().getClassName());
    // The full-screen player must receive the bubble's url in its extra.
    assertEquals(url, opened.getStringExtra("extra_video_url"));

    // Played again, a line arrives and the video's row is drawn again: no player plays unseen, none once the chat is left.
    video.playButton.performClick();
    ((MessageReceivedHandler) AppServer.graph("messageReceivedHandlerProvider"))
        .handle(null, fromBob(id.toJid(), "nice one", "m1", "2020-09-13T12:27:40.000000Z"));
    // The new line makes the list rebind, which may redraw the video's row.
    assertTrue(AppServer.await(() -> texts(chat.findViewById(R.id.lv_chat)).contains("nice one")));
    Predicate<MediaPlayer> playing = player -> shadowOf(player).getState() == ShadowMediaPlayer.State.STARTED;
    // Some player is playing exactly when the play button is hidden, so the bubble's button state
    // and the actual player agree after the rebind.
    assertEquals(video.playButton.getVisibility() == View.GONE, players.stream().anyMatch(playing));
    screen.pause().stop().destroy();
    // After the chat is destroyed, no player that was created may still be playing.
    assertTrue(players.stream().noneMatch(playing));
  }

  @Test public void aGroupChatPushInTheBackgroundStoresItsMessageAndNotifiesItsSenderAndText() throws Exception {
    ConversationId id = new ConversationId("1_12_40");
    pushInTheBackground(id, "Dinner at eight");

    // The push's group is created in the chat data with the pushed message in it: its text, id and sender.
    ChatDataManager chats = AppServer.graph("chatDataManagerProvider");
    // Waits until the group exists with at least one message, and takes the first one.
    ChatMessage message = AppServer.await(() -> chats.findConversation(id).map(Conversation::copyMessages)
        .filter(messages -> messages.size() > 0).map(messages -> messages.get(0)).orElse(null));
    assertEquals("Dinner at eight", message.getBody());
    assertEquals("push-1", message.getMessageId());
    assertEquals("bob", message.getAuthor().getAuthorId());

    // A notification shows the sender and the text.
    String shown = notified("Dinner at eight");
    // String.valueOf keeps the failure message readable when nothing was notified.
    assertTrue(String.valueOf(shown), shown != null && shown.contains("Bob: Dinner at eight"));
  }

  @Test public void aGroupChatPushForAHeldGroupKeepsItsTitle() throws Exception {
    GroupConversation group = storeGroup("1_12_41", "Choir");
    pushInTheBackground(group.getConversationId(), "rehearsal hall B");

    String shown = notified("rehearsal hall B");
    // For a group already stored, the notification carries its stored title, "Choir".
    assertTrue(String.valueOf(shown), shown != null && shown.contains("Choir"));
  }

  @Test public void threeMessagesOfAGroupInTheBackgroundAreNotifiedWithTheirCount() throws Exception {
    GroupConversation group = storeGroup("1_12_42", "Hikers");
    // The main activity is set up and then paused and stopped, so the app counts as being in the
    // background while the messages arrive.
    Robolectric.buildActivity(MainActivity.class).setup().pause().stop();
    MessageReceivedHandler receiver = AppServer.graph("messageReceivedHandlerProvider");
    for (String id : new String[] {"h1", "h2", "h3"}) {
      // Stamped with the current time, so all three messages are recent.
      receiver.handle(null, fromBob(group.getJid(), "Trail", id, DateUtils.formatIsoDate(System.currentTimeMillis())));
    }

    NotificationManager notifications = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
    assertTrue(AppServer.await(() -> {
      // The group's notification is looked up by the conversation id's hash value, used as the
      // notification id.
      Notification shown = shadowOf(notifications).getNotification(group.getConversationId().getHashValue());
      // The text must mention the count, 3, once all three messages are in.
      return shown != null && String.valueOf(shown.extras.getCharSequence(Notification.EXTRA_TEXT)).contains("3");
    }));
  }

  /** bob's message pushed to the group through the app's FCM service, the app opened and left. */
  private static void pushInTheBackground(ConversationId id, String text) {
    // The FCM data payload for bob's group message, with keys as the service reads them.
    Map<String, String> data = new HashMap<>();
    data.put("ty", "group");
    data.put("cid", id.toString());
    data.put("jid", id.toJid().toString());
    data.put("mid", "push-1");
    data.put("tx", text);
    data.put("sn", "bob");
    data.put("al", "Bob");
    data.put("at", "user");
    // Opening and leaving the main activity first puts the app in the background before the push
    // arrives.
    Robolectric.buildActivity(MainActivity.class).setup().pause().stop();
    FcmIntentService service = Robolectric.buildService(FcmIntentService.class).create().get();
    // The push is delivered straight to the service's onMessageReceived handler, as a real FCM
    // delivery would do.
    service.onMessageReceived(new RemoteMessage.Builder("app@fcm.googleapis.com").setData(data).build());
  }

  /** The texts of all notifications once one of them shows this text, or null. */
  private static String notified(String text) throws Exception {
    NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication()
        .getSystemService(Context.NOTIFICATION_SERVICE);
    // Each poll joins every extra of every notification, showing arrays with Arrays.toString and
    // null values as "null". It returns the whole text once it contains the wanted text, and null
    // otherwise so the wait keeps polling.
    return AppServer.await(() -> {
      StringBuilder texts = new StringBuilder();
      for (Notification notification : shadowOf(notifications).getAllNotifications()) {
        for (String key : notification.extras.keySet()) {
          Object value = notification.extras.get(key);
          texts.append(value instanceof CharSequence[] ? Arrays.toString((CharSequence[]) value) : value).append('\n');
        }
      }
      return texts.toString().contains(text) ? texts.toString() : null;
    });
  }
}
