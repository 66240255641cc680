/*
 * Runs many unrelated deferred jobs behind one invoke: the constructor's kind picks a branch, and
 * payload is cast to whatever that branch needs, so a mismatched pair fails with
 * ClassCastException. Most branches are short hand-offs, such as building a deep link, queueing a
 * worker task, opening a SQLite helper, launching a media picker, writing an HTTP/2 frame or
 * reading a back stack entry's saved state. The two larger branches size a bitmap memory cache
 * from the app heap and decode an image through BitmapFactory with sampling, density scaling and
 * EXIF orientation. Kinds outside 0–23 fall to the last branch, which keeps only back stack
 * entries whose navigator is "composable".
 */
package app.nav

import actions.ActionHandler
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.database.sqlite.SQLiteOpenHelper
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.ColorSpace
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import androidx.lifecycle.W_2
import androidx.lifecycle.h0_2
import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement
import androidx.room.coroutines.AndroidSQLiteDriverConnectionPool
import androidx.room.paging.CommonLimitOffsetImpl
import app.flow.ContextHolder
import cache.CacheStore
import client.Client
import okhttp3.internal.http2.Http2Connection as Connection
import okhttp3.internal.http2.ErrorCode as FrameError
import androidx.exifinterface.media.ExifInterface as ExifReader
import factory.ClientFactory
import A2.a_2 as ZeroArgAction
import image.decode.BitmapDecoder
import image.decode.CapturingSource
import image.decode.DecodeOptions
import coil3.decode.DecodeResult
import image.decode.ExifInputStream
import image.decode.ImageSource
import image.decode.Paints
import images.ImageExtras
import images.LoaderReference
import androidx.compose.foundation.lazy.LazyListState as ListState
import memory.BitmapMemoryCache
import memory.SizedCache
import androidx.navigation.NavBackStackEntry as BackStackEntry
import navigation.DeepLink
import net.ralvaren.MainActivity
import pairs.PairMapper
import picker.MediaPicker
import request.RequestKeys
import request.SizeKeys
import resources.ClassLoaderFileSystem
import resources.EntryFilter
import resources.ZipFiles
import shared.SharedRef
import sizes.SizeMath
import coil3.size.Precision as SizePrecision
import coil3.size.Size as TargetSize
import sqlite.SQLiteHelper
import sqlite.SQLiteHelperConfig
import streams.PeekingSource
import streams.SourceInputStream
import worker.Worker
import worker.WorkerTask
import wrappers.ValueSource
import wrappers.ValueWrapper
import java.io.File
import java.io.IOException
import java.net.URI
import java.util.ArrayList
import java.util.Collections
import java.util.concurrent.Callable
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.Lifecycle
import androidx.compose.runtime.State
import okio.buffer
import okio.Path.Companion.toPath

