// Stand-in for androidx.compose.material3.TextFieldKt.TextField(String, ...), in the files' order
// (readOnly, isError, visualTransformation, keyboard options and actions, shape dropped by R8):
// value, onValueChange, modifier, enabled, textStyle, label, placeholder, leading and trailing
// icon, prefix, suffix, supportingText, singleLine, maxLines, minLines, interactionSource, colors,
// composer, two changed words and the default mask over the real 23 parameters.
package O

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

object k2_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(
        value: String, onValueChange: Function1<*, *>, modifier: Modifier?, enabled: Boolean, textStyle: TextStyle?,
        label: Any?, placeholder: Any?, leading: Any?, trailing: Any?, prefix: Any?, suffix: Any?, supporting: Any?,
        singleLine: Boolean, maxLines: Int, minLines: Int, interactionSource: Any?, colors: TextFieldColors?,
        composer: Any, changed: Int, changed1: Int, mask: Int,
    ) = R.p_2.call<Unit>(composer) {
        val d = { bit: Int -> p2_2.d(mask, bit) }
        TextField(
            value, onValueChange as (String) -> Unit, modifier ?: Modifier, d(3) || enabled,
            textStyle = textStyle ?: LocalTextStyle.current,
            label = R.p_2.slot(label), placeholder = R.p_2.slot(placeholder),
            leadingIcon = R.p_2.slot(leading), trailingIcon = R.p_2.slot(trailing),
            prefix = R.p_2.slot(prefix), suffix = R.p_2.slot(suffix), supportingText = R.p_2.slot(supporting),
            singleLine = !d(17) && singleLine,
            maxLines = if (d(18) || singleLine) (if (singleLine) 1 else Int.MAX_VALUE) else maxLines,
            minLines = if (d(19)) 1 else minLines,
            colors = colors ?: TextFieldDefaults.colors(),
        )
    }
}
