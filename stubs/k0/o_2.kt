// Stand-in for the androidx.compose.ui.graphics.Color.Companion values (b = Black, c = DarkGray,
// d = Gray, e = LightGray, f = White, j = Transparent). Java, which cannot read a Color property,
// calls b() .. j() for the packed values.
package k0

import androidx.compose.ui.graphics.Color

object o_2 {
    val b = Color.Black
    val c = Color.DarkGray
    val d = Color.Gray
    val e = Color.LightGray
    val f = Color.White
    val j = Color.Transparent

    @JvmStatic fun b() = b.value.toLong()
    @JvmStatic fun c() = c.value.toLong()
    @JvmStatic fun d() = d.value.toLong()
    @JvmStatic fun e() = e.value.toLong()
    @JvmStatic fun f() = f.value.toLong()
    @JvmStatic fun j() = j.value.toLong()

    /** A colour as the files hand it over: a Color, or its packed Long. */
    @JvmStatic fun color(v: Any?): Color = if (v is Color) v else Color((v as Number).toLong().toULong())
}
