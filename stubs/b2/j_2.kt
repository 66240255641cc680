// Stand-in for coil3.network.okhttp.OkHttpNetworkFetcherFactory(callFactory) under its minified name.
package b2

fun j_2(callFactory: () -> okhttp3.Call.Factory) =
    coil3.network.okhttp.OkHttpNetworkFetcherFactory(callFactory = callFactory)
