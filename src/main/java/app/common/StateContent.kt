package app.common

import androidx.compose.material3.Text
import net.ralvaren.room.model.UserInfo

/**
 * A button's content over a state (kind 11: the sex card's button, over the UserInfo): names the
 * sex the change leads to (sex 1 is female, as the avatar placeholder for sex 1 shows).
 */
class StateContent(private val state: R.a0_2<*>, private val kind: Int) : A2.f<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = R.p_2.call(composer) {
        Text(if ((state.value as UserInfo).sex == 1) "修改为男" else "修改为女")
    }
}
