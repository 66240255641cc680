// Stand-in for androidx.compose.foundation.layout.ColumnScope (ColumnScopeInstance) under its minified name.
package v

typealias s_2 = androidx.compose.foundation.layout.ColumnScope
