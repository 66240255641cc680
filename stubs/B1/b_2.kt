// Stand-in for the R8-merged lambda class B1.b_2: the constructor's int is R8's class id, not an
// argument. Id 9 is the topic row avatar's click (TopicItemRenderer), which does nothing.
package B1

class b_2(@JvmField val id: Int) : () -> Unit {
    override fun invoke() {}
}
