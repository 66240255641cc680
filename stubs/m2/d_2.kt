// Stand-in for kotlin.collections.AbstractList under its minified name: a() is the size; the int
// constructor argument is R8's class id.
package m2

abstract class d_2(@Suppress("UNUSED_PARAMETER") classId: Int) : AbstractList<Any?>() {
    abstract fun a(): Int

    override val size: Int get() = a()
}
