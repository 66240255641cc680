package app.util

import androidx.activity.OnBackPressedCallback

/**
 * 更新 [OnBackPressedCallback] 的启用标志；由启用变为停用时先取消进行中的进度，最后通知变更。
 */
class FlagUpdater(val state: OnBackPressedCallback, val isActive: Boolean) {
    suspend operator fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        // Cancel only when going from enabled to disabled. The callback always runs last.
        if (!isActive && state.isEnabled) {
            // (The callback's public cancel: activity 1.13 keeps the gesture in progress private.)
            state.handleOnBackCancelled()
        }
        state.isEnabled = isActive
        // (OnBackPressedCallback.setEnabled above notifies its handlers itself: activity 1.13 has no
        // enabledChangedCallback to call.)
    }
}
