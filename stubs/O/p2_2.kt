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
import Y0.TextUnitUtils
import androidx.compose.ui.unit.TextUnit

object p2_2 {
    internal fun d(mask: Int, bit: Int) = (mask and (1 shl bit)) != 0
    internal fun color(v: Any?, mask: Int, bit: Int) = if (d(mask, bit)) Color.Unspecified else k0.o_2.color(v)
    internal fun unit(v: Any?, mask: Int, bit: Int) = if (d(mask, bit)) TextUnit.Unspecified else TextUnitUtils.unit(v)
    internal fun overflow(v: Int, mask: Int, bit: Int) = when {
        d(mask, bit) -> TextOverflow.Clip
        v == 2 -> TextOverflow.Ellipsis
        v == 3 -> TextOverflow.Visible
        else -> TextOverflow.Clip
    }
    
    @JvmStatic
    fun b(
        text: String, modifier: Modifier?, color: Any?, fontSize: Any?, fontWeight: FontWeight?, letterSpacing: Any?,
        textDecoration: TextDecoration?, textAlign: X0.k_2?, lineHeight: Any?, overflow: Int, softWrap: Boolean,
        maxLines: Int, minLines: Int, style: Any?, composer: Any, changed: Int, changed1: Int, mask: Int,
    ) = R.p_2.call<Unit>(composer) {
        // The style argument is never passed on, so this text always takes LocalTextStyle.current,
        // unlike Material3 Text, which draws with the style it is given.
        Text(
            text, if (d(mask, 1)) Modifier else modifier!!, color(color, mask, 2),
            fontSize = unit(fontSize, mask, 3),
            fontWeight = if (d(mask, 5)) null else fontWeight,
            letterSpacing = unit(letterSpacing, mask, 7),
            textDecoration = textDecoration, textAlign = textAlign?.align,
            lineHeight = unit(lineHeight, mask, 10),
            overflow = overflow(overflow, mask, 11), softWrap = d(mask, 12) || softWrap,
            maxLines = if (d(mask, 13)) Int.MAX_VALUE else maxLines, minLines = if (d(mask, 14)) 1 else minLines,
        )
    }

    @JvmStatic
    fun c(
        text: AnnotatedString, modifier: Modifier?, color: Any?, fontSize: Any?, letterSpacing: Any?, lineHeight: Any?,
        overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, a: Any?, b: Any?, style: Any?,
        composer: Any, changed: Int, changed1: Int, mask: Int,
    ) = R.p_2.call<Unit>(composer) {
        // Here too the style argument is not passed on, so the text keeps LocalTextStyle.current
        // whatever style the caller hands over, unlike Material3 Text.
        Text(
            text, if (d(mask, 1)) Modifier else modifier!!, color(color, mask, 2),
            fontSize = unit(fontSize, mask, 3),
            letterSpacing = unit(letterSpacing, mask, 7),
            lineHeight = unit(lineHeight, mask, 10),
            overflow = overflow(overflow, mask, 11),
            softWrap = d(mask, 12) || softWrap,
            maxLines = if (d(mask, 13)) Int.MAX_VALUE else maxLines,
            minLines = if (d(mask, 14)) 1 else minLines,
        )
    }

    // The readable names of the twins material.TextBlock (text) and app.material.TextBlock (Text,
    // RichText), in the same argument order.
    @JvmStatic
    fun text(text: String, modifier: Modifier?, color: Any?, fontSize: Any?, fontWeight: FontWeight?, letterSpacing: Any?,
             textDecoration: TextDecoration?, textAlign: X0.k_2?, lineHeight: Any?, overflow: Int, softWrap: Boolean,
             maxLines: Int, minLines: Int, style: Any?, composer: Any, changed: Int, changed1: Int, mask: Int) =
        b(text, modifier, color, fontSize, fontWeight, letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap,
            maxLines, minLines, style, composer, changed, changed1, mask)

    @JvmStatic
    fun Text(text: String, modifier: Modifier?, color: Any?, fontSize: Any?, fontWeight: FontWeight?, letterSpacing: Any?,
             textDecoration: TextDecoration?, textAlign: X0.k_2?, lineHeight: Any?, overflow: Int, softWrap: Boolean,
             maxLines: Int, minLines: Int, style: Any?, composer: Any, changed: Int, changed1: Int, mask: Int) =
        b(text, modifier, color, fontSize, fontWeight, letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap,
            maxLines, minLines, style, composer, changed, changed1, mask)

    @JvmStatic
    fun RichText(text: AnnotatedString, modifier: Modifier?, color: Any?, fontSize: Any?, letterSpacing: Any?, lineHeight: Any?,
                 overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, a: Any?, b: Any?, style: Any?,
                 composer: Any, changed: Int, changed1: Int, mask: Int) =
        c(text, modifier, color, fontSize, letterSpacing, lineHeight, overflow, softWrap, maxLines, minLines, a, b, style,
            composer, changed, changed1, mask)

    /** The named-argument call in app/forum/ui/ComposeContentLambda.2.kt. */
    @JvmStatic @Composable
    fun b(text: String, color: Any) = Text(text, color = k0.o_2.color(color))
}
