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

/**
 * This uses the same card frame as ScreenContentLambda, but always with the form body.
 */
class ComposeContentLambda(
    private val useState: MutableState<*>,
    private val isSameType: MutableState<*>,
    private val fieldId: MutableState<*>,
    private val keyboardController: SoftwareKeyboardController?,
    private val assist: ForumViewModel,
    private val showSheet: Int,
) {
    @Composable
    operator fun invoke() {
        Box(Modifier.fillMaxWidth(0.9f).zIndex(1f)) {
            Card(
                modifier = Modifier.fillMaxWidth(1f),
                shape = RoundedCornerShape(4),
                colors = CardDefaults.cardColors(containerColor = Color.White),
            ) {
                FormContentLambda(
                    useState, isSameType, fieldId, keyboardController, assist,
                    if (showSheet == 0) 0 else 1,
                )(this)
            }
        }
    }
}
