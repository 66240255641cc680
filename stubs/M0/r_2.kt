// Stand-in for androidx.compose.ui.text.ParagraphInfo (internal to Compose) under its minified name,
// holding the real one (info): a = its paragraph, on which g(canvas, brush, alpha, shadow,
// decoration, drawStyle) is Paragraph.paint (default blend mode) and b() its height.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package M0

import androidx.compose.ui.text.ParagraphInfo

class r_2(@JvmField val info: Any) {
    @JvmField val a = Paragraph((info as ParagraphInfo).paragraph)

    class Paragraph(@JvmField val p: androidx.compose.ui.text.Paragraph) {
        fun g(canvas: k0.n_2, brush: k0.l_2, alpha: Float, shadow: k0.D_2?, decoration: X0.l_2?, drawStyle: m0.g_2?) =
            p.paint(canvas.c, brush.b, alpha, shadow?.s, decoration?.d, drawStyle?.s)

        fun b(): Float = p.height
    }
}
