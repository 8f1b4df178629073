/*
 * Writes a short clip to app storage, stores it in a PushToTalkCache under a key, reads the same
 * bytes back, and checks that an unknown key fails. Each test opens its own cache through
 * openCache. There the disk cache provider and the cache share one ImmediateJobDispatcher and one
 * DeferredFactory. The assertions follow the done and fail callbacks with no waiting, so they rely
 * on those callbacks having run by then.
 */
package com.elrefen.messenger.push2talk;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.elrefen.common.cache.DiskCacheProvider;
import com.elrefen.deferred.DeferredFactory;
import com.elrefen.messenger.push2talk.config.domain.PushToTalkSessionConfig;
import com.elrefen.messenger.push2talk.domain.PushToTalkCache;
import com.elrefen.testing.ImmediateJobDispatcher;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Voice clips are kept in a disk cache (the chat's AudioCache) once played or recorded. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PushToTalkCacheTest {

  private PushToTalkCache openCache() {
    ImmediateJobDispatcher jobs = new ImmediateJobDispatcher();
    DeferredFactory deferredFactory = new DeferredFactory();
    // The config supplier hands back this one instance on every call.
    PushToTalkSessionConfig config = new PushToTalkSessionConfig(true, "clips", 1024 * 1024, 1);
    return new PushToTalkCache(() -> config,
        new DiskCacheProvider(RuntimeEnvironment.getApplication(), jobs, deferredFactory), jobs,
        deferredFactory);
  }

  @Test public void aClipPutFromDiskIsReadBackFromTheCache() throws Exception {
    File clip = new File(RuntimeEnvironment.getApplication().getFilesDir(), "clip.aac");
    try (FileOutputStream out = new FileOutputStream(clip)) {
      out.write(new byte[] {1, 2, 3, 4});
    }
    PushToTalkCache cache = openCache();
    // The clip is added from its file path and read back by the same key.
    cache.putFromDisk("clip_1", clip.getPath());

    AtomicReference<InputStream> read = new AtomicReference<>();
    // The stream is taken from the done callback, and the check right after needs that callback to
    // have run already.
    cache.get("clip_1").done(read::set);
    assertNotNull(read.get());
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    // Reads byte by byte until read returns -1 at the end of the stream, collecting the four bytes
    // written above.
    for (int b; (b = read.get().read()) != -1; ) {
      bytes.write(b);
    }
    assertArrayEquals(new byte[] {1, 2, 3, 4}, bytes.toByteArray());
  }

  @Test public void aClipNotCachedIsRejected() {
    AtomicReference<Throwable> error = new AtomicReference<>();
    // get on a key never put fails, and the error's message is compared exactly.
    openCache().get("unknown").fail(error::set);
    assertEquals("Cache snapshot is not available", error.get().getMessage());
  }
}
