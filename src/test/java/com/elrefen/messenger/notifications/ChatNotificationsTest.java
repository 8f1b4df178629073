/*
 * Posts chat notifications through NotificationsHandler, which wraps
 * NotificationPresentationController over Robolectric's NotificationManager with an
 * AndroidNotificationMapper for "chat". The post helper builds each notification with the step
 * builder under a given int id. Conversation lookup is faked with a dynamic proxy. Three cancel
 * paths are checked: CancelChatNotificationInteractor by conversation id,
 * CancelNotificationProvider by raw id, and the wearable quick-reply receiver, which also sends
 * the reply.
 */
package com.elrefen.messenger.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.app.RemoteInput;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.annimon.stream.Optional;
import com.elrefen.chat.components.messaging.OutgoingMessageFactory;
import com.elrefen.chat.components.messaging.sendmessage.model.OutgoingMessage;
import com.elrefen.chat.conversation.Conversation;
import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.chat.conversation.CustomerCareConversation;
import com.elrefen.chat.provider.ConversationDataProvider;
import com.elrefen.deferred.DeferredFactory;
import com.elrefen.interactivenotifications.NotificationPresentationController;
import com.elrefen.interactivenotifications.mapper.AndroidNotificationMapper;
import com.elrefen.interactivenotifications.model.NotificationBuilder;
import com.elrefen.interactivenotifications.model.dismiss.DismissStrategyFactory;
import com.elrefen.interactivenotifications.presentation.CancelerHandler;
import com.elrefen.interactor.Executor;
import com.elrefen.ioc.Injector;
import com.elrefen.messenger.notifications.interactivenotifications.messenger.NotificationsHandler;
import com.elrefen.messenger.notifications.interactivenotifications.messenger.interactor.CancelNotificationProvider;
import com.elrefen.messenger.notifications.interactivenotifications.messenger.ioc.CancelChatNotificationInteractor;
import com.elrefen.messenger.notifications.wearable.WearableChatNotificationsReceiver;
import com.elrefen.messenger.util.TimeProvider;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A chat notification is posted through NotificationsHandler under its conversation's hash value
 * and cancelled by CancelChatNotificationInteractor, also when a quick reply comes from a wearable
 * (the Android NotificationManager is Robolectric's).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ChatNotificationsTest {

  /**
   * The conversation id's hash value is used as the notification id throughout.
   */
  private static final ConversationId SUPPORT = new ConversationId("7_support");
  /**
   * Runs interactors synchronously, so cancels have happened when the call returns.
   */
  private final Executor immediately = interactor -> interactor.onComplete();
  private NotificationManager manager;
  private NotificationsHandler handler;
  private NotificationBuilder.NotificationsStepBuilder builder;

  /**
   * Each test gets its own handler and builder, over the same manager the assertions read.
   */
  @Before public void setUp() {
    Context context = RuntimeEnvironment.getApplication();
    manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    handler = new NotificationsHandler(new NotificationPresentationController(manager,
        new AndroidNotificationMapper(context, "chat")));
    // The builder's dismiss strategies cancel through the same manager.
    builder = new NotificationBuilder.NotificationsStepBuilder(
        new DismissStrategyFactory(new CancelerHandler(manager)));
  }

  @Test public void chatNotificationIsPostedAndCancelledForItsConversation() {
    post(SUPPORT.getHashValue());
    assertNotNull(shadowOf(manager).getNotification(SUPPORT.getHashValue()));

    Conversation conversation = new CustomerCareConversation(SUPPORT, null, new TimeProvider());
    new CancelChatNotificationInteractor(immediately, handler, conversations(conversation))
        .cancel(SUPPORT);

    assertNull(shadowOf(manager).getNotification(SUPPORT.getHashValue()));
  }

  @Test public void notificationOfAnUnknownConversationStays() {
    post(SUPPORT.getHashValue());

    // With no conversation found, the interactor cancels nothing.
    new CancelChatNotificationInteractor(immediately, handler, conversations(null)).cancel(SUPPORT);

    assertNotNull(shadowOf(manager).getNotification(SUPPORT.getHashValue()));
  }

  @Test public void notificationIsCancelledByIdExceptTheNoneId() {
    post(5);
    CancelNotificationProvider provider =
        new CancelNotificationProvider(immediately, new DeferredFactory(), handler);

    // -1 is treated as "no notification", so id 5 stays; create(5) then removes it.
    provider.create(-1).execute();
    assertNotNull(shadowOf(manager).getNotification(5));
    provider.create(5).execute();
    assertNull(shadowOf(manager).getNotification(5));
  }

  private void post(int id) {
    handler.show(builder.setContent("Support", android.R.drawable.ic_dialog_info, "Hello")
        .useDefaultType().setId(id).newDefaultBuilder().build());
  }

  /**
   * Fakes only findConversation, answering Optional.ofNullable(found), so a null argument means
   * the conversation is not found; every other method returns null.
   */
  private static ConversationDataProvider conversations(Conversation found) {
    return (ConversationDataProvider) Proxy.newProxyInstance(
        ConversationDataProvider.class.getClassLoader(),
        new Class<?>[] {ConversationDataProvider.class},
        (proxy, method, args) -> method.getName().equals("findConversation")
            ? Optional.ofNullable(found) : null);
  }

  @Test public void aWearableReplyIsSentToItsConversationAndCancelsItsNotification() {
    post(SUPPORT.getHashValue());
    List<OutgoingMessage> sent = new ArrayList<>();
    WearableChatNotificationsReceiver receiver = new WearableChatNotificationsReceiver();
    // The injector is set before onReceive so the receiver's fields are filled when it runs; sent
    // replies are collected into the list.
    receiver.injector = (Injector<WearableChatNotificationsReceiver>) r -> {
      r.outgoingMessageFactory = new OutgoingMessageFactory();
      r.messageSender = sent::add;
      r.cancelChatNotification = new CancelChatNotificationInteractor(immediately, handler,
          conversations(new CustomerCareConversation(SUPPORT, null, new TimeProvider())));
    };
    // "7_support" is the same id as SUPPORT, so the reply targets that conversation.
    Intent reply = new Intent().putExtra("extra_conversation_id", "7_support");
    Bundle results = new Bundle();
    results.putCharSequence("extra_quick_reply", "On my way");
    // The reply text is placed where RemoteInput.getResultsFromIntent reads it, under the
    // "extra_quick_reply" key.
    RemoteInput.addResultsToIntent(
        new RemoteInput[] {new RemoteInput.Builder("extra_quick_reply").build()}, reply, results);
    receiver.onReceive(RuntimeEnvironment.getApplication(), reply);

    assertEquals("On my way", sent.get(0).getBody());
    assertEquals(SUPPORT, sent.get(0).getConversationId());
    // Replying also cancelled the conversation's notification.
    assertNull(shadowOf(manager).getNotification(SUPPORT.getHashValue()));
  }
}
