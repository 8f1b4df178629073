/*
 * Runs the chat engine end to end on Robolectric, with real SQLite storage from ChatStorageFixture
 * and both clocks frozen at NOW. setUp builds ChatDataManager, the text-send chain
 * (ConversationMessageSender over MessageSender), the core, and one registered group conversation.
 * A subscriber on chatBus records the XMPP actions and chat events it sees into posted, so tests
 * drive a component or handler and then read posted, the conversation in memory and the message
 * table. Photo, audio and group lookups reach ChatApi through reflection proxies, which record the
 * arguments so tests can assert on what was uploaded or asked for.
 */
package com.elrefen.chat.components;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.net.Uri;
import com.annimon.stream.Optional;

import com.elrefen.chat.ElrefenChat;
import com.elrefen.chat.bus.ChatEvent;
import com.elrefen.chat.components.messaging.ConversationActionBusNotifier;
import com.elrefen.chat.components.messaging.ConversationInteractionComponent;
import com.elrefen.chat.components.messaging.OutgoingMessageFactory;
import com.elrefen.chat.components.messaging.sendmessage.ConversationMessageSender;
import com.elrefen.chat.components.messaging.sendaudio.ConversationAudioSender;
import com.elrefen.chat.components.messaging.sendaudio.model.OutgoingAudio;
import com.elrefen.chat.components.messaging.sendphoto.ConversationPhotoSender;
import com.elrefen.chat.components.messaging.sendphoto.PhotoTimestampGenerator;
import com.elrefen.chat.components.messaging.sendphoto.model.OutgoingPhoto;
import com.elrefen.chat.conversation.AuthorTypeFactory;
import com.elrefen.chat.conversation.ConversationFactory;
import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.chat.conversation.ConversationRepresentation;
import com.elrefen.chat.conversation.Conversation;
import com.elrefen.chat.conversation.CustomerCareConversation;
import com.elrefen.chat.conversation.GroupConversation;
import com.elrefen.chat.data.ChatDataManager;
import com.elrefen.chat.data.ChatPhotosToUpload;
import com.elrefen.chat.data.ChatPhotosToUploadFactory;
import com.elrefen.chat.data.ChatStorageFixture;
import com.elrefen.chat.data.PendingMessagesRepository;
import com.elrefen.chat.data.api.mapper.GroupChatInfoDTOToGroupDataMapper;
import com.elrefen.chat.data.avatarrenderInfo.AvatarPlaceholder;
import com.elrefen.chat.data.avatarrenderInfo.GroupAvatarRenderInfoFactory;
import com.elrefen.chat.data.domain.ChatAvatar;
import com.elrefen.chat.data.domain.GroupType;
import com.elrefen.chat.data.message.ChatMessage;
import com.elrefen.chat.data.message.ChatPhotoUploadMessage;
import com.elrefen.chat.dispatcher.MessageSender;
import com.elrefen.chat.helper.ChatApi;
import com.elrefen.chat.helper.ChatConfigurationProvider;
import com.elrefen.chat.history.usecases.DeleteConversationHistoryProvider;
import com.elrefen.chat.interactor.HasUnreadConversations;
import com.elrefen.chat.interactor.InvitationReceivedHandler;
import com.elrefen.chat.interactor.MessageReceivedHandler;
import com.elrefen.chat.interactor.ReceiptReceivedHandler;
import com.elrefen.chat.ioc.AudioSenderInteractor;
import com.elrefen.chat.ioc.MessageSenderInteractor;
import com.elrefen.chat.ioc.PhotoSenderInteractor;
import com.elrefen.chat.message.domain.GetMessageById;
import com.elrefen.chat.message.domain.GetMessageByTimestamp;
import com.elrefen.chat.message.domain.SaveMessage;
import com.elrefen.chat.message.domain.UpdateConversationMessages;
import com.elrefen.chat.provider.ChatStateProvider;
import com.elrefen.chat.provider.ConversationDataProvider;
import com.elrefen.commons.concurrent.JobConfig;
import com.elrefen.commons.concurrent.MessengerBusQueue;
import com.elrefen.deferred.DeferredFactory;
import com.elrefen.deferred.Promise;
import com.elrefen.interactor.Interactor;
import com.elrefen.messenger.chat.helper.ChatMessageHelperImpl;
import com.elrefen.messenger.chat.markasread.MarkConversationAsRead;
import com.elrefen.messenger.core.services.ConnectionMonitor;
import com.elrefen.messenger.util.FileHelper;
import com.elrefen.messenger.util.TimeProvider;
import com.elrefen.testing.ImmediateJobDispatcher;
import com.elrefen.xmpp.XmppAction;
import com.elrefen.xmpp.XmppEvent;
import com.elrefen.xmpp.XmppManager;
import com.elrefen.xmpp.XmppStateProvider;
import com.elrefen.xmpp.data.Jid;
import com.elrefen.xmpp.util.DateUtils;
import com.elrefen.xmpp.util.XmppUtils;
import com.squareup.otto.Subscribe;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The chat core as the program joins it: a text goes from the conversation component through the
 * message sender to the XMPP bus and the message table; the server's receipt comes back into it;
 * photos wait as pending messages while they upload.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChatEngineTest {

  /**
   * The one instant both clocks return, so every timestamp the code derives is predictable; the
   * audio test rebuilds its upload key with DateUtils.formatIsoDate(NOW).
   */
  private static final long NOW = 1_600_000_000_000L;

  /**
   * App-side clock, used by storage, the data manager and the photo and audio senders.
   */
  private final TimeProvider timeProvider = new TimeProvider() {
    @Override public long currentTimeMillis() {
      return NOW;
    }
  };
  /**
   * A separate TimeProvider interface from the xmpp package, taken by ConversationMessageSender
   * and MessageReceivedHandler; it is frozen at the same NOW as the app clock.
   */
  private final com.elrefen.xmpp.util.TimeProvider xmppClock = new com.elrefen.xmpp.util.TimeProvider() {
    @Override public long currentTimeMillis() {
      return NOW;
    }
  };
  /**
   * setUp registers the group under groupId with this JID, so tests address it by id and check the
   * JID that the XMPP actions carry.
   */
  private final Jid groupJid = Jid.forXmpp("1000000001213", "chat.example");
  private final ConversationId groupId = new ConversationId("1_12_13");
  /**
   * Carries XmppAction and ChatEvent posts; setUp and some tests register recording subscribers on
   * it.
   */
  private final MessengerBusQueue chatBus = new MessengerBusQueue(new ImmediateJobDispatcher(), null);
  private final MessengerBusQueue appBus = new MessengerBusQueue(new ImmediateJobDispatcher(), null);
  /**
   * Filled in posting order; tests read index 0 for the first post or the last index for the most
   * recent one.
   */
  private final List<Object> posted = new ArrayList<>();
  private ChatStorageFixture storage;
  private ChatDataManager dataManager;
  private TChatCore core;

  /**
   * Returns a proxy whose methods all return answer when their return type is String, and null
   * otherwise; for example proxy(ChatConfigurationProvider.class, "me") answers "me" to any String
   * getter. Under Java proxy rules, a null returned for a primitive return type throws, so it only
   * suits methods that return objects.
   */
  @SuppressWarnings("unchecked")
  private static <T> T proxy(Class<T> type, Object answer) {
    return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type},
        (p, method, args) -> method.getReturnType() == String.class ? answer : null);
  }

  @Before
  public void setUp() throws Exception {
    // Runs work scheduled on Rx's io scheduler on the calling thread, so results are in place when
    // a call returns; tearDown resets the hook.
    RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
    // Registered before the core starts, so the first send action and every receipt event the
    // engine posts land in posted.
    chatBus.register(new Object() {
      @Subscribe public void onSend(XmppAction.SendMessage action) {
        posted.add(action);
      }

      @Subscribe public void onReceipt(ChatEvent.MessageRecipientReceived event) {
        posted.add(event);
      }
    });
    storage = new ChatStorageFixture(timeProvider);
    // Reports the client as connected, initialized and logged in, so the send and history paths
    // behave as online; getState is never needed and returns null.
    ChatStateProvider online = new ChatStateProvider() {
      @Override public void setXmppStateProvider(XmppStateProvider xmppState) { }
      @Override public State getState() { return null; }
      @Override public boolean isConnected() { return true; }
      @Override public boolean isInitialized() { return true; }
      @Override public boolean isLoggedIn() { return true; }
    };
    dataManager = new ChatDataManager(new ConversationFactory(timeProvider), storage.builders,
        null, storage.repository, () -> null, new PendingMessagesRepository(), timeProvider);
    // Any String the data manager asks of the configuration provider comes back as "me".
    dataManager.setConfigurationProvider(proxy(ChatConfigurationProvider.class, "me"));
    XmppUtils xmppUtils = new XmppUtils();
    MessageSender xmppSender = new MessageSender(chatBus, xmppUtils, timeProvider);
    // The sender reaches XMPP through the supplied MessageSender, posts actions on chatBus and
    // persists each outgoing message through SaveMessage into the fixture's message table.
    ConversationMessageSender conversationSender = new ConversationMessageSender(chatBus,
        dataManager, () -> xmppSender, xmppUtils, new ConversationActionBusNotifier(chatBus),
        online, xmppClock, new SaveMessage(storage.messagesRepository));
    // The send interactor's executor calls onComplete on the job it is given at once, so
    // sendTextMessage has finished posting and storing when it returns.
    core = new TChatCore(null, null, appBus, chatBus, xmppUtils, online, timeProvider,
        new MessageSenderInteractor(conversationSender, Interactor -> Interactor.onComplete(), dataManager),
        new OutgoingMessageFactory(), () -> proxy(ElrefenChat.class, null), dataManager,
        () -> null, new PendingMessagesRepository(),
        new HasUnreadConversations(() -> true, new DeferredFactory(), new ImmediateJobDispatcher(),
            storage.repository),
        new DeleteConversationHistoryProvider(dataManager, storage.repository, online),
        storage.repository);
    // Started before the group is registered and before any test searches core.components.
    core.start();

    GroupConversation group = new GroupConversation(groupId, groupJid, timeProvider);
    group.updateConversation(new ChatAvatar(GroupAvatarRenderInfoFactory.create(null, null, null,
            AvatarPlaceholder.fromName("Climbing"), GroupType.VANILLA)), "Climbing", false, null,
        false, Collections.emptyList(), false, true, GroupType.VANILLA);
    // From here on, dataManager.findConversation(groupId) resolves to this group.
    dataManager.registerConversation(group);
  }

  @After
  public void tearDown() throws Exception {
    // Undoes the io scheduler hook so later test classes get the default schedulers.
    RxJavaPlugins.reset();
    // Closes the fixture's local API.
    storage.close();
  }

  /**
   * Finds the first core component of this type; the test fails with an AssertionError if the core
   * built none.
   */
  private ConversationInteractionComponent conversations() {
    for (TChatComponent component : core.components) {
      if (component instanceof ConversationInteractionComponent) {
        return (ConversationInteractionComponent) component;
      }
    }
    throw new AssertionError("no conversation component");
  }

  @Test
  public void aTextGoesToTheGroupOverXmppAndIsStoredWaitingForItsReceipt() {
    conversations().sendTextMessage(groupId, "see you at six", null);

    // Nothing is posted before the send, so the send action is expected to be the first entry.
    XmppAction.SendMessage action = (XmppAction.SendMessage) posted.get(0);
    assertEquals(groupJid, action.toJid);
    assertEquals("see you at six", action.body);
    ChatMessage sent = dataManager.findConversation(groupId).get().getMessages().getLast();
    assertEquals("see you at six", sent.getBody());
    assertTrue(sent.isFromMe());
    // The stored delivery state is -1 until a receipt arrives; aDeliveredReceipt… shows it
    // becoming 1.
    assertEquals(-1, sent.getDeliveryState());
    // stored in the message table under the conversation
    assertEquals("see you at six", storage.messagesRepository
        .getMessagesForConversation(groupId.toString()).getRight().get(0).getBody());
  }

  @Test
  public void aConversationMarkedReadAgainBeforeTheFirstJobRunsResolvesBothCalls() {
    // The overridden dispatcher queues each job instead of running it and returns a null promise,
    // so a test can make two calls before any work runs.
    List<Runnable> jobs = new ArrayList<>();
    MarkConversationAsRead markAsRead = new MarkConversationAsRead(new DeferredFactory(),
        new ImmediateJobDispatcher() {
          @Override public Promise<Void, Throwable, Void> dispatch(Runnable job, JobConfig config) {
            jobs.add(job); // held: both calls come before either job runs
            return null;
          }
        });
    ConversationRepresentation group =
        new ConversationRepresentation(dataManager.findConversation(groupId).get(), core, null);

    // Both calls reach the same conversation while the first job is still queued; only then does
    // the test run every queued job and expect each promise to be resolved.
    Promise<Void, Exception, Void> first = markAsRead.markAsRead(group);
    Promise<Void, Exception, Void> second = markAsRead.markAsRead(group);
    jobs.forEach(Runnable::run);

    assertTrue(first.isResolved());
    assertTrue(second.isResolved());
  }

  @Test
  public void clearingAHistoryEmptiesTheConversationAndAsksXmppToClearTheRoom() {
    // Extra subscriber for this test only, since setUp records no ClearHistory actions.
    chatBus.register(new Object() {
      @Subscribe public void onClear(XmppAction.ClearHistory action) {
        posted.add(action);
      }
    });
    // Stores one message first, so there is history to clear.
    conversations().sendTextMessage(groupId, "see you at six", null);
    Conversation group = dataManager.findConversation(groupId).get();

    new ConversationRepresentation(group, core, null).deleteHistory();

    // The clear action is the most recent post; for this group it targets the group's JID and asks
    // to delete for everyone.
    XmppAction.ClearHistory clear = (XmppAction.ClearHistory) posted.get(posted.size() - 1);
    assertEquals(groupJid, clear.conversationJid);
    assertTrue(clear.deleteForAll);
    assertTrue(group.getMessages().isEmpty());
  }

  @Test
  public void aDeliveredReceiptIsStoredOnTheMessageAndAnnounced() {
    conversations().sendTextMessage(groupId, "see you at six", null);
    // the receipt names the message by the timestamp it was stored under
    String timestamp = storage.messagesRepository.getMessagesForConversation(groupId.toString())
        .getRight().get(0).getXmppTimestamp();

    // dataManager fills both conversation-facing parameters. The handler looks the message up by
    // timestamp or id in the message table and writes the new state back through
    // UpdateConversationMessages.
    new ReceiptReceivedHandler(appBus, dataManager, dataManager, core,
        new GetMessageByTimestamp(storage.messagesRepository),
        new GetMessageById(storage.messagesRepository),
        new UpdateConversationMessages(storage.repository, storage.messagesRepository))
        .handle(proxy(XmppManager.class, "me"), new XmppEvent.MessageReceiptReceived(groupJid,
            Jid.forXmpp("me", "chat.example"), XmppEvent.MessageReceiptReceived.Type.GROUP,
            timestamp, timestamp, (byte) 1));

    // Delivery state goes from -1 at send to 1 after this receipt.
    assertEquals(1, storage.messagesRepository.getMessagesForConversation(groupId.toString())
        .getRight().get(0).getDeliveryState());
    assertTrue(posted.get(posted.size() - 1) instanceof ChatEvent.MessageRecipientReceived);
  }

  @Test
  public void photosAreKeptPendingUnderTheTimestampTheirUploadCarries() {
    List<Object[]> uploads = new ArrayList<>();
    // Every ChatApi method returns null; only the arguments of uploadPhotos calls are kept, one
    // array per call.
    ChatApi chatApi = (ChatApi) Proxy.newProxyInstance(ChatApi.class.getClassLoader(),
        new Class<?>[]{ChatApi.class}, (p, method, args) -> {
          if (method.getName().equals("uploadPhotos")) {
            uploads.add(args);
          }
          return null;
        });
    PendingMessagesRepository pending = new PendingMessagesRepository();
    Uri photo = Uri.parse("content://media/photo/1");
    Uri secondPhoto = Uri.parse("content://media/photo/2");
    // the executor runs each send as a later job, so both photos are sent before either job runs
    List<Interactor> jobs = new ArrayList<>();

    // The executor is jobs::add, so sendPhoto only queues work; both photos are queued before the
    // loop completes each job in order.
    PhotoSenderInteractor sender = new PhotoSenderInteractor(jobs::add,
        new ConversationPhotoSender(chatApi, dataManager, new ConversationActionBusNotifier(chatBus),
            new ChatPhotosToUploadFactory(), new PhotoTimestampGenerator(timeProvider),
            new ImmediateJobDispatcher(), pending), dataManager);
    sender.sendPhoto(new OutgoingPhoto(groupId, Collections.singletonMap(photo, "/sdcard/photo1.jpg")));
    sender.sendPhoto(new OutgoingPhoto(groupId, Collections.singletonMap(secondPhoto, "/sdcard/photo2.jpg")));
    for (Interactor job : jobs) {
      job.onComplete();
    }

    assertEquals(2, uploads.size());
    // Each upload passes the conversation id first and a ChatPhotosToUpload second, whose photoIds
    // map each photo Uri to its timestamp.
    assertTrue(((ChatPhotosToUpload) uploads.get(0)[1]).photoIds.containsKey(photo));
    assertTrue(((ChatPhotosToUpload) uploads.get(1)[1]).photoIds.containsKey(secondPhoto));
    assertEquals(groupId, uploads.get(0)[0]);
    // The timestamp is read from the upload rather than derived from NOW, because that upload key
    // is what the pending message is stored under.
    String timestamp = ((ChatPhotosToUpload) uploads.get(0)[1]).photoIds.get(photo);
    ChatPhotoUploadMessage pendingPhoto = pending.getPhotoMessage(groupId, timestamp).get();
    assertEquals("/sdcard/photo1.jpg", pendingPhoto.getFilePath());
    assertEquals(photo, pendingPhoto.getUri());
  }

  /**
   * Builds a MessageReceivedHandler whose connection monitor answers true to every call and whose
   * account is "me"; the id consumer does nothing.
   */
  private MessageReceivedHandler receiver(ConversationDataProvider conversations, ChatApi chatApi) {
    ConnectionMonitor online = (ConnectionMonitor) Proxy.newProxyInstance(
        ConnectionMonitor.class.getClassLoader(), new Class<?>[]{ConnectionMonitor.class},
        (p, method, args) -> true);
    return new MessageReceivedHandler(appBus, chatBus,
        () -> proxy(ChatConfigurationProvider.class, "me"), conversations, new XmppUtils(), xmppClock,
        new AuthorTypeFactory(), new ChatMessageHelperImpl(), core, id -> { }, chatApi, online,
        new UpdateConversationMessages(storage.repository, storage.messagesRepository),
        new GroupChatInfoDTOToGroupDataMapper());
  }

  /**
   * Incoming message stamped at NOW with status OK; id fills both identifying fields.
   */
  private static XmppEvent.MessageReceived incoming(Jid from, String id, String body,
      XmppEvent.MessageReceived.Type type) {
    return new XmppEvent.MessageReceived(from, body, false, XmppEvent.MessageReceived.Status.OK,
        id, id, null, null, DateUtils.formatIsoDate(NOW), false, type, false, false, false, false,
        null, null, null);
  }

  @Test
  public void aOneToOneMessageIsStoredInItsConversationAndAcknowledged() {
    chatBus.register(new Object() {
      @Subscribe public void onDelivered(XmppAction.SendRecipientDelivered action) {
        posted.add(action);
      }
    });
    Jid care = Jid.create("0", "ccare", "chat.example");
    ConversationId careId = new ConversationId("7_care");
    CustomerCareConversation conversation = new CustomerCareConversation(careId, care, timeProvider);
    // Every method of this provider returns Optional.of(conversation), so any lookup the handler
    // makes resolves to the customer-care conversation.
    ConversationDataProvider conversations = (ConversationDataProvider) Proxy.newProxyInstance(
        ConversationDataProvider.class.getClassLoader(), new Class<?>[]{ConversationDataProvider.class},
        (p, method, args) -> Optional.of(conversation));

    receiver(conversations, proxy(ChatApi.class, null))
        .handle(null, incoming(care, "m1", "hi there", XmppEvent.MessageReceived.Type.CHAT));

    assertEquals("hi there", conversation.getMessages().getLast().getBody());
    assertEquals("hi there", storage.messagesRepository
        .getMessagesForConversation(careId.toString()).getRight().get(0).getBody());
    // After storing the message, the handler acknowledges it by posting SendRecipientDelivered
    // with the incoming id.
    assertEquals("m1", ((XmppAction.SendRecipientDelivered) posted.get(posted.size() - 1)).messageId);
  }

  @Test
  public void errorsMessagesAlreadyHeldAndSendersWithoutAConversationAreDropped() {
    MessageReceivedHandler receiver = receiver(dataManager, proxy(ChatApi.class, null));
    // Four inputs: g1 twice, an ERROR-type message, and a CHAT message from a JID with no
    // conversation. Only the first g1 ends up in the group, and no conversation is created for the
    // stranger.
    receiver.handle(null, incoming(groupJid, "g1", "six?", XmppEvent.MessageReceived.Type.GROUP));
    receiver.handle(null, incoming(groupJid, "g1", "six?", XmppEvent.MessageReceived.Type.GROUP));
    receiver.handle(null, incoming(groupJid, "g2", "bounced", XmppEvent.MessageReceived.Type.ERROR));
    Jid stranger = Jid.forXmpp("alice", "chat.example");
    receiver.handle(null, incoming(stranger, "a1", "hi", XmppEvent.MessageReceived.Type.CHAT));

    assertEquals(1, dataManager.findConversation(groupId).get().getMessages().size());
    assertFalse(dataManager.findConversationWith(stranger).isPresent());
  }

  @Test
  public void anUnknownRoomsInvitationOrMessageAsksForItsGroupData() {
    Jid room = Jid.forXmpp("1000000009999", "chat.example");
    List<Object> asked = new ArrayList<>();
    // getGroupsForJid returns an empty list and every other method returns null; the first
    // argument of each deleteGroupsByJid call is recorded.
    ChatApi chatApi = (ChatApi) Proxy.newProxyInstance(ChatApi.class.getClassLoader(),
        new Class<?>[]{ChatApi.class}, (p, method, args) -> {
          if (method.getName().equals("deleteGroupsByJid")) {
            asked.add(args[0]);
          }
          return method.getName().equals("getGroupsForJid") ? Collections.emptyList() : null;
        });
    InvitationReceivedHandler invitations = new InvitationReceivedHandler(chatApi, dataManager);

    // An invitation to the unknown room records it once, and the invitation to the already
    // registered group records nothing. The message from the unknown room records it again, giving
    // [room, room], and no conversation is created for the room.
    invitations.handle(new XmppEvent.InvitationReceived(Jid.forXmpp("bob", "chat.example"), room, "climb"));
    invitations.handle(new XmppEvent.InvitationReceived(Jid.forXmpp("bob", "chat.example"), groupJid, "again"));
    receiver(dataManager, chatApi)
        .handle(null, incoming(room, "r1", "hello all", XmppEvent.MessageReceived.Type.GROUP));

    assertEquals(Arrays.asList(room, room), asked);
    assertFalse(dataManager.findConversationWith(room).isPresent());
  }

  @Test
  public void anAudioIsKeptPendingWhileItsBytesUploadUnderItsTimestamp() throws Exception {
    List<Object[]> uploads = new ArrayList<>();
    ChatApi chatApi = (ChatApi) Proxy.newProxyInstance(ChatApi.class.getClassLoader(),
        new Class<?>[]{ChatApi.class}, (p, method, args) -> {
          // Keeps the arguments of each sendAttachment call, read below as conversation id,
          // timestamp, bytes and duration.
          if (method.getName().equals("sendAttachment")) {
            uploads.add(args);
          }
          return null;
        });
    // A real file with three bytes, so the upload's byte array length can be checked.
    File clip = File.createTempFile("clip", ".ogg");
    Files.write(clip.toPath(), new byte[]{1, 2, 3});
    PendingMessagesRepository pending = new PendingMessagesRepository();

    // The executor completes the job at once, so the upload and the pending entry exist as soon as
    // sendAudio returns.
    new AudioSenderInteractor(interactor -> interactor.onComplete(),
        new ConversationAudioSender(new ConversationActionBusNotifier(chatBus), timeProvider,
            dataManager, new FileHelper(RuntimeEnvironment.getApplication(), null,
            new ImmediateJobDispatcher()), chatApi, pending), dataManager)
        .sendAudio(new OutgoingAudio(groupId, clip.getPath(), 4200));

    // The audio sender stamps with the app clock, so the upload key is NOW formatted as an ISO
    // date; the same key finds the pending audio message.
    String timestamp = DateUtils.formatIsoDate(NOW);
    assertEquals(Arrays.asList(groupId, timestamp, 4200), Arrays.asList(uploads.get(0)[0], uploads.get(0)[1], uploads.get(0)[3]));
    assertEquals(3, ((byte[]) uploads.get(0)[2]).length);
    assertEquals(clip.getPath(), pending.getAudioMessage(groupId, timestamp).get().getFilePath());
  }
}
