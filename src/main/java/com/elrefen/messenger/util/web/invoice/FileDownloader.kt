/*
 * Fetches invoice files in three ways: it downloads a URL with OkHttp into the app cache and
 * returns a content Uri, it writes a Base64 PDF into the app's external Downloads folder and
 * registers it with DownloadManager, or it hands a URL to DownloadManager to fetch. Each path runs
 * as a job on jobDispatcher, off the caller's thread, and the first two return a Promise of the
 * Uri. Outgoing requests carry the cookie from cookieProcessor and the user agent from appUtils.
 * Caller-supplied names are cut to their last path segment.
 */
package com.elrefen.messenger.util.web.invoice

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.support.v4.media.session.MediaSessionCompat
import android.util.Base64
import android.webkit.MimeTypeMap

import com.elrefen.commons.concurrent.JobConfig
import com.elrefen.commons.concurrent.JobDispatcher
import com.elrefen.deferred.Promise
import com.elrefen.ioc.ForApplication
import com.elrefen.messenger.R
import com.elrefen.messenger.util.AppUtils
import com.elrefen.messenger.util.TimeProvider
import com.elrefen.messenger.util.Utils
import com.elrefen.messenger.util.web.DownloadRequestProvider
import com.elrefen.web.CookieProcessor

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.InterruptedIOException
import java.util.concurrent.Callable

import javax.inject.Inject

import kotlin.Unit

import okhttp3.OkHttpClient
import okhttp3.Request

