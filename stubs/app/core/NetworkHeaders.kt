// Stand-in for coil3.network.NetworkHeaders under an invented name.
package app.core

typealias NetworkHeaders = coil3.network.NetworkHeaders
