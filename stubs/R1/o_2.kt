// Stand-in for coil3.UriKt under its minified name: i(s) = s.toUri(), a(path) = a file path's Uri.
package R1

import coil3.toUri

object o_2 {
    @JvmStatic fun i(s: String): coil3.Uri = s.toUri()

    @JvmStatic fun a(path: String): coil3.Uri = path.toUri(separator = java.io.File.separator)
}
