package app.forum.ui

import app.forum.ForumViewModel
import net.ralvaren.room.model.Topics
import y1.s_2 as Navigator

/**
 * The topic rows' click (TopicItemRenderer): ActionLambda's cases 0 (a Topics row) and 2 (a
 * favourite stored as a map) under the name the row calls, until ActionLambda itself is in the
 * build: the topic's tid becomes the selected index, and "bbs/topics" opens it.
 */
class ItemClickAction(val first: Any?, val second: Any?, val third: Any?, val caseId: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        val viewModel = first as ForumViewModel
        val navigator = third as Navigator
        val tid = if (caseId == 0) (second as Topics).tid else Integer.parseInt((second as Map<String, *>)["tid"].toString())
        viewModel.sharedViewModel.setSelectedIndex(tid)
        navigator.navigate("bbs/topics")
    }
}
