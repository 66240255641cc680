/*
 * Shows a white rounded card at 90 percent width and fills it with a CardContentLambda that
 * matches how this object was made. Each of the three constructors records a variant number and
 * stores its arguments in shared, loosely typed fields. invoke() reads variant to cast those
 * fields back and to pick the matching CardContentLambda constructor.
 */
package app.forum.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.zIndex
import app.forum.ForumViewModel
import app.forum.SignInViewModel

class ScreenContentLambda {
    /**
     * 0 comes from the keyboard constructor, 1 from the ForumViewModel one and 2 from the
     * SignInViewModel one. invoke() relies on it matching the stored types.
     */
    private var variant: Int = 0
    private lateinit var stateA: MutableState<*>
    private lateinit var stateB: MutableState<*>
    /**
     * Holds the nullable keyboard controller for variant 0 and the third state for variants 1 and
     * 2.
     */
    private var payload: Any? = null
    private lateinit var viewModel: Any

    constructor(
        stateA: MutableState<*>,
        extra: MutableState<*>,
        keyboardController: SoftwareKeyboardController?,
        vm: ForumViewModel,
    ) {
        variant = 0
        this.stateA = stateA
        this.stateB = extra
        this.payload = keyboardController
        this.viewModel = vm
    }

    /**
     * Unlike the first constructor, the view model comes first here, and payload holds a state
     * rather than a controller.
     */
    constructor(vm: ForumViewModel, stateA: MutableState<*>, stateB: MutableState<*>, stateC: MutableState<*>) {
        variant = 1
        this.viewModel = vm
        this.stateA = stateA
        this.stateB = stateB
        this.payload = stateC
    }

    constructor(vm: SignInViewModel, stateA: MutableState<*>, stateB: MutableState<*>, stateC: MutableState<*>) {
        variant = 2
        this.viewModel = vm
        this.stateA = stateA
        this.stateB = stateB
        this.payload = stateC
    }

    @Composable
    operator fun invoke() {
        Box(Modifier.fillMaxWidth(0.9f).zIndex(1f)) {
            Card(
                modifier = Modifier.fillMaxWidth(1f),
                shape = RoundedCornerShape(4),
                colors = CardDefaults.cardColors(containerColor = Color.White),
            ) {
                // The card body depends on which constructor built this lambda
                val content = when (variant) {
                    0 -> CardContentLambda(
                        stateA, stateB, payload as SoftwareKeyboardController?,
                        viewModel as ForumViewModel,
                    )
                    1 -> CardContentLambda(viewModel as ForumViewModel, stateA, stateB, payload as MutableState<*>)
                    else -> CardContentLambda(viewModel as SignInViewModel, stateA, stateB, payload as MutableState<*>)
                }
                // The chosen lambda draws into the Card's column scope.
                content(this)
            }
        }
    }
}
