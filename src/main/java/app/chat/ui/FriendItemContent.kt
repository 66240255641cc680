/*
 * Renders one friend row of the lazy list. invoke takes the row index, a composer and a changed
 * mask, looks up the Friend at that index in pagingItems, and emits nested layout nodes: a row, a
 * clickable inner node holding the avatar and the text column, and an optional follow node. On
 * every path each a0 call is later matched by a p(true), and each W call by a p(false), so these
 * calls must stay balanced whenever a branch is edited. Click lambdas are rebuilt only when a
 * change check on the values they capture is true.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.chat.ui

import O.p2_2
import O.s1_2

import android.content.Context

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.platform.LocalContext

import app.theme.ColorPalette
import app.forum.SignInViewModel
import app.forum.ui.ActionLambda as FriendClickAction
import app.friends.FriendUserAction

import net.ralvaren.room.model.Friend
import D1.b

/**
 * Composable content of one friend row.
 *
 * Shows the avatar, the name (accent colour for VIP users), the uid and the fan count,
 * and unless follow is -2 a button that depends on the follow state, the current user id
 * and whether the shared view model is refreshing.
 *
 * @param currentUserId current user id.
 * @param targetIndex  index passed to the button action.
 * @param pagingItems  friend list paging items.
 * @param state        SignInViewModel instance.
 * @param modifier     passed to the row's click action.
 */
