/*
 * Drives the group-avatar interactor against a mock HTTP server and checks which callback method
 * it reaches. The fake main thread only queues posted actions, so runUpload first checks that
 * onComplete has told the callback nothing, then runs the queue and clears it. Each run takes the
 * next queued server response, so two runs in one test see the responses in enqueue order.
 */
package com.elrefen.messenger.chat.muc;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.elrefen.chat.data.api.GroupAvatarDTO;
import com.elrefen.commons.concurrent.MainThread;
import com.elrefen.messenger.chat.muc.interactors.MUCAvatarUpload;
import com.elrefen.messenger.chat.muc.ioc.MUCAvatarUploadInteractor;
import com.elrefen.messenger.chat.muc.network.ChatInfoApiClientImpl;
import com.elrefen.neo.core.session.UserCredentials;
import com.elrefen.testing.LocalApi;

import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A group's new avatar goes up through the chat info API; the interactor tells its callback,
 * on the main thread, the avatar the server stored, its data error, or a plain failure.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GroupAvatarUploadTest {

  private final List<String> told = new ArrayList<>();
  /**
   * postDelayed ignores its delay, so delayed and immediate actions run together, in posting
   * order, when the queue is drained.
   */
  private final List<Runnable> mainThreadQueue = new ArrayList<>();
  private LocalApi api;
  private MUCAvatarUploadInteractor upload;

  @Before
  public void setUp() throws Exception {
    api = new LocalApi(() -> 1_600_000_000_000L);
    api.credentials.store(new UserCredentials().withToken("token-1"));
    MainThread mainThread = new MainThread() {
      @Override public void post(Runnable action) {
        mainThreadQueue.add(action);
      }

      @Override public void postDelayed(Runnable action, long delayMillis) {
        mainThreadQueue.add(action);
      }
    };
    // The real chat info client sits on the local API's client, so the upload reaches the mock
    // server; the first and last dependencies are null.
    upload = new MUCAvatarUploadInteractor(null, mainThread, new ChatInfoApiClientImpl(api.neo), null);
    // Inputs are set as fields before onComplete runs.
    upload.conversationId = "1_12_13";
    upload.avatarBytes = new byte[] {1, 2, 3};
    upload.callback = new MUCAvatarUpload.Callback() {
      @Override public void onSuccess(GroupAvatarDTO avatar) {
        told.add("stored " + avatar.getUrl());
      }

      @Override public void onFailure() {
        told.add("failed");
      }

      @Override public void onDataError(int errorCode, String errorMessage) {
        told.add("error " + errorCode + " " + errorMessage);
      }
    };
  }

  @After
  public void tearDown() throws Exception {
    api.close();
  }

  private void runUpload() {
    int before = told.size();
    upload.onComplete();
    // onComplete must only post the outcome, not deliver it; a direct callback would change the
    // count here.
    assertEquals("nothing reaches the callback off the main thread", before, told.size());
    for (Runnable action : mainThreadQueue) {
      action.run();
    }
    // Cleared so the next run does not replay this run's actions.
    mainThreadQueue.clear();
  }

  @Test
  public void theAvatarTheServerStoredReachesTheCallback() throws Exception {
    api.server.enqueue(new MockResponse().setBody(
        "{\"result\":{\"avatar\":{\"url\":\"https://cdn.example/g1.jpg\",\"key\":\"g1\"}}}"));

    runUpload();

    assertEquals("[stored https://cdn.example/g1.jpg]", told.toString());
    String request = LocalApi.bodyText(api.server.takeRequest());
    // The upload's request body names the file upload.jpg.
    assertEquals(true, request.contains("upload.jpg"));
  }

  @Test
  public void aServerErrorGivesItsCodeAndOtherFailuresGiveNoDetails() throws Exception {
    // A JSON error object with code -413 is reported through onDataError with its code and
    // message.
    api.server.enqueue(new MockResponse().setBody("{\"error\":{\"code\":-413,\"message\":\"too big\"}}"));
    runUpload();
    // A 500 with an HTML body carries no JSON error object, so it ends in onFailure with no
    // details.
    api.server.enqueue(new MockResponse().setResponseCode(500).setBody("<html>down</html>"));
    runUpload();

    assertEquals("[error -413 too big, failed]", told.toString());
  }
}
