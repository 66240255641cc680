package app.chat.ui

import app.forum.SignInViewModel
import net.ralvaren.room.model.UserInfo

/**
 * Checks the current user's VIP date and rank against expected values.
 *
 * @param expectedVipDate expected VIP date.
 * @param expectedRenZhen expected rank value.
 * @param state SignInViewModel.
 * @param userInfoState holder of the current [UserInfo].
 */
class VipStatusCheck(
    val expectedVipDate: String,
    val expectedRenZhen: Int,
    val state: SignInViewModel,
    val userInfoState: R.a0_2<Any?>,
) {
    /**
     * Checks VIP and rank.
     * 1. If the live vipDate is longer than 4 characters and differs
     *    from the expected value, refresh sign-in and stop.
     * 2. If the live renZhen (rank) value differs from the expected value,
     *    refresh sign-in.
     */
    fun run() {
        // A vipDate of 4 characters or fewer skips the date check. The cast throws if the holder's
        // value is null or not a UserInfo.
        if ((userInfoState.value as UserInfo).vipDate.length > 4) {
            if (expectedVipDate != (userInfoState.value as UserInfo).vipDate) {
                SignInViewModel.launchFriendLoad(state)
                // Returning here means refreshSignIn runs at most once per call, even when both
                // checks fail.
                return
            }
        }

        if (expectedRenZhen != (userInfoState.value as UserInfo).renZhen) {
            SignInViewModel.launchFriendLoad(state)
        }
    }
}
