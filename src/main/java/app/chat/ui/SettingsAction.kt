/*
 * Runs one of two reactions chosen by kind and by flags[1] and flags[2]: select a numbered page
 * through SignInViewModel.selectPage, or pass navController and a route string to s_2.c. Kinds 0
 * and 1 do nothing when flags[1] is "1" but flags[2] is not "0".
 */
package app.chat.ui

import app.forum.SignInViewModel
import y1.s_2

class SettingsAction(
    val flags: List<String>,
    val viewModel: SignInViewModel,
    val navController: s_2,
    val kind: Int,
) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> {
                // flags[2] is read only when flags[1] is "1", so flags needs at least two entries,
                // and three in that case, to avoid IndexOutOfBoundsException.
                if (flags[1] == "1") {
                    if (flags[2] == "0") {
                        SignInViewModel.selectPage(
                            4,
                            viewModel
                        )
                    }
                } else {
                    s_2.c(
                        navController,
                        "master"
                    )
                }
            }

            1 -> {
                if (flags[1] == "1") {
                    if (flags[2] == "0") {
                        SignInViewModel.selectPage(
                            6,
                            viewModel
                        )
                    }
                } else {
                    s_2.c(
                        navController,
                        "bbs"
                    )
                }
            }

            else -> {
                // Unlike kinds 0 and 1, this combined test sends flags[1] "1" with flags[2] other
                // than "0" to the master route instead of doing nothing.
                if (flags[1] == "1" && flags[2] == "0") {
                    SignInViewModel.selectPage(
                        9,
                        viewModel
                    )
                } else {
                    s_2.c(
                        navController,
                        "master"
                    )
                }
            }
        }
    }
}
