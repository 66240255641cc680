// Stand-in for androidx.compose.ui.text.AnnotatedString.Builder: e(style) = pushStyle,
// b(text) = append, d(index) = pop(index), f() = toAnnotatedString.
package M0

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle

class d_2 {
    private val builder = AnnotatedString.Builder()
    fun e(style: SpanStyle): Int = builder.pushStyle(style)
    fun b(text: String) = builder.append(text)
    fun d(index: Int) = builder.pop(index)
    fun f(): AnnotatedString = builder.toAnnotatedString()
}
