/*
 * Exercises the web section's adapters in a Robolectric FragmentActivity and reads their effects
 * from started intents, shown view texts, dialogs and the shadow DownloadManager. FileDownloader
 * is built over one of two dispatchers: one whose every job fails with IOException, used for
 * sharing, and one that runs each Runnable argument inline, used for invoices. Invoice steps run
 * in order: each download is started and the main looper advanced, then completeDownload marks one
 * request successful, writes its file and broadcasts completion, so that the viewer intent can be
 * checked. The feedback and geolocation tests drive ShowFeedbackAdapter and
 * HandleGeoLocationPermissionsRequestAdapter and record what their callbacks receive.
 */
package com.elrefen.core.adapter.web

import android.Manifest
import android.app.Application
import android.app.DownloadManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.GeolocationPermissions
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.elrefen.android.SystemInformationProvider
import com.elrefen.commons.concurrent.JobDispatcher
import com.elrefen.deferred.DeferredObject
import com.elrefen.messenger.R
import com.elrefen.messenger.login.storage.CredentialsRepository
import com.elrefen.messenger.permissions.ContactsPermissionsManager
import com.elrefen.messenger.permissions.LocationPermissionsManager
import com.elrefen.messenger.permissions.SystemPermissionRequestCode
import com.elrefen.messenger.permissions.WriteStoragePermissionsManager
import com.elrefen.messenger.permissions.action.ShowPermissionsFeedbackDialogActionProvider
import com.elrefen.messenger.permissions.action.StartSystemSettingsActivityAction
import com.elrefen.messenger.permissions.ioc.CompatSystemPermissionsManager
import com.elrefen.messenger.session.FeedbackProviderForNonActivityGraphProvider
import com.elrefen.messenger.util.AppUtils
import com.elrefen.messenger.util.TimeProvider
import com.elrefen.messenger.util.Utils
import com.elrefen.messenger.util.web.DownloadRequestProvider
import com.elrefen.messenger.util.web.invoice.FileDownloader
import com.elrefen.messenger.util.web.invoice.ShareActionCommandFactory
import com.elrefen.messenger.util.web.invoice.action.SaveInvoiceActionCommandFactory
import com.elrefen.messenger.util.web.invoice.usecase.Download
import com.elrefen.messenger.util.web.invoice.usecase.DownloadSilently
import com.elrefen.messenger.util.web.invoice.usecase.SaveInvoice
import com.elrefen.messenger.web.location.HandleGeoLocationPermissionsRequestAdapter
import com.elrefen.neo.core.requestsender.authheader.InMemoryUserCredentialsStorage
import com.elrefen.ui.feedback.FeedbackProvider
import com.elrefen.web.CookieProcessor
import com.elrefen.web.UserAgentDecoratorFactory
import com.elrefen.web.WebNavigationPermissionHandler
import com.elrefen.web.adapter.FeedbackType
import com.elrefen.web.adapter.ShareInfo
import com.elrefen.web.domain.WebCookiesRepository
import com.elrefen.web.permissions.CallPhonePermissionManager
import com.elrefen.web.permissions.JsBridgePermissionManager
import com.google.android.material.snackbar.Snackbar
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowDownloadManager
import java.io.File
import java.io.IOException
import java.lang.reflect.Proxy
import java.time.Duration

