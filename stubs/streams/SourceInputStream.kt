// Stand-in for okio's BufferedSource input stream (BufferedSource.inputStream()) under an invented
// name.
package streams

fun SourceInputStream(source: okio.BufferedSource): java.io.InputStream = source.inputStream()
