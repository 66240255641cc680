// Stand-in for androidx.paging.LoadState.NotLoading (not at the end of pagination) under an
// invented name.
package app.forum

@JvmField val LoadStateNotLoading = androidx.paging.LoadState.NotLoading(endOfPaginationReached = false)
