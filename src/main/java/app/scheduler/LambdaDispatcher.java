/*
 * Implements A2.e_2's two-argument invoke as one switch over a fixed kind, so each instance
 * behaves as a single lambda. Kinds 4 to 6 together count, find and install ThreadContextElements
 * during a context fold. Kinds 9 and up treat their arguments as a composer and a change mask, run
 * a skip check, and otherwise draw a placeholder text or an icon. Every composable branch returns
 * Unit.
 */
package app.scheduler;

import O.p2_2;

import java.util.ArrayList;

// Two-argument lambda bodies selected by kind: context folding steps (0-6)
// and composable slots that draw a text field placeholder or an icon (7 and up).
public final class LambdaDispatcher implements A2.e_2 {
    /**
     * Chosen once per instance. Any value outside 0 to 28, negatives included, runs the default
     * branch.
     */
    public final int kind;

    public LambdaDispatcher(int kind) {
        this.kind = kind;
    }

    /**
     * The first argument is ignored, so this builds the same lambda as the one-argument
     * constructor.
     */
    public LambdaDispatcher(int unused, int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int kind = this.kind;
        // Returned by every composable branch, kind 7 and above.
        kotlin.Unit unit = l2.n_2.a;
        switch (kind) {
            case 0: {
                // Returns first unchanged as a Boolean and ignores second; a non-Boolean first
                // throws ClassCastException.
                return (Boolean) first;
            }
            case 1:
                // Cases 1 and 2 are identical: each adds the element to the accumulated context,
                // one step of folding elements into a context.
                return ((kotlin.coroutines.CoroutineContext) first).plus((kotlin.coroutines.CoroutineContext.Element) second);
            case 2:
                return ((kotlin.coroutines.CoroutineContext) first).plus((kotlin.coroutines.CoroutineContext.Element) second);
            case 3: {
                // Ignores the element and adds one, so folding from 0 counts the elements: a
                // context of three elements yields 3.
                return ((Integer) first) + 1;
            }
            case 4: {
                // Counts ThreadContextElements, but returns the element itself when there is
                // exactly one. Folding from 0: the first such element sees 0 and is returned as
                // is. The next sees a non-Integer, treats it as 1 and returns 2, and a third
                // returns 3. With no such elements the result stays 0.
                if (second instanceof kotlinx.coroutines.ThreadContextElement) {
                    Integer count = first instanceof Integer ? (Integer) first : null;
                    int value = count != null ? count : 1;
                    return value == 0 ? second : Integer.valueOf(value + 1);
                }
                // Elements of any other type pass the accumulator through unchanged.
                return first;
            }
            case 5: {
                kotlinx.coroutines.ThreadContextElement current = (kotlinx.coroutines.ThreadContextElement) first;
                // Keeps the first ThreadContextElement met in fold order and ignores later ones;
                // null means none has been found yet.
                if (current != null) {
                    return current;
                }
                if (second instanceof kotlinx.coroutines.ThreadContextElement) {
                    return (kotlinx.coroutines.ThreadContextElement) second;
                }
                return null;
            }
            case 6: {
                // The P2.y_2 accumulator is changed in place and returned on every step, so the
                // fold carries the same object through.
                P2.y_2 state = (P2.y_2) first;
                if (second instanceof kotlinx.coroutines.ThreadContextElement) {
                    kotlinx.coroutines.ThreadContextElement element = (kotlinx.coroutines.ThreadContextElement) second;
                    // The element is given state.a, and its returned value goes into b at index d
                    // while the element goes into c at that same index. d is read before it is
                    // incremented, so each value pairs with its element. Both arrays need a free
                    // slot at d, or the indexing throws.
                    Object value = element.updateThreadContext(state.a);
                    Object[] values = state.b;
                    int index = state.d;
                    values[index] = value;
                    kotlinx.coroutines.ThreadContextElement[] elements = state.c;
                    state.d = index + 1;
                    elements[index] = element;
                }
                return state;
            }
            case 7: {
                R.l_2 composer = (R.l_2) first;
                // Unlike kind 9 and up, cases 7 and 8 cast to R.l_2 and make no skip check; case 8
                // calls C2.a_2.d instead of g.
                C2.a_2.g(composer, R.b_2.A(1));
                return unit;
            }
            case 8: {
                R.l_2 composer = (R.l_2) first;
                C2.a_2.d(composer, R.b_2.A(1));
                return unit;
            }
            case 9: {
                R.p_2 composer = (R.p_2) first;
                int changed = (Integer) second;
                // composer.O receives bit 0 of changed and whether the low two bits differ from 2.
                // If O returns false, the body is skipped and composer.R() runs instead. For
                // changed = 2, O gets 0 and false; for changed = 3, it gets 1 and true. Every
                // composable case below uses this same check.
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    // Draws the text with color d3.a_2.o and size C2.a_2.z(14). Cases 10 to 14, 17
                    // and 18 differ from this call only in the text.
                    p2_2.b("\u5e16\u5b50\u6807\u9898...", null, d3.a_2.o, C2.a_2.z(14), null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, composer, 3078, 0, 131058);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 10: {
                R.p_2 composer = (R.p_2) first;
                int changed = (Integer) second;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    p2_2.b("\u5e16\u5b50\u5185\u5bb9...", null, d3.a_2.o, C2.a_2.z(14), null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, composer, 3078, 0, 131058);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 11: {
                R.p_2 composer = (R.p_2) first;
                int changed = (Integer) second;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    p2_2.b("\u8f93\u5165\u6350\u8d60\u534e\u5143\u6570\u91cf...", null, d3.a_2.o, C2.a_2.z(14),
                            null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131058);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 12: {
                R.p_2 composer = (R.p_2) first;
                int changed = (Integer) second;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    p2_2.b("\u8f93\u5165\u5956\u52b1uid", null, d3.a_2.o, C2.a_2.z(14), null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, composer, 3078, 0, 131058);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 13: {
                R.p_2 composer = (R.p_2) first;
                int changed = (Integer) second;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    p2_2.b("\u8f93\u5165\u652f\u51fa\u534e\u5143\u6570\u91cf...", null, d3.a_2.o, C2.a_2.z(14),
                            null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131058);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 14: {
                R.p_2 composer = (R.p_2) first;
                int changed = (Integer) second;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    p2_2.b("\u8f93\u5165\u7ba1\u7406\u5bc6\u7801", null, d3.a_2.o, C2.a_2.z(14), null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131058);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 15: {
                R.p_2 composer = (R.p_2) first;
                int changed = (Integer) second;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    // Same call as case 9 except 3462 in place of 3078; cases 16 and 25 differ in
                    // the same way.
                    p2_2.b("\u5e16\u5b50\u6807\u9898...", null, d3.a_2.o, C2.a_2.z(14), null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, composer, 3462, 0, 131058);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 16: {
                R.p_2 composer = (R.p_2) first;
                int changed = (Integer) second;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    p2_2.b("\u5e16\u5b50\u5185\u5bb9...", null, d3.a_2.o, C2.a_2.z(14), null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, composer, 3462, 0, 131058);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 17: {
                R.p_2 composer = (R.p_2) first;
                int changed = (Integer) second;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    p2_2.b("\u6807\u9898...(1-25\u5b57)", null, d3.a_2.o, C2.a_2.z(14), null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, composer, 3078, 0, 131058);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 18: {
                R.p_2 composer = (R.p_2) first;
                int changed = (Integer) second;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    p2_2.b("\u5185\u5bb9...(1-1000\u5b57)", null, d3.a_2.o, C2.a_2.z(14), null, 0L, null, null, 0L,
                            0, false, 0, 0, null, composer, 3078, 0, 131058);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 19: {
                R.p_2 composer = (R.p_2) first;
                int changed = (Integer) second;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    // Passes 0L where cases 9 to 18 pass C2.a_2.z(14), and uses 6 and 131066 as
                    // trailing integers. Cases 21 and 23 have this same shape.
                    p2_2.b("ID/\u624b\u673a\u53f7/\u90ae\u7bb1", null, d3.a_2.o, 0L, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, composer, 6, 0, 131066);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 20: {
                R.p_2 composer = (R.p_2) first;
                int changed = (Integer) second;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    // Draws the icon returned by C2.a_2.x() through O.T_2.b, with the same
                    // arguments that case 22 uses for its lock icon.
                    O.T_2.b(C2.a_2.x(), null, null, d3.a_2.o, composer, 48, 4);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 21: {
                R.p_2 composer = (R.p_2) first;
                int changed = (Integer) second;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    p2_2.b("\u8f93\u51654\u4f4d\u4ee5\u4e0a\u7684\u5bc6\u7801", null, d3.a_2.o, 0L, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131066);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 22: {
                R.p_2 composer = (R.p_2) first;
                int changed = (Integer) second;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    // Lock icon, built once and cached
                    androidx.compose.ui.graphics.vector.ImageVector icon = b2.g_2.c;
                    // The icon is built only while the static b2.g_2.c is null, so later
                    // compositions reuse the same ImageVector.
                    if (icon == null) {
                        // All four size arguments are 24, and every path coordinate below lies
                        // within 0 to 24.
                        p0.e_2 builder = new p0.e_2("Filled.Lock", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = p0.G_2.a;
                        k0.G_2 fill = new k0.G_2(k0.o_2.b());
                        f3.o_2 path = new f3.o_2(2);
                        path.l(18.0F, 8.0F);
                        path.i(-1.0F);
                        path.j(17.0F, 6.0F);
                        path.g(0.0F, -2.76F, -2.24F, -5.0F, -5.0F, -5.0F);
                        // Added directly to path.a, the node list that is later handed to p0.e_2.a
                        // together with the fill.
                        androidx.compose.ui.graphics.vector.PathNode.ReflectiveCurveTo arc = new androidx.compose.ui.graphics.vector.PathNode.ReflectiveCurveTo(7.0F, 3.24F, 7.0F, 6.0F);
                        ArrayList nodes = path.a;
                        nodes.add(arc);
                        path.p(2.0F);
                        path.j(6.0F, 8.0F);
                        path.g(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                        path.p(10.0F);
                        path.g(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                        path.i(12.0F);
                        path.g(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                        path.j(20.0F, 10.0F);
                        path.g(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                        path.e();
                        path.l(12.0F, 17.0F);
                        path.g(-1.1F, 0.0F, -2.0F, -0.9F, -2.0F, -2.0F);
                        path.m(0.9F, -2.0F, 2.0F, -2.0F);
                        path.m(2.0F, 0.9F, 2.0F, 2.0F);
                        path.m(-0.9F, 2.0F, -2.0F, 2.0F);
                        path.e();
                        path.l(15.1F, 8.0F);
                        path.j(8.9F, 8.0F);
                        path.j(8.9F, 6.0F);
                        path.g(0.0F, -1.71F, 1.39F, -3.1F, 3.1F, -3.1F);
                        path.g(1.71F, 0.0F, 3.1F, 1.39F, 3.1F, 3.1F);
                        path.p(2.0F);
                        path.e();
                        // The whole node list is added with the fill before builder.b() produces
                        // the vector.
                        p0.e_2.a(builder, nodes, fill);
                        icon = builder.b();
                        // Storing the result means the path is built only on a call that finds no
                        // cached icon.
                        b2.g_2.c = icon;
                    }
                    O.T_2.b(icon, null, null, d3.a_2.o, composer, 48, 4);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 23: {
                R.p_2 composer = (R.p_2) first;
                int changed = (Integer) second;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    p2_2.b("\u8f93\u5165\u60a8\u7684\u8981\u8bbe\u7f6e\u7684\u5bc6\u7801(6-18\u4f4d)", null,
                            d3.a_2.o, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131066);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 24: {
                R.p_2 composer = (R.p_2) first;
                int changed = (Integer) second;
                // Draws nothing: only the skip check runs, and composer.R() is called when O
                // returns false.
                if (!composer.O(changed & 1, (changed & 3) != 2)) {
                    composer.R();
                }
                return unit;
            }
            case 25: {
                R.p_2 composer = (R.p_2) first;
                int changed = (Integer) second;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    p2_2.b("\u53d1\u5185\u7ebf...", null, d3.a_2.o, C2.a_2.z(14), null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, composer, 3462, 0, 131058);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 26: {
                R.p_2 composer = (R.p_2) first;
                int changed = (Integer) second;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    // Takes its color from k0.B_2.d(4286874756L) instead of d3.a_2.o, with 390 as
                    // the first trailing integer. Cases 27, 28 and the default share this shape,
                    // and case 28 repeats case 26's text exactly.
                    p2_2.b("\u8f93\u5165\u90ae\u7bb1\u5730\u5740", null, k0.B_2.d(4286874756L), 0L, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, composer, 390, 0, 131066);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 27: {
                R.p_2 composer = (R.p_2) first;
                int changed = (Integer) second;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    p2_2.b("\u6635\u79f02-8\u5b57", null, k0.B_2.d(4286874756L), 0L, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, composer, 390, 0, 131066);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 28: {
                R.p_2 composer = (R.p_2) first;
                int changed = (Integer) second;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    p2_2.b("\u8f93\u5165\u90ae\u7bb1\u5730\u5740", null, k0.B_2.d(4286874756L), 0L, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, composer, 390, 0, 131066);
                } else {
                    composer.R();
                }
                return unit;
            }
            default: {
                // Reached for kind 29 and any other unlisted value, negatives included.
                R.p_2 composer = (R.p_2) first;
                int changed = (Integer) second;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    p2_2.b("\u8f93\u51656\u4f4d\u9a8c\u8bc1\u7801", null, k0.B_2.d(4286874756L), 0L, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, composer, 390, 0, 131066);
                } else {
                    composer.R();
                }
                return unit;
            }
        }
    }
}