// Runs one of several deferred tasks on the payload, selected by kind.
class TaskDispatcher(@JvmField val kind: Int, @JvmField val payload: Any?) : ZeroArgAction<Any?> {
    override fun invoke(): Any? = when (kind) {
        0 -> {
            val route = payload as String
            DeepLink(route)
        }

        1 -> {
            val worker = payload as Worker
            // Queues WorkerTask(worker, 0) on the worker's own executor and returns Unit without
            // waiting for it.
            worker.executor().execute(WorkerTask(worker, 0))
            Unit
        }

        2 -> {
            payload
        }

        3 -> {
            val info = payload as SQLiteHelperConfig
            val callbackRef = SharedRef(13, false)
            callbackRef.value = null
            // The helper takes the config's context, name and callback, and write-ahead logging is
            // set from the config before the helper is returned.
            val helper: SQLiteOpenHelper = SQLiteHelper(info.context, info.name, callbackRef, info.callback)
            helper.setWriteAheadLoggingEnabled(info.useWriteAheadLogging)
            helper
        }

        4 -> {
            val task = payload as Pair<*, *>
            PairMapper.map(task)
        }

        5 -> {
            val requestContext = (payload as ContextHolder).context as Context
            // The cache gets 20% of the heap, or 15% on a low-RAM device; if the ActivityManager
            // lookup throws, the 20% default stays.
            var maxSizePercent = 0.2
            try {
                val am = requestContext.getSystemService(ActivityManager::class.java)!!
                if (am.isLowRamDevice) {
                    maxSizePercent = 0.15
                }
            } catch (e: Exception) {
            }
            // With only 0.2 or 0.15 possible above, this range check always passes.
            if (!(0.0 <= maxSizePercent && maxSizePercent <= 1.0)) {
                throw IllegalArgumentException("percent must be in the range [0.0, 1.0].")
            }
            val cacheStore = CacheStore(1)
            // Heap size in megabytes: 256 stays if reading the memory class throws, and apps
            // flagged FLAG_LARGE_HEAP use largeMemoryClass instead of memoryClass.
            var heap = 256
            try {
                val am = requestContext.getSystemService(ActivityManager::class.java)!!
                val largeHeap = requestContext.applicationInfo.flags and ApplicationInfo.FLAG_LARGE_HEAP != 0
                heap = if (largeHeap) am.largeMemoryClass else am.memoryClass
            } catch (e: Exception) {
            }
            // The byte budget is percent × heap MB × 1048576, truncated; for example, 0.2 × 192 MB
            // gives 40265318 bytes. The same CacheStore goes to both SizedCache and
            // BitmapMemoryCache.
            val sizedCache = SizedCache((maxSizePercent * (heap * 1048576L)).toLong(), cacheStore)
            BitmapMemoryCache(sizedCache, cacheStore)
        }

        6 -> {
            val request = payload as BitmapDecoder
            val options = BitmapFactory.Options()
            val params = request.options
            val source = CapturingSource((request.source as ImageSource).openSource())
            val sourceBuffer = source.buffer()
            // The bounds-only pass fills outWidth, outHeight, outMimeType and outConfig. It reads
            // through a peeking view, so sourceBuffer still holds every byte for the full decode.
            options.inJustDecodeBounds = true
            BitmapFactory.decodeStream(SourceInputStream(PeekingSource(sourceBuffer).buffer()), null, options)
            // Any exception the source recorded during the bounds pass is rethrown before the
            // filled options are used.
            source.lastException?.let { throw it }
            options.inJustDecodeBounds = false
            val decodePaint = Paints.defaultPaint
            val outMimeType = options.outMimeType
            // EXIF is read only for JPEG, WebP, HEIC and HEIF; any other or unknown mime type gets
            // DecodeOptions.NONE.
            val decodeResult = if (outMimeType != null &&
                (outMimeType == "image/jpeg" ||
                        outMimeType == "image/webp" ||
                        outMimeType == "image/heic" ||
                        outMimeType == "image/heif")
            ) {
                // Read the EXIF orientation from a peeked copy of the data.
                val exif = ExifReader(ExifInputStream(SourceInputStream(PeekingSource(sourceBuffer).buffer())))
                // A missing or non-numeric Orientation tag counts as 1, which gives no flip and 0
                // degrees.
                val orientationAttribute = exif.getAttribute("Orientation")
                val orientation = if (orientationAttribute != null) {
                    try {
                        orientationAttribute.getIntValue(exif.byteOrder)
                    } catch (e: NumberFormatException) {
                        1
                    }
                } else {
                    1
                }

                // Orientations 2, 4, 5 and 7 include a mirror; for example, 7 gives flipped = true
                // and, below, rotation 90.
                val flipped = orientation == 2 || orientation == 7 || orientation == 4 || orientation == 5

                val orientationAttribute2 = exif.getAttribute("Orientation")
                val orientation2 = if (orientationAttribute2 != null) {
                    try {
                        orientationAttribute2.getIntValue(exif.byteOrder)
                    } catch (e: NumberFormatException) {
                        1
                    }
                } else {
                    1
                }

                // A mirror combined with these degrees reproduces each mirrored orientation, so 4
                // becomes a mirror plus 180 and 5 a mirror plus 270.
                val rotation = when (orientation2) {
                    3, 4 -> 180
                    5, 8 -> 270
                    6, 7 -> 90
                    else -> 0
                }

                DecodeOptions(rotation, flipped)
            } else {
                DecodeOptions.NONE
            }

            val degrees = decodeResult.rotationDegrees
            val flipX = decodeResult.isFlipped

            source.lastException?.let { throw it }

            options.inMutable = false

            val colorSpaceKey = RequestKeys.COLOR_SPACE
            val colorSpace = ImageExtras.get(params, colorSpaceKey) as ColorSpace?
            val context = params.context
            // A color space is set only when the request supplies one; otherwise BitmapFactory's
            // default stays.
            if (colorSpace != null) {
                options.inPreferredColorSpace = ImageExtras.get(params, colorSpaceKey) as ColorSpace?
            }
            options.inPremultiplied = ImageExtras.get(params, RequestKeys.PREMULTIPLIED_ALPHA) as Boolean

            // When the image will be mirrored or rotated, a null or HARDWARE config becomes
            // ARGB_8888. This is because the decoded bitmap is later redrawn through a Canvas into
            // a new bitmap created with its own config.
            var config = ImageExtras.get(params, RequestKeys.BITMAP_CONFIG) as Bitmap.Config?
            if ((flipX || degrees > 0) && (config == null || config == Bitmap.Config.HARDWARE)) {
                config = Bitmap.Config.ARGB_8888
            }

            // RGB_565 replaces ARGB_8888 only for JPEG sources, and only when the request allows
            // it.
            if (ImageExtras.get(params, RequestKeys.ALLOW_RGB565) as Boolean && config == Bitmap.Config.ARGB_8888 && options.outMimeType == "image/jpeg") {
                config = Bitmap.Config.RGB_565
            }
            // A source reported as RGBA_F16 keeps that config unless HARDWARE was chosen.
            options.inPreferredConfig = if (options.outConfig == Bitmap.Config.RGBA_F16 && config != Bitmap.Config.HARDWARE) Bitmap.Config.RGBA_F16 else config

            val srcWidth = options.outWidth
            // Sizing runs only when the bounds pass produced positive dimensions; otherwise the
            // full decode uses sample size 1 and no scaling.
            if (srcWidth > 0 && options.outHeight > 0) {
                val srcHeight = options.outHeight
                // For 90 and 270 degrees, width and height are swapped, so the target size is
                // compared against the image as it will be shown.
                val initialWidth = if (degrees != 90 && degrees != 270) srcWidth else srcHeight
                val initialHeight = if (degrees != 90 && degrees != 270) srcHeight else srcWidth
                val scale = params.scale
                val dstSize = SizeMath.computeDstSize(
                    initialWidth,
                    initialHeight,
                    params.size,
                    scale,
                    ImageExtras.get(params, SizeKeys.SIZE_BOUND) as TargetSize
                )
                // The upper 32 bits hold the width, the lower 32 bits the height.
                val intWidth = (dstSize shr 32).toInt()
                val intHeight = (dstSize and 0xffffffffL).toInt()

                // Each sample size is the power of two at or below the integer ratio. For example,
                // 4000×3000 toward 1500×1125 gives 4000/1500 = 2 and 3000/1125 = 2. Ordinal 0
                // takes the smaller size and ordinal 1 the larger, and any result below 1 is
                // raised to 1.
                val widthSampleSize = Integer.highestOneBit(initialWidth / intWidth)
                val heightSampleSize = Integer.highestOneBit(initialHeight / intHeight)
                var inSampleSize = when (scale.ordinal) {
                    0 -> min(widthSampleSize, heightSampleSize)
                    1 -> max(widthSampleSize, heightSampleSize)
                    else -> throw NoWhenBranchMatchedException()
                }
                if (inSampleSize < 1) {
                    inSampleSize = 1
                }
                options.inSampleSize = inSampleSize

                // Calculate the density.
                val sampledWidth = initialWidth / inSampleSize.toDouble()
                // This is the scale left after sampling: in that example, the sampled 2000×1500
                // gives 0.75 on both axes. Ordinal 0 keeps the larger percent and ordinal 1 the
                // smaller, matching the sample-size choice.
                val sampledHeight = initialHeight / inSampleSize.toDouble()
                val widthPercent = intWidth / sampledWidth
                val heightPercent = intHeight / sampledHeight
                val combinedScale: Double = when (scale.ordinal) {
                    0 -> max(widthPercent, heightPercent)
                    1 -> min(widthPercent, heightPercent)
                    else -> throw NoWhenBranchMatchedException()
                }
                // With INEXACT precision, any upscale above 1.0 is dropped to 1.0, so only other
                // precisions enlarge the image.
                val density = if (params.precision == SizePrecision.INEXACT && combinedScale > 1.0) 1.0 else combinedScale
                // Only scale the decoded bitmap if needed.
                val isScaled = density != 1.0
                options.inScaled = isScaled
                // BitmapFactory scales by inTargetDensity / inDensity, so one side is pinned at
                // Int.MAX_VALUE for precision. For example, density 0.75 gives inDensity
                // Int.MAX_VALUE and inTargetDensity round(Int.MAX_VALUE × 0.75).
                if (isScaled) {
                    if (density > 1.0) {
                        options.inDensity = (Int.MAX_VALUE / density).roundToInt()
                        options.inTargetDensity = Int.MAX_VALUE
                    } else {
                        options.inDensity = Int.MAX_VALUE
                        options.inTargetDensity = (Int.MAX_VALUE * density).roundToInt()
                    }
                }
            } else {
                options.inSampleSize = 1
                options.inScaled = false
            }

            // Decode the bitmap.
            var decoded = sourceBuffer.use { BitmapFactory.decodeStream(SourceInputStream(it), null, options) }
            // The use block closes sourceBuffer after this decode, and any exception the source
            // recorded is rethrown before the null-bitmap check.
            source.lastException?.let { throw it }

            if (decoded == null) throw IllegalStateException(
                "BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the" +
                        " image source (e.g. network, disk, or memory) as it's not encoded as a valid image format."
            )
            // Tagging the bitmap with the display's densityDpi matches it to the resources handed
            // to BitmapDrawable, so the drawable does not rescale it again.
            decoded.setDensity(context.resources.displayMetrics.densityDpi)

            // Flip and rotate the bitmap if required.
            if (flipX || degrees > 0) {
                // Mirror and rotation both pivot on the centre, mirror first. For example, a
                // 400×200 bitmap rotated 90 maps to bounds with left 100 and top −100, so the
                // matrix is shifted by (−100, 100) to land at the origin.
                val matrix = Matrix()
                val centerX = decoded.width / 2.0f
                val centerY = decoded.height / 2.0f
                if (flipX) {
                    matrix.postScale(-1.0f, 1.0f, centerX, centerY)
                }
                if (degrees > 0) {
                    matrix.postRotate(degrees.toFloat(), centerX, centerY)
                }
                val bounds = RectF(0.0f, 0.0f, decoded.width.toFloat(), decoded.height.toFloat())
                matrix.mapRect(bounds)
                val left = bounds.left
                if (left != 0.0f || bounds.top != 0.0f) {
                    matrix.postTranslate(-left, -bounds.top)
                }
                // For 90 and 270 degrees the target bitmap has swapped dimensions, and a null
                // config falls back to ARGB_8888. The source is recycled after drawing and
                // replaced by the copy.
                val transformed = if (degrees != 90 && degrees != 270) {
                    Bitmap.createBitmap(decoded.width, decoded.height, decoded.config ?: Bitmap.Config.ARGB_8888)
                } else {
                    Bitmap.createBitmap(decoded.height, decoded.width, decoded.config ?: Bitmap.Config.ARGB_8888)
                }
                Canvas(transformed).drawBitmap(decoded, matrix, decodePaint)
                decoded.recycle()
                decoded = transformed
            }
            val resources = context.resources
            val image = ImageExtras.toImage(BitmapDrawable(resources, decoded))
            // The result is flagged as sampled when either downsampling or density scaling was
            // applied.
            val sampled = options.inSampleSize > 1 || options.inScaled
            DecodeResult(image, sampled)
        }

        7 -> {
            val activity = payload as MainActivity
            val uri = Uri.parse("http://portal.example/index.jsp?")
            // Opens a fixed web address through ACTION_VIEW from the activity and returns Unit.
            activity.startActivity(Intent(Intent.ACTION_VIEW, uri))
            Unit
        }

        8 -> W_2.g(payload as h0_2)
        9 -> RoomDatabase.d(payload as Runnable)
        10 -> RoomDatabase.b(payload as Callable<*>)
        11 -> SharedSQLiteStatement.a(payload as SharedSQLiteStatement)
        12 -> AndroidSQLiteDriverConnectionPool.b(payload as AndroidSQLiteDriverConnectionPool)
        13 -> CommonLimitOffsetImpl.a(payload as CommonLimitOffsetImpl)
        14 -> {
            val data = payload as LoaderReference
            data.loader.lazyComponents.value
        }
        15 -> (payload as ArrayList<*>).size
        16 -> (payload as ActionHandler).handle()
        17 -> {
            val listState = payload as ListState
            // True once layoutInfo lists more than five items.
            listState.layoutInfo.items.count() > 5
        }
        18 -> {
            val pickMedia = payload as MediaPicker
            // A null launcher throws IllegalStateException, and a key with no registered request
            // code fails through error before anything launches.
            pickMedia.launcherHolder.launcher?.let {
                val input = "image/*"
                val registry = it.registry
                val keyToRequestCode = registry.keyToRequestCode
                val launchedKeys = registry.launchedKeys
                val registeredMapping = keyToRequestCode[it.key]
                val contract = it.contract
                if (registeredMapping == null) {
                    error(
                        "Attempting to launch an unregistered ActivityResultLauncher with " +
                                "contract " + contract + " and input $input. You must ensure " +
                                "the ActivityResultLauncher is registered before calling " +
                                "launch()."
                    )
                }
                val requestCode = (registeredMapping as Number).toInt()
                // The key is marked as launched before launch and removed again if launch throws,
                // so a failed launch does not leave it marked.
                launchedKeys.add(it.key)
                try {
                    registry.launch(requestCode, contract)
                } catch (e: Exception) {
                    launchedKeys.remove(it.key)
                    throw e
                }
                Unit
            } ?: throw IllegalStateException("Launcher has not been initialized")
            Unit
        }

        19 -> ClientFactory(payload as Client)
        20 -> ValueWrapper(payload as ValueSource)
        21 -> {
            val connection = payload as Connection
            try {
                // If the write throws IOException, the whole connection fails with PROTOCOL_ERROR
                // as both error codes, and the exception is passed along.
                connection.writer.sendFrame(2, 0, false)
            } catch (e: IOException) {
                val error = FrameError.PROTOCOL_ERROR
                connection.failConnection(error, error, e)
            }
            Unit
        }
        22 -> {
            // The saved-state handle may only be read after the entry's saved state is attached
            // and before its lifecycle reaches DESTROYED; outside that window, each check throws.
            val entryState = (payload as BackStackEntry).state
            if (!entryState.savedStateAttached) {
                throw IllegalStateException("You cannot access the NavBackStackEntry's SavedStateHandle until it is added to the NavController's back stack (i.e., the Lifecycle of the NavBackStackEntry reaches the CREATED state).")
            }
            if (entryState.lifecycle.currentState == Lifecycle.State.DESTROYED) {
                throw IllegalStateException("You cannot access the NavBackStackEntry's SavedStateHandle after the NavBackStackEntry is destroyed.")
            }
            (ContractProvider.create(entryState.owner, entryState.lazyFactory.value as ViewModelProvider.Factory, 4)
                .get(StateHolder::class) as StateHolder).handle
        }
        23 -> {
            val resourceFileSystem = payload as ClassLoaderFileSystem
            val classLoader = resourceFileSystem.classLoader
            val systemFileSystem = resourceFileSystem.systemFileSystem
            // Only classpath roots with the file protocol become (system file system, directory
            // path) pairs; other protocols are dropped.
            val directoryRoots = Collections.list(classLoader.getResources("")).mapNotNull { url ->
                if (url.protocol != "file") {
                    null
                } else {
                    Pair(systemFileSystem, File(url.toURI()).toString().toPath())
                }
            }
            val jarRoots = Collections.list(classLoader.getResources("META-INF/MANIFEST.MF")).mapNotNull { url ->
                val urlString = url.toString()
                // For a URL of the form jar:file:/x.jar!/META-INF/MANIFEST.MF, substring(4, last
                // "!") strips the "jar:" prefix and the entry path, leaving file:/x.jar. That jar
                // is then opened as a zip file system paired with ROOT. URLs without "!" are
                // skipped.
                if (!urlString.startsWith("jar:file:")) {
                    null
                } else {
                    val suffixStart = urlString.lastIndexOf("!")
                    if (suffixStart == -1) {
                        null
                    } else {
                        val jarPath = File(URI.create(urlString.substring(4, suffixStart))).toString()
                        val zip = ZipFiles.open(jarPath.toPath(), systemFileSystem, EntryFilter(0))
                        Pair(zip, ClassLoaderFileSystem.ROOT)
                    }
                }
            }
            // Directory roots come before jar roots in the returned list.
            directoryRoots + jarRoots
        }
        else -> ((payload as State<*>).value as List<*>).filter {
            (it as BackStackEntry).destination.navigatorName == "composable"
        }
    }
}