class FriendItemContent(
    val currentUserId: Int,
    val targetIndex: Int,
    val pagingItems: D1.d_2,
    val state: SignInViewModel,
    val modifier: y1.s_2,
) : (Any?, Any?, Any?, Any?) -> Unit {
    /**
     * indexArg is the row index and changedArg an int bit mask; scopeArg is never read.
     */
    override fun invoke(scopeArg: Any?, indexArg: Any?, composerArg: Any?, changedArg: Any?) {
        val mainViewModel = state.sharedViewModel
        val intValue = indexArg as Int
        val rawComposer = composerArg as R.l_2
        var changed = changedArg as Int
        // This only runs when bits 0x30 are both clear. It adds 32 if e(intValue) is true and 16
        // otherwise, so afterwards exactly one of the two bits describes the index.
        if ((changed and 0x30) == 0) {
            changed = changed or if ((rawComposer as R.p_2).e(intValue)) 32 else 16
        }
        // shouldCompose is false only when bits 0x80 and 0x10 are set and bit 0x01 is clear.
        // changed 0x90 gives 0x90 and 0x91 = 144, so shouldCompose is false; changed 0x91 gives
        // 145 and 0xA0 gives 0x80, both true.
        val shouldCompose = (changed and 0x91) != 144
        val forceBit = changed and 1
        val composer = rawComposer as R.p_2
        // O decides from forceBit and shouldCompose. When it returns false, nothing below runs and
        // only R() is called.
        if (composer.O(forceBit, shouldCompose)) {
            // An index with no Friend (null) emits no row; only W(-1806114121) and the closing
            // p(false) run.
            val friend = pagingItems.b(intValue) as Friend?
            if (friend != null) {
                composer.W(-1799386036)
                // One of two int values is picked by sex: 1 gives the first, any other value
                // including 0 the second. The same value goes to both f2.i_2 calls on the avatar
                // request.
                val faceCompositeKey =
                    if (friend.sex == 1) {
                        2130968589
                    } else {
                        2130968578
                    }
                val centerVertically = d0.c_2.n
                val spaceBetween = v.j_2.e
                val baseModifier = d0.o_2.b
                val rowPadding = androidx.compose.foundation.layout.b_2.m(baseModifier, 0.0f, 15f, 0.0f, 0.0f, 13)
                val rowPolicy = v.f0_2.a(spaceBetween, centerVertically, composer, 54)
                // This node setup is repeated for every node below. It reads key and locals, runs
                // the modifier through d0.a_2.c, then calls a0. It calls l(nodeFactory) when
                // composer.O is true and k0() otherwise. It then passes policy, locals, key hash
                // and modifier to their setters, in that order.
                val rowKey = composer.P
                val rowLocals = composer.m()
                val rowMaterialized = d0.a_2.c(composer, rowPadding)
                val nodeFactory = B0.i_2.b
                composer.a0()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.k0()
                }
                val setMeasurePolicy = B0.i_2.f
                R.b_2.x(setMeasurePolicy, composer, rowPolicy)
                val setLocals = B0.i_2.e
                R.b_2.x(setLocals, composer, rowLocals)
                val setKeyHash = B0.i_2.g
                // The key is written on the O branch, or whenever L() returns something other than
                // rowKey, so an unchanged key causes no extra call.
                if (composer.O || composer.L() != rowKey) {
                    C0.K.u(rowKey, composer, rowKey, setKeyHash)
                }
                val setModifier = B0.i_2.d
                R.b_2.x(setModifier, composer, rowMaterialized)
                if (!(1.0f > 0.0)) {
                    w.a_2.a("invalid weight; must be greater than zero")
                }
                // Weight 1f with fill true gives the clickable inner node the row width not taken
                // by the follow node beside it.
                val element = LayoutWeightElement(1.0f, true)
                // A new FriendClickAction is built and handed to h0 when the i check on state,
                // friend or target is true, or when L() returned R.k_2.a. Otherwise the lambda
                // read from L() is reused.
                val rowClickChanged = composer.i(state) or composer.i(friend)
                val target = this.modifier
                val rowClickChanged2 = rowClickChanged or composer.i(target)
                var onRowClick = composer.L()
                val empty = R.k_2.a
                if (rowClickChanged2 || onRowClick === empty) {
                    onRowClick = FriendClickAction(state, friend, target, 9)
                    composer.h0(onRowClick)
                }
                val clickableModifier =
                    androidx.compose.foundation.a_2.d(element, false, null, onRowClick as () -> Unit, 7)
                val innerPolicy = v.f0_2.a(v.j_2.a, d0.c_2.m, composer, 0)
                val innerKey = composer.P
                val innerLocals = composer.m()
                val innerMaterialized = d0.a_2.c(composer, clickableModifier)
                composer.a0()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.k0()
                }
                R.b_2.x(setMeasurePolicy, composer, innerPolicy)
                R.b_2.x(setLocals, composer, innerLocals)
                if (composer.O || composer.L() != innerKey) {
                    C0.K.u(innerKey, composer, innerKey, setKeyHash)
                }
                R.b_2.x(setModifier, composer, innerMaterialized)
                val sidePadding = 20f
                val avatarPadding = androidx.compose.foundation.layout.b_2.m(baseModifier, sidePadding, 0.0f, 10f, 0.0f, 10)
                val top = v.j_2.c
                val start = d0.c_2.p
                val avatarPolicy = v.q_2.a(top, start, composer, 0)
                val avatarKey = composer.P
                val avatarLocals = composer.m()
                val avatarMaterialized = d0.a_2.c(composer, avatarPadding)
                composer.a0()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.k0()
                }
                R.b_2.x(setMeasurePolicy, composer, avatarPolicy)
                R.b_2.x(setLocals, composer, avatarLocals)
                if (composer.O || composer.L() != avatarKey) {
                    C0.K.u(avatarKey, composer, avatarKey, setKeyHash)
                }
                R.b_2.x(setModifier, composer, avatarMaterialized)
                // uid is appended as a u query parameter. Face "a.png" with uid 42 gives
                // "a.png?u=42", so two friends with the same face string still produce different
                // request data.
                val data = "${friend.face}?u=${friend.uid}"
                val request = f2.d_2(composer.k(LocalContext) as Context)
                request.c = data
                f2.i_2.c(request, faceCompositeKey)
                f2.i_2.a(request, faceCompositeKey)
                val imageRequest = request.a()
                // The image loader is whatever the shared view model's getApi returns; it is
                // passed as the third argument, beside the request built above.
                val loader = mainViewModel.getApi()
                val avatarSize = 50f
                S1.l_2.c(
                    imageRequest,
                    null,
                    loader,
                    t0.c_2.o(androidx.compose.foundation.layout.c_2.l(baseModifier, avatarSize, avatarSize), D.e_2.a),
                    z0.i_2.a,
                    composer,
                    12582960,
                    0,
                    3952
                )
                // This p(true) matches the avatar node's a0. The text node that follows is its
                // sibling inside the inner clickable node.
                composer.p(true)
                val textPolicy = v.q_2.a(top, start, composer, 0)
                val textKey = composer.P
                val textLocals = composer.m()
                val textMaterialized = d0.a_2.c(composer, baseModifier)
                composer.a0()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.k0()
                }
                R.b_2.x(setMeasurePolicy, composer, textPolicy)
                R.b_2.x(setLocals, composer, textLocals)
                if (composer.O || composer.L() != textKey) {
                    C0.K.u(textKey, composer, textKey, setKeyHash)
                }
                R.b_2.x(setModifier, composer, textMaterialized)
                val annotatedString = M0.d_2()
                val nameSize = C2.a_2.z(18)
                // Only vip == 1 gets accentColor; 0 or any other vip value uses k0.o_2.c.
                val nameColor = if (friend.vip == 1) ColorPalette.accentColor else k0.o_2.c
                val nameStyle = annotatedString.e(
                    M0.D_2(nameColor, nameSize, null, null, null, null, null, 0L, null, null, null, 0L, null, null,
                        65532)
                )
                // e returns an index that d receives in finally. The style is therefore closed
                // even if b throws on the name, and the uid text that follows does not inherit the
                // name style.
                try {
                    annotatedString.b(friend.name)
                } finally {
                    annotatedString.d(nameStyle)
                }
                val uidSize = C2.a_2.z(14)
                val uidColor = ColorPalette.uidTextColor
                val uidStyle = annotatedString.e(
                    M0.D_2(uidColor, uidSize, null, null, null, null, null, 0L, null, null, null, 0L, null, null,
                        65532)
                )
                try {
                    // Name "Ann" with uid 42 gives one text "Ann(42)": the name in size 18, the
                    // bracketed uid in size 14 with uidTextColor.
                    annotatedString.b("(" + friend.uid + ")")
                } finally {
                    annotatedString.d(uidStyle)
                }
                p2_2.c(annotatedString.f(), null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, null, null, composer, 0, 0,
                    262142)
                // The fan count and its label are combined by C0.K.j and shown on a second line
                // below the name.
                val context2 = C0.K.j(friend.fans, "粉丝: ")
                val fansSize = C2.a_2.z(13)
                p2_2.b(context2, androidx.compose.foundation.layout.b_2.m(baseModifier, 0.0f, 5f, 0.0f, 0.0f, 13),
                    ColorPalette.fansTextColor, fansSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                    3120, 0, 131056)
                // The first p(true) matches the text node's a0 and the second the inner clickable
                // node's, leaving only the row open for the follow node.
                composer.p(true)
                composer.p(true)
                // follow == -2 emits no follow node at all, only W(-1268762314); every other
                // follow value builds the follow node.
                if (friend.follow != -2) {
                    composer.W(-1259654359)
                    val followPadding = androidx.compose.foundation.layout.b_2.m(baseModifier, 0.0f, 0.0f, sidePadding, 0.0f, 11)
                    val followPolicy = v.q_2.a(top, start, composer, 0)
                    val followKey = composer.P
                    val followLocals = composer.m()
                    val followMaterialized = d0.a_2.c(composer, followPadding)
                    composer.a0()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.k0()
                    }
                    R.b_2.x(setMeasurePolicy, composer, followPolicy)
                    R.b_2.x(setLocals, composer, followLocals)
                    if (composer.O || composer.L() != followKey) {
                        C0.K.u(followKey, composer, followKey, setKeyHash)
                    }
                    R.b_2.x(setModifier, composer, followMaterialized)
                    // Examples: follow 1 with uid 7 and currentUserId 7 shows nothing; with
                    // currentUserId 3 it shows the owner button; with currentUserId 0 and
                    // refreshing true it shows the refreshing button; follow 0 shows the
                    // unfollowed button.
                    if (friend.follow == 1) {
                        composer.W(-1072554045)
                        val uid = friend.uid
                        val userId = currentUserId
                        // The row for the current user shows no button. The shared key
                        // W(-1081781753) keeps the p(false) count the same as on the other paths.
                        if (userId != uid) {
                            composer.W(-1072492758)
                            // Only positive user ids get the owner button; 0 and negative ids fall
                            // through to the refreshing check.
                            if (userId > 0) {
                                composer.W(-1072459867)
                                val contentPadding = androidx.compose.foundation.layout.b_2.a(2f, 12)
                                val colors = O.n_2.a(ColorPalette.secondTabColor, k0.o_2.f, composer, 12)
                                val shape = D.e_2.a(4f)
                                val clickChanged = composer.i(state) or composer.i(friend)
                                val index = targetIndex
                                // This lambda also captures index and userId, so a change in
                                // either, found through e, rebuilds it as well.
                                val clickChanged2 = clickChanged or composer.e(index) or composer.e(userId)
                                var onClick = composer.L()
                                if (clickChanged2 || onClick === empty) {
                                    onClick = FriendUserAction(state, friend, index, userId)
                                    composer.h0(onClick)
                                }
                                s1_2.a(onClick as () -> Unit, null, false, shape, colors, null, contentPadding,
                                    FriendButtonLabels.owner, composer, 817889280, 358)
                                composer.p(false)
                            } else {
                                composer.W(-1071718533)
                                // refreshing.value is cast to Boolean, so a null or non-Boolean
                                // value fails the cast here. While it is false, no button is
                                // shown.
                                if (mainViewModel.refreshing.value as Boolean) {
                                    composer.W(-1071637313)
                                    // Both colour arguments are the same value from k0.o_2.e.
                                    val transparent = k0.o_2.e
                                    val colors = O.n_2.a(transparent, transparent, composer, 12)
                                    val contentPadding = androidx.compose.foundation.layout.b_2.a(2f, 12)
                                    val shape = D.e_2.a(4f)
                                    val clickChanged = composer.i(state) or composer.i(friend)
                                    var onClick = composer.L()
                                    if (clickChanged || onClick === empty) {
                                        // FriendUidAction gets 0 here and 1 in the unfollowed
                                        // branch; the rest of its arguments are the same.
                                        onClick = FriendUidAction(state, friend, 0)
                                        composer.h0(onClick)
                                    }
                                    s1_2.a(onClick as () -> Unit, null, false, shape, colors, null, contentPadding,
                                        FriendButtonLabels.refreshing, composer, 817889280, 358)
                                } else {
                                    composer.W(-1081781753)
                                }
                                // These two p(false) match W(-1071718533) and whichever of the two
                                // refreshing keys ran.
                                composer.p(false)
                                composer.p(false)
                            }
                        } else {
                            composer.W(-1081781753)
                        }
                        // These match W(-1072554045) and the W opened by the uid comparison, which
                        // is either W(-1072492758) or W(-1081781753).
                        composer.p(false)
                        composer.p(false)
                    } else {
                        composer.W(-1070770119)
                        val contentPadding = androidx.compose.foundation.layout.b_2.a(2f, 12)
                        val colors = O.n_2.a(ColorPalette.secondTabColor, k0.o_2.f, composer, 12)
                        val shape = D.e_2.a(4f)
                        val clickChanged = composer.i(state) or composer.i(friend)
                        var onClick = composer.L()
                        if (clickChanged || onClick === empty) {
                            onClick = FriendUidAction(state, friend, 1)
                            composer.h0(onClick)
                        }
                        s1_2.a(onClick as () -> Unit, null, false, shape, colors, null, contentPadding,
                            FriendButtonLabels.unfollowed, composer, 817889280, 358)
                        composer.p(false)
                    }
                    // This p(true) matches the follow node's a0.
                    composer.p(true)
                } else {
                    composer.W(-1268762314)
                }
                // This p(false) matches either W(-1259654359) or W(-1268762314); the p(true) after
                // it matches the outer row's a0.
                composer.p(false)
                composer.p(true)
            } else {
                composer.W(-1806114121)
            }
            // This p(false) matches W(-1799386036) or W(-1806114121), whichever the friend null
            // check chose.
            composer.p(false)
        } else {
            composer.R()
        }
    }
}
