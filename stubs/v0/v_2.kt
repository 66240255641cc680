// Stand-in for androidx.compose.ui.input.pointer.PointerInputScope under its minified name.
package v0

typealias v_2 = androidx.compose.ui.input.pointer.PointerInputScope
