/*
 * Shows time text for a record held in a string-keyed map, with kind choosing one of three
 * layouts. Kind 0 sets up a layout node and shows two labelled lines: the mute time from
 * createDate and the lift time from enddate. Kind 1 shows the time value alone, and any other kind
 * shows createDate alone; both pass a modifier and X0.k_2(6). Each branch first calls
 * composerImpl.O(...) with bits from flags and calls only R() when that returns false.
 */
package app.forum.ui

import O.p2_2
import androidx.compose.foundation.layout.c_2
import app.theme.ColorPalette

/**
 * Unlike NoticeContentLambda, this constructor takes the map first and kind second.
 */
class TimeRecordLambda(
    val data: Map<String, Any>,
    val kind: Int
) : (R.l_2, Int) -> Unit {

    override fun invoke(composer: R.l_2, flags: Int) {
        when (kind) {
            0 -> {
                // 第一个 lambda
                val composerImpl = composer as R.p_2
                if (composerImpl.O(flags and 1, (flags and 3) != 2)) {
                    val mod = c_2.e(d0.o_2.b, 1.0f)
                    val alignment = d0.c_2.r
                    // This call passes d0.c_2.r and 48, where NoticeContentLambda passes d0.c_2.p
                    // and 0 to the same v.q_2.a.
                    val measurePolicy = v.q_2.a(v.j_2.c, alignment, composerImpl, 48)
                    val compoundKeyHash = composerImpl.P
                    val localMap = composerImpl.m()
                    val materialized = d0.a_2.c(composerImpl, mod)

                    // 创建或复用布局节点
                    val factory = B0.i_2.b
                    composerImpl.a0()
                    if (composerImpl.O) {
                        composerImpl.l(factory)
                    } else {
                        composerImpl.k0()
                    }
                    R.b_2.x(B0.i_2.f, composerImpl, measurePolicy)
                    R.b_2.x(B0.i_2.e, composerImpl, localMap)
                    val setKeyHash = B0.i_2.g
                    if (composerImpl.O || composerImpl.L() != compoundKeyHash) {
                        C0.K.u(compoundKeyHash, composerImpl, compoundKeyHash, setKeyHash)
                    }
                    R.b_2.x(B0.i_2.d, composerImpl, materialized)

                    // The colour is read once and shared by both lines.
                    val color = ColorPalette.textColor
                    p2_2.b(
                        "禁言时间:${data["createDate"]}",
                        null, color, 0L, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, composerImpl, 0, 0, 131066
                    )

                    // A missing enddate key shows as 解除时间:null, because the template inserts null
                    // as text.
                    p2_2.b(
                        "解除时间:${data["enddate"]}",
                        null, color, 0L, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, composerImpl, 0, 0, 131066
                    )

                    composerImpl.p(true)
                } else {
                    composerImpl.R()
                }
            }

            1 -> {
                // 第二个 lambda
                val composerImpl = composer as R.p_2
                if (composerImpl.O(flags and 1, (flags and 3) != 2)) {
                    // Calling toString() on a missing time key gives the text null instead of
                    // throwing.
                    p2_2.b(
                        data["time"].toString(),
                        c_2.e(d0.o_2.b, 1.0f), ColorPalette.textColor, 0L, null, 0L, null,
                        X0.k_2(6), 0L, 0, false, 0, 0, null, composerImpl, 48, 0, 130552
                    )
                } else {
                    composerImpl.R()
                }
            }

            else -> {
                // 第三个 lambda
                val composerImpl = composer as R.p_2
                if (composerImpl.O(flags and 1, (flags and 3) != 2)) {
                    p2_2.b(
                        data["createDate"].toString(),
                        c_2.e(d0.o_2.b, 1.0f), ColorPalette.textColor, 0L, null, 0L, null,
                        X0.k_2(6), 0L, 0, false, 0, 0, null, composerImpl, 48, 0, 130552
                    )
                } else {
                    composerImpl.R()
                }
            }
        }
    }
}
