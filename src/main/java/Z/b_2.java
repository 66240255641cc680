/*
 * Marker interface joining Function2, A2.f, A2.g_2 and l2.c_2 without declaring anything itself.
 */
package Z;

import kotlin.jvm.functions.Function2;

public interface b_2 extends Function2, A2.f, A2.g_2, l2.c_2 {
}
