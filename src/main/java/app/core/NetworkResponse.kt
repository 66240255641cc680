/*
 * Carries one network response's status code, request and response times, headers, optional body
 * and delegate.
 */
package app.core

import coil3.network.NetworkHeaders

data class NetworkResponse(
    val code: Int,
    val requestMillis: Long,
    val responseMillis: Long,
    val headers: NetworkHeaders,
    val body: SourceResponseBody?,
    val delegate: Any?
)
