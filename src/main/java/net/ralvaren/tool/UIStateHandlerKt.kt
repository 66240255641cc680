/*
 * Maps the view model's UI state to a modal: a spinner while loading, dialogs for errors, results
 * and completion, and nothing for other states. It recomposes on each new state. Every dialog
 * button sends DismissLoading back to the view model, except confirming a result with code 2,
 * which calls fetchOrders instead.
 */
@file:JvmName("UIStateHandlerKt")
@file:JvmMultifileClass

package net.ralvaren.tool

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import app.forum.CompleteState
import app.forum.DismissLoading
import app.forum.ErrorResult
import app.forum.LoadingState
import app.forum.MainViewModel
import app.forum.UIState

@Composable
fun UIStateHandler(sharedViewModel: MainViewModel){
    val state = sharedViewModel.getState().collectAsState().value
    when (state) {
        is LoadingState -> {
            // Dismiss requests go to a no-op, so back presses and outside taps leave the spinner
            // open until the state changes.
            Dialog(
                onDismissRequest = ::emptyAction,
                properties = DialogProperties(usePlatformDefaultWidth = false)
            ) {
                CircularProgressIndicator()
            }
        }

        is ErrorResult -> DialogTool(
            onConfirm = { resetOnConfirm(sharedViewModel) },
            onDismiss = { resetOnDismiss(sharedViewModel) },
            title = "出错了",
            content = AnnotatedString(state.error),
            confirmText = "知道了"
        )

        is UIState.Success -> when (state.state) {
            // Only result codes 2 and 0 show a dialog; any other code renders nothing and leaves
            // the state unchanged.
            2, 0 -> DialogTool(
                onConfirm = { handleRetryAction(state.state, sharedViewModel) },
                onDismiss = { resetOnSuccess(sharedViewModel) },
                title = state.title,
                content = AnnotatedString(state.content),
                confirmText = if (state.state == 0) "知道了" else "确定",
            )
        }

        is CompleteState -> DialogTool(
            onConfirm = { resetOnSuccess(sharedViewModel) },
            onDismiss = { resetOnDismiss(sharedViewModel) },
            title = "操作成功通知",
            content = AnnotatedString(state.option),
            confirmText = "知道了"
        )

        else -> {}
    }
}

private fun emptyAction() {
}

// State 2 triggers a new request, any other state just dismisses the dialog
private fun handleRetryAction(retryNum: Int, viewModel: MainViewModel) {
    if (retryNum == 2) {
        // Passes code 2 through as the first argument of fetchOrders.
        viewModel.fetchOrders(retryNum, 0)
    } else {
        viewModel.updateState(DismissLoading)
    }
}

fun resetOnConfirm(viewModel: MainViewModel) {
    viewModel.updateState(DismissLoading)
}

fun resetOnDismiss(viewModel: MainViewModel) {
    viewModel.updateState(DismissLoading)
}

fun resetOnSuccess(viewModel: MainViewModel) {
    viewModel.updateState(DismissLoading)
}
