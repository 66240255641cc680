// Stand-in for kotlin.jvm.functions.Function4 under its minified name: its implementers give the
// body as a(...), which invoke(...) calls (or give invoke, which a(...) calls).
package A2

interface g_2 : Function4<Any?, Any?, Any?, Any?, Any?> {
    fun a(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? = invoke(p1, p2, p3, p4)

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? = a(p1, p2, p3, p4)
}
