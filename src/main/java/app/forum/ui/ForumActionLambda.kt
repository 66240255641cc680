package app.forum.ui

import app.forum.ForumViewModel

/** A forum card's action (kind 10: the reward card's close icon hides the card). */
class ForumActionLambda(private val viewModel: ForumViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() {
        viewModel.rewardVisible.value = false
    }
}
