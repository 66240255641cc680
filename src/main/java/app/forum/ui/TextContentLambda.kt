package app.forum.ui

import androidx.compose.material3.Text

/**
 * A text slot. Kind 3: the current password field's label ("当前" + text + "密码"); kind 4: its
 * placeholder ("请输入当前" + text + "密码"); other kinds show the text itself (5 and 6 the length
 * hints of the new and confirm fields, 1 a message setting's option).
 */
class TextContentLambda(private val text: String, private val kind: Int, private val flag: Byte) : A2.e_2 {
    override fun invoke(composer: Any?, changed: Any?): Any? = R.p_2.call(composer) {
        Text(
            when (kind) {
                3 -> "当前" + text + "密码"
                4 -> "请输入当前" + text + "密码"
                else -> text
            }
        )
    }
}
