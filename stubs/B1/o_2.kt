// Stand-in for the R8-merged lambda { okHttpClient } (class id 19) under its minified name: the
// call factory handed to coil's network fetcher.
package B1

class o_2(@Suppress("UNUSED_PARAMETER") classId: Int, private val client: okhttp3.OkHttpClient) :
    () -> okhttp3.Call.Factory {
    override fun invoke(): okhttp3.Call.Factory = client
}
