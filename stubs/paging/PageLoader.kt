// Stand-in for the paging library's loader under the name paging.PageLoader (ActionLambda case 14,
// a library lambda merged into it: a loaded page's items are stored in the loader's sink under the
// request's id). Only the members the file calls.
package paging

class PageLoader(@JvmField var sink: Sink?) {
    /** Where loaded pages are kept, by request id. */
    class Sink {
        private val pages = LinkedHashMap<Any?, List<*>>()
        fun store(id: Any?, items: List<*>): Any? = pages.put(id, items)
    }
}
