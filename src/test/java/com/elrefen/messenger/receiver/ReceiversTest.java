package com.elrefen.messenger.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.app.RemoteInput;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.annimon.stream.Optional;
import com.elrefen.chat.components.messaging.OutgoingMessageFactory;
import com.elrefen.chat.components.messaging.sendmessage.model.OutgoingMessage;
import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.chat.conversation.CustomerCareConversation;
import com.elrefen.chat.provider.ConversationDataProvider;
import com.elrefen.commons.util.persistence.SharedPreferencesKeyValueStorage;
import com.elrefen.deferred.DeferredFactory;
import com.elrefen.deferred.JobDeferredManager;
import com.elrefen.interactivenotifications.NotificationPresentationController;
import com.elrefen.interactivenotifications.mapper.AndroidNotificationMapper;
import com.elrefen.interactivenotifications.model.NotificationBuilder;
import com.elrefen.interactivenotifications.model.dismiss.DismissStrategyFactory;
import com.elrefen.interactivenotifications.presentation.CancelerHandler;
import com.elrefen.ioc.Injector;
import com.elrefen.json.Json;
import com.elrefen.messenger.config.domain.MVNOSessionConfig;
import com.elrefen.messenger.config.ioc.ResetMvnoNotificationCountInteractor;
import com.elrefen.messenger.config.repository.MVNOSessionConfigRepository;
import com.elrefen.messenger.config.storage.InMemoryMVNOSessionConfigStorage;
import com.elrefen.messenger.config.storage.SharedPreferencesMVNOSessionConfigStorage;
import com.elrefen.messenger.notifications.interactivenotifications.messenger.NotificationsHandler;
import com.elrefen.messenger.notifications.interactivenotifications.messenger.ioc.CancelChatNotificationInteractor;
import com.elrefen.messenger.notifications.push.notifications.MvnoNotificationDismissedReceiver;
import com.elrefen.messenger.notifications.wearable.WearableChatNotificationsReceiver;
import com.elrefen.messenger.util.TimeProvider;
import com.elrefen.storage.SharedPreferenceConstantsKt;
import com.elrefen.testing.ImmediateJobDispatcher;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The app's broadcast receivers as the component injects them: the boot receiver sets the sync
 * services up again, a quick reply from a wearable is sent to its conversation and its
 * notification cancelled, and dismissing the MVNO notification resets its count.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ReceiversTest {

  private final Context context = RuntimeEnvironment.getApplication();

  @Test public void onlyTheBootBroadcastSetsTheSyncServicesUpAgain() {
    int[] setUps = {0};
    MessengerBootReceiver receiver = new MessengerBootReceiver();
    receiver.injector = (Injector<MessengerBootReceiver>) r -> r.setUpSyncServices = () -> setUps[0]++;

    receiver.onReceive(context, new Intent(Intent.ACTION_MY_PACKAGE_REPLACED));
    assertEquals(0, setUps[0]);
    receiver.onReceive(context, new Intent(Intent.ACTION_BOOT_COMPLETED));
    assertEquals(1, setUps[0]);
  }

  @Test public void aWearableReplyIsSentToItsConversationAndItsNotificationCancelled() {
    ConversationId id = new ConversationId("7_support");
    NotificationManager manager = context.getSystemService(NotificationManager.class);
    NotificationsHandler notifications = new NotificationsHandler(
        new NotificationPresentationController(manager, new AndroidNotificationMapper(context, "chat")));
    notifications.show(new NotificationBuilder.NotificationsStepBuilder(
            new DismissStrategyFactory(new CancelerHandler(manager)))
        .setContent("Support", android.R.drawable.ic_dialog_info, "Hello")
        .useDefaultType().setId(id.getHashValue()).newDefaultBuilder().build());
    ConversationDataProvider conversations = (ConversationDataProvider) Proxy.newProxyInstance(
        ConversationDataProvider.class.getClassLoader(), new Class<?>[] {ConversationDataProvider.class},
        (proxy, method, args) -> method.getName().equals("findConversation")
            ? Optional.of(new CustomerCareConversation(id, null, new TimeProvider())) : null);
    List<OutgoingMessage> sent = new ArrayList<>();
    WearableChatNotificationsReceiver receiver = new WearableChatNotificationsReceiver();
    receiver.injector = (Injector<WearableChatNotificationsReceiver>) r -> {
      r.outgoingMessageFactory = new OutgoingMessageFactory();
      r.messageSender = sent::add;
      r.cancelChatNotification = new CancelChatNotificationInteractor(
          interactor -> interactor.onComplete(), notifications, conversations);
    };

    // Without a reply nothing is sent.
    receiver.onReceive(context, new Intent().putExtra("extra_conversation_id", "7_support"));
    assertTrue(sent.isEmpty());
    assertNotNull(shadowOf(manager).getNotification(id.getHashValue()));

    Intent reply = new Intent().putExtra("extra_conversation_id", "7_support");
    Bundle results = new Bundle();
    results.putCharSequence("extra_quick_reply", "On my way");
    RemoteInput.addResultsToIntent(
        new RemoteInput[] {new RemoteInput.Builder("extra_quick_reply").build()}, reply, results);
    receiver.onReceive(context, reply);

    assertEquals("On my way", sent.get(0).getBody());
    assertEquals(id, sent.get(0).getConversationId());
    assertNull(shadowOf(manager).getNotification(id.getHashValue()));
  }

  @Test public void dismissingTheMvnoNotificationResetsItsCount() {
    DeferredFactory deferredFactory = new DeferredFactory();
    ImmediateJobDispatcher jobs = new ImmediateJobDispatcher();
    SharedPreferencesKeyValueStorage storage = new SharedPreferencesKeyValueStorage(deferredFactory,
        context.getSharedPreferences("mvno_session", Context.MODE_PRIVATE), jobs);
    InMemoryMVNOSessionConfigStorage inMemory = new InMemoryMVNOSessionConfigStorage(deferredFactory);
    MVNOSessionConfig config = new MVNOSessionConfig();
    config.setRetryCount(3);
    MVNOSessionConfigRepository repository = new MVNOSessionConfigRepository(inMemory,
        new SharedPreferencesMVNOSessionConfigStorage(deferredFactory, jobs, storage, new Json()),
        new JobDeferredManager(deferredFactory), null);
    inMemory.setMvnoSessionConfig(config);
    storage.putInt(SharedPreferenceConstantsKt.mvnoNotificationCount, 3);
    MvnoNotificationDismissedReceiver receiver = new MvnoNotificationDismissedReceiver();
    receiver.injector = (Injector<MvnoNotificationDismissedReceiver>) r ->
        r.resetMvnoNotificationCount = new ResetMvnoNotificationCountInteractor(repository);

    receiver.onReceive(context, new Intent());

    assertEquals(0, storage.getInt(SharedPreferenceConstantsKt.mvnoNotificationCount, -1));
    assertEquals(0, inMemory.getOptionalConfig().get().getRetryCount());
  }
}
