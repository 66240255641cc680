package app.chat.ui

import app.forum.SignInViewModel
import kotlin.jvm.internal.Ref
import y1.s_2
import util.ChatNavigation.Companion.openPage
import R.h

/**
 * counter.element is read when invoked, so each action uses the value current at that moment.
 */
class SpaceNavigationAction(private val actionId: Int, private val viewModel: SignInViewModel, private val counter: Ref.IntRef, private val navigator: s_2) : () -> Unit {
    override fun invoke() {
        when (actionId) {
            // The friends list opens with refreshing on. Case 3 turns it off and resets paging to
            // 1 before navigating.
            2 -> {
                viewModel.sharedViewModel.setRefreshing(true)
                openPage(counter.element, "space/friends/1/", navigator)
            }
            // Ids 5, 1, 0, 6 and any other id map to tabs 0 to 4, each opening the matching
            // master/other path.
            5 -> {
                viewModel.sharedViewModel.let {
                    it.setFilterIndex(counter.element)
                    it.setTabIndex(0)
                    openPage(counter.element, "master/other/0/", navigator)
                }
            }
            1 -> {
                viewModel.sharedViewModel.let {
                    it.setFilterIndex(counter.element)
                    it.setTabIndex(1)
                    openPage(counter.element, "master/other/1/", navigator)
                }
            }
            0 -> {
                viewModel.sharedViewModel.let {
                    it.setFilterIndex(counter.element)
                    it.setTabIndex(2)
                    openPage(counter.element, "master/other/2/", navigator)
                }
            }
            6 -> {
                viewModel.sharedViewModel.let {
                    it.setFilterIndex(counter.element)
                    it.setTabIndex(3)
                    openPage(counter.element, "master/other/3/", navigator)
                }
            }
            4 -> {
                viewModel.sharedViewModel.let {
                    // bbsPageState: the item MyTopics lists (1: the user's posts).
                    it.sortOrder.h(1)
                    it.setFilterIndex(counter.element)
                    s_2.c(navigator, "bbs/my")
                }
            }
            3 -> {
                viewModel.sharedViewModel.setRefreshing(false)
                // friendRepository/friendPagingState: the friends list's user and kind (FriendsPage).
                viewModel.selectedType.h(counter.element)
                viewModel.selectedSort.h(1)
                s_2.c(navigator, "space/friends/0/0")
            }
            else -> {
                viewModel.sharedViewModel.let {
                    it.setFilterIndex(counter.element)
                    it.setTabIndex(4)
                    openPage(counter.element, "master/other/4/", navigator)
                }
            }
        }
    }
}
