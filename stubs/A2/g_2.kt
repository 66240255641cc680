// Stand-in for kotlin.jvm.functions.Function4 under its minified name: its implementers give the
// body as a(...), which invoke(...) calls (or give invoke, which a(...) calls).
package A2

interface g_2<in P1, in P2, in P3, in P4, out R> : Function4<P1, P2, P3, P4, R> {
    fun a(p1: P1, p2: P2, p3: P3, p4: P4): R = invoke(p1, p2, p3, p4)

    override fun invoke(p1: P1, p2: P2, p3: P3, p4: P4): R = a(p1, p2, p3, p4)
}
