package app.chat.ui

import androidx.lifecycle.viewModelScope
import app.forum.CollectFriendPaging
import app.forum.ComplementSignRequest
import app.forum.SignInViewModel
import app.forum.UserSpaceLoader
import kotlinx.coroutines.launch

/**
 * The space view model's Kotlin jobs as the Java actions (ViewActions, RoomEventAction) start
 * them: each is launched in the view model's scope, as the actions' launch calls did.
 */
object SpaceJobs {
    @JvmStatic fun collectFriendPaging(viewModel: SignInViewModel) =
        viewModel.viewModelScope.launch { CollectFriendPaging(viewModel)() }

    @JvmStatic fun complementSign(body: f3.l_2, viewModel: SignInViewModel) =
        viewModel.viewModelScope.launch { ComplementSignRequest(body, viewModel).run() }

    @JvmStatic fun exchangeGold(viewModel: SignInViewModel) =
        viewModel.viewModelScope.launch { UserSpaceLoader(viewModel).load() }
}
