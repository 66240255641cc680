package app.forum

/** The topics screen's UI state that LazyListContent kind 8 lists: the topics shown. */
data class TopicsUiState(val items: List<Any> = emptyList())
