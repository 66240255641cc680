// Stand-in for androidx.paging.LoadState.Error under its minified name.
package C1

typealias T_2 = androidx.paging.LoadState.Error
