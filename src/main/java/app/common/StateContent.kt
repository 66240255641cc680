package app.common

import androidx.compose.material3.Text
import net.ralvaren.room.model.UserInfo

/**
 * A button's content over a state. Kind 11: the sex card's button, over the UserInfo, names the
 * sex the change leads to. Kind 13: the password-recovery sheet's send button shows the text the
 * state holds (the countdown's "获取验证码" / "n秒后重新获取").
 */
class StateContent(private val state: R.a0_2<*>, private val kind: Int) : A2.f<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = R.p_2.call(composer) {
        if (kind == 13) Text(state.value as String)
        else Text(if ((state.value as UserInfo).sex == 1) "修改为男" else "修改为女")
    }
}
