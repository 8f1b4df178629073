/*
 * Prefetches card images through AssistantPrefetchResources over a real GlideImageLoader, with the
 * bytes served from a loopback MockWebServer. All four ExecutorProvider executors run tasks
 * inline, but Glide still loads on its own threads. The await helper therefore keeps sleeping and
 * draining the main looper until the observer terminates. A served PNG gives a single OK, and a
 * 404 gives an ERROR value followed by AssistantResourcesError.
 */
package com.elrefen.assistant;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.util.Base64;
import com.bumptech.glide.Glide;
import com.elrefen.assistant.data.model.exceptions.AssistantResourcesError;
import com.elrefen.assistant.data.repository.AssistantPrefetchResources;
import com.elrefen.assistant.data.repository.AssistantPrefetchResources.PrefetchResult;
import com.elrefen.common.imageloader.glide.GlideImageLoader;
import com.elrefen.common.imageloader.glide.GlideMapper;
import com.elrefen.deferred.ExecutorProvider;
import io.reactivex.observers.TestObserver;
import java.net.InetAddress;
import java.util.concurrent.Executor;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okio.Buffer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Card images prefetched through the Glide image loader from a local HTTP server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AssistantPrefetchResourcesTest {

    // a 1x1 PNG
    private static final byte[] PNG = Base64.decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg==",
            Base64.DEFAULT);

    /**
     * Each test instance gets a new server, which is started in setUp and shut down in tearDown.
     */
    private final MockWebServer server = new MockWebServer();
    private AssistantPrefetchResources prefetch;

    @Before
    public void setUp() throws Exception {
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        Context context = RuntimeEnvironment.getApplication();
        // Runnable::run runs each task on the calling thread, so the prefetch's own scheduling
        // adds no threads.
        Executor direct = Runnable::run;
        ExecutorProvider executors = new ExecutorProvider() {
            @Override public Executor getUiExecutor() { return direct; }
            @Override public Executor getComputationExecutor() { return direct; }
            @Override public Executor getDiskExecutor() { return direct; }
            @Override public Executor getNetworkExecutor() { return direct; }
        };
        // The loader wraps the application's Glide singleton, so the prefetch goes through Glide's
        // real request pipeline.
        prefetch = new AssistantPrefetchResources(executors,
                new GlideImageLoader(context, Glide.get(context), new GlideMapper()));
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void aCardImageIsPrefetchedOnce() throws Exception {
        // The image/png content type and the PNG bytes give Glide something it can fetch and
        // decode.
        server.enqueue(new MockResponse().setHeader("Content-Type", "image/png").setBody(new Buffer().write(PNG)));

        // test() subscribes before the wait starts, so no value emitted during loading is lost.
        TestObserver<PrefetchResult> observer = await(prefetch.prefetchResource(server.url("/card.png").toString()).test());

        // assertResult requires exactly one OK followed by completion.
        observer.assertResult(PrefetchResult.OK);
        // The recorded path shows that the URL built from server.url reached the server.
        assertEquals("/card.png", server.takeRequest().getPath());
    }

    @Test
    public void aFailedImageGivesErrorThenTheResourcesError() throws Exception {
        // A 404 with no body makes the load fail.
        server.enqueue(new MockResponse().setResponseCode(404));

        TestObserver<PrefetchResult> observer = await(prefetch.prefetchResource(server.url("/gone.png").toString()).test());

        // The ERROR value must come before the stream terminates with AssistantResourcesError.
        observer.assertValues(PrefetchResult.ERROR).assertError(AssistantResourcesError.class);
    }

    // Glide fetches on its own threads and reports on the main looper.
    private static TestObserver<PrefetchResult> await(TestObserver<PrefetchResult> observer) throws Exception {
        // The wait is capped at 10_000_000_000 nanoseconds, which is 10 seconds; nanoTime is used
        // because it does not jump with wall-clock changes.
        long deadline = System.nanoTime() + 10_000_000_000L;
        // The loop stops on termination or at the deadline; either way the observer is returned,
        // so a timeout shows up as failing assertions rather than an exception.
        while (!observer.isTerminated() && System.nanoTime() < deadline) {
            Thread.sleep(20);
            // Each pass runs the tasks posted to the main looper since the previous pass, which is
            // how Glide's results reach the observer here.
            shadowOf(Looper.getMainLooper()).idle();
        }
        return observer;
    }
}
