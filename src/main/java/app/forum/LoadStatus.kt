package app.forum

/** Where a friend search stands (SearchUiState.state): SignInViewModel sets Loading, FriendSearchHandler Empty or Success. */
enum class LoadStatus { Idle, Loading, Empty, Success }
