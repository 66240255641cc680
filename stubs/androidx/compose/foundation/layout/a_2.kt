// Stand-in for androidx.compose.foundation.layout.BoxScope under its minified name.
package androidx.compose.foundation.layout

typealias a_2 = BoxScope
