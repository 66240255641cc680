/*
 * Maps an integer action code to one topic-related operation and runs it when the instance is
 * invoked as a no-argument function, so it can be passed wherever a click callback is expected.
 * The shared topicState serves both as a dismiss flag and as the selected topic. Codes 0–5, 13–28
 * and every unlisted code clear it to false, while codes 6–12 read it as an MTopics. Replies,
 * payments, deletion, favorites, praise, buying and statistics go through TopicViewModel or its
 * mainViewModel, and the remaining codes go through Navigator.
 */
package app.topics

import android.widget.Toast
import androidx.compose.runtime.MutableState
import app.forum.TopicsViewModel as TopicViewModel
import app.layout.Navigator
import net.ralvaren.room.model.master.MTopics

/**
 * topicState is a MutableState shared with the caller, so assignments here reach whoever observes
 * it; kind is fixed per instance, so one handler always performs the same action.
 */
class TopicActionHandler(
    val viewModel: TopicViewModel,
    val topicState: MutableState<Any?>,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        // Codes 0–5 remap to tab indexes 3, 2, 0, 1, 4 and 5 respectively; for example, kind 1
        // clears the state, sets tab 2, then submits the reply.
        when (kind) {
            0 -> {
                // The flag is cleared first and the tab is set next, so the tab change has been
                // made before submitTopicReply runs.
                topicState.value = false
                viewModel.setTabIndex(3)
                viewModel.submitTopicReply()
            }
            1 -> {
                topicState.value = false
                viewModel.setTabIndex(2)
                viewModel.submitTopicReply()
            }
            2 -> {
                topicState.value = false
                viewModel.setTabIndex(0)
                viewModel.submitTopicReply()
            }
            3 -> {
                topicState.value = false
                viewModel.setTabIndex(1)
                viewModel.submitTopicReply()
            }
            4 -> {
                topicState.value = false
                viewModel.setTabIndex(4)
                viewModel.submitTopicReply()
            }
            5 -> {
                topicState.value = false
                viewModel.setTabIndex(5)
                viewModel.submitTopicReply()
            }
            6 -> {
                // Codes 6–12 require topicState to hold an MTopics; any other value, including
                // false or null, makes the as-cast throw.
                val tid = (topicState.value as MTopics).tid
                viewModel.launchLotteryPay(tid)
            }
            7 -> {
                val tid = (topicState.value as MTopics).tid
                viewModel.launchDeleteTopic(tid)
            }
            // Passes the topic author's uid with 1; code 11 passes the same uid with 0.
            8 -> viewModel.mainViewModel.submitBuy((topicState.value as MTopics).uid, 1)
            9 -> {
                val tid = (topicState.value as MTopics).tid
                viewModel.launchFavorite(tid, 1)
            }
            10 -> {
                val tid = (topicState.value as MTopics).tid
                viewModel.launchPraise(tid, 1)
            }
            11 -> {
                val mainViewModel = viewModel.mainViewModel
                mainViewModel.submitBuy((topicState.value as MTopics).uid, 0)
                // copy builds a new MTopics with statistic set to true and leaves the one in
                // topicState unchanged; that copy becomes pendingList's value.
                val topics = (topicState.value as MTopics).copy(statistic = true)
                viewModel.pendingList.value = topics
            }
            12 -> {
                val mainViewModel = viewModel.mainViewModel
                // Three checks run in order, and only the first one that fails shows a short
                // toast: not current, not viewable, already counted. For example, a current,
                // viewable topic with statistic true gets the third toast and no request.
                if (!(topicState.value as MTopics).isNow)
                    Toast.makeText(mainViewModel.appContext, "只有当期内容才能加入统计", Toast.LENGTH_SHORT).show()
                else if (!(topicState.value as MTopics).visitRole)
                    Toast.makeText(mainViewModel.appContext, "无法将无法查看内容加入统计", Toast.LENGTH_SHORT).show()
                else if ((topicState.value as MTopics).statistic)
                    Toast.makeText(mainViewModel.appContext, "已加入统计", Toast.LENGTH_SHORT).show()
                else {
                    val tid = (topicState.value as MTopics).tid
                    // Reached only when isNow and visitRole are true and statistic is false.
                    viewModel.launchStatistic(tid, 1)
                }
            }
            13 -> {
                val mainViewModel = viewModel.mainViewModel
                // Codes 13–28 and the fallback each pass mainViewModel.tabIndex itself (not its
                // value), 100 and a per-code number to Navigator.navigate, then clear topicState,
                // so navigation is issued before the flag is cleared.
                Navigator.navigate(mainViewModel.tabIndex, 100, 15, viewModel)
                topicState.value = false
            }
            14 -> {
                val mainViewModel = viewModel.mainViewModel
                Navigator.navigate(mainViewModel.tabIndex, 100, 16, viewModel)
                topicState.value = false
            }
            15 -> {
                val mainViewModel = viewModel.mainViewModel
                Navigator.navigate(mainViewModel.tabIndex, 100, 9, viewModel)
                topicState.value = false
            }
            16 -> {
                val mainViewModel = viewModel.mainViewModel
                Navigator.navigate(mainViewModel.tabIndex, 100, 17, viewModel)
                topicState.value = false
            }
            17 -> {
                val mainViewModel = viewModel.mainViewModel
                Navigator.navigate(mainViewModel.tabIndex, 100, 20, viewModel)
                topicState.value = false
            }
            18 -> {
                val mainViewModel = viewModel.mainViewModel
                Navigator.navigate(mainViewModel.tabIndex, 100, 21, viewModel)
                topicState.value = false
            }
            19 -> {
                val mainViewModel = viewModel.mainViewModel
                Navigator.navigate(mainViewModel.tabIndex, 100, 22, viewModel)
                topicState.value = false
            }
            20 -> {
                val mainViewModel = viewModel.mainViewModel
                Navigator.navigate(mainViewModel.tabIndex, 100, 5, viewModel)
                topicState.value = false
            }
            21 -> {
                val mainViewModel = viewModel.mainViewModel
                Navigator.navigate(mainViewModel.tabIndex, 100, 10, viewModel)
                topicState.value = false
            }
            22 -> {
                val mainViewModel = viewModel.mainViewModel
                Navigator.navigate(mainViewModel.tabIndex, 100, 18, viewModel)
                topicState.value = false
            }
            23 -> {
                val mainViewModel = viewModel.mainViewModel
                Navigator.navigate(mainViewModel.tabIndex, 100, 19, viewModel)
                topicState.value = false
            }
            24 -> {
                val mainViewModel = viewModel.mainViewModel
                Navigator.navigate(mainViewModel.tabIndex, 100, 1, viewModel)
                topicState.value = false
            }
            25 -> {
                val mainViewModel = viewModel.mainViewModel
                Navigator.navigate(mainViewModel.tabIndex, 100, 2, viewModel)
                topicState.value = false
            }
            26 -> {
                val mainViewModel = viewModel.mainViewModel
                Navigator.navigate(mainViewModel.tabIndex, 100, 3, viewModel)
                topicState.value = false
            }
            27 -> {
                val mainViewModel = viewModel.mainViewModel
                Navigator.navigate(mainViewModel.tabIndex, 100, 4, viewModel)
                topicState.value = false
            }
            28 -> {
                val mainViewModel = viewModel.mainViewModel
                Navigator.navigate(mainViewModel.tabIndex, 100, 11, viewModel)
                topicState.value = false
            }
            else -> {
                val mainViewModel = viewModel.mainViewModel
                // Any unlisted kind, including negative values and values above 28, falls through
                // to this navigation.
                Navigator.navigate(mainViewModel.tabIndex, 100, 8, viewModel)
                topicState.value = false
            }
        }
    }
}
