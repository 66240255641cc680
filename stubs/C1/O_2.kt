// Stand-in for coil3.ImageLoader.Builder under its minified name: holds the real builder; c is the
// component registry and c() builds the loader with it.
package C1

import android.content.Context
import coil3.ComponentRegistry
import coil3.ImageLoader

class O_2(context: Context) {
    @JvmField val builder = ImageLoader.Builder(context)

    @JvmField var c: ComponentRegistry? = null

    fun c(): ImageLoader = (c?.let { builder.components(it) } ?: builder).build()
}