open class FileDownloader @Inject constructor(
    @ForApplication private val context: Context,
    private val jobDispatcher: JobDispatcher,
    private val requestProvider: DownloadRequestProvider,
    private val okHttpClient: OkHttpClient,
    private val utils: Utils,
    private val cookieProcessor: CookieProcessor,
    private val appUtils: AppUtils,
    private val timeProvider: TimeProvider
){

    /**
     * The body is streamed into a timestamped temp file first and only then renamed, so the final
     * name is not touched if the copy fails. A non-2xx status throws an IOException that carries
     * the code.
     */
    open fun downloadFile(downloadUrl: String, fileName: String?): Promise<Uri, Throwable, Unit> {
        return MediaSessionCompat.submitJob(jobDispatcher, JobConfig.NETWORK, Callable {
            val request = Request.Builder()
                .url(downloadUrl)
                .addHeader(COOKIE_HEADER_NAME, cookieProcessor.getCookieForUrl(downloadUrl))
                .apply {
                    // The User-Agent header is added only when appUtils.userAgent is non-null.
                    appUtils.userAgent?.let { addHeader(USER_AGENT_HEADER_NAME, it) }
                }
                .build()

            val dir = context.cacheDir
            val file = File(dir, createTempFileName())
            val response = okHttpClient.newCall(request).execute()
            if (!response.isSuccessful) {
                response.close()
                throw IOException("Download failed with HTTP status " + response.code())
            }
            val body = response.body()
                    ?: throw RuntimeException("Empty reponse body!")
            copyStream(body.byteStream(), file)

            // For example, "a/b/report" becomes "report", while null or ".." keeps the temp name,
            // such as "download_123".
            val targetName = fileName?.let { lastPathSegment(it, file.name) } ?: file.name
            // Only the first Content-Type value is used, so "report" with "application/pdf"
            // becomes "report.pdf". Any old file with that name is deleted so that renameTo can
            // take its place.
            File(dir, addMimeExtension(targetName, response.headers(CONTENT_TYPE_HEADER_NAME).firstOrNull())).also {
                it.delete()
                file.renameTo(it)
            }.let {
                utils.getUriForFile("com.example.app.file.provider", it)
            }
        })
    }

    /**
     * Uses the DISK job config. The Base64 text is decoded with DEFAULT flags and written to a new
     * name from buildFileName, which includes the current millis.
     */
    open fun openInvoiceFromBase64(invoicePdfInBase64: String): Promise<Uri, Throwable, Unit> = MediaSessionCompat.submitJob(jobDispatcher, JobConfig.DISK, Callable {
        val fileName = PdfFileAndroidUtils.buildFileName(context)
        val file = File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), fileName)
        FileOutputStream(file).use { it.write(Base64.decode(invoicePdfInBase64, Base64.DEFAULT)) }
        addToDownloadManager(fileName, file)
        utils.getUriForFile("com.example.app.file.provider", file)
    })

    /**
     * Registers the file so that it shows up in the system Downloads list, with fileName as both
     * title and description.
     */
    private fun addToDownloadManager(fileName: String, file: File) {
        file.setReadable(true)
        val manager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

        // The arguments set it as not media-scannable, with type application/pdf and with a
        // notification shown.
        @Suppress("DEPRECATION")
        manager.addCompletedDownload(
            fileName, fileName,
            false, "application/pdf",
            file.absolutePath, file.length(), true
        )
    }

    /**
     * Fire-and-forget: nothing is returned, and DownloadManager performs the fetch. A missing or
     * unusable name falls back to invoice_file_name plus ".pdf".
     */
    open fun enqueueDownload(downloadUri: Uri, fileName: String?) {
        jobDispatcher.submit(JobConfig.DISK, Runnable {
            val manager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            val defaultName = context.getString(R.string.invoice_file_name) + ".pdf"
            manager.enqueue(
                buildDownloadRequest(
                    downloadUri,
                    fileName?.let { lastPathSegment(it, defaultName) } ?: defaultName
                )
            )
        })
    }

    /**
     * Builds on the base request from requestProvider. The same fileName serves as the
     * notification title and as the file name in the app's external Downloads directory.
     */
    private fun buildDownloadRequest(uri: Uri, fileName: String): DownloadManager.Request {
        return requestProvider.getRequest(uri).apply {
            addRequestHeader(COOKIE_HEADER_NAME, cookieProcessor.getCookieForUrl(uri.toString()))
            addRequestHeader(USER_AGENT_HEADER_NAME, appUtils.userAgent)
            setTitle(fileName)
            setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, fileName)
            setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        }
    }

    private fun createTempFileName(): String {
        return "download_" + timeProvider.currentTimeMillis()
    }

    /**
     * File(name).name drops everything up to the last separator, so "../x.pdf" gives "x.pdf". An
     * empty result, "." and ".." fall back.
     */
    private fun lastPathSegment(name: String, fallback: String): String {
        val segment = File(name).name
        return if (segment.isEmpty() || segment == "." || segment == "..") fallback else segment
    }

    /**
     * An extension is added only when the name has no dot anywhere and MimeTypeMap knows the type.
     * Otherwise the name is returned unchanged.
     */
    private fun addMimeExtension(fileName: String, mimeType: String?): String {
        if (!fileName.contains(".") && mimeType != null) {
            MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType)?.let {
                return "$fileName.$it"
            }
        }
        return fileName
    }

    @Throws(IOException::class)
    private fun copyStream(input: InputStream, destination: File) {
        // use closes both streams on every exit. Data is copied in 2 KB chunks.
        input.use {
            FileOutputStream(destination).use { out ->
                val buffer = ByteArray(2 * 1024)
                var size = 0
                // Thread.interrupted() clears the flag as it reads it, which is why it is restored
                // before throwing.
                var interrupted: Boolean = Thread.interrupted()
                // Copying stops once the thread has been interrupted
                while (input.read(buffer).also { size = it } > 0 && !interrupted) {
                    out.write(buffer, 0, size)
                    interrupted = Thread.interrupted()
                }
                out.flush()
                // Any partial data already written stays in the destination file.
                if (interrupted) {
                    Thread.currentThread().interrupt()
                    throw InterruptedIOException("Download interrupted")
                }
            }
        }
    }

    private companion object {
        private const val CONTENT_TYPE_HEADER_NAME = "Content-Type"
        private const val USER_AGENT_HEADER_NAME = "User-Agent"
        private const val COOKIE_HEADER_NAME = "Cookie"
    }
}
