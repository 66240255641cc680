/*
 * Builds a dialog's content as a callable composable object whose layout is picked by a kind code
 * fixed at construction. Each public constructor packs its arguments into the same private fields,
 * with the subject and the extra value stored as Any, and invoke() casts them back by kind. Both
 * branches wrap a DialogSheetContent in a card with 4 dp rounded corners, inside a box of 90%
 * width raised by zIndex 1. Kind 0 also passes the collected user info state, while kind 1 makes
 * the box scroll vertically and hands over the keyboard controller and the view model.
 */
package app.forum.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import net.ralvaren.room.model.Forum
import app.forum.ForumViewModel
import androidx.compose.ui.platform.SoftwareKeyboardController

/** Dialog content: a card of 90% width holding the sheet content. */
class DialogContentLambda private constructor(
    private val kind: Int,
    private val viewModel: ForumViewModel,
    private val firstState: MutableState<*>,
    private val secondState: MutableState<*>,
    private val thirdState: MutableState<*>,
    private val subject: Any,
    private val extra: Any,
) {
    /**
     * Selects kind 1, keeping the keyboard controller as subject and extraState as extra; invoke
     * casts them back to SoftwareKeyboardController and MutableState, so they must stay in these
     * slots.
     */
    constructor(
        subject: SoftwareKeyboardController,
        firstState: MutableState<*>,
        secondState: MutableState<*>,
        thirdState: MutableState<*>,
        extraState: MutableState<*>,
        viewModel: ForumViewModel,
    ) : this(1, viewModel, firstState, secondState, thirdState, subject, extraState)

    /**
     * Selects kind 0, storing the forum as subject and the y1.s_2 value as extra, which the kind 0
     * branch casts back to those types.
     */
    constructor(
        viewModel: ForumViewModel,
        firstState: MutableState<*>,
        forum: Forum,
        extra: y1.s_2,
        secondState: MutableState<*>,
        thirdState: MutableState<*>,
    ) : this(0, viewModel, firstState, secondState, thirdState, forum, extra)

    @Composable
    operator fun invoke() {
        // Only the two constructors set kind, to 0 or 1, so the else branch serves kind 1.
        when (kind) {
            0 -> {
                // collectAsState keeps the sheet subscribed to the user info flow while it is in
                // composition, so a change there recomposes the sheet.
                val dialogState = viewModel.mainViewModel.userInfo.collectAsState()
                Box(
                    Modifier
                        .fillMaxWidth(0.9f)
                        .zIndex(1f)
                ) {
                    Card(
                        Modifier.fillMaxWidth(),
                        shape = RoundedCornerShape(4.dp),
                        colors = CardDefaults.cardColors(containerColor = k0.o_2.f)
                    ) {
                        // invoke(this) hands the Card's content scope to the sheet content so it
                        // can lay itself out inside the card.
                        DialogSheetContent(
                            firstState,
                            subject as Forum,
                            extra as y1.s_2,
                            secondState,
                            dialogState,
                            thirdState
                        ).invoke(this)
                    }
                }
            }
            else -> {
                // The scroll state is remembered, so the scroll position survives recomposition;
                // this branch's box scrolls, while the kind 0 box does not.
                Box(
                    Modifier
                        .fillMaxWidth(0.9f)
                        .zIndex(1f)
                        .verticalScroll(rememberScrollState())
                ) {
                    Card(
                        Modifier.fillMaxWidth(),
                        shape = RoundedCornerShape(4.dp),
                        colors = CardDefaults.cardColors(containerColor = k0.o_2.f)
                    ) {
                        DialogSheetContent(
                            firstState,
                            secondState,
                            thirdState,
                            subject as SoftwareKeyboardController,
                            viewModel,
                            extra as MutableState<*>,
                            1
                        ).invoke(this)
                    }
                }
            }
        }
    }
}