/**
 * The web section's adapters: sharing what a page gives, an invoice downloaded from a URL, the
 * page's feedback and dialogs, and the page's geolocation prompt.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WebAdaptersTest {

  private val app = RuntimeEnvironment.getApplication()
  /**
   * The theme is set on the built activity before setup runs its lifecycle, so its views are
   * created with AppTheme.
   */
  private val activity = Robolectric.buildActivity(FragmentActivity::class.java)
      .apply { get().setTheme(R.style.AppTheme) }.setup().get()
  /**
   * Every call, whatever the method, returns a DeferredObject rejected with IOException, so any
   * job the downloader dispatches fails.
   */
  private val failedJobs = Proxy.newProxyInstance(JobDispatcher::class.java.classLoader, arrayOf(JobDispatcher::class.java)) { _, _, _ ->
    DeferredObject<Any, Throwable, Unit>().reject(IOException("offline"))
  } as JobDispatcher

  private fun downloader(jobs: JobDispatcher): FileDownloader {
    // This proxy returns null for every method; cookies come from a test preferences file and
    // empty in-memory credentials.
    val none = Proxy.newProxyInstance(SystemInformationProvider::class.java.classLoader,
        arrayOf(SystemInformationProvider::class.java)) { _, _, _ -> null } as SystemInformationProvider
    val cookies = CookieProcessor(WebCookiesRepository(app.getSharedPreferences("web_adapters_test", Context.MODE_PRIVATE),
        CredentialsRepository(null, InMemoryUserCredentialsStorage()), none), app)
    return FileDownloader(app, jobs, DownloadRequestProvider(), OkHttpClient(), Utils(app, null, null),
        cookies, AppUtils(app, null, null, UserAgentDecoratorFactory("", "ExampleBrand"), null, null), TimeProvider())
  }

  /**
   * Idles the main looper so that work posted during the share runs before the assertions.
   */
  private fun share(shareInfo: ShareInfo) {
    val downloader = downloader(failedJobs)
    ShareActionAdapter(ShareActionCommandFactory(activity, DownloadSilently(downloader), FeedbackProvider(activity), failedJobs))
        .share(shareInfo)
    shadowOf(Looper.getMainLooper()).idle()
  }

  /**
   * Collects the text of every TextView under the given view, depth first, so that snackbars and
   * other views in the activity window can be found by their text.
   */
  private fun shownTexts(view: View = activity.window.decorView): List<String> = when (view) {
    is TextView -> listOf(view.text.toString())
    is ViewGroup -> (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)) }
    else -> emptyList()
  }

  @Test
  fun aSectionSharesItsTextThroughTheSystemChooser() {
    // A text-only ShareInfo must reach a chooser wrapping ACTION_SEND text/plain, with the body,
    // subject and recipient in the standard extras.
    share(ShareInfo(recipient = "ana@example.com", subject = "Bill", body = "Your bill"))

    val chooser = shadowOf(activity).nextStartedActivity
    assertEquals(Intent.ACTION_CHOOSER, chooser.action)
    val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
    assertEquals(Intent.ACTION_SEND, send.action)
    assertEquals("text/plain", send.type)
    assertEquals("Your bill", send.getStringExtra(Intent.EXTRA_TEXT))
    assertEquals("Bill", send.getStringExtra(Intent.EXTRA_SUBJECT))
    assertEquals(listOf("ana@example.com"), send.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())
  }

  @Test
  fun aFileThatCannotBeDownloadedIsNotSharedAndShowsTheGenericError() {
    // Every job fails, so the file is never fetched: no intent starts and the generic error text
    // is shown.
    share(ShareInfo(fileName = "bill.pdf", url = "https://account.example.com/bill.pdf"))

    assertEquals(null, shadowOf(activity).nextStartedActivity)
    assertTrue(shownTexts().contains(activity.getString(R.string.error_generic)))
  }

  /** Starts the page's invoice download from a URL, as SaveInvoiceActionAdapter does; the download manager runs it. */
  private fun downloadInvoice(url: String) {
    // Runs each Runnable argument at once on the calling thread and returns null.
    val ranJobs = Proxy.newProxyInstance(JobDispatcher::class.java.classLoader, arrayOf(JobDispatcher::class.java)) { _, _, args ->
      args?.filterIsInstance<Runnable>()?.forEach { it.run() }
      null
    } as JobDispatcher
    // FileProvider keeps its roots, in an earlier test's folders, in a static map
    (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    val downloader = downloader(ranJobs)
    // Builds the URL command and executes it, so the download is enqueued through the inline
    // dispatcher.
    SaveInvoiceActionCommandFactory(activity, SaveInvoice(downloader), Download(downloader)).createUrlCommand(url).execute()
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1)) // the next invoice gets another file name
  }

  /** The download manager saves the file of the download with this index and tells the app it is complete. */
  private fun completeDownload(index: Int): String {
    // Moves the cursor to row index of the manager's query result and reads that download's id;
    // the test takes index 0 as the first invoice started.
    val manager = app.getSystemService(DownloadManager::class.java)
    val id = manager.query(DownloadManager.Query()).use {
      it.moveToFirst()
      repeat(index) { _ -> it.moveToNext() }
      it.getLong(it.getColumnIndex(DownloadManager.COLUMN_ID))
    }
    // Marks the shadow request successful and writes a small PDF under the request title in the
    // downloads folder, so a file exists under that name when the broadcast is handled.
    val request = Shadow.extract<ShadowDownloadManager.ShadowRequest>(shadowOf(manager).getRequest(id))
    request.status = DownloadManager.STATUS_SUCCESSFUL
    File(app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), request.title.toString()).writeText("%PDF-1.4")
    // The broadcast carries only this id, and idling the looper delivers it to the registered
    // receiver.
    app.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id))
    shadowOf(Looper.getMainLooper()).idle()
    return request.title.toString()
  }

  @Test
  fun invoicesDownloadedFromAUrlEachOpenInThePdfViewerWhenTheirOwnDownloadCompletes() {
    // Both downloads start before either completes, so each completion must open its own file and
    // not the last one started.
    downloadInvoice("https://account.example.com/march.pdf")
    downloadInvoice("https://account.example.com/april.pdf")
    val march = completeDownload(0)
    val viewer = shadowOf(activity).nextStartedActivity
    assertEquals(Intent.ACTION_VIEW, viewer.action)
    assertEquals("application/pdf", viewer.type)
    // The viewer must get a content URI under the file provider's downloads root, with the encoded
    // title as the last segment.
    assertEquals("content://com.example.messenger.file.provider/downloads/" + Uri.encode(march), viewer.data.toString())
    val april = completeDownload(1)
    // The second completion must open the file named by its own request title.
    assertEquals(april, shadowOf(activity).nextStartedActivity?.data?.lastPathSegment)
  }

  @Test
  fun pageFeedbackIsShownAndItsDialogsAnswerTheirButtons() {
    val answers = mutableListOf<String>()
    val feedback = ShowFeedbackAdapter(FeedbackProvider(activity))

    // The snackbar must show both the message and the action label.
    feedback.showFeedback("Saved", Snackbar.LENGTH_LONG, FeedbackType.SUCCESS, null, "Undo" to { answers.add("undo") }, null)
    shadowOf(Looper.getMainLooper()).idle()
    assertTrue(shownTexts().containsAll(listOf("Saved", "Undo")))

    // Each pair is a button label and its handler; clicking the positive button must run only the
    // Yes handler.
    feedback.showAlert("Leave?", "Bills", "Yes" to { answers.add("yes") }, "No" to { answers.add("no") }, false)
    val dialog = ShadowDialog.getLatestDialog() as AlertDialog
    assertTrue(dialog.isShowing)
    dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    shadowOf(Looper.getMainLooper()).idle()
    assertEquals(listOf("yes"), answers)
  }

  @Test
  fun thePageLearnsWhetherItMayKnowTheLocationAndARefusalShowsTheWayToSettings() {
    // commitNow attaches the fragment synchronously, before the permission handler is built on it.
    val fragment = Fragment().also { activity.supportFragmentManager.beginTransaction().add(it, "web").commitNow() }
    val system = CompatSystemPermissionsManager(app)
    val permissions = WebNavigationPermissionHandler(
        ContactsPermissionsManager(app.getSharedPreferences("web_adapters_test", Context.MODE_PRIVATE), system),
        LocationPermissionsManager(system), CallPhonePermissionManager(system), JsBridgePermissionManager(system),
        WriteStoragePermissionsManager(system), fragment)
    val adapter = HandleGeoLocationPermissionsRequestAdapter(permissions, ShowPermissionsFeedbackDialogActionProvider(
        activity, FeedbackProviderForNonActivityGraphProvider(), StartSystemSettingsActivityAction()))
    val answers = mutableListOf<Pair<String, Boolean>>()
    // Records each origin together with the allow flag the page receives.
    val callback = GeolocationPermissions.Callback { origin, allow, _ -> answers.add(origin to allow) }

    // Without location permission, checking the LOCATION index must show the settings feedback
    // message and answer false.
    adapter.handle("https://maps.example.com", callback)
    permissions.checkPermissionByIndex(SystemPermissionRequestCode.LOCATION.index)
    shadowOf(Looper.getMainLooper()).idle()
    assertTrue(shownTexts().contains(activity.getString(R.string.feedback_location_permission_needed_message)))

    // After the grant, a second request for the same origin must answer true, leaving answers as
    // false then true, in order.
    shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    adapter.handle("https://maps.example.com", callback)
    permissions.checkPermissionByIndex(SystemPermissionRequestCode.LOCATION.index)
    assertEquals(listOf("https://maps.example.com" to false, "https://maps.example.com" to true), answers)
  }
}
