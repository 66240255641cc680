package app.chat.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.paging.compose.LazyPagingItems
import app.forum.SignInViewModel
import y1.s_2 as Navigator
import kotlin.jvm.internal.Ref
import net.ralvaren.room.model.Message
import net.ralvaren.room.model.UserInfo
import net.ralvaren.tool.KotlinTool

/**
 * Renders either incoming or outgoing bubble based on uid match.
 * The time is shown only when the message is not in the same minute as the last shown time.
 */
class MessageItemContent(
    val pagingItems: LazyPagingItems<Message>,
    val lastShownDate: Ref.ObjectRef<Long?>,
    val router: Navigator,
    val viewModel: SignInViewModel,
    val userInfo: State<UserInfo>,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // A null placeholder renders nothing and leaves lastShownDate unchanged.
        val message = pagingItems[index] ?: return

        // lastShownDate is shared by every item, so the result depends on the order items are
        // composed.
        val lastDate = lastShownDate.element
        val showTime = lastDate == null ||
            !KotlinTool.isInSameMinute(lastDate, message.date)

        val isMine = userInfo.value.uid == message.uid
        if (isMine) {
            ChatComposables.messageBubble(router, viewModel, message, showTime)
        } else {
            ChatComposables.MessageItem(router, viewModel, message, showTime)
        }

        // Updated only when a time is shown, so each message is compared with the last shown time
        // and not with the message before it.
        if (showTime) {
            lastShownDate.element = message.date
        }
    }
}
