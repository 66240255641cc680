/*
 * Builds a click callback for the forum navigation button; the lambda reads lengthRef.element on
 * each run, so later changes to the shared Ref still steer it.
 */
package app.chat.ui

import app.forum.SignInViewModel
import y1.s_2 as Navigator
import kotlin.jvm.internal.Ref

/**
 * BBS 导航操作 – 论坛导航按钮回调。
 *
 * 当 lengthRef == 5 且 parts[1] == "1"、parts[2] == "0" 时，
 * kind 0 调用 launchWithIndex(3)，其它 kind 调用 launchWithIndex(5)；
 * 否则导航到 "bbs"。
 */
 private fun bbsNavigationAction(
    kind: Int,
    lengthRef: Ref.IntRef,
    parts: List<String>,
    viewModel: SignInViewModel,
    navigator: Navigator
): () -> Unit = {
    when (kind) {
        0 -> {
            // parts is read only after the length check passes, by short-circuit, and then needs
            // at least three entries.
            if (lengthRef.element == 5 && parts[1] == "1" && parts[2] == "0") {
                SignInViewModel.launchWithIndex(3, viewModel)
            } else {
                navigator.navigate("bbs")
            }
        }
        else -> {
            if (lengthRef.element == 5 && parts[1] == "1" && parts[2] == "0") {
                SignInViewModel.launchWithIndex(5, viewModel)
            } else {
                navigator.navigate("bbs")
            }
        }
    }
}
