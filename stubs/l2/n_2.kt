// Stand-in for kotlin.Unit under its minified name: a is Unit itself (Java reads l2.n_2.a).
package l2

object n_2 {
    @JvmField val a: Unit = Unit
}
