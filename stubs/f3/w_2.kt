// Stand-in for okhttp3.OkHttpClient.Builder under its minified name: holds the real builder;
// c = its interceptors.
package f3

import okhttp3.Interceptor
import okhttp3.OkHttpClient

class w_2 {
    @JvmField val builder = OkHttpClient.Builder()

    val c: MutableList<Interceptor> get() = builder.interceptors()
}
