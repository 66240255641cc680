// Stand-in for coil3.network.NetworkHeaders.EMPTY under an invented name.
package app.core

object RequestValues {
    @JvmField val defaultValue: coil3.network.NetworkHeaders = coil3.network.NetworkHeaders.EMPTY
}
