/*
 * Click action for one chat entry, usable as a no-argument function; the constructor picked fixes
 * mode, and invoke either opens the sender's space or opens the message detail route.
 */
package app.chat.ui

import app.forum.SignInViewModel
import util.ChatNavigation
import y1.s_2 as Navigator
import net.ralvaren.room.model.Chat

/**
 * mode 0 = open the sender's space
 * mode 1 = open the message detail page for this chat
 */
class ChatActionTask : () -> Unit {
    val mode: Int
    val viewModel: SignInViewModel
    val chat: Chat
    val router: Navigator

    /**
     * Same parameter types as the other constructor but in a different order; this order selects
     * mode 1.
     */
    constructor(viewModel: SignInViewModel, chat: Chat, router: Navigator) {
        mode = 1
        this.viewModel = viewModel
        this.chat = chat
        this.router = router
    }

    constructor(router: Navigator, chat: Chat, viewModel: SignInViewModel) {
        mode = 0
        this.router = router
        this.chat = chat
        this.viewModel = viewModel
    }

    override fun invoke() {
        when (mode) {
            0 -> {
                ChatNavigation.navigate(chat.fromUid, "space/other/", router)
                viewModel.sharedViewModel.setFilterIndex(chat.fromUid)
            }
            else -> {
                viewModel.pendingItem.value = chat
                router.navigate("space/msg/d")
                // For types 3 and fromUid 42 this gives "&s=3&u=42".
                viewModel.filterQuery.value = "&s=${chat.types}&u=${chat.fromUid}"
            }
        }
    }
}
