/*
 * Downloads an image with OkHttp and decodes it into a Bitmap through a promise that is settled
 * later. A transport error rejects with OkHttp's own IOException. Otherwise the promise resolves
 * only for a successful status with a decodable image.
 */
package com.elrefen.networking.media

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.elrefen.deferred.DeferredFactory
import com.elrefen.deferred.Promise
import com.elrefen.io.IOUtils
import java.io.IOException
import javax.inject.Inject
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

class GetBitmapFromUrl @Inject constructor(private val okHttpClient: OkHttpClient,
                                           private val deferredFactory: DeferredFactory) {

    fun invoke(url: String): Promise<Bitmap, IOException, Unit> {
        val deferred = deferredFactory.build<Bitmap, IOException, Unit>()

        val request = Request.Builder().url(url).build()
        // enqueue is asynchronous, so the promise is returned unsettled and completes on OkHttp's
        // callback thread.
        okHttpClient.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                deferred.reject(e)
            }

            override fun onResponse(call: Call, response: Response) {
                var bitmap: Bitmap? = null
                val buff = response.body()
                if (buff != null) {
                    // Decoding is tried whatever the status; a body that is not an image yields
                    // null.
                    bitmap = BitmapFactory.decodeStream(buff.byteStream())
                }
                IOUtils.closeQuietly(response.body())
                if (response.isSuccessful && bitmap != null) {
                    deferred.resolve(bitmap)
                } else {
                    // For example, a 404, or a 200 whose body is not an image, ends here as "HTTP
                    // 404" or "HTTP 200".
                    deferred.reject(IOException("Could not load image, HTTP ${response.code()}"))
                }
            }
        })
        return deferred
    }
}
