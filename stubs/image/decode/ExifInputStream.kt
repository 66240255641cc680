// Stand-in for coil3.decode.ExifInterfaceInputStream under an invented name.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package image.decode

fun ExifInputStream(delegate: java.io.InputStream): java.io.InputStream =
    coil3.decode.ExifInterfaceInputStream(delegate)
