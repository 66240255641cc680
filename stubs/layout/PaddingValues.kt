// Stand-in for androidx.compose.foundation.layout.PaddingValues under an invented name, made from
// four dp numbers (start, top, end, bottom).
package layout

typealias PaddingValues = androidx.compose.foundation.layout.PaddingValues

fun PaddingValues(start: Any, top: Any, end: Any, bottom: Any): PaddingValues = androidx.compose.foundation.layout.PaddingValues(
    Y0.TextUnitUtils.dp(start), Y0.TextUnitUtils.dp(top), Y0.TextUnitUtils.dp(end), Y0.TextUnitUtils.dp(bottom))
