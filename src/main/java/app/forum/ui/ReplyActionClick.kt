package app.forum.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.forum.ForumViewModel
import app.forum.SuccessState
import net.ralvaren.room.model.Reply
import net.ralvaren.room.model.UserInfo

/**
 * A reply row's 删除/举报 (ReplyListItem kind 0), as ActionLambda case 3 does it for the current
 * reply: the reply becomes the one acted on; its author gets the delete confirmation (code 23),
 * everyone else the report sheet (sheet).
 */
class ReplyActionClick(
    private val viewModel: ForumViewModel,
    private val reply: Reply,
    private val userInfo: State<UserInfo>,
    private val sheet: MutableState<*>,
) : () -> Unit {
    override fun invoke() {
        viewModel.setReplyPage(reply.id)
        if (userInfo.value.uid == reply.authorId) {
            viewModel.sharedViewModel.updateState(SuccessState(23, "确定操作", "您确认删除回复吗?"))
        } else {
            ForumScreens.setSheetVisible(sheet, true)
        }
    }
}
