package app.forum.message

import androidx.lifecycle.viewModelScope
import app.forum.ErrorResult
import app.forum.MsgSettingRequest
import app.forum.SignInViewModel
import kotlinx.coroutines.launch
import net.ralvaren.room.model.UserInfo
import okhttp3.FormBody

/**
 * A choice of the message settings sheet (SettingsContentLambda kind 3), as
 * app/home2/LotteryActionFunction kind 2 runs it: an unchanged choice is refused; otherwise the
 * sheet closes and MsgSettingRequest stores the new setting.
 */
class MessageSettingLambda(
    private val value: Int,
    private val info: UserInfo,
    private val viewModel: SignInViewModel,
    private val sheetState: R.a0_2<Any?>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        if (value == info.msgSet) {
            viewModel.sharedViewModel.updateState(ErrorResult("设置没有被改变,请重新设置"))
        } else {
            sheetState.value = false
            val form = FormBody.Builder().apply { add("state", value.toString()) }.build()
            viewModel.viewModelScope.launch { MsgSettingRequest(form, viewModel, value)() }
        }
    }
}
