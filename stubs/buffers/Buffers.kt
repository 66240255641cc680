// Stand-in for okio.Okio (buffer) under an invented name.
package buffers

import okio.buffer

object Buffers {
    @JvmStatic fun buffer(source: okio.Source): okio.BufferedSource = source.buffer()
}
