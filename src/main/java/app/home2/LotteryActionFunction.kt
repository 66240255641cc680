/*
 * Holds one click action chosen by kind, with its arguments kept in three untyped slots plus an
 * Int, and runs that action when invoked. The typed constructors fix kind 0 (open a recommended
 * topic) and kind 1 (pay for master content). The general constructor lets the caller pick kind 2
 * (change the message setting) or any other value (calendar day selection). Slot contents must
 * match the kind, because invoke casts them unchecked and a mismatch throws ClassCastException.
 */
package app.home2

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.forum.MainViewModel2
import app.forum.MsgSettingRequest
import app.forum.SignInViewModel
import app.forum.TopicsViewModel as TopicViewModel
import app.forum.ErrorResult
import util.ChatNavigation
import y1.s_2 as Navigator
import kotlinx.coroutines.launch
import net.ralvaren.room.model.UserInfo
import net.ralvaren.room.model.master.MContent
import net.ralvaren.room.model.master.MTopicsRecommend
import net.ralvaren.tool.MarksixTool
import net.ralvaren.tool.selectCalendarDay
import okhttp3.FormBody
import androidx.compose.runtime.MutableIntState

// One action class shared by several click handlers; "kind" selects the handler.
class LotteryActionFunction : () -> Any? {
    private val kind: Int
    /**
     * The Int argument for every kind: the lottery type for 0, the bracketed number in the
     * operation text for 1, the new message setting for 2, and the value passed on to
     * selectCalendarDay otherwise.
     */
    private val locationInPx: Int
    private val first: Any?
    private val second: Any?
    private val third: Any?

    constructor(locationInPx: Int, first: Any?, second: Any?, state: MutableState<Boolean>, kind: Int) {
        this.kind = kind
        this.locationInPx = locationInPx
        this.first = first
        this.second = second
        this.third = state
    }

    /**
     * Kind 0 slots: the view model first, the navigator second, the topic third.
     */
    constructor(viewModel: MainViewModel2, locationInPx: Int, navigator: Navigator, topic: MTopicsRecommend) {
        kind = 0
        first = viewModel
        this.locationInPx = locationInPx
        second = navigator
        third = topic
    }

    /**
     * Kind 1 slots: the content first, the view model second, the failure callback third.
     */
    constructor(content: MContent, viewModel: TopicViewModel, locationInPx: Int, onPaymentFailed: () -> Unit) {
        kind = 1
        first = content
        second = viewModel
        this.locationInPx = locationInPx
        third = onPaymentFailed
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val viewModel = first as MainViewModel2
                val navigator = second as Navigator
                val topic = third as MTopicsRecommend
                // Sets the lottery type before navigating to the topic's tid under the "master/t/"
                // route.
                viewModel.mainViewModel.setLotteryType(locationInPx)
                ChatNavigation.navigate(topic.tid, "master/t/", navigator)
                return Unit
            }
            1 -> {
                val content = first as MContent
                val viewModel = second as TopicViewModel
                val onPaymentFailed = third as () -> Unit
                // Spending happens only when the content text contains "支付"; otherwise the failure
                // callback runs and nothing is spent or recorded.
                if (content.content.contains("支付")) {
                    viewModel.mainViewModel.spendMoney(content.money)
                    // Records an operation whose text names the master lottery, the bracketed Int
                    // and the amount, with codes 12 and 0.
                    viewModel.mainViewModel.submitOperation(
                        "查看${
                            MarksixTool.getMasterLotteryName(
                                content.cid
                            )
                        }高手榜[$locationInPx]支付${content.money}华元app",
                        12,
                        0
                    )
                } else {
                    onPaymentFailed()
                }
                return Unit
            }
            2 -> {
                val userInfo = first as UserInfo
                val viewModel = second as SignInViewModel
                val state = third as MutableState<Boolean>
                val msgSet = userInfo.msgSet
                val value = locationInPx
                // An unchanged setting posts an error and sends nothing; for example, with msgSet
                // 2, value 2 errors, while value 3 clears the flag and posts state=3.
                if (value == msgSet) {
                    viewModel.sharedViewModel.updateState(ErrorResult("设置没有被改变,请重新设置"))
                } else {
                    // The flag is cleared before the request is launched, so it is already false
                    // while MsgSettingRequest runs.
                    state.value = false
                    val formBody = FormBody.Builder().add("state", value.toString()).build()
                    viewModel.viewModelScope.launch {
                        MsgSettingRequest(formBody, viewModel, value)()
                    }
                }
                return Unit
            }
            else -> {
                // Only this branch returns something other than Unit, passing on
                // selectCalendarDay's result with the slots as callback, int state and flag.
                return selectCalendarDay(
                    locationInPx,
                    first as () -> Unit,
                    second as MutableIntState,
                    third as MutableState<Boolean>
                )
            }
        }
    }
}
