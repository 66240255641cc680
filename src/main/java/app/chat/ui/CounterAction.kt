/*
 * When invoked, reads the shared counter's current value, then submits operation 10 with it for id
 * 0, or a buy of it with 1 for any other id.
 */
package app.chat.ui

import app.forum.SignInViewModel
import kotlin.jvm.internal.Ref

class CounterAction(private val actionId: Int, private val viewModel: SignInViewModel, private val counter: Ref.IntRef) : () -> Unit {
    override fun invoke() {
        when (actionId) {
            0 -> viewModel.sharedViewModel.submitOperation("", 10, counter.element)
            else -> viewModel.sharedViewModel.submitBuy(counter.element, 1)
        }
    }
}
