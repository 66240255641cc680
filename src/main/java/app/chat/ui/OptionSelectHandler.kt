/*
 * Builds a string callback in which every branch first sets loading to false, then hands the
 * string to sharedViewModel. Kinds 0 and 1 differ only in the code 101 or 1; any other kind sends
 * a remark, so "50" becomes 兑换华元[50华币].
 */
package app.chat.ui

import androidx.compose.runtime.MutableState
import app.forum.SignInViewModel

/**
 * 选项选择处理器 – 先把状态置为 false，再提交所选项。
 *
 *   kind 0: sharedViewModel.requestOption(option, 101, 0)
 *   kind 1: sharedViewModel.requestOption(option, 1, 0)
 *   其它:   sharedViewModel.showConfirm(2, "兑换华元[...华币]", gold)
 */
fun optionSelectHandler(
    kind: Int,
    viewModel: SignInViewModel,
    loading: MutableState<Boolean>
): (String) -> Unit = { data ->
    when (kind) {
        0 -> {
            loading.value = false
            viewModel.sharedViewModel.submitOperation(data, 101, 0)
        }
        1 -> {
            loading.value = false
            viewModel.sharedViewModel.submitOperation(data, 1, 0)
        }
        else -> {
            loading.value = false
            viewModel.sharedViewModel.sendRemark(2, "兑换华元[${data}华币]", data)
        }
    }
}
