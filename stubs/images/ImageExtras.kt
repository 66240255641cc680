// Stand-in for coil3 statics under an invented name: get(options, key) = Options.getExtra(key),
// toImage(drawable) = Drawable.asImage().
package images

import coil3.Extras
import coil3.asImage
import coil3.getExtra
import coil3.request.Options

object ImageExtras {
    @JvmStatic fun <T> get(options: Options, key: Extras.Key<T>): T = options.getExtra(key)

    @JvmStatic fun toImage(drawable: android.graphics.drawable.Drawable): coil3.Image = drawable.asImage()
}
