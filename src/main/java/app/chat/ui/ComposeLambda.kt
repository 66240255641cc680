/*
 * Maps an integer kind to one of fifteen bodies so that one Function3 class can serve as many
 * three-argument content lambdas. Each call casts p1 to the scope the kind expects (LazyItemScope,
 * BoxScope or RowScope), casts p2 to R.l_2 and then to R.p_2, and casts p3 to an Int bit mask. It
 * then either emits content or calls p2.R(). Most kinds emit one text label through p2_2.b: kind 0
 * wraps its label in a layout node, kind 5 draws a vector icon, and kind 13 and above hand off to
 * RowScope extensions. The only per-instance state is kind, but kind 5 also writes a shared cached
 * icon in q3.g_2.g.
 */
package app.chat.ui

import O.p2_2
import app.theme.ColorPalette
import net.ralvaren.tool.composeContent
import net.ralvaren.tool.submitButton
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.graphics.vector.PathNode

/**
 * kind is fixed at construction, so an instance always renders the same body. Values 0 to 12
 * select explicit branches and 13 selects composeContent. Every other value, negative ones
 * included, falls through to submitButton.
 */
class ComposeLambda(
    val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Every branch returns a value: the text and icon branches return Unit, and kinds 13 and above
     * return whatever R.p_2.call returns. Most branches never use p1 after casting it, but the
     * cast still throws ClassCastException if the caller passes the wrong scope type.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                p1 as LazyItemScope
                p2 as R.l_2
                // Int is non-nullable, so a null p3 makes this cast throw instead of reaching the
                // mask test.
                p3 as Int
                // p2 must be both R.l_2 and R.p_2; this second cast gives access to the R.p_2
                // members used below and fails with ClassCastException otherwise.
                p2 as R.p_2
                // p3 is read as a bit mask: bit 0 is the first argument, and the second argument
                // is true unless bits 0 and 4 together equal exactly 16. For p3 = 16 the call gets
                // (0, false), for p3 = 17 it gets (1, true), and for p3 = 0 it gets (0, true).
                // Every text and icon branch below repeats this test.
                if (p2.O(p3 and 1, (p3 and 0x11) != 16)) {
                    // Column that centers the empty-list text
                    val modifier = androidx.compose.foundation.layout.c_2.q(
                        androidx.compose.foundation.layout.b_2.k(
                            androidx.compose.foundation.layout.c_2.c,
                            0.0f,
                            20,
                            1
                        ),
                        null,
                        3
                    )
                    val horizontalAlignment = d0.c_2.q
                    // measurePolicy is computed before the node steps start because it is one of
                    // the values written into them by R.b_2.x further down.
                    val measurePolicy = v.q_2.a(v.j_2.e, horizontalAlignment, p2, 54)
                    // keyHash and localMap are read before p2.a0() runs, so they reflect p2 as it
                    // was on entry to this branch.
                    val keyHash = p2.P
                    val localMap = p2.m()
                    val nodeModifier = d0.a_2.c(p2, modifier)
                    val nodeFactory = B0.i_2.b
                    p2.a0()
                    // nodeFactory is passed to p2.l only when p2.O is true; otherwise p2.k0() runs
                    // and the factory goes unused.
                    if (p2.O) {
                        p2.l(nodeFactory)
                    } else {
                        p2.k0()
                    }
                    // measurePolicy, localMap and nodeModifier are written on every pass through
                    // this branch, each paired with its own B0.i_2 key. Only the keyHash write
                    // below is conditional.
                    R.b_2.x(B0.i_2.f, p2, measurePolicy)
                    R.b_2.x(B0.i_2.e, p2, localMap)
                    val setKeyHash = B0.i_2.g
                    // The keyHash write is skipped when p2.O is false and p2.L() already equals
                    // keyHash, so an unchanged value is not written again. When p2.O is true, it
                    // is always written.
                    if (p2.O || p2.L() != keyHash) {
                        C0.K.u(keyHash, p2, keyHash, setKeyHash)
                    }
                    R.b_2.x(B0.i_2.d, p2, nodeModifier)
                    // The label is emitted after the four writes and before p2.p(true). It passes
                    // 0L as the third argument and 6, 0, 131070 as the trailing integers, the same
                    // as kind 6. The branches that pass a non-zero third argument use 390 and
                    // 131066 instead.
                    p2_2.b(
                        "暂无记录",
                        null,
                        0L,
                        0L,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        p2,
                        6,
                        0,
                        131070
                    )
                    // Runs last so that the label call falls between p2.a0() and this call. Moving
                    // the label after this line would take it out of that sequence.
                    p2.p(true)
                } else {
                    // When the mask test fails, the whole layout and label sequence is skipped and
                    // only p2.R() runs.
                    p2.R()
                }
                return Unit
            }

            // Kinds 1 and 7 are identical: the same label with ColorPalette.badgeTextColor in a
            // BoxScope. Changing one without the other makes the two render differently.
            1 -> {
                p1 as BoxScope
                p2 as R.l_2
                p3 as Int
                p2 as R.p_2
                if (p2.O(p3 and 1, (p3 and 0x11) != 16)) {
                    p2_2.b(
                        "内线",
                        null,
                        ColorPalette.badgeTextColor,
                        0L,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        p2,
                        390,
                        0,
                        131066
                    )
                } else {
                    p2.R()
                }
                return Unit
            }

            // Kinds 2, 4, 11 and 12 pass the same label text and k0.o_2.f and differ only in kind.
            // Kinds 3 and 10 likewise match each other.
            2 -> {
                p1 as RowScope
                p2 as R.l_2
                p3 as Int
                p2 as R.p_2
                if (p2.O(p3 and 1, (p3 and 0x11) != 16)) {
                    p2_2.b(
                        "下一步",
                        null,
                        k0.o_2.f,
                        0L,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        p2,
                        390,
                        0,
                        131066
                    )
                } else {
                    p2.R()
                }
                return Unit
            }

            3 -> {
                p1 as RowScope
                p2 as R.l_2
                p3 as Int
                p2 as R.p_2
                if (p2.O(p3 and 1, (p3 and 0x11) != 16)) {
                    p2_2.b(
                        "确定",
                        null,
                        k0.o_2.f,
                        0L,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        p2,
                        390,
                        0,
                        131066
                    )
                } else {
                    p2.R()
                }
                return Unit
            }

            4 -> {
                p1 as RowScope
                p2 as R.l_2
                p3 as Int
                p2 as R.p_2
                if (p2.O(p3 and 1, (p3 and 0x11) != 16)) {
                    p2_2.b(
                        "下一步",
                        null,
                        k0.o_2.f,
                        0L,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        p2,
                        390,
                        0,
                        131066
                    )
                } else {
                    p2.R()
                }
                return Unit
            }

            // Kind 5 draws an icon instead of text and is the only branch that assigns a shared
            // field.
            5 -> {
                p1 as BoxScope
                p2 as R.l_2
                p3 as Int
                p2 as R.p_2
                if (p2.O(p3 and 1, (p3 and 0x11) != 16)) {
                    // While q3.g_2.g is null, the path below is built and stored. Once it is set,
                    // every later pass skips straight to drawing.
                    var imageVector = q3.g_2.g
                    // Build the shopping cart icon once and cache it
                    if (imageVector == null) {
                        // The builder gets the name Filled.ShoppingCart and four sizes of 24f.
                        val builder =
                            p0.e_2("Filled.ShoppingCart", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val defaultFillType = p0.G_2.a
                        val fill = k0.G_2(k0.o_2.b)
                        val pathBuilder = f3.o_2(2)
                        // The path is built in three runs, opened by pathBuilder.l at (7, 18), (1,
                        // 2) and (17, 18), and each run ends with pathBuilder.e().
                        pathBuilder.l(7.0f, 18.0f)
                        pathBuilder.g(-1.1f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f)
                        // This segment is a library PathNode.ReflectiveCurveTo with absolute
                        // coordinates: (5.9, 22) as its control point and (7, 22) as its end. It
                        // is added to the node list directly instead of through a pathBuilder
                        // method.
                        val node = PathNode.ReflectiveCurveTo(5.9f, 22.0f, 7.0f, 22.0f)
                        // nodes is the list read from pathBuilder.a. The reflective node is added
                        // to it here, and the same reference is later passed to p0.e_2.a.
                        val nodes = pathBuilder.a
                        nodes.add(node)
                        pathBuilder.m(2.0f, -0.9f, 2.0f, -2.0f)
                        pathBuilder.m(-0.9f, -2.0f, -2.0f, -2.0f)
                        pathBuilder.e()
                        pathBuilder.l(1.0f, 2.0f)
                        pathBuilder.p(2.0f)
                        pathBuilder.i(2.0f)
                        pathBuilder.k(3.6f, 7.59f)
                        pathBuilder.k(-1.35f, 2.45f)
                        pathBuilder.g(-0.16f, 0.28f, -0.25f, 0.61f, -0.25f, 0.96f)
                        pathBuilder.g(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                        pathBuilder.i(12.0f)
                        pathBuilder.p(-2.0f)
                        pathBuilder.j(7.42f, 15.0f)
                        pathBuilder.g(-0.14f, 0.0f, -0.25f, -0.11f, -0.25f, -0.25f)
                        pathBuilder.k(0.03f, -0.12f)
                        pathBuilder.k(0.9f, -1.63f)
                        pathBuilder.i(7.45f)
                        pathBuilder.g(0.75f, 0.0f, 1.41f, -0.41f, 1.75f, -1.03f)
                        pathBuilder.k(3.58f, -6.49f)
                        pathBuilder.g(0.08f, -0.14f, 0.12f, -0.31f, 0.12f, -0.48f)
                        pathBuilder.g(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f)
                        pathBuilder.j(5.21f, 4.0f)
                        pathBuilder.k(-0.94f, -2.0f)
                        pathBuilder.j(1.0f, 2.0f)
                        pathBuilder.e()
                        // The third run repeats the first run's call pattern shifted 10 units
                        // right (17 against 7). Two pathBuilder.m calls take the place of the
                        // reflective node.
                        pathBuilder.l(17.0f, 18.0f)
                        pathBuilder.g(-1.1f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f)
                        pathBuilder.m(0.89f, 2.0f, 1.99f, 2.0f)
                        pathBuilder.m(2.0f, -0.9f, 2.0f, -2.0f)
                        pathBuilder.m(-0.9f, -2.0f, -2.0f, -2.0f)
                        pathBuilder.e()
                        // p0.e_2.a receives the builder, the node list and a fill made from
                        // k0.o_2.b. builder.b() is called only after this, so the finished vector
                        // includes the path.
                        p0.e_2.a(builder, nodes, fill)
                        imageVector = builder.b()
                        // The value is kept in q3.g_2.g rather than in this instance, so later
                        // kind 5 calls from any ComposeLambda reuse this vector.
                        q3.g_2.g = imageVector
                    }
                    // Runs on every pass that clears the mask test, whether the vector was just
                    // built or taken from the cache. The literal Shopping cart is passed as the
                    // second argument.
                    O.T_2.b(imageVector, "Shopping cart", null, 0L, p2, 48, 12)
                } else {
                    p2.R()
                }
                return Unit
            }

            // Kind 6 passes the same arguments as kind 0's label (third argument 0L, then 6, 0,
            // 131070) but runs in a RowScope with no layout node around it.
            6 -> {
                p1 as RowScope
                p2 as R.l_2
                p3 as Int
                p2 as R.p_2
                if (p2.O(p3 and 1, (p3 and 0x11) != 16)) {
                    p2_2.b(
                        "Add item",
                        null,
                        0L,
                        0L,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        p2,
                        6,
                        0,
                        131070
                    )
                } else {
                    p2.R()
                }
                return Unit
            }

            7 -> {
                p1 as BoxScope
                p2 as R.l_2
                p3 as Int
                p2 as R.p_2
                if (p2.O(p3 and 1, (p3 and 0x11) != 16)) {
                    p2_2.b(
                        "内线",
                        null,
                        ColorPalette.badgeTextColor,
                        0L,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        p2,
                        390,
                        0,
                        131066
                    )
                } else {
                    p2.R()
                }
                return Unit
            }

            // Kind 8 passes the digits 11 as its label and otherwise matches kind 2's arguments.
            8 -> {
                p1 as RowScope
                p2 as R.l_2
                p3 as Int
                p2 as R.p_2
                if (p2.O(p3 and 1, (p3 and 0x11) != 16)) {
                    p2_2.b(
                        "11",
                        null,
                        k0.o_2.f,
                        0L,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        p2,
                        390,
                        0,
                        131066
                    )
                } else {
                    p2.R()
                }
                return Unit
            }

            // Kind 9's label text begins with kind 3's label, and all other arguments match.
            9 -> {
                p1 as RowScope
                p2 as R.l_2
                p3 as Int
                p2 as R.p_2
                if (p2.O(p3 and 1, (p3 and 0x11) != 16)) {
                    p2_2.b(
                        "确定修改",
                        null,
                        k0.o_2.f,
                        0L,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        p2,
                        390,
                        0,
                        131066
                    )
                } else {
                    p2.R()
                }
                return Unit
            }

            10 -> {
                p1 as RowScope
                p2 as R.l_2
                p3 as Int
                p2 as R.p_2
                if (p2.O(p3 and 1, (p3 and 0x11) != 16)) {
                    p2_2.b(
                        "确定",
                        null,
                        k0.o_2.f,
                        0L,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        p2,
                        390,
                        0,
                        131066
                    )
                } else {
                    p2.R()
                }
                return Unit
            }

            11 -> {
                p1 as RowScope
                p2 as R.l_2
                p3 as Int
                p2 as R.p_2
                if (p2.O(p3 and 1, (p3 and 0x11) != 16)) {
                    p2_2.b(
                        "下一步",
                        null,
                        k0.o_2.f,
                        0L,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        p2,
                        390,
                        0,
                        131066
                    )
                } else {
                    p2.R()
                }
                return Unit
            }

            12 -> {
                p1 as RowScope
                p2 as R.l_2
                p3 as Int
                p2 as R.p_2
                if (p2.O(p3 and 1, (p3 and 0x11) != 16)) {
                    p2_2.b(
                        "下一步",
                        null,
                        k0.o_2.f,
                        0L,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        p2,
                        390,
                        0,
                        131066
                    )
                } else {
                    p2.R()
                }
                return Unit
            }

            // Kind 13 skips the cast of p3 and the mask test, and it returns R.p_2.call's result
            // instead of Unit. p1 is cast to RowScope only when the lambda runs, so a wrong scope
            // type fails at that point rather than here.
            13 -> {
                return R.p_2.call(p2 as R.l_2) { (p1 as RowScope).composeContent() }
            }

            else -> {
                // Every kind not matched above ends here, so an out-of-range kind renders
                // submitButton rather than failing.
                return R.p_2.call(p2 as R.l_2) { (p1 as RowScope).submitButton() }
            }
        }
    }
}
