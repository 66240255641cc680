// Stand-in for androidx.compose.material3.TextKt.Text: b = Text(String), c = Text(AnnotatedString),
// in the files' argument order (fontStyle, fontFamily and one of onTextLayout/style dropped by R8),
// the last int being the default mask over the real 17 (b) / 18 (c) parameters.
package O

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import Y0.TextUnitUtils.unpack

object p2_2 {
    internal fun d(mask: Int, bit: Int) = (mask and (1 shl bit)) != 0
    internal fun color(v: Long, mask: Int, bit: Int) = if (d(mask, bit)) Color.Unspecified else Color(v.toULong())
    internal fun overflow(v: Int, mask: Int, bit: Int) = when {
        d(mask, bit) -> TextOverflow.Clip
        v == 2 -> TextOverflow.Ellipsis
        v == 3 -> TextOverflow.Visible
        else -> TextOverflow.Clip
    }
    internal fun weight(w: Any?): FontWeight? = if (w is Q0.k_2) w.w else w as FontWeight?

    @JvmStatic
    fun b(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: Any?, letterSpacing: Long,
        textDecoration: TextDecoration?, textAlign: X0.k_2?, lineHeight: Long, overflow: Int, softWrap: Boolean,
        maxLines: Int, minLines: Int, style: Any?, composer: Any, changed: Int, changed1: Int, mask: Int,
    ) = R.p_2.call<Unit>(composer) {
        Text(
            text, if (d(mask, 1)) Modifier else modifier!!, color(color, mask, 2),
            fontSize = unpack(if (d(mask, 3)) 0L else fontSize),
            fontWeight = if (d(mask, 5)) null else weight(fontWeight),
            letterSpacing = unpack(if (d(mask, 7)) 0L else letterSpacing),
            textDecoration = textDecoration, textAlign = textAlign?.align,
            lineHeight = unpack(if (d(mask, 10)) 0L else lineHeight),
            overflow = overflow(overflow, mask, 11), softWrap = d(mask, 12) || softWrap,
            maxLines = if (d(mask, 13)) Int.MAX_VALUE else maxLines, minLines = if (d(mask, 14)) 1 else minLines,
        )
    }

    @JvmStatic
    fun c(
        text: AnnotatedString, modifier: Modifier?, color: Long, fontSize: Long, letterSpacing: Long, lineHeight: Long,
        overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, a: Any?, b: Any?, style: Any?,
        composer: Any, changed: Int, changed1: Int, mask: Int,
    ) = R.p_2.call<Unit>(composer) {
        Text(
            text, if (d(mask, 1)) Modifier else modifier!!, color(color, mask, 2),
            fontSize = unpack(if (d(mask, 3)) 0L else fontSize),
            letterSpacing = unpack(if (d(mask, 7)) 0L else letterSpacing),
            lineHeight = unpack(if (d(mask, 10)) 0L else lineHeight),
            overflow = overflow(overflow, mask, 11),
            softWrap = d(mask, 12) || softWrap,
            maxLines = if (d(mask, 13)) Int.MAX_VALUE else maxLines,
            minLines = if (d(mask, 14)) 1 else minLines,
        )
    }

    /** The named-argument call in app/forum/ui/ComposeContentLambda.2.kt. */
    @JvmStatic @Composable
    fun b(text: String, color: Long) = Text(text, color = Color(color.toULong()))
}
