// Stand-in for coil3's StaticImageDecoder and BitmapFactoryDecoder (one merged class) under an
// invented name: each constructor makes the real decoder over the files' ImageSource; decode(c)
// runs its suspend decode() with the files' continuation.
package image.decode

import android.graphics.ImageDecoder
import coil3.decode.BitmapFactoryDecoder
import coil3.decode.Decoder
import coil3.decode.StaticImageDecoder
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.sync.Semaphore

class DecodeTask private constructor(private val decoder: Decoder) {
    constructor(source: ImageDecoder.Source, imageSource: ImageSource, options: f2.n_2, lock: Semaphore) :
        this(StaticImageDecoder(source, imageSource, options.options, lock))

    constructor(imageSource: ImageSource, options: f2.n_2, lock: Semaphore, exif: StringSearch) :
        this(BitmapFactoryDecoder(coilSource(imageSource), options.options, lock, exif))

    fun decode(continuation: Continuation<Any?>): Any? =
        suspend { decoder.decode() }.startCoroutineUninterceptedOrReturn(continuation)

    private companion object {
        fun coilSource(source: ImageSource) =
            coil3.decode.ImageSource(source.openSource(), source.getFileSystem(), source.getMetadata())
    }
}
