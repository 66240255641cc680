package app.chat.ui

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/**
 * One tick of the verification code countdown: at zero the button is enabled again,
 * otherwise it waits a second and counts down by one.
 */
class CountdownResendJob(
    val countdown: MutableIntState,
    val buttonText: MutableState<String>,
    val buttonEnabled: MutableState<Boolean>,
) {
    /**
     * Each call does one tick only, so the caller must call again until the countdown reaches
     * zero.
     */
    suspend fun run() {
        // The check is <= 0, so a negative count also re-enables the button.
        if (countdown.intValue <= 0) {
            ChatComposables.setBooleanState(buttonEnabled, true)
            buttonText.value = "获取验证码"
        } else {
            delay(1000)
            ChatComposables.writeIntState(countdown, countdown.intValue - 1)
            // The text is written after the decrement, so 60 shows "59秒后重新获取" a second later.
            buttonText.value = "${countdown.intValue}秒后重新获取"
        }
    }
}
