// Stand-in for androidx.compose.ui.platform.SoftwareKeyboardController under an invented name: the
// post and reply forms hide the keyboard (hide()) before they check and send.
package app.platform

typealias PostCallbacks = androidx.compose.ui.platform.SoftwareKeyboardController
