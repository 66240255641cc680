// Stand-in for androidx.compose.ui.text.input.TextFieldValue under the invented name
// input.InputValue (app/forum/ui/ValueStateSetter.kt code 15).
package input

typealias InputValue = androidx.compose.ui.text.input.TextFieldValue
