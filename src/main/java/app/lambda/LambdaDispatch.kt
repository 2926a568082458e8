/*
 * Bundles many unrelated deferred actions behind one function object that holds a numeric kind and
 * an untyped payload. On each call, invoke casts the payload to the type that kind expects and
 * runs the matching branch. Kinds 0 to 28 are matched explicitly, and every other value falls
 * through to the last branch, which sizes memory caches for an image loader builder. Many branches
 * return Unit after a side effect, while others return a built object such as a URI, an HTTP
 * client, a list of file-system roots or a decoded drawable. A payload of the wrong type makes the
 * cast throw ClassCastException.
 */
package app.lambda

import android.app.ActivityManager
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.pm.ApplicationInfo
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.media.ExifInterface
import android.net.Uri
import android.os.Build
import android.view.Window

import api.ServiceApi
import app.actions.CaseDispatcher
import app.dispatch.CallbackDispatcher

import app.rive.runtime.kotlin.core.CDNAssetLoader

import app.premium.ui.ButtonConfig

import com.zalrelin.components.tools.ClickFeedback
import com.zalrelin.fakelive.R
import com.zalrelin.components.tools.SslClientProvider
import com.zalrelin.components.tools.Toasts
import com.zalrelin.components.tools.UiImage
import com.zalrelin.fakelive.model.ChatMessage
import com.zalrelin.fakelive.model.ChatMessageType
import com.zalrelin.fakelive.model.RandomUser

import callbacks.PermissionCallbacks
import coil3.ImageLoader
import app.util.AppContext

import files.FileHelper

import gift.GiftEffects


import java.io.File
import java.net.URI
import java.security.SecureRandom
import java.util.Collections

import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager

import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import okhttp3.internal.platform.Platform
import okio.FileSystem
import okio.buffer

import limits.ConcurrencyLimiter

import app.midavo.ui.FakeLiveViewModel

import loading.DataController
import loading.DataLoader
import loading.LoadTask

import app.locale.LanguageViewModel
import app.locale.LocalizedStrings

import strings.Logger2

import mapping.PairConverter

import media.MediaSource
import media.StreamSource

import permission.PermissionRequest

import popup.PopupController
import app.popup.PopupLayout

import service.ServiceHolder

import session.SessionResult

import state.StateAction
import app.state.StateHolder


import values.PreparedValue

import O8.c
import O8.d
import O8.f
import app.rive.runtime.kotlin.core.c
import o8.a
import permission.onDenied
import permission.onGranted
import permission.permissions
import permission.request
import q8.j
import s8.e
import x4.o
import z8.A
import z8.p
import z8.q
import z8.v
import z8.w
import z8.x
import z8.y
import D.*
import f3.*
import o3.*
import okhttp3.Call
import okhttp3.OkHttpClient
import kotlinx.coroutines.sync.Semaphore
import androidx.activity.result.ActivityResultLauncher
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import coil3.decode.BitmapFactoryDecoder
import coil3.decode.ResourceMetadata

/**
 * Runs one of several small deferred actions, selected by [kind], on [payload].
 */
