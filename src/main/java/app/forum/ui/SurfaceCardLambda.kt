/*
 * Builds a composable body in two variants that set up a layout node and then call s1_2.e with a
 * colour from s1_2.f, D.e_2.a(4) and a SurfaceCardContent wrapped by Z.j_2.d. theme and
 * resultState are never read here and are only forwarded to SurfaceCardContent.
 */
package app.forum.ui

import O.s1_2
import androidx.compose.foundation.layout.c_2
import app.forum.ForumViewModel

/**
 * kind selects the variant: 0 picks the first branch, and any other value, negatives included,
 * picks the second.
 */
class SurfaceCardLambda(
    val kind: Int,
    val theme: R.a0_2<Any?>,
    val resultState: ForumViewModel
) : (R.l_2, Int) -> Unit {

    override fun invoke(composer: R.l_2, flags: Int) {
        when (kind) {
            0 -> {
                val composerImpl = composer as R.p_2
                // With flags = 2 the call becomes O(0, false); when it returns false the branch
                // skips all work and calls R() instead.
                if (composerImpl.O(flags and 1, (flags and 3) != 2)) {
                    val mod = d0.o_2.b
                    // layoutMod chains c_2.e(mod, 0.9f) into d0.a_2.d(..., 1.0f), while the s1_2.e
                    // call below builds its own c_2.e(mod, 1.0f) from the same base mod, not from
                    // layoutMod.
                    val layoutMod = d0.a_2.d(c_2.e(mod, 0.9f), 1.0f)

                    // This v.n_2.d result is written to the B0.i_2.f slot, the slot that receives
                    // a v.q_2.a result in the other lambdas of this package.
                    val density = v.n_2.d(d0.c_2.d, false)
                    val compoundKeyHash = composerImpl.P
                    val pendingState = composerImpl.m()
                    val node = d0.a_2.c(composerImpl, layoutMod)

                    // 创建或复用布局节点
                    val ctor = B0.i_2.b
                    composerImpl.a0()

                    if (composerImpl.O) {
                        composerImpl.l(ctor)
                    } else {
                        composerImpl.k0()
                    }

                    R.b_2.x(B0.i_2.f, composerImpl, density)
                    R.b_2.x(B0.i_2.e, composerImpl, pendingState)

                    val genRId = B0.i_2.g
                    // C0.K.u is called only when the property O is true or L() differs from the P
                    // captured before a0().
                    if (composerImpl.O || composerImpl.L() != compoundKeyHash) {
                        C0.K.u(compoundKeyHash, composerImpl, compoundKeyHash, genRId)
                    }

                    R.b_2.x(B0.i_2.d, composerImpl, node)

                    val bgColor = s1_2.f(k0.o_2.f, composerImpl)
                    // Z.j_2.d wraps SurfaceCardContent(0, ...) with the key 1949146348; the else
                    // branch uses -400918131 and kind 1, and these are the only differences
                    // between the branches.
                    s1_2.e(
                        c_2.e(mod, 1.0f),
                        D.e_2.a(4),
                        bgColor,
                        null,
                        null,
                        Z.j_2.d(1949146348, SurfaceCardContent(0, theme, resultState), composerImpl),
                        composerImpl,
                        196614
                    )

                    composerImpl.p(true)
                } else {
                    composerImpl.R()
                }
            }

            else -> {
                val composerImpl = composer as R.p_2
                if (composerImpl.O(flags and 1, (flags and 3) != 2)) {
                    val mod = d0.o_2.b
                    val layoutMod = d0.a_2.d(c_2.e(mod, 0.9f), 1.0f)

                    val density = v.n_2.d(d0.c_2.d, false)
                    val compoundKeyHash = composerImpl.P
                    val pendingState = composerImpl.m()
                    val node = d0.a_2.c(composerImpl, layoutMod)

                    // 创建或复用布局节点
                    val ctor = B0.i_2.b
                    composerImpl.a0()

                    if (composerImpl.O) {
                        composerImpl.l(ctor)
                    } else {
                        composerImpl.k0()
                    }

                    R.b_2.x(B0.i_2.f, composerImpl, density)
                    R.b_2.x(B0.i_2.e, composerImpl, pendingState)

                    val genRId = B0.i_2.g
                    if (composerImpl.O || composerImpl.L() != compoundKeyHash) {
                        C0.K.u(compoundKeyHash, composerImpl, compoundKeyHash, genRId)
                    }

                    R.b_2.x(B0.i_2.d, composerImpl, node)

                    val bgColor = s1_2.f(k0.o_2.f, composerImpl)
                    s1_2.e(
                        c_2.e(mod, 1.0f),
                        D.e_2.a(4),
                        bgColor,
                        null,
                        null,
                        Z.j_2.d(-400918131, SurfaceCardContent(1, theme, resultState), composerImpl),
                        composerImpl,
                        196614
                    )

                    composerImpl.p(true)
                } else {
                    composerImpl.R()
                }
            }
        }
    }
}
