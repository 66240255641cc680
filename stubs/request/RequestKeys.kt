// Stand-in for coil3.request's Extras keys under an invented name.
package request

import coil3.Extras
import coil3.request.allowRgb565
import coil3.request.bitmapConfig
import coil3.request.colorSpace
import coil3.request.premultipliedAlpha

object RequestKeys {
    @JvmField val COLOR_SPACE = Extras.Key.colorSpace
    @JvmField val PREMULTIPLIED_ALPHA = Extras.Key.premultipliedAlpha
    @JvmField val BITMAP_CONFIG = Extras.Key.bitmapConfig
    @JvmField val ALLOW_RGB565 = Extras.Key.allowRgb565
}
