// Stand-in for coil3.request.ImageRequest.Builder under its minified name: holds the real builder;
// a() = build(), c = data.
package f2

import android.content.Context
import coil3.request.ImageRequest

class d_2(context: Context) {
    @JvmField val builder = ImageRequest.Builder(context)

    var c: Any? = null
        set(value) { field = value; builder.data(value) }

    fun a(): ImageRequest = builder.build()
}
