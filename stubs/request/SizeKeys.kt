// Stand-in for coil3.request's maxBitmapSize Extras key under an invented name.
package request

import coil3.Extras
import coil3.request.maxBitmapSize

object SizeKeys {
    @JvmField val SIZE_BOUND = Extras.Key.maxBitmapSize
}
