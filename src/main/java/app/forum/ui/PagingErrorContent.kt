/*
 * Shows a paging failure as one horizontally centred line of text, with the styling picked by
 * kind. Kinds 0 through 5 show the throwable's localized message only when it is non-null, pushed
 * 50 dp down from the top. All of them except kind 4 tint it with ErrorTextColor. Any other kind
 * always draws a line made of a fixed prefix plus the message, with no top padding.
 */
package app.forum.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.ErrorTextColor

/**
 * error is the throwable carried by a failed load state, and kind is an int the caller chooses for
 * each list so that failures from different lists can be styled apart.
 */
class PagingErrorContent(val error: Throwable, val kind: Int) {
    @Composable
    operator fun invoke(){
        when (kind) {
            0 -> {
                // apply makes the non-null message the receiver, so text = this is that string; a
                // null message skips the whole Text call and the row stays blank.
                error.localizedMessage?.apply {
                    // fillMaxWidth followed by wrapContentWidth lets the text take only its own
                    // width and sit centred within the full row width.
                    Text(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 50.dp)
                            .wrapContentWidth(Alignment.CenterHorizontally)
                        , color = ErrorTextColor
                        , text = this
                    )
                }
            }
            1 -> {
                error.localizedMessage?.apply {
                    Text(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 50.dp)
                            .wrapContentWidth(Alignment.CenterHorizontally)
                        , color = ErrorTextColor
                        , text = this
                    )
                }
            }
            2 -> {
                error.localizedMessage?.apply {
                    Text(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 50.dp)
                            .wrapContentWidth(Alignment.CenterHorizontally)
                        , color = ErrorTextColor
                        , text = this
                    )
                }
            }
            3 -> {
                error.localizedMessage?.apply {
                    Text(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 50.dp)
                            .wrapContentWidth(Alignment.CenterHorizontally),
                        color = ErrorTextColor,
                        text = this
                    )
                }
            }
            4 -> {
                // No color argument is passed here, so this branch draws the message in Text's
                // default colour instead of ErrorTextColor.
                error.localizedMessage?.apply {
                    Text(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 50.dp)
                            .wrapContentWidth(Alignment.CenterHorizontally),
                        text = this
                    )
                }
            }
            5 -> {
                error.localizedMessage?.apply {
                    Text(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 50.dp)
                            .wrapContentWidth(Alignment.CenterHorizontally),
                        color = ErrorTextColor,
                        text = this
                    )
                }
            }
            else -> {
                // The message is interpolated into the template, so a null message shows up as the
                // literal word null after the prefix instead of hiding the row.
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentWidth(Alignment.CenterHorizontally),
                    text = "加载失败，请重试 ${error.localizedMessage}"
                )
            }
        }
    }
}
