// Stand-in for okio.Path.Companion (toPath) under an invented name.
package paths

import okio.Path.Companion.toPath

object Paths {
    @JvmStatic fun fromString(path: String): okio.Path = path.toPath()
}
