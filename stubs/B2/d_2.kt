// Stand-in for kotlin.jvm.internal.markers.KMutableMap under its minified name.
package B2

interface d_2 : kotlin.jvm.internal.markers.KMutableMap
