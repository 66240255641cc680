// Stand-in for coil3.Uri under its minified name.
package R1

typealias A_2 = coil3.Uri
