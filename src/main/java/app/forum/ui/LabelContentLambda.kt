package app.forum.ui

import androidx.compose.material3.Text
import androidx.compose.ui.graphics.Color

/** A button's content over a label (kind 3: the password card's "找回" + label + "密码"). */
class LabelContentLambda(private val label: String, private val kind: Int) : A2.f<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = R.p_2.call(composer) {
        Text("找回" + label + "密码", color = Color.White)
    }
}
