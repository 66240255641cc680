// Stand-in for androidx.compose.ui.text.AnnotatedString.Annotation (sealed in Compose, so a marker
// of its own here) under an invented name.
package app.text

interface SpanStyleBase
