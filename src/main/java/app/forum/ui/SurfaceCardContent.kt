package app.forum.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.forum.ForumViewModel
import app.theme.AccentColor

/**
 * The body of SurfaceCardLambda's card: the report card (举报) whose flag is visible. Kind 0 the
 * topic's (RewardActionContent labels 7, 8), any other kind the reply's (labels 11, 12); the
 * buttons run TopicActions 0 and 1 (kind 0) or 3 and 4, which close the card and report to the
 * board's moderators (item 1) or to the site (item 0) through initializeForum (ReportTopicJob).
 */
class SurfaceCardContent(
    private val kind: Int,
    private val visible: R.a0_2<Any?>,
    private val viewModel: ForumViewModel,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? = R.p_2.call(composer) {
        Column(Modifier.padding(15.dp)) {
            Text("举报", fontWeight = FontWeight.Bold)
            val buttons = if (kind == 0) listOf(7 to 0, 8 to 1) else listOf(11 to 3, 12 to 4)
            buttons.forEach { (label, action) ->
                Button(
                    { TopicActions(action, visible, viewModel).invoke() },
                    Modifier.fillMaxWidth().padding(top = 10.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = AccentColor)
                ) { RewardActionContent(label)(this) }
            }
        }
    }
}
