// Stand-in for okhttp3.internal.platform.Platform under an invented name: platform = Platform.get().
package app.platform

object LogHolder {
    @JvmStatic val platform: okhttp3.internal.platform.Platform get() = okhttp3.internal.platform.Platform.get()
}
