// Stand-in for kotlin.jvm.internal.markers.KMappedMarker under its minified name.
package B2

interface a_2 : kotlin.jvm.internal.markers.KMappedMarker
