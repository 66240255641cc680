// Stand-in for androidx.paging.LoadState.Loading under its minified name.
package C1

typealias U_2 = androidx.paging.LoadState.Loading
