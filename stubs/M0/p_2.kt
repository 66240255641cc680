// Stand-in for androidx.compose.ui.text.MultiParagraph under its minified name, holding the real one
// (m): h = its paragraphInfoList (internal to Compose), each ParagraphInfo as an M0.r_2.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package M0

import androidx.compose.ui.text.MultiParagraph

class p_2(@JvmField val m: MultiParagraph) {
    @JvmField val h: java.util.ArrayList<r_2> = java.util.ArrayList(m.paragraphInfoList.map { r_2(it) })
}
