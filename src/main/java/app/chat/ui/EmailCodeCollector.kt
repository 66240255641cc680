package app.chat.ui

import androidx.lifecycle.viewModelScope
import app.forum.SignInViewModel
import app.forum.UserInfoRefreshCheck
import y1.s_2 as Navigator
import kotlinx.coroutines.launch

class EmailCodeCollector(
    private val viewModel: SignInViewModel,
    private val navigator: Navigator,
) {
    // Starts the view model's work, then handles its events until cancelled
    suspend fun collect() {
        // start runs in the view model's scope, so cancelling collect never cancels it, and
        // collection begins without waiting for it.
        viewModel.viewModelScope.launch(block = UserInfoRefreshCheck(viewModel))
        viewModel.eventFlow.collect(NavigationEventHandler(navigator))
    }
}
