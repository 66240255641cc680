/*
 * Draws one of two things from the same object. The primary constructor supplies the states,
 * keyboard controller, view model and sheet flag that invoke() hands to FormContentLambda inside a
 * white rounded card. The (label, kind) constructor fills those with null and zero, so only
 * invoke(scope) works on it; that method switches on kind to show the label as text or as a
 * colored circle, or to pass the label and RowScope to a tool function.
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
import androidx.compose.foundation.layout.RowScope
import net.ralvaren.tool.MarksixTool
import net.ralvaren.tool.MasterCircle
import net.ralvaren.tool.dialogToolButton
import net.ralvaren.tool.exchangeToolButton
import net.ralvaren.tool.moderatorDialogInputChange
import net.ralvaren.tool.pwdDialogInputChange
import net.ralvaren.tool.toolBtn3Button
import net.ralvaren.tool.toolBtn3ItemChange
import net.ralvaren.tool.toolBtn3ItemSelect
import net.ralvaren.tool.toolButton
import net.ralvaren.tool.versionDialogEntry
import net.ralvaren.tool.versionDialogItemChange
import java.time.LocalDateTime

/**
 * This uses the same card frame as ScreenContentLambda, but always with the form body.
 *
 * One class with what both halves add: the form card (this constructor, invoke()) and the row
 * content picked by kind (constructor(label, kind), invoke(scope)).
 */
class ComposeContentLambda(
    private val useState: MutableState<*>?,
    private val isSameType: MutableState<*>?,
    private val fieldId: MutableState<*>?,
    private val keyboardController: SoftwareKeyboardController?,
    private val assist: ForumViewModel?,
    private val showSheet: Int,
    val label: String = "",
    val kind: Int = 0,
) {
    /**
     * Passes null for every state and for the view model, so calling invoke() on an instance built
     * here throws at the first !!.
     */
    constructor(
    label: String,
    kind: Int) : this(null, null, null, null, null, 0, label, kind)

    @Composable
    operator fun invoke() {
        // Keeps the card at 90 percent of the parent width and raises it above siblings with a
        // lower zIndex.
        Box(Modifier.fillMaxWidth(0.9f).zIndex(1f)) {
            Card(
                modifier = Modifier.fillMaxWidth(1f),
                shape = RoundedCornerShape(4),
                colors = CardDefaults.cardColors(containerColor = Color.White),
            ) {
                // The !! calls require all three states and assist to be non-null, while
                // keyboardController may stay null. showSheet collapses to 0 or 1, so 0 gives 0
                // and any other value, such as 5 or -2, gives 1.
                FormContentLambda(
                    useState!!, isSameType!!, fieldId!!, keyboardController, assist!!,
                    if (showSheet == 0) 0 else 1,
                )(this)
            }
        }
    }

    @Composable
    operator fun invoke(scope: RowScope) {
        when (kind) {
                    0 -> {
                        O.p2_2.b(
                            text = label,
                            color = k0.o_2.f,
                        )
                    }
                    1 -> {
                        // The color depends only on the label: each of the two escaped labels
                        // picks its own constant, and any other label, including an empty one,
                        // gets the last.
                        MasterCircle(
                            color = k0.B_2.d(when {
                                    (label == "\u84DD") -> 4281300411 // blue
                                    (label == "\u7eff") -> 4283788079 //green
                                    else -> 4291177774 //red
                                }
                            ),
                            string = label
                        )
                    }
                    2 -> {
                        // The attributes come from the label and the current time. items must hold
                        // at least three entries: the third picks the color by the same rule as
                        // kind 1, and the first is shown as text.
                        val items = MarksixTool.codeAttribute(
                            codeString = label,
                            date = LocalDateTime.now()
                        )
                        MasterCircle(
                            color = k0.B_2.d(when {
                                (items[2] == "\u84DD") -> 4281300411 // blue
                                (items[2] == "\u7eff") -> 4283788079 // green
                                else -> 4291177774 // red
                            }),
                            string = items[0]
                        )
                    }
                    3 -> {
                        // Uses the same text call as kind 0, but the label is wrapped in a fixed
                        // prefix and suffix.
                        O.p2_2.b(
                            text = "找回" + label + "密码",
                            color = k0.o_2.f,
                        )
                    }
                    // Kinds 4 to 12 each hand the label and row scope to their own tool function.
                    // Any kind outside 0 to 12, such as 13 or -1, falls through to
                    // dialogToolButton.
                    4 -> return toolBtn3ItemSelect(this.label, scope)
                    5 -> return toolBtn3ItemChange(this.label, scope)
                    6 -> return toolBtn3Button(this.label, scope)
                    7 -> return versionDialogEntry(this.label, scope)
                    8 -> return moderatorDialogInputChange(this.label, scope)
                    9 -> return pwdDialogInputChange(this.label, scope)
                    10 -> return versionDialogItemChange(this.label, scope)
                    11 -> return exchangeToolButton(this.label, scope)
                    12 -> return toolButton(this.label, scope)
                    else -> return dialogToolButton(this.label, scope)
                }
    }
}
