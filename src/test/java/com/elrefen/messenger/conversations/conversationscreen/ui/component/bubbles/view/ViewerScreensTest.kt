/*
 * Opens each chat media viewer the way a bubble's action does and checks what the started screen
 * does. A plain host activity takes the intent each action provider starts. The test reads that
 * intent back through Robolectric and builds the viewer activity from it. Before each screen is
 * built, an injection component goes into the test application's injectors map under a string key,
 * so the test supplies the image loader, view model or support config. A mock web server serves
 * the GIF and is shut down after every test.
 */
package com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.view

import android.app.Activity
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.elrefen.common.imageloader.glide.GlideImageLoader
import com.elrefen.common.imageloader.glide.GlideMapper
import com.elrefen.commons.concurrent.DefaultJobTimer
import com.elrefen.commons.concurrent.MainThreadImpl
import com.elrefen.deferred.DeferredFactory
import com.elrefen.messenger.R
import com.elrefen.messenger.callsaving.player.ui.media.VideoPlayer
import com.elrefen.messenger.conversations.ComponentTestApp
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.action.OpenGifViewActivityActionProvider
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.action.OpenVideoViewActionProvider
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.view.viewmodels.VideoPlayerViewModel
import com.elrefen.messenger.core.ioc.ResourceProviderImpl
import com.elrefen.messenger.ui.viewmodel.ToolBarViewModelAnimation
import com.elrefen.messenger.util.DateTimeUtils
import com.elrefen.messenger.videoplayer.ui.YoutubePlayerActivity
import com.elrefen.support.chat.config.domain.GetSupportChatSessionConfig
import com.elrefen.support.chat.config.domain.SupportChatConversationConfig
import com.elrefen.support.chat.config.domain.SupportChatSessionConfig
import com.elrefen.testing.ImmediateJobDispatcher
import com.elrefen.ui.ShellTestApplication
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.util.Base64