class LambdaDispatch(val kind: Int, val payload: Any?) : () -> Any? {
    /**
     * The branch is chosen by kind at call time, and nothing is cached, so each call on the same
     * instance runs its branch again and recomputes any result.
     */
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                // The payload is another dispatcher, run right away, and its result must be a
                // Call.Factory.
                val factory = (payload as LambdaDispatch).invoke() as Call.Factory
                // The factory comes from running the nested dispatcher on every call, so kind 0
                // can chain dispatchers.
                SessionResult(factory)
            }
            1 -> (payload as MediaSource).load()
            2 -> {
                (payload as CompletableJob).complete()
                // The Boolean returned by complete() is discarded, so this kind always yields
                // Unit.
                Unit
            }
            3 -> (payload as DataLoader).load()
            4 -> (payload as LanguageViewModel).getCurrentLanguage()
            5 -> {
                val controller = payload as DataController
                // Hands GlobalScope, Dispatchers.IO and a LoadTask, built from the controller's
                // loader and the controller itself, to the helper, and returns whatever the helper
                // returns.
                io.ktor.utils.io.O_2.H(GlobalScope, Dispatchers.IO, LoadTask(controller.loader, controller, null), 2)
            }
            6 -> {
                // Logs the ObjectRef's element as it is at call time, so the value shown is the
                // last one stored before this call, not the one present when the dispatcher was
                // built.
                Logger2.log("请求关闭：${(payload as Ref.ObjectRef<*>).element}", "网络请求")
                Unit
            }
            // Reads the holder's value at invocation, not at construction.
            7 -> (payload as StateHolder).value
            8 -> {
                val controller = payload as PopupController
                // Sets the controller's state to null and yields Unit.
                controller.state.value = null
                Unit
            }
            9 -> {
                // The dismiss callback is read fresh on each call and may be null, in which case
                // nothing runs.
                val action = (payload as PopupLayout).onDismiss.value as (() -> Any?)?
                action?.invoke()
                Unit
            }
            10 -> {
                // A null window is allowed and skips both calls; the dim amount of 0 removes
                // background dimming, and -1 is passed as the animation style.
                val window = payload as Window?
                window?.setDimAmount(0.0f)
                window?.setWindowAnimations(-1)
                Unit
            }
            11 -> {
                val resourceFileSystem = payload as FileSystem
                // Builds the list of roots for a resource file system, each root being a pair of a
                // file system and a base path within it.
                val classLoader = resourceFileSystem.c
                val systemFileSystem = resourceFileSystem.d
                // Directories on the class path.
                val fileRoots = Collections.list(classLoader.getResources("")).mapNotNull { url ->
                    if (url.protocol != "file") {
                        null
                    } else {
                        Pair(systemFileSystem, FileHelper.toPath(File(url.toURI())))
                    }
                }
                // Jar files on the class path, found through their manifests.
                val jarRoots = Collections.list(classLoader.getResources("META-INF/MANIFEST.MF")).mapNotNull { url ->
                    val urlString = url.toString()
                    // For jar:file:/libs/a.jar!/META-INF/MANIFEST.MF, the last '!' marks the end
                    // of the jar path, and substring(4, ...) strips the leading "jar:", leaving
                    // file:/libs/a.jar; URLs without the jar:file: prefix get -1 and are skipped.
                    val suffixStart = if (urlString.startsWith("jar:file:")) urlString.lastIndexOf("!") else -1
                    if (suffixStart != -1) {
                        val zipPath = FileHelper.toPath(File(URI.create(urlString.substring(4, suffixStart))))
                        val zipFileSystem = O8.b_2.d(zipPath, systemFileSystem, A6.b_2(29))
                        Pair(zipFileSystem, FileSystem.f)
                    } else {
                        null
                    }
                }
                // Directory roots come before jar roots in the returned list.
                fileRoots + jarRoots
            }
            // Returns the payload unchanged.
            12 -> payload
            13 -> {
                // The feedback runs before the button's click handler, so it still happens even if
                // the handler throws.
                ClickFeedback.perform()
                (payload as ButtonConfig).onClick.invoke()
                Unit
            }
            14 -> CDNAssetLoader.c(payload as Context)
            15 -> {
                (AppContext.get().getSystemService("clipboard") as ClipboardManager)
                    .setPrimaryClip(ClipData.newPlainText(AppContext.get().packageName, payload as String))
                // The toast shows only after the clip has been set.
                Toasts.show(LocalizedStrings.get(R.string.copied))
                Unit
            }
            16 -> {
                // Creates gift effects for indices 1 to 3 and ten messages, each from a new
                // RandomUser with the same content.
                val gifts = (1..3).map { index -> GiftEffects.create(index) }
                val messages = (1..10).map {
                    ChatMessage(user = RandomUser(), type = ChatMessageType.NORMAL, content = "666666")
                }
                val viewModel = payload as FakeLiveViewModel
                // Both lists are appended to rather than replaced, so repeated calls keep adding
                // entries.
                viewModel.giftEffects.addAll(gifts)
                viewModel.messages.addAll(messages)
                Unit
            }
            // Uri.parse does not validate the string, so a malformed URI still yields a Uri
            // object.
            17 -> Uri.parse((payload as UiImage).imageUri)
            18 -> {
                val launcher = payload as ActivityResultLauncher<Any?>
                // The granted path wraps the launcher in CaseDispatcher kind 28, which is then
                // passed on through CallbackDispatcher kind 19.
                val onGranted = CaseDispatcher(28, launcher)
                val request: PermissionRequest
                // From API 33 (TIRAMISU) image access is requested as READ_MEDIA_IMAGES, and on
                // older versions as READ_EXTERNAL_STORAGE; both branches assign the request to
                // PermissionRequest.j.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    request = PermissionRequest(1)
                    request.permissions = arrayOf("android.permission.READ_MEDIA_IMAGES")
                    PermissionRequest.j = request
                } else {
                    request = PermissionRequest(1)
                    request.permissions = arrayOf("android.permission.READ_EXTERNAL_STORAGE")
                    PermissionRequest.j = request
                }
                // Both callbacks are attached before request() is called.
                request.onDenied = PermissionCallbacks(18)
                request.onGranted = CallbackDispatcher(19, onGranted)
                request.request()
                Unit
            }
            19 -> ((payload as ServiceHolder).api as ServiceApi).fetch(34)
            // Returns a new StateAction for the holder, with 0 as its second argument, without
            // running it.
            20 -> StateAction(payload as StateHolder, 0)
            21 -> {
                val trustManagers = arrayOfNulls<TrustManager>(1)
                val provider = payload as SslClientProvider
                val builder = OkHttpClient.Builder()
                builder.w = z8.OkHttpInternals.checkDuration(0L)
                builder.x = z8.OkHttpInternals.checkDuration(0L)
                builder.y = z8.OkHttpInternals.checkDuration(0L)
                // The TLS context gets no key managers, the provider's trust manager as its only
                // trust manager, and a new SecureRandom.
                val sslContext = SSLContext.getInstance("TLS")
                trustManagers[0] = provider.trustManager
                sslContext.init(null, trustManagers, SecureRandom())
                val socketFactory = sslContext.socketFactory
                val trustManager = provider.trustManager
                // If either the socket factory or the trust manager differs from what the builder
                // already holds, builder.A is reset to null before both are replaced.
                if (socketFactory != builder.p || trustManager != builder.q) {
                    builder.A = null
                }
                builder.p = socketFactory
                // The certificate chain cleaner is built from the same trust manager that backs
                // the socket factory.
                builder.v = Platform.get().buildCertificateChainCleaner(trustManager)
                builder.q = trustManager
                builder.build()
            }
            // Only casts the payload, so a payload of another type throws ClassCastException
            // instead of being returned.
            22 -> payload as PreparedValue
            23 -> {
                // Decodes the image into a BitmapDrawable with two passes over one buffered
                // source: a bounds-only pass on a peeked copy, then a full decode, with
                // orientation, config and scaling settled in between.
                val options = BitmapFactory.Options()
                val decoder = payload as BitmapFactoryDecoder
                val imageSource = decoder.a
                val exceptionSource = f3.b_2(imageSource.T(), 0)
                val bufferedSource = exceptionSource.buffer()
                // First pass: read only the bounds and the MIME type.
                options.inJustDecodeBounds = true
                // peek() reads ahead without consuming anything, so the EXIF read and the final
                // decode both start again from the first byte.
                val boundsSource = bufferedSource.peek()
                BitmapFactory.decodeStream(StreamSource(1, boundsSource), null, options)
                // If the wrapping source stored an exception in c, it is rethrown after each pass,
                // so a recorded failure stops the decode.
                exceptionSource.c?.let { throw it }
                // Cleared so the final decode produces pixels instead of bounds only.
                options.inJustDecodeBounds = false
                val outMimeType = options.outMimeType
                // Ordinal 0 of decoder.d skips reading orientation, 1 reads it only for MIME types
                // in f3.l_2.a, and 2 always reads it; any other ordinal throws.
                val policy = decoder.d.ordinal
                val exifData = when {
                    policy == 0 -> f3.h_2.c
                    policy != 1 && policy != 2 -> throw NoWhenBranchMatchedException()
                    policy == 1 && (outMimeType == null || !f3.l_2.a.contains(outMimeType)) -> f3.h_2.c
                    else -> {
                        val exifSource = bufferedSource.peek()
                        val exif = ExifInterface(f3.i(StreamSource(1, exifSource), 0))
                        // Orientation defaults to 1 when the tag is missing. Values 2, 4, 5 and 7
                        // are the mirrored ones; for example 7 gives a flip with 90 degrees, and 4
                        // gives a flip with 180.
                        val orientation = exif.getAttributeInt("Orientation", 1)
                        val isFlipped = orientation == 2 || orientation == 7 || orientation == 4 || orientation == 5
                        val rotationDegrees = when (exif.getAttributeInt("Orientation", 1)) {
                            3, 4 -> 180
                            5, 8 -> 270
                            6, 7 -> 90
                            else -> 0
                        }
                        f3.h_2(rotationDegrees, isFlipped)
                    }
                }
                exceptionSource.c?.let { throw it }
                options.inMutable = false
                val requestOptions = decoder.b
                val colorSpace = requestOptions.c
                if (colorSpace != null) {
                    // The color space is set only when the request names one; otherwise the
                    // platform default stays.
                    options.inPreferredColorSpace = colorSpace
                }
                options.inPremultiplied = requestOptions.h
                val rotation = exifData.b
                var config = requestOptions.b
                val flipped = exifData.a
                // Transformed bitmaps are drawn on a canvas, which a hardware bitmap can't be.
                if ((flipped || rotation > 0) && (config == null || config == Bitmap.Config.HARDWARE)) {
                    config = Bitmap.Config.ARGB_8888
                }
                // When requestOptions.g is set, an ARGB_8888 JPEG decode drops to RGB_565, half
                // the bytes per pixel, since JPEG carries no alpha channel.
                if (requestOptions.g && config == Bitmap.Config.ARGB_8888 && options.outMimeType == "image/jpeg") {
                    config = Bitmap.Config.RGB_565
                }
                val outConfig = options.outConfig
                // An image whose bounds pass reported RGBA_F16 keeps that config unless a hardware
                // bitmap was requested.
                options.inPreferredConfig = if (outConfig == Bitmap.Config.RGBA_F16 && config != Bitmap.Config.HARDWARE) {
                    Bitmap.Config.RGBA_F16
                } else {
                    config
                }
                val metadata = imageSource.a()
                val context = requestOptions.a
                val size = requestOptions.d
                // An original-size request for a resource source scales only by the ratio of its
                // density to the screen density.
                if (metadata is ResourceMetadata && size == o3.f.c) {
                    options.inSampleSize = 1
                    options.inScaled = true
                    options.inDensity = metadata.d
                    options.inTargetDensity = context.resources.displayMetrics.densityDpi
                } else {
                    val outWidth = options.outWidth
                    if (outWidth > 0) {
                        val outHeight = options.outHeight
                        if (outHeight > 0) {
                            // At 90 or 270 degrees width and height swap, so the target size is
                            // compared with the image as it will be displayed.
                            val srcWidth = if (rotation != 90 && rotation != 270) outWidth else outHeight
                            val srcHeight = if (rotation != 90 && rotation != 270) outHeight else outWidth
                            val scale = requestOptions.e
                            val dstWidth = if (size == o3.f.c) srcWidth else q3.c_2.d(size.a, scale)
                            val dstHeight = if (size == o3.f.c) srcHeight else q3.c_2.d(size.b, scale)
                            // Each ratio is rounded down to a power of two. For example, a
                            // 4000x3000 source with a 1000x1000 target gives 4 and 2, so ordinal 0
                            // picks 2 and ordinal 1 picks 4; a source smaller than the target
                            // gives 0, which is raised to 1 below.
                            val widthRatio = Integer.highestOneBit(srcWidth / dstWidth)
                            val heightRatio = Integer.highestOneBit(srcHeight / dstHeight)
                            var sampleSize = when (scale.ordinal) {
                                0 -> Math.min(widthRatio, heightRatio)
                                1 -> Math.max(widthRatio, heightRatio)
                                else -> throw NoWhenBranchMatchedException()
                            }
                            if (sampleSize < 1) {
                                sampleSize = 1
                            }
                            options.inSampleSize = sampleSize
                            val sample = sampleSize.toDouble()
                            // This is the scale left after sampling. Continuing with sample 2, the
                            // source becomes 2000x1500, giving scales of 0.5 and about 0.667;
                            // ordinal 0 takes 0.667 and ordinal 1 takes 0.5.
                            val widthScale = dstWidth / (srcWidth / sample)
                            val heightScale = dstHeight / (srcHeight / sample)
                            var scaleFactor = when (scale.ordinal) {
                                0 -> Math.max(widthScale, heightScale)
                                1 -> Math.min(widthScale, heightScale)
                                else -> throw NoWhenBranchMatchedException()
                            }
                            // When requestOptions.f is set, a factor above 1.0 is capped, so this
                            // path never enlarges the bitmap.
                            if (requestOptions.f && scaleFactor > 1.0) {
                                scaleFactor = 1.0
                            }
                            val isUnscaled = scaleFactor == 1.0
                            options.inScaled = !isUnscaled
                            // The remaining scale is applied through the density ratio.
                            if (!isUnscaled) {
                                if (scaleFactor > 1.0) {
                                    // Putting Int.MAX_VALUE on one side gives the density ratio
                                    // the finest precision. For a factor of 0.5, inDensity is
                                    // MAX_VALUE and inTargetDensity is about half of it, so the
                                    // bitmap halves.
                                    options.inDensity = (Int.MAX_VALUE / scaleFactor).roundToInt()
                                    options.inTargetDensity = Int.MAX_VALUE
                                } else {
                                    options.inDensity = Int.MAX_VALUE
                                    options.inTargetDensity = (Int.MAX_VALUE * scaleFactor).roundToInt()
                                }
                            }
                        } else {
                            // Without positive bounds the size is unknown, so the image is neither
                            // sampled nor scaled.
                            options.inSampleSize = 1
                            options.inScaled = false
                        }
                    } else {
                        options.inSampleSize = 1
                        options.inScaled = false
                    }
                }
                // use closes the buffered source after this last read, so both peeks above must
                // happen before it.
                val decoded = bufferedSource.use {
                    BitmapFactory.decodeStream(StreamSource(1, it), null, options)
                }
                exceptionSource.c?.let { throw it }
                if (decoded == null) {
                    throw IllegalStateException("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the input source (e.g. network, disk, or memory) as it's not encoded as a valid image format.")
                }
                var bitmap: Bitmap = decoded
                // Setting the bitmap's density to the screen densityDpi keeps the BitmapDrawable
                // from rescaling it again.
                bitmap.density = context.resources.displayMetrics.densityDpi
                // Flips and then rotates about the centre, after which mapRect finds where the
                // bounds landed. For example, a 400x300 bitmap turned 90 degrees maps to left 50
                // and top -50, so it is shifted by (-50, 50) into a 300x400 target.
                if (flipped || rotation > 0) {
                    val matrix = Matrix()
                    val centerX = bitmap.width / 2.0f
                    val centerY = bitmap.height / 2.0f
                    if (flipped) {
                        matrix.postScale(-1.0f, 1.0f, centerX, centerY)
                    }
                    if (rotation > 0) {
                        matrix.postRotate(rotation.toFloat(), centerX, centerY)
                    }
                    val bounds = RectF(0.0f, 0.0f, bitmap.width.toFloat(), bitmap.height.toFloat())
                    matrix.mapRect(bounds)
                    if (bounds.left != 0.0f || bounds.top != 0.0f) {
                        matrix.postTranslate(-bounds.left, -bounds.top)
                    }
                    // At 90 or 270 degrees the target's width and height are swapped; a null
                    // config falls back to ARGB_8888.
                    val transformed = if (rotation != 90 && rotation != 270) {
                        Bitmap.createBitmap(bitmap.width, bitmap.height, bitmap.config ?: Bitmap.Config.ARGB_8888)
                    } else {
                        Bitmap.createBitmap(bitmap.height, bitmap.width, bitmap.config ?: Bitmap.Config.ARGB_8888)
                    }
                    Canvas(transformed).drawBitmap(bitmap, matrix, f3.k_2.a)
                    // The source bitmap is recycled once it has been drawn, so only the
                    // transformed copy survives.
                    bitmap.recycle()
                    bitmap = transformed
                }
                val drawable = BitmapDrawable(context.resources, bitmap)
                // The flag is true when the image was sampled down or density-scaled.
                f3.g_2(drawable, options.inSampleSize > 1 || options.inScaled)
            }
            24 -> {
                (payload as Runnable).run()
                Unit
            }
            25 -> {
                payload as ConcurrencyLimiter
                // The payload is only type-checked, and each call creates a separate Semaphore
                // with 100 permits.
                Semaphore(100)
            }
            26 -> {
                val serializer = payload as PolymorphicSerializer<*>
                // Builds a descriptor named kotlinx.serialization.Polymorphic with no element
                // descriptors, and combines it with the serializer's a.
                val descriptor = x4.a_2.o(
                    "kotlinx.serialization.Polymorphic",
                    q8.c_2.g,
                    arrayOf<SerialDescriptor>(),
                    h0.j_2(3, serializer)
                )
                q8.b_2(descriptor, serializer.a)
            }
            27 -> {
                val descriptor = payload as SerialDescriptor
                s8.b0_2.e(descriptor, descriptor.j)
            }
            // Returns whatever PairConverter produces for the pair.
            28 -> PairConverter.convert(payload as Pair<*, *>)
            else -> {
                // Any kind outside 0 to 28 lands here, including negative ones.
                val context = (payload as ImageLoader.Builder).b as Context
                // Uses 20% of the app's memory class, or 15% on a low-RAM device; if reaching
                // ActivityManager throws, the default stays.
                var percent = 0.2
                try {
                    val manager = context.getSystemService(ActivityManager::class.java)!!
                    if (manager.isLowRamDevice) {
                        percent = 0.15
                    }
                } catch (e: Exception) {
                }
                // The range check covers the chosen fraction, and both 0.2 and 0.15 pass it.
                if (!(0.0 <= percent) || !(percent <= 1.0)) {
                    throw IllegalArgumentException("percent must be in the range [0.0, 1.0].")
                }
                val weakCache = l3.g_2(1)
                // 256 MB is used when the memory-class lookup throws.
                var memoryClassMb = 256
                try {
                    val manager = context.getSystemService(ActivityManager::class.java)!!
                    // Apps that set the large-heap flag are sized by largeMemoryClass instead of
                    // memoryClass.
                    memoryClassMb = if ((context.applicationInfo.flags and ApplicationInfo.FLAG_LARGE_HEAP) != 0) {
                        manager.largeMemoryClass
                    } else {
                        manager.memoryClass
                    }
                } catch (e: Exception) {
                }
                // For example, 256 MB at 0.2 gives 0.2 × 268435456 = 53687091 bytes after
                // truncation.
                val maxSize = (percent * (memoryClassMb * 1048576L)).toLong()
                // A positive size selects l5.f and anything else selects o0.p0_2; both receive the
                // same weak cache, which is also passed to the result.
                val strongCache: y3.f = if (maxSize > 0L) l5.f(maxSize, weakCache) else o0.p0_2(weakCache)
                y3.c_2(strongCache, weakCache)
            }
        }
    }
}
