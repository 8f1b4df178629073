/*
 * Runs a Camera2 preview of a non-front-facing camera on a texture view and takes a single JPEG
 * still with a bitmap snapshot of that preview. openCamera picks the camera and the preview and
 * JPEG sizes, then asks the camera manager to open the device. stateCallback.onOpened builds the
 * preview session with this object as its state callback, and onConfigured starts the repeating
 * preview request. While pictureRequested is set, a completed capture stops the preview so that
 * onReady can send the still request to the ImageReader. closeCamera resets every nullable camera
 * field so openCamera can run again.
 */
package com.elrefen.messenger.camera

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.ImageFormat
import android.graphics.Point
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CameraMetadata
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.TotalCaptureResult
import android.media.Image
import android.media.ImageReader
import android.os.Handler
import android.os.HandlerThread
import android.util.Size
import android.view.Surface
import android.view.TextureView
import android.view.View
import com.elrefen.commons.log.Logger
import com.elrefen.ioc.ForActivity
import java.util.concurrent.Semaphore
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject

/**
 * Extends CameraCaptureSession.StateCallback, so the session created in createCameraPreviewSession
 * reports configure, failure and idle events to this object's overrides.
 */
class CameraWrapper @Inject constructor(
        @ForActivity private val context: Context,
        private val cameraManager: CameraManager,
        private val monitor: CameraWrapperMonitor)
    : CameraCaptureSession.StateCallback() {

    /**
     * The camera and ImageReader callbacks are posted here; when it is null, those APIs use the
     * calling thread's looper.
     */
    internal var backgroundHandler: Handler? = null
    private var backgroundThread: HandlerThread? = null
    /**
     * The injected context must be an Activity or construction fails with a ClassCastException; it
     * is used only to read the display size.
     */
    private val activity = context as Activity

    /**
     * Assigned in openCamera and read when the preview buffer is sized, so reading it before a
     * camera is selected throws.
     */
    lateinit var previewSize: Size
    private lateinit var cameraId: String
    private var captureSession: CameraCaptureSession? = null
    lateinit var textureView: AutoFitTextureView
    lateinit var previewRequest: CaptureRequest
    /**
     * Created in createCameraPreviewSession and also reused by the focus methods, so tapping
     * before the device opens throws.
     */
    lateinit var previewCaptureRequestBuilder: CaptureRequest.Builder
    private var cameraDevice: CameraDevice? = null
    private var imageReader: ImageReader?= null
    private var previewSurface: Surface? = null
    var pictureTakenListener : OnPictureTakenListener? = null

    interface OnPictureTakenListener {
        fun onPictureTaken(photoBitmap: Bitmap, image: Image, width: Int, height: Int)
    }

    /**
     * Passes a size only when both sides reach the minimum; with a 1920x1080 minimum, 1920x1440
     * passes and 1440x1920 fails.
     */
    private class MinSizeFilter : (Size) -> Boolean {
        var minWidth = 0
        var minHeight = 0

        fun isAtLeastMinSize(size: Size) = (size.width >= minWidth && size.height >= minHeight)

        override fun invoke(size: Size) = isAtLeastMinSize(size)
    }

    /**
     * One permit, taken in openCamera and given back by whichever stateCallback method reports the
     * outcome of the open.
     */
    private val cameraOpenCloseLock = Semaphore(1)
    private val pictureRequested = AtomicBoolean(false)
    /**
     * Upper limit on each side of the JPEG size picked for the ImageReader.
     */
    private val maxPreviewDimension = 2048

    /**
     * The START trigger stays in the shared builder until unlockFocus replaces it with CANCEL, and
     * captureCallback watches this capture's result.
     */
    private fun triggerAutoFocus() {
        previewCaptureRequestBuilder.set(CaptureRequest.CONTROL_AF_TRIGGER, CameraMetadata.CONTROL_AF_TRIGGER_START)
        captureSession?.capture(previewCaptureRequestBuilder.build(), captureCallback, backgroundHandler);
    }

    /**
     * Resumes with previewRequest, which was built in onConfigured before any trigger was set, so
     * the repeating preview carries no focus trigger.
     */
    private fun unlockFocus() {
        previewCaptureRequestBuilder.set(CaptureRequest.CONTROL_AF_TRIGGER, CameraMetadata.CONTROL_AF_TRIGGER_CANCEL);
        captureSession?.capture(previewCaptureRequestBuilder.build(), null, backgroundHandler)
        captureSession?.setRepeatingRequest(previewRequest, null, backgroundHandler)
    }

    /**
     * Stopping the repeat and aborting pending captures leaves the session idle, and an idle
     * session calls onReady, where the still capture is sent.
     */
    private val captureCallback = object : CameraCaptureSession.CaptureCallback() {
        override fun onCaptureCompleted(session: CameraCaptureSession, request: CaptureRequest, result: TotalCaptureResult) {
            if (pictureRequested.get()) {
                captureSession?.let {
                    it.stopRepeating()
                    it.abortCaptures()
                }
            }
        }
    }

    override fun onConfigureFailed(session: CameraCaptureSession) = closeCamera()

    override fun onConfigured(captureSession: CameraCaptureSession) {
        this.captureSession = captureSession
        previewCaptureRequestBuilder.set(
                CaptureRequest.CONTROL_AF_MODE,
                CaptureRequest.CONTROL_AF_MODE_AUTO)
        previewCaptureRequestBuilder.set(
                CaptureRequest.CONTROL_AE_MODE,
                CaptureRequest.CONTROL_AE_MODE_ON)

        // Picks the range with the highest upper bound; from [15,30], [30,30] and [7,60] it picks
        // [7,60]. If the camera lists no ranges, the key is set to null.
        previewCaptureRequestBuilder.set(
                CaptureRequest.CONTROL_AE_TARGET_FPS_RANGE,
                cameraManager.getCameraCharacteristics(cameraId)
                        .get(CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES)
                        ?.maxBy { range -> range.upper })

        previewRequest = previewCaptureRequestBuilder.build()
        captureSession.setRepeatingRequest(previewRequest, null, backgroundHandler)
    }

    /**
     * Called when the session has no requests in flight. The still request targets only the reader
     * surface, and its completion calls unlockFocus to restart the preview.
     */
    override fun onReady(session: CameraCaptureSession) {
        if (pictureRequested.get() && null != imageReader) {
            // The JPEG orientation key is fixed at 90 degrees, whatever the current display
            // orientation.
            val captureBuilder = cameraDevice?.createCaptureRequest(CameraDevice.TEMPLATE_STILL_CAPTURE)?.apply {
                addTarget(imageReader!!.surface)
                set(CaptureRequest.JPEG_ORIENTATION, 90)
            }

            val captureCallback = object : CameraCaptureSession.CaptureCallback() {
                override fun onCaptureCompleted(session: CameraCaptureSession, request: CaptureRequest, result: TotalCaptureResult) = unlockFocus()
            }

            captureBuilder?.apply { captureSession?.capture(build(), captureCallback, backgroundHandler) }
        }
    }

    /**
     * The session is closed before its device. Each field is nulled so a repeated call does
     * nothing for it.
     */
    fun closeCamera() {
        captureSession?.close()
        captureSession = null

        cameraDevice?.close()
        cameraDevice = null

        previewSurface?.release()
        imageReader?.apply {
            close()
        }
        imageReader = null

        try {
            // join waits until the thread has finished its queued messages. If it is interrupted,
            // the thread and handler fields stay set.
            backgroundThread?.quitSafely()
            backgroundThread?.join()
            backgroundThread = null
            backgroundHandler = null
        } catch (e: InterruptedException) {
            Logger.error("CameraWrapper", "Error stopping camera background thread", e)
        }
    }

    fun openCamera() {
        val cameraIds = cameraManager.cameraIdList

        var found = false
        // The sequence is lazy, so once found is true the remaining ids are skipped and the first
        // qualifying camera wins. If none qualifies, cameraId stays uninitialized. The openCamera
        // call below then throws; the catch logs it, releases the permit and closes.
        cameraIds@ for (cameraId in cameraIds.asSequence().filter { !found }) {
            // Check front facing camera
            val cameraCharacteristics = cameraManager.getCameraCharacteristics(cameraId)
            val currentCameraType = cameraCharacteristics[CameraCharacteristics.LENS_FACING]
            // Back, external and cameras with no facing value all qualify.
            if (currentCameraType == CameraMetadata.LENS_FACING_FRONT) continue

            // Without a stream configuration the camera is closed, but this camera is still selected.
            val map = cameraCharacteristics.get(
                    CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)
            if (map == null) {
                        closeCamera()
                        this.cameraId = cameraId
                        found = true
                        continue@cameraIds
                    }

            val choices = map.getOutputSizes(ImageFormat.JPEG).toMutableList()

            val displaySize = Point()
            val windowManager = activity.windowManager
            windowManager.defaultDisplay.getSize(displaySize)

            // Minimum size comes from the view and maximum size from the display, both with
            // width and height swapped.
            val widthSpecs = Pair(textureView.height, textureView.width)

            // Sensor sizes are landscape, so a 1080x2340 portrait display gives a limit of 2340
            // wide and 1080 high.
            var maxPreviewWidth = displaySize.y
            var maxPreviewHeight = displaySize.x

            val paddedChoices = choices.filter { it.width <= maxPreviewWidth && it.height <= maxPreviewHeight }

            val minSizeFilter = MinSizeFilter().apply {
                this.minWidth = widthSpecs.first
                this.minHeight = widthSpecs.second
            }

            // A 1080x1920 view gives a minimum of 1920x1080, so only sizes at least that large
            // remain.
            val userFriendlyChoices = paddedChoices.filter(minSizeFilter)

            // Prefer the smallest size that covers the view, then the smallest of the rest that
            // fit the display, then the first available size
            val bestCaptureVersion = userFriendlyChoices.minWithOrNull(CompareSizesByArea())
            val worstCaptureVersion = paddedChoices.filter { it !in userFriendlyChoices }.minWithOrNull(CompareSizesByArea())
            // If the camera lists no JPEG sizes, choices[0] throws.
            previewSize = bestCaptureVersion ?: worstCaptureVersion ?: choices[0]

            // Get the largest picture size with the preview's aspect ratio, constrained to
            // maxPreviewDimension on each side.
            var largest = previewSize
            // The ratio comparison is exact, and previewSize itself always matches. If the preview
            // is 1920x1080 and the camera offers 1280x720 and 4032x2268, 1280x720 loses on area.
            // 4032x2268 is over the 2048 limit, so the result is 1920x1080.
            val targetRatio = previewSize.height.toFloat() / previewSize.width
            var area = 0

            choices.forEach {
                val currentArea = (it.width * it.height)

                if (currentArea > area &&
                        targetRatio == it.height.toFloat() / it.width &&
                        it.height <= maxPreviewDimension &&
                        it.width <= maxPreviewDimension) {
                    largest = it
                    area = currentArea
                }
            }

            // The reader holds at most two images, and its listener runs on the background
            // handler.
            imageReader = ImageReader.newInstance(largest.width, largest.height, ImageFormat.JPEG, 2).apply {
                setOnImageAvailableListener(imageAvailableListener, backgroundHandler)
            }

            // In portrait the view gets height:width so that it matches the sensor-oriented
            // preview size.
            val orientation = context.resources.configuration.orientation
            if (orientation == Configuration.ORIENTATION_LANDSCAPE)
                textureView.setAspectRatio(previewSize.width, previewSize.height)
            else
                textureView.setAspectRatio(previewSize.height, previewSize.width)

            this.cameraId = cameraId
            found = true
        }

        var permitAcquired = false
        try {
            // If no permit comes within three seconds, the camera is closed instead of opened.
            if (!cameraOpenCloseLock.tryAcquire(3000, TimeUnit.MILLISECONDS))
                closeCamera()
            else {
                permitAcquired = true
                cameraManager.openCamera(cameraId, stateCallback, backgroundHandler)
            }
        } catch (e: Exception) {
            Logger.error("CameraWrapper", "Error opening the camera", e)
            // The permit is released only when this call took it; if the failure came from
            // tryAcquire, no permit is held.
            if (permitAcquired) cameraOpenCloseLock.release()
            closeCamera()
        }
    }

    /**
     * Every path releases the open/close permit. The cameraDevice field is only assigned on
     * success.
     */
    private val stateCallback = object : CameraDevice.StateCallback() {
        override fun onDisconnected(cameraDevice: CameraDevice) {
            cameraOpenCloseLock.release()
            cameraDevice.close()
        }

        override fun onError(cameraDevice: CameraDevice, error: Int) {
            cameraOpenCloseLock.release()
            cameraDevice.close()
        }

        override fun onOpened(cameraDevice: CameraDevice) {
            cameraOpenCloseLock.release()
            this@CameraWrapper.cameraDevice = cameraDevice
            createCameraPreviewSession()
        }
    }

    /**
     * Needs textureView.surfaceTexture to exist, so it must run after the texture becomes
     * available. The preview and reader surfaces are both declared as session outputs so the still
     * capture can use the same session.
     */
    private fun createCameraPreviewSession() {
        val texture = textureView.surfaceTexture.apply {
            setDefaultBufferSize(previewSize.width, previewSize.height)
        }

        previewSurface = Surface(texture)
        previewCaptureRequestBuilder = cameraDevice!!.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW).apply {
            addTarget(previewSurface!!)
        }

        cameraDevice?.createCaptureSession(listOf(previewSurface, imageReader?.surface), this, backgroundHandler)
    }

    /**
     * getAndSet reports one image per request even if more frames arrive. The listener receives
     * the JPEG image together with the current preview bitmap and view size.
     */
    private val imageAvailableListener = object : ImageReader.OnImageAvailableListener {
        override fun onImageAvailable(reader: ImageReader?) {
            if (pictureRequested.getAndSet(false)) {
                monitor.onPictureFinished()

                val image = reader!!.acquireLatestImage()
                pictureTakenListener?.onPictureTaken(textureView.bitmap, image, textureView.width, textureView.height)
            }
        }
    }

    /**
     * Once the texture is available, taps on the view trigger autofocus and the camera is opened.
     * Returning true from onSurfaceTextureDestroyed lets the view release the SurfaceTexture.
     */
    private val surfaceTextureListener = object : TextureView.SurfaceTextureListener {
        override fun onSurfaceTextureSizeChanged(textureView: SurfaceTexture?, width: Int, height: Int) {
        }

        override fun onSurfaceTextureUpdated(surface: SurfaceTexture?) {
        }

        override fun onSurfaceTextureDestroyed(surface: SurfaceTexture?) = true

        override fun onSurfaceTextureAvailable(surface: SurfaceTexture?, width: Int, height: Int) {
            textureView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) = triggerAutoFocus()
            })

            openCamera()
        }
    }
}
