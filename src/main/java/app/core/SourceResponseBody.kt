/*
 * Wraps an Okio BufferedSource so that closing the body also closes its source.
 */
package app.core

import okio.BufferedSource

data class SourceResponseBody(val source: BufferedSource) : AutoCloseable {
    override fun close() {
        source.close()
    }
}
