// Stand-in for coil3.ImageLoader under its minified name.
package R1

typealias v_2 = coil3.ImageLoader
