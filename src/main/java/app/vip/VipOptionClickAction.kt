package app.vip

import androidx.compose.runtime.MutableState
import app.forum.SignInViewModel
import kotlin.jvm.internal.Ref

/**
 * A plan picked on the friend's VIP sheet (VipBottomSheetContent): the sheet closes, the plan is
 * kept as pending, and the apply step runs for the friend (bc 9, u = the friend's uid).
 */
class VipOptionClickAction(
    private val option: String,
    private val viewModel: SignInViewModel,
    private val friendUid: Ref.IntRef,
    private val selectedState: MutableState<Any?>,
    private val pendingState: MutableState<Any?>,
) : () -> Unit {
    override fun invoke() {
        selectedState.value = false
        pendingState.value = option
        viewModel.sharedViewModel.submitOperation(option, 9, friendUid.element)
    }
}
