// Stand-in for the paging library's response under the name paging.PageResponse (ActionLambda case
// 14): the page's items.
package paging

class PageResponse(private val items: List<*>) {
    fun items(): List<*> = items
}
