// Stand-in for coil3.request.ImageRequests_androidKt under its minified name: c = placeholder(res),
// a = error(res) on the builder, b = Options.bitmapConfig.
package f2

import coil3.request.bitmapConfig
import coil3.request.error
import coil3.request.placeholder

object i_2 {
    @JvmStatic fun c(builder: d_2, drawableRes: Int) = builder.builder.placeholder(drawableRes)

    @JvmStatic fun a(builder: d_2, drawableRes: Int) = builder.builder.error(drawableRes)

    @JvmStatic fun b(options: n_2): android.graphics.Bitmap.Config = options.options.bitmapConfig
}
