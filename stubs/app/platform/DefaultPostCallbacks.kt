// Stand-in for the runtime's SoftwareKeyboardController implementation under an invented name: the
// forms cast PostCallbacks to it only to call hide().
package app.platform

typealias DefaultPostCallbacks = androidx.compose.ui.platform.SoftwareKeyboardController
