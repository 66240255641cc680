package app.home2

// Content type lookup for lazy list items: reads the item at the index, the type itself is always null.
class ListItemIndexer(
    private val code: Int,
    private val items: List<Any?>

) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        // All codes do the same lookup. p1 must be a Number, and an index outside items throws.
        when (code) {
            0 -> {
                val index: Int = (p1 as Number).toInt()
                items[index]
            }
            1 -> {
                val index: Int = (p1 as Number).toInt()
                items[index]
            }
            else -> {
                val index: Int = (p1 as Number).toInt()
                items[index]
            }
        }

        // Null is returned for every code and index.
        return null
    }
}
