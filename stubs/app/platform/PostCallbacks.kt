// Stand-in for androidx.compose.ui.platform.SoftwareKeyboardController under the invented names
// PostCallbacks and DefaultPostCallbacks (the forms' keyboard, of which they call hide()).
package app.platform

typealias PostCallbacks = androidx.compose.ui.platform.SoftwareKeyboardController
typealias DefaultPostCallbacks = androidx.compose.ui.platform.SoftwareKeyboardController
