// Stand-in for coil3.decode.ExifOrientationStrategy under an invented name.
package image.decode

interface StringSearch : coil3.decode.ExifOrientationStrategy