/**
 * The chat's media viewers as the bubbles open them: the GIF viewer loads the GIF and hides its
 * progress once shown, the video player plays the video (seeking on drags, released on pause) and
 * the YouTube player plays the video's embed page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentTestApp::class)
class ViewerScreensTest {

    /**
     * The test application; its injectors map is filled in before each viewer activity is built.
     */
    private val app = RuntimeEnvironment.getApplication() as ComponentTestApp
    private val server = MockWebServer()
    /**
     * A set-up host activity: the action providers start their viewer from it, and
     * shadowOf(host).nextStartedActivity returns that intent.
     */
    private val host = Robolectric.buildActivity(Activity::class.java).setup().get()

    @After fun tearDown() = server.shutdown()

    @Test fun theGifViewerShowsTheGifOfTheBubbleAndHidesItsProgress() {
        // The GIF bytes are kept inline as Base64 and served as the body of the next response,
        // with an image/gif content type.
        val gif = Base64.getDecoder().decode("R0lGODlhAQABAIAAAP///wAAACH5BAEAAAAALAAAAAABAAEAAAICRAEAOw==")
        server.enqueue(MockResponse().setHeader("Content-Type", "image/gif").setBody(Buffer().write(gif)))
        // Registered before the activity is built; it injects the shell's base members and a
        // Glide-backed image loader, so the image really goes through Glide.
        app.injectors["gifViewActivityInjectionComponent"] = GifViewActivity.InjectionComponent {
            ShellTestApplication.injectBase(it)
            it.imageLoader = GlideImageLoader(app, Glide.get(app), GlideMapper())
        }
        OpenGifViewActivityActionProvider(host).create(server.url("/cat.gif").toString()).execute()
        // The activity is built from the same intent the action started, so the screen gets
        // whatever the bubble passed.
        val screen = Robolectric.buildActivity(GifViewActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val progress = screen.findViewById<View>(R.id.progress)

        // The load finishes asynchronously, so the loop idles the main looper and sleeps briefly
        // until the progress view is GONE. It stops after 500 rounds of 10 ms, about five seconds,
        // so a stuck load fails the assertions below instead of hanging.
        var tries = 0
        while (progress.visibility != View.GONE && tries++ < 500) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
        // takeRequest shows the viewer fetched the exact path it was opened with.
        assertEquals("/cat.gif", server.takeRequest().path)
        assertEquals(View.GONE, progress.visibility)
        // A drawable on the GIF view shows that the decoded image reached the screen.
        assertNotNull(screen.findViewById<ImageView>(R.id.gif_view).drawable)
    }

    @Test fun theVideoPlayerPlaysTheBubblesVideoSeeksOnDragsAndReleasesItOnPause() {
        val url = "http://127.0.0.1:9/clip.mp4"
        // Registering media info for this URL lets Robolectric's shadow player prepare it as a 120
        // 000 ms clip.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), ShadowMediaPlayer.MediaInfo(120_000, 0))
        // Jobs go through ImmediateJobDispatcher, and any timer the player asks for is a
        // DefaultJobTimer with the requested name.
        val player = VideoPlayer(DeferredFactory(), object : ImmediateJobDispatcher() {
            override fun createTimer(name: String) = DefaultJobTimer(name)
        }, null)
        val resources = ResourceProviderImpl(app)
        // The name in the nested conversation config becomes the toolbar title checked below.
        val config = SupportChatSessionConfig(true, true, false, false, false, "9 to 18", true, false,
            SupportChatConversationConfig("care-1", null, "Care", true), false, false, false)
        // The view model wraps this test's own player, so the asserts can inspect the player that
        // the screen drives.
        app.injectors["videoPlayerInjectionComponent"] = VideoPlayerActivity.InjectionComponent {
            ShellTestApplication.injectBase(it)
            it.viewModel = VideoPlayerViewModel(player, ToolBarViewModelAnimation(resources),
                DateTimeUtils(app, null, null), resources, MainThreadImpl())
            it.supportChatConfig = object : GetSupportChatSessionConfig { override fun getSessionConfig() = config }
        }
        OpenVideoViewActionProvider(host).create(url).execute()
        val controller = Robolectric.buildActivity(VideoPlayerActivity::class.java, shadowOf(host).nextStartedActivity).setup()
        val screen = controller.get()

        // After setup the screen has given the opened URL to the player, read the duration and
        // started playing.
        assertEquals(url, player.dataSource)
        assertEquals(120_000, screen.viewModel.duration.get())
        assertTrue(screen.viewModel.playing.get())
        // The title is the care-conversation string formatted with the configured name.
        assertEquals(app.getString(R.string.customer_care_conversation_name_without_brand, "Care"),
            screen.viewModel.toolBarAnimation.title.get())

        // A drag by the user (fromUser is true) to 30 000 ms. Idling the main looper lets any
        // posted work run. The check allows a position past the target because playback keeps
        // going.
        screen.onProgressChanged(screen.binding.seekBar, 30_000, true)
        ShadowLooper.idleMainLooper()
        assertTrue(player.position >= 30_000)

        // Pausing the activity is expected to release the player, so it is no longer prepared.
        controller.pause()
        assertFalse(player.isPrepared)
    }

    @Test fun theYoutubePlayerPlaysTheVideosEmbedPage() {
        app.injectors["youtubePlayerInjectionComponent"] = YoutubePlayerActivity.InjectionComponent {
            ShellTestApplication.injectBase(it)
        }
        val screen = Robolectric.buildActivity(YoutubePlayerActivity::class.java,
            YoutubePlayerActivity.createIntent(app, "dQw4")).setup().get()

        // The web view must allow JavaScript and load the embed URL built from the video id, with
        // autoplay on.
        assertTrue(screen.webView.settings.javaScriptEnabled)
        assertEquals("https://www.youtube.com/embed/dQw4?autoplay=1", shadowOf(screen.webView).lastLoadedUrl)
    }
}
