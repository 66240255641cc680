// Stand-in for androidx.compose.foundation.layout.RowScope (RowScopeInstance) under its minified name.
package v

typealias h0_2 = androidx.compose.foundation.layout.RowScope
