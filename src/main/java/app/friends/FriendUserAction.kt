package app.friends

import androidx.lifecycle.viewModelScope
import app.forum.ShareUrlRequest
import app.forum.SignInViewModel
import kotlinx.coroutines.launch
import net.ralvaren.room.model.Friend

/**
 * The share list's row button (FriendItemContent): shares the topic tid, of the BBS (type 2) or the
 * experts (type 3), with the friend (ShareUrlRequest; ShareResultHandler goes back on success).
 */
class FriendUserAction(val viewModel: SignInViewModel, val friend: Friend, val type: Int, val tid: Int) : () -> Unit {
    override fun invoke() {
        viewModel.viewModelScope.launch { ShareUrlRequest(friend.uid, type, tid, viewModel)(this) }
    }
}
