// Stand-in for coil3.decode.DecodeUtils.computeDstSize under an invented name (width in the
// upper 32 bits, height in the lower).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package sizes

import coil3.decode.DecodeUtils
import coil3.size.Scale
import coil3.size.Size

object SizeMath {
    @JvmStatic fun computeDstSize(srcWidth: Int, srcHeight: Int, targetSize: Size, scale: Scale, maxSize: Size): Long =
        DecodeUtils.computeDstSize(srcWidth, srcHeight, targetSize, scale, maxSize)
            .let { (it.first.toLong() shl 32) or (it.second.toLong() and 0xffffffffL) }
}
