/*
 * Draws one piece of a chat list entry from the given chat: mode 0 draws the title line and any
 * other mode draws a one-line message preview.
 */
package app.chat.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp
import theme.ColorPalette
import java.util.regex.Pattern
import net.ralvaren.room.model.Chat
import net.ralvaren.tool.KotlinTool
import net.ralvaren.tool.unread

/**
 * mode 0: title line of a chat entry, chosen by chat.types.
 * mode 1: one-line preview of the last message with markup tags stripped, styled as unread when needed.
 */
class ChatBubbleContent(
    val chat: Chat,
    val mode: Int,
) {
    @Composable
    operator fun invoke() {
        when (mode) {
            0 -> {
                // Types 1 and 2 show fixed labels; every other type builds a styled title from the
                // chat's own fields.
                when (chat.types) {
                    1 -> {
                        Text("系统通知")
                    }
                    2 -> {
                        Text("好友请求")
                    }
                    else -> {
                        // Name at 14sp, then the uid in parentheses and the formatted date, both
                        // at 12sp in the secondary colour, all in one Text.
                        val annotatedString = AnnotatedString.Builder().apply {
                            withStyle(SpanStyle(fontSize = 14.sp)) {
                                append(chat.name)
                            }
                            withStyle(SpanStyle(color = ColorPalette.secondaryText, fontSize = 12.sp)) {
                                append("(" + chat.fromUid + ") ")
                            }
                            withStyle(SpanStyle(color = ColorPalette.secondaryText, fontSize = 12.sp)) {
                                append(KotlinTool.timeLongString(chat.date))
                            }
                        }.toAnnotatedString()
                        Text(annotatedString)
                    }
                }
            }
            else -> {
                var message = chat.message
                // Removes opening tags that carry a number, such as [bm=12], but keeps the text
                // that follows them.
                val spaceRegex = Pattern.compile("\\[(space|bm|bz)=\\d+]")
                message = spaceRegex.matcher(message).replaceAll("")
                // Removes any closing tag made of word characters, so "[space=5]Tom[/space] hi"
                // becomes "Tom hi" after both passes.
                val closeRegex = Pattern.compile("\\[/\\w+]")
                message = closeRegex.matcher(message).replaceAll("")
                // Single line with an ellipsis; unread styling applies while chat.num is above
                // zero.
                Text(
                    text = message,
                    modifier = Modifier.fillMaxWidth(1.0f).unread(chat.num > 0),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }
        }
    }
}
