// Stand-in for the paging library's request under the name paging.PageRequest (ActionLambda case
// 14): its meta carries the id the page is stored under.
package paging

class PageRequest(@JvmField val meta: Meta) {
    class Meta(@JvmField val id: Any?)
}
