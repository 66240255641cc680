/*
 * Renders one of four parts of a message row, chosen by kind: kind 0 shows the sender name and uid
 * as two styled spans, kind 1 a line with the date and a follow wording, kind 2 a row with a bell
 * icon, a fixed title and the time, and any other kind the message body through
 * ComposableParts.messageContent. Each branch casts p1 to the composer and p2 to the changed bits.
 * It emits content only when composer.O accepts those bits, and otherwise it calls only
 * composer.R().
 */
package app.chat.ui

import app.theme.ColorPalette
import net.ralvaren.room.model.Message
import net.ralvaren.tool.KotlinTool
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * kind selects the branch in invoke. Every value other than 0, 1 and 2 falls to the message-body
 * branch, so an unexpected kind renders the body instead of failing.
 */
class MessageItem(val message: Message, val kind: Int) : A2.e_2 {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = p1 as R.p_2
                val changed = p2 as Int
                // Only the low two bits are compared, and only the value 2 makes active false; bit
                // 0 goes in separately as changedFlag. For example, changed = 6 gives active false
                // and flag 0, while changed = 5 gives active true and flag 1.
                val active = (changed and 3) != 2
                val changedFlag = changed and 1
                if (composer.O(changedFlag, active)) {
                    // Name (highlighted for VIP users) followed by the uid
                    val builder = M0.d_2()
                    val nameSize = C2.a_2.z(18)
                    // vip must equal exactly 1 to get the VIP color; every other value uses
                    // k0.o_2.c.
                    val nameColor = if (message.vip == 1) ColorPalette.vip else k0.o_2.c
                    // builder.e returns a handle that builder.d takes back. The finally block runs
                    // d even if appending throws, so the name span is closed before the uid span
                    // is opened.
                    val nameStyle = builder.e(M0.D_2(nameColor, nameSize, null, null, null, null, null, 0L, null, null,
                        null, 0L, null, null, 65532))
                    try {
                        builder.b(message.name)
                    } finally {
                        builder.d(nameStyle)
                    }
                    val uidSize = C2.a_2.z(14)
                    val uidColor = ColorPalette.secondaryText
                    val uidStyle = builder.e(M0.D_2(uidColor, uidSize, null, null, null, null, null, 0L, null, null,
                        null, 0L, null, null, 65532))
                    try {
                        // The uid follows the name with no space between them: name Ann and uid 42
                        // give Ann(42).
                        builder.b("(${message.uid})")
                    } finally {
                        builder.d(uidStyle)
                    }
                    O.p2_2.c(builder.f(), null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, null, null, composer, 0, 0,
                        262142)
                } else {
                    composer.R()
                }
                return Unit
            }
            1 -> {
                val composer = p1 as R.p_2
                val changed = p2 as Int
                val active = (changed and 3) != 2
                val changedFlag = changed and 1
                if (composer.O(changedFlag, active)) {
                    // The text is the formatted date, a space, and then one of two wordings. Type
                    // 1 picks 回关 and any other type picks 关注, and both end in 了你.
                    O.p2_2.b(
                        KotlinTool.timeLongString1(message.date) + " " +
                            (if (message.type == 1) "回关" else "关注") + "了你",
                        null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070
                    )
                } else {
                    composer.R()
                }
                return Unit
            }
            2 -> {
                val composer = p1 as R.p_2
                val changed = p2 as Int
                val active = (changed and 3) != 2
                val changedFlag = changed and 1
                if (composer.O(changedFlag, active)) {
                    val modifier = d0.o_2.b
                    val rowModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
                    val verticalCenter = d0.c_2.n
                    val rowPolicy = v.f0_2.a(v.j_2.e, verticalCenter, composer, 54)
                    val rowHash = composer.P
                    val rowLocals = composer.m()
                    val rowMaterialized = d0.a_2.c(composer, rowModifier)
                    val nodeConstructor = B0.i_2.b
                    // a0() is paired with the composer.p(true) at the end of this branch. The icon
                    // and both texts are emitted between the two calls, so removing either one
                    // unbalances the pair.
                    composer.a0()
                    if (composer.O) {
                        composer.l(nodeConstructor)
                    } else {
                        composer.k0()
                    }
                    R.b_2.x(B0.i_2.f, composer, rowPolicy)
                    R.b_2.x(B0.i_2.e, composer, rowLocals)
                    val setHash = B0.i_2.g
                    // The hash is written when composer.O is true or when the stored value differs
                    // from rowHash, so an unchanged hash is not written again.
                    if (composer.O || composer.L() != rowHash) {
                        C0.K.u(rowHash, composer, rowHash, setHash)
                    }
                    R.b_2.x(B0.i_2.d, composer, rowMaterialized)
                    // Builds the notification icon once and caches it
                    var icon: ImageVector? = t0.c_2.c
                    if (icon == null) {
                        val iconBuilder = p0.e_2("Filled.NotificationsNone", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false,
                            96)
                        val fill = k0.G_2(k0.o_2.b)
                        val path = f3.o_2(2)
                        path.l(12.0f, 22.0f)
                        path.g(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                        path.i(-4.0f)
                        path.g(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                        path.e()
                        path.l(18.0f, 16.0f)
                        path.p(-5.0f)
                        path.g(0.0f, -3.07f, -1.63f, -5.64f, -4.5f, -6.32f)
                        path.j(13.5f, 4.0f)
                        path.g(0.0f, -0.83f, -0.67f, -1.5f, -1.5f, -1.5f)
                        path.m(-1.5f, 0.67f, -1.5f, 1.5f)
                        path.p(0.68f)
                        path.f(7.64f, 5.36f, 6.0f, 7.92f, 6.0f, 11.0f)
                        path.p(5.0f)
                        path.k(-2.0f, 2.0f)
                        path.p(1.0f)
                        path.i(16.0f)
                        path.p(-1.0f)
                        path.k(-2.0f, -2.0f)
                        path.e()
                        path.l(16.0f, 17.0f)
                        path.j(8.0f, 17.0f)
                        path.p(-6.0f)
                        path.g(0.0f, -2.48f, 1.51f, -4.5f, 4.0f, -4.5f)
                        path.m(4.0f, 2.02f, 4.0f, 4.5f)
                        path.p(6.0f)
                        path.e()
                        p0.e_2.a(iconBuilder, path.a, fill)
                        icon = iconBuilder.b()
                        t0.c_2.c = icon
                    }
                    O.T_2.b(icon, null, null, ColorPalette.accent, composer, 3120, 4)
                    // The same gap value goes into both the title's modifier and the time's
                    // modifier, which keeps the spacing on both sides consistent.
                    val gap = 5f
                    O.p2_2.b("系统通知", androidx.compose.foundation.layout.b_2.k(modifier, gap, 0.0f, 2), 0L,
                        0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 54, 0, 131068)
                    val time = KotlinTool.timeLongString1(message.date)
                    val timeColor = ColorPalette.secondaryText
                    val timeSize = C2.a_2.z(12)
                    O.p2_2.b(
                        time,
                        androidx.compose.foundation.layout.c_2.e(
                            androidx.compose.foundation.layout.b_2.m(modifier, 0.0f, 0.0f, gap, 0.0f, 11), 1.0f
                        ),
                        timeColor, timeSize, null, 0L, null, X0.k_2(6), 0L, 0, false, 0, 0, null, composer, 3504, 0,
                        130544
                    )
                    composer.p(true)
                } else {
                    composer.R()
                }
                return Unit
            }
            else -> {
                val composer = p1 as R.p_2
                val changed = p2 as Int
                val active = (changed and 3) != 2
                val changedFlag = 1 and changed
                if (composer.O(changedFlag, active)) {
                    val text = message.message
                    // A new MessageCallback(21) is built only when the slot read by L() equals
                    // R.k_2.a, and h0 then stores it. Later passes take the stored instance
                    // instead of allocating another one.
                    var callback = composer.L()
                    if (callback === R.k_2.a) {
                        callback = MessageCallback(21)
                        composer.h0(callback)
                    }
                    ComposableParts.messageContent(text, callback as Function2<Any?, Any?, Any?>, composer, 48)
                } else {
                    composer.R()
                }
                return Unit
            }
        }
    }
}
