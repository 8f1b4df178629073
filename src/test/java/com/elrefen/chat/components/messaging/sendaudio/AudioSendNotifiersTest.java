/*
 * Checks the two ends of an audio upload as the notifiers report them, around one
 * PendingMessagesRepository that addPendingClip fills under an ISO timestamp key. The success
 * notifier sends a message through the supplied sink, hands the media URL and file path to the
 * audio cache, removes the pending entry and deletes the local file. The failure notifier leaves
 * the entry pending and changes its delivery state, and a later retract changes it again.
 */
package com.elrefen.chat.components.messaging.sendaudio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.elrefen.chat.components.messaging.ConversationActionBusNotifier;
import com.elrefen.chat.components.messaging.OutgoingMessageFactory;
import com.elrefen.chat.components.messaging.sendmessage.model.OutgoingMessage;
import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.chat.data.AudioCache;
import com.elrefen.chat.data.PendingMessagesRepository;
import com.elrefen.chat.data.message.ChatMessageFactory;
import com.elrefen.commons.concurrent.MessengerBusQueue;
import com.elrefen.messenger.util.FileHelper;
import com.elrefen.testing.ImmediateJobDispatcher;
import com.elrefen.xmpp.util.DateUtils;

import java.io.File;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A recorded clip's upload result, as push-to-talk reports it to the chat engine. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AudioSendNotifiersTest {

  private final ConversationId groupId = new ConversationId("1_12_13");
  private final PendingMessagesRepository pending = new PendingMessagesRepository();
  /**
   * The notifier posts to a bus with no subscribers; the tests check only the pending repository,
   * the sink and the cache.
   */
  private final ConversationActionBusNotifier actions =
      new ConversationActionBusNotifier(new MessengerBusQueue(new ImmediateJobDispatcher(), null));

  /**
   * Formats time as the ISO key, files a pending audio upload with the file's path under it and
   * returns the key for the later lookups.
   */
  private String addPendingClip(File file, long time) {
    String timestamp = DateUtils.formatIsoDate(time);
    pending.addAudioMessage(groupId,
        ChatMessageFactory.createAudioUpload(file.getPath(), timestamp, 3, false, "clip"));
    return timestamp;
  }

  @Test
  public void anUploadedClipIsSentWithItsChunkCachedAndItsTempFileDeleted() throws Exception {
    // Created in the app cache directory so the success path can delete it and the test can check
    // that it is gone.
    File clip = File.createTempFile("clip", ".aac", RuntimeEnvironment.getApplication().getCacheDir());
    String timestamp = addPendingClip(clip, 1_600_000_000_000L);
    List<OutgoingMessage> sent = new ArrayList<>();
    List<Object> cached = new ArrayList<>();
    // Records the first two arguments of any cache call as "url <- path", so one string shows what
    // was cached against which file.
    AudioCache cache = (AudioCache) Proxy.newProxyInstance(AudioCache.class.getClassLoader(),
        new Class<?>[]{AudioCache.class}, (p, method, args) -> {
          cached.add(args[0] + " <- " + args[1]);
          return null;
        });

    // sent::add is the message sink, so the outgoing message can be read back after
    // notifyAudioSent.
    new AudioSendSuccessNotifier(new OnConversationAudioMessageSendSuccessful(cache,
        new FileHelper(null, null, new ImmediateJobDispatcher()), actions, sent::add,
        new OutgoingMessageFactory(), pending))
        .notifyAudioSent(groupId, "Voice note", "{\"type\":\"audio\"}", "https://media/clip", timestamp);

    assertEquals("Voice note", sent.get(0).getBody());
    // the rich-media chunk travels as the message's metadata
    assertEquals("{\"type\":\"audio\"}", sent.get(0).getMessageId());
    // The media URL is cached against the clip's local path, then the pending entry and the temp
    // file are removed.
    assertEquals("https://media/clip <- " + clip.getPath(), cached.get(0));
    assertFalse(pending.hasAudioMessage(groupId, timestamp));
    assertFalse(clip.exists());
  }

  @Test
  public void aFailedClipIsMarkedFailedAndARetractedOnePendingAgain() throws Exception {
    // This file is never created; the failure path only needs its path for the pending entry.
    String timestamp = addPendingClip(new File("clip.aac"), 1_600_000_000_000L);
    AudioSendFailureNotifier failures =
        new AudioSendFailureNotifier(new OnConversationAudioMessageSendFailure(actions, pending));

    failures.reportFailure(groupId, timestamp);
    // After reportFailure the entry is still pending, now with delivery state -3.
    assertEquals(-3, pending.getAudioMessage(groupId, timestamp).get().getDeliveryState());
    assertTrue(pending.hasAudioMessage(groupId, timestamp));

    failures.retractSend(groupId, timestamp);
    // retractSend moves the same entry to delivery state -2.
    assertEquals(-2, pending.getAudioMessage(groupId, timestamp).get().getDeliveryState());
  }
}
