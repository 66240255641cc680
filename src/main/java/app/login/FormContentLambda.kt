/*
 * Emits composable content straight through the composer, in one of two forms chosen by kind. Kind
 * 0 wraps one code cell's inner text field in a box with a fill modifier, and adds an empty-string
 * p2_2.b call while that cell holds no digit. Kind 1 shows a message built from SignInViewModel
 * state. Both first read the changed bits to decide whether to emit. If so, they set
 * measurePolicy, localMap, keyHash and modifier through R.b_2.x in a fixed order before emitting
 * children.
 */
package app.login

import C0.K
import O.p2_2
import R.l_2
import R.p_2
import androidx.compose.ui.Modifier as FillElement
import app.forum.SignInViewModel
import androidx.compose.runtime.snapshots.SnapshotStateList
/**
 * One class serves two bodies: kind 0 holds an SnapshotStateList<String> in digits, kind 1 a SignInViewModel,
 * and each branch casts it back.
 */
class FormContentLambda private constructor(
    private val kind: Int,
    private val index: Int,
    private val digits: Any
) : Function3<Any?, Any?, Any?, Unit> {

    /**
     * In the kind 1 form, index is only compared with 0 to pick the message.
     */
    constructor(index: Int, signInViewModel: SignInViewModel) : this(1, index, signInViewModel)

    /**
     * In the kind 0 form, index selects which entry of digits this cell reads.
     */
    constructor(digits: SnapshotStateList<String>, index: Int) : this(0, index, digits)

    /**
     * p1 is the composer and p2 the changed bits. In kind 0, p0 is the inner text field to draw.
     */
    override fun invoke(p0: Any?, p1: Any?, p2: Any?) {
        when (kind) {
            // Box around one digit cell's inner text field
            0 -> {
                val digitList = digits as SnapshotStateList<String>
                val innerTextField = p0 as Function2<l_2, Int, Unit>
                val composer = p1 as l_2
                var changed = p2 as Int
                // If the bits under mask 6 are zero, they are filled with 4 or 2 depending on
                // impl.i(innerTextField), so the later masks see a set value.
                if ((changed and 6) == 0) {
                    changed = changed or if ((composer as p_2).i(innerTextField)) 4 else 2
                }
                // notSkipping is false only when the masked bits equal 18. For example, changed =
                // 18 gives false, while 20 gives true because 20 and 19 is 16.
                val notSkipping = (changed and 19) != 18
                val impl = composer as p_2
                // When this test fails, only impl.R() runs and none of the content below is
                // emitted.
                if (impl.O(changed and 1, notSkipping)) {
                    val fill: FillElement = androidx.compose.foundation.layout.c_2.c
                    val measurePolicy = v.n_2.d(d0.c_2.h, false)
                    val keyHash = impl.P
                    val localMap = impl.m()
                    val modifier = d0.a_2.c(impl, fill)
                    val factory = B0.i_2.b
                    impl.a0()
                    if (impl.O) {
                        impl.l(factory)
                    } else {
                        impl.k0()
                    }
                    R.b_2.x(B0.i_2.f, impl, measurePolicy)
                    R.b_2.x(B0.i_2.e, impl, localMap)
                    val setKeyHash = B0.i_2.g
                    // keyHash is written through K.u only when impl.O is set or impl.L() differs
                    // from it, so an unchanged hash is not written again.
                    if (impl.O || impl.L() != keyHash) {
                        K.u(keyHash, impl, keyHash, setKeyHash)
                    }
                    R.b_2.x(B0.i_2.d, impl, modifier)
                    // Only an empty cell gets the extra p2_2.b call, with a size from C2.a_2.z(24)
                    // and color k0.o_2.e. impl.W is given a different constant in each branch.
                    if (digitList[index].length == 0) {
                        impl.W(-1445017932)
                        val fontSize = C2.a_2.z(24)
                        val color = k0.o_2.e
                        p2_2.b("", androidx.compose.foundation.layout.c_2.e(d0.o_2.b, 1.0f), color, fontSize, null, 0L, null,
                            X0.k_2(3), 0L, 0, false, 0, 0, null, impl, 3510, 0, 130544)
                    } else {
                        impl.W(-1462496538)
                    }
                    impl.p(false)
                    // innerTextField is passed to K.t last, after the optional empty-cell call,
                    // with changed masked by 14 forwarded.
                    K.t(changed and 14, innerTextField, impl, true)
                } else {
                    impl.R()
                }
            }
            // Centered message shown when the list is empty
            else -> {
                // In kind 1, p0 is not read.
                val signInViewModel = digits as SignInViewModel
                val composer = p1 as l_2
                val changed = p2 as Int
                // Here only mask 17 is tested: changed = 16 gives false, and 0 gives true.
                val notSkipping = (changed and 17) != 16
                val impl = composer as p_2
                if (impl.O(changed and 1, notSkipping)) {
                    val wrapModifier = androidx.compose.foundation.layout.c_2.q(androidx.compose.foundation.layout.c_2.c,
                        null, 3)
                    val measurePolicy = v.q_2.a(v.j_2.e, d0.c_2.q, impl, 54)
                    val keyHash = impl.P
                    val localMap = impl.m()
                    val modifier = d0.a_2.c(impl, wrapModifier)
                    val factory = B0.i_2.b
                    impl.a0()
                    if (impl.O) {
                        impl.l(factory)
                    } else {
                        impl.k0()
                    }
                    R.b_2.x(B0.i_2.f, impl, measurePolicy)
                    R.b_2.x(B0.i_2.e, impl, localMap)
                    val setKeyHash = B0.i_2.g
                    if (impl.O || impl.L() != keyHash) {
                        K.u(keyHash, impl, keyHash, setKeyHash)
                    }
                    R.b_2.x(B0.i_2.d, impl, modifier)
                    // With index > 0 a fixed message is used. Otherwise, the first word depends on
                    // sharedViewModel.refreshing and the ending on whether selectedSort is 1.
                    // refreshing.value is cast to Boolean, so any other type throws.
                    val message = if (this.index > 0) "您还没有关注的人,请先关注" else (if ((signInViewModel.sharedViewModel.refreshing.value as Boolean)) "您" else "他") + "还没有" + (if (signInViewModel.selectedSort.intValue == 1) "关注任何人" else "粉丝")
                    p2_2.b(message, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, impl, 0, 0, 131070)
                    impl.p(true)
                } else {
                    impl.R()
                }
            }
        }
    }
}
