/*
 * Immutable search screen state: the load status, Idle by default, and an initially empty result
 * list.
 */
package app.forum

data class SearchUiState(
    val state: LoadStatus = LoadStatus.Idle,
    val results: List<Any> = emptyList()
)
