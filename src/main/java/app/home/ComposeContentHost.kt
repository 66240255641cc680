/*
 * Supplies numbered composable bodies for the Compose runtime. Each ComposeContentHost pairs one
 * shared state holder with a contentId, and invoke switches on that id to draw one piece of UI
 * from the holder's current value. Every branch casts the untyped scope, composer and changed-flag
 * arguments, then asks shouldExecute whether to run; if not, it calls skipToGroupEnd. The branches
 * cover count and text labels, text-field rows with a placeholder while the String state is empty,
 * four-button amount pickers that highlight the button matching the state, and a message badge
 * that nests another host with id 10. Id 16 and every unlisted id hand their arguments to
 * pwdDialogItemClick or exchangeItemChange.
 */
package app.home

import androidx.compose.foundation.layout.BoxScope
import Z.j_2 as ComposableLambdaHolder
import app.forum.ui.ForumClickAction
import app.forum.ui.ForumScreens
import A2.a_2 as ZeroArgAction
import app.theme.ColorPalette as ThemeColors
import app.home2.ActionLambda
import kotlin.Unit as UnitValue
import v.j_2 as Arrangement
import v.K as FlowRowScope
import layout.PaddingValues
import v.f0_2 as RowPolicies
import androidx.compose.foundation.layout.RowScope
import B0.i_2 as NodeSetters
import app.topics.MarketScreens
import material.BadgeBlock
import O.s1_2 as ButtonBlock
import O.n_2 as ButtonStyle
import O.p2_2 as TextBlock
import d0.c_2 as Alignment
import d0.a_2 as LayoutHelper
import d0.o_2 as ModifierCompanion
import net.ralvaren.MainActivity
import net.ralvaren.room.model.UserInfo
import net.ralvaren.tool.exchangeItemChange
import net.ralvaren.tool.pwdDialogItemClick
import app.theme.ColorPalette
import R.l_2 as Composer
import R.k_2 as ComposerHolder
import R.p_2 as ComposerImpl
import R.b_2 as ComposerOps
import R.a0_2 as MutableHolder
import D.e_2 as RoundedShapes
import C0.K as ChatNavigation
import C2.a_2 as DimensionUtils
import R.getValue
import R.setValue

/**
 * Implements Function3 so an instance can go wherever a three-argument composable body is
 * expected, as case 12 does with ComposableLambdaHolder.composableLambda. contentId is fixed per
 * instance, so one instance always draws the same branch. invoke only reads state through
 * getValue. The click actions built in cases 3 and 6 receive the holder itself, so they can see
 * later values. The type the holder contains must match the branch: UserInfo for 0, 10, 11 and 12,
 * Boolean for 8, and String for the rest.
 */
class ComposeContentHost(
    @JvmField val state: MutableHolder<Any?>,
    @JvmField val contentId: Int
) : Function3<Any?, Any?, Any?, Any> {

    /**
     * The arguments arrive as Any? and are cast inside each branch. A scope of the wrong type, a
     * composer that is not ComposerImpl, or a changed value that is not an Int fails its cast
     * before anything is drawn. Ids 0 to 15 return Unit; the last two arms return whatever their
     * delegate returns.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composerObj: Any?, changedObj: Any?): Any {
        // The amount buttons in cases 3 and 6 and the badge offset in case 12 all build on this
        // base modifier.
        val modifierCompanion = ModifierCompanion.INSTANCE
        val done = UnitValue
        // contentId is not checked against a range: any value outside 0 to 16, including negative
        // ones, falls to the else arm.
        when (contentId) {
            0 -> {
                val rowScope = scope as RowScope
                val composer = composerObj as Composer
                val changedFlags = changedObj as Int
                val activityFlags = MainActivity.NO_FLAGS
                val impl = composer as ComposerImpl
                // The second argument is false only when the bits under mask 0x11 equal exactly
                // 16. For example, changedFlags 16 gives false, 17 gives 17 and so true, and 0
                // gives true; the low bit is passed on separately. When shouldExecute returns
                // false, skipToGroupEnd passes over the whole group without emitting the text.
                if (impl.shouldExecute(changedFlags and 1, (changedFlags and 0x11) != 16)) {
                    // Shows the unread count; msgCount goes through toString, so a count of 0 is
                    // drawn as "0". The badge in case 12 only draws its count when msgCount is
                    // above zero.
                    TextBlock.text((state.getValue() as UserInfo).msgCount.toString(), null, ThemeColors.contrast, 0L,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, impl, 384, 0, 131066)
                } else {
                    impl.skipToGroupEnd()
                }
                return done
            }
            1 -> {
                // In the text-field branches the scope argument is the inner field lambda supplied
                // by the enclosing input, not a layout scope.
                val innerTextField = scope as Function2<Any?, Any?, Any?>
                val composer = composerObj as Composer
                var changedFlags = changedObj as Int
                // Bits 1 and 2 (mask 6) carry this lambda's change state. When the caller left
                // them at 0, they are filled from changed(innerTextField): 4 if it differs from
                // the one seen last time, 2 if it is the same.
                if ((changedFlags and 6) == 0) {
                    changedFlags = changedFlags or if ((composer as ComposerImpl).changed(innerTextField)) 4 else 2
                }
                val impl = composer as ComposerImpl
                // Worked example: with changedObj 0 and an unchanged lambda, the flags become 2,
                // and 2 and 0x13 is 2, not 18, so the body runs. With changedObj 16 and an
                // unchanged lambda, the flags become 18, which matches, so the second argument is
                // false and a skip is allowed.
                if (impl.shouldExecute(changedFlags and 1, (changedFlags and 0x13) != 18)) {
                    // The row modifier comes from b_2.k applied to c_2.c with 8f; cases 1, 2, 4, 5
                    // and 7 all build it the same way.
                    val rowModifier = androidx.compose.foundation.layout.b_2.k(
                        androidx.compose.foundation.layout.c_2.c, 8f, 0.0f, 2)
                    val verticalAlignment = Alignment.centerVertically
                    // Children are placed from the start and centered vertically, so the
                    // placeholder and the field share one vertical center.
                    val measurePolicy = RowPolicies.rowMeasurePolicy(Arrangement.start, verticalAlignment, impl, 48)
                    // The compound key hash, current local map and materialized modifier read here
                    // are written onto the row's node by the NodeSetters calls below.
                    val keyHash = impl.compoundKeyHash
                    val localMap = impl.currentLocalMap()
                    val materialized = LayoutHelper.materialize(impl, rowModifier)
                    val factory = NodeSetters.factory
                    // When the composer is inserting, a new node is built with the factory;
                    // otherwise the node already at this position is reused. The setters that
                    // follow act on whichever node this step produced, so they must come after it.
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    // Measure policy and local map are applied first, then the key hash when
                    // needed, then the materialized modifier.
                    ComposerOps.update(NodeSetters.setMeasurePolicy, impl, measurePolicy)
                    ComposerOps.update(NodeSetters.setLocalMap, impl, localMap)
                    val setKeyHash = NodeSetters.setKeyHash
                    // The key hash is written only for a new node or when the remembered value
                    // differs from the current hash; otherwise the node already carries it and the
                    // write is skipped.
                    if (impl.inserting || impl.rememberedValue() != keyHash) {
                        ChatNavigation.updateKeyHash(keyHash, impl, keyHash, setKeyHash)
                    }
                    ComposerOps.update(NodeSetters.setModifier, impl, materialized)
                    // placeholder shown while the input is empty
                    if ((state.getValue() as String).length == 0) {
                        // Each branch opens a replace group with its own fixed key, and the shared
                        // endGroup closes whichever one opened. Switching between empty and
                        // non-empty input therefore swaps the placeholder group in or out rather
                        // than shifting what follows.
                        impl.startReplaceGroup(1552690423)
                        // The placeholder uses the hint color at sp(14). The String cast above
                        // does not accept null, so state must hold a non-null String here.
                        TextBlock.text("\u56de\u590d", null, ColorPalette.hint, DimensionUtils.sp(14), null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, impl, 3462, 0, 131058)
                    } else {
                        impl.startReplaceGroup(1538168938)
                    }
                    impl.endGroup(false)
                    // Masking with 0xe passes on only this lambda's change bits; for example,
                    // flags 18 become 2. The field lambda is handed over after the placeholder
                    // group closes, as the last call of the branch.
                    ChatNavigation.endRowWithField(changedFlags and 0xe, innerTextField, impl, true)
                } else {
                    impl.skipToGroupEnd()
                }
                return done
            }
            2 -> {
                // Case 2 has the same row, placeholder and flag handling as case 1.
                val innerTextField = scope as Function2<Any?, Any?, Any?>
                val composer = composerObj as Composer
                var changedFlags = changedObj as Int
                if ((changedFlags and 6) == 0) {
                    changedFlags = changedFlags or if ((composer as ComposerImpl).changed(innerTextField)) 4 else 2
                }
                val impl = composer as ComposerImpl
                if (impl.shouldExecute(changedFlags and 1, (changedFlags and 0x13) != 18)) {
                    val rowModifier = androidx.compose.foundation.layout.b_2.k(
                        androidx.compose.foundation.layout.c_2.c, 8f, 0.0f, 2)
                    val verticalAlignment = Alignment.centerVertically
                    val measurePolicy = RowPolicies.rowMeasurePolicy(Arrangement.start, verticalAlignment, impl, 48)
                    val keyHash = impl.compoundKeyHash
                    val localMap = impl.currentLocalMap()
                    val materialized = LayoutHelper.materialize(impl, rowModifier)
                    val factory = NodeSetters.factory
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    ComposerOps.update(NodeSetters.setMeasurePolicy, impl, measurePolicy)
                    ComposerOps.update(NodeSetters.setLocalMap, impl, localMap)
                    val setKeyHash = NodeSetters.setKeyHash
                    if (impl.inserting || impl.rememberedValue() != keyHash) {
                        ChatNavigation.updateKeyHash(keyHash, impl, keyHash, setKeyHash)
                    }
                    ComposerOps.update(NodeSetters.setModifier, impl, materialized)
                    if ((state.getValue() as String).length == 0) {
                        // Only the replace-group keys differ from case 1, so each host's
                        // placeholder group carries its own identity.
                        impl.startReplaceGroup(-1991008523)
                        TextBlock.text("\u56de\u590d", null, ColorPalette.hint, DimensionUtils.sp(14), null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, impl, 3462, 0, 131058)
                    } else {
                        impl.startReplaceGroup(-2021462768)
                    }
                    impl.endGroup(false)
                    ChatNavigation.endRowWithField(changedFlags and 0xe, innerTextField, impl, true)
                } else {
                    impl.skipToGroupEnd()
                }
                return done
            }
            3 -> {
                // Draws four amount buttons. Each takes the selected color when the state's String
                // equals that button's value, so the four distinct values allow at most one
                // highlighted button.
                val flowRowScope = scope as FlowRowScope
                val composer = composerObj as Composer
                val changedFlags = changedObj as Int
                val impl = composer as ComposerImpl
                if (impl.shouldExecute(changedFlags and 1, (changedFlags and 0x11) != 16)) {
                    val defaultPadding = ButtonStyle.contentPadding
                    // This cast accepts null, and a null state leaves all four buttons neutral.
                    // For example, state "1" gives this button the neutral color and the next
                    // button the selected one.
                    val halfColors = ButtonStyle.colors(
                        if ((state.getValue() as String?) == "0.5") ColorPalette.selected else ThemeColors.neutral,
                        0L, impl, 14)
                    val outerPadding = 1f
                    // Each button's modifier passes modifierCompanion through b_2.i with
                    // outerPadding 1f and then through c_2.q. The shape and the inner padding both
                    // use spacing 4f on every side.
                    val halfModifier = androidx.compose.foundation.layout.c_2.q(
                        androidx.compose.foundation.layout.b_2.i(modifierCompanion, outerPadding), null, 3)
                    val spacing = 4f
                    val halfShape = RoundedShapes.rounded(spacing)
                    val halfPadding = PaddingValues(spacing, spacing, spacing, spacing)
                    // The click action is remembered. rememberedValue returns the slot stored by
                    // an earlier composition, and only when it is ComposerHolder.empty is a
                    // ForumClickAction built from state and an index, then stored. Later
                    // compositions reuse that object, and it holds the state holder itself rather
                    // than a copy of the current value.
                    var halfClick = impl.rememberedValue()
                    val empty = ComposerHolder.empty
                    if (halfClick == empty) {
                        halfClick = ForumClickAction(state, 20)
                        impl.updateRememberedValue(halfClick)
                    }
                    // Each rememberedValue call reads the next slot in order. Inserting, removing
                    // or reordering buttons between compositions would change which stored action
                    // each button receives.
                    ButtonBlock.button(halfClick as Function0<Any?>, halfModifier, false, halfShape, halfColors,
                        null, halfPadding, ForumScreens.halfAmountLabel, impl, 817889334, 356)
                    val oneColors = ButtonStyle.colors(
                        if ((state.getValue() as String?) == "1") ColorPalette.selected else ThemeColors.neutral,
                        0L, impl, 14)
                    val oneModifier = androidx.compose.foundation.layout.c_2.q(
                        androidx.compose.foundation.layout.b_2.i(modifierCompanion, outerPadding), null, 3)
                    val oneShape = RoundedShapes.rounded(spacing)
                    val onePadding = PaddingValues(spacing, spacing, spacing, spacing)
                    var oneClick = impl.rememberedValue()
                    if (oneClick == empty) {
                        // The second button's action is built with index 21; the next two use 22
                        // and 23, one per button.
                        oneClick = ForumClickAction(state, 21)
                        impl.updateRememberedValue(oneClick)
                    }
                    ButtonBlock.button(oneClick as Function0<Any?>, oneModifier, false, oneShape, oneColors,
                        null, onePadding, ForumScreens.oneAmountLabel, impl, 817889334, 356)
                    val fiveColors = ButtonStyle.colors(
                        if ((state.getValue() as String?) == "5") ColorPalette.selected else ThemeColors.neutral,
                        0L, impl, 14)
                    val fiveModifier = androidx.compose.foundation.layout.c_2.q(
                        androidx.compose.foundation.layout.b_2.i(modifierCompanion, outerPadding), null, 3)
                    val fiveShape = RoundedShapes.rounded(spacing)
                    val fivePadding = PaddingValues(spacing, spacing, spacing, spacing)
                    var fiveClick = impl.rememberedValue()
                    if (fiveClick == empty) {
                        fiveClick = ForumClickAction(state, 22)
                        impl.updateRememberedValue(fiveClick)
                    }
                    ButtonBlock.button(fiveClick as Function0<Any?>, fiveModifier, false, fiveShape, fiveColors,
                        null, fivePadding, ForumScreens.fiveAmountLabel, impl, 817889334, 356)
                    val otherColors = ButtonStyle.colors(
                        if ((state.getValue() as String?) == "\u5176\u4ed6\u91d1\u989d") ColorPalette.selected
                        else ThemeColors.neutral, 0L, impl, 14)
                    val otherModifier = androidx.compose.foundation.layout.c_2.q(
                        androidx.compose.foundation.layout.b_2.i(modifierCompanion, outerPadding), null, 3)
                    val otherShape = RoundedShapes.rounded(spacing)
                    val otherPadding = PaddingValues(spacing, spacing, spacing, spacing)
                    var otherClick = impl.rememberedValue()
                    if (otherClick == empty) {
                        otherClick = ForumClickAction(state, 23)
                        impl.updateRememberedValue(otherClick)
                    }
                    ButtonBlock.button(otherClick as Function0<Any?>, otherModifier, false, otherShape,
                        otherColors, null, otherPadding, ForumScreens.otherAmountLabel, impl, 817889334, 356)
                } else {
                    impl.skipToGroupEnd()
                }
                return done
            }
            4 -> {
                // Case 4 has the same row as case 1, but its placeholder is "0.1-10", shown only
                // while the String state is empty.
                val innerTextField = scope as Function2<Any?, Any?, Any?>
                val composer = composerObj as Composer
                var changedFlags = changedObj as Int
                if ((changedFlags and 6) == 0) {
                    changedFlags = changedFlags or if ((composer as ComposerImpl).changed(innerTextField)) 4 else 2
                }
                val impl = composer as ComposerImpl
                if (impl.shouldExecute(changedFlags and 1, (changedFlags and 0x13) != 18)) {
                    val rowModifier = androidx.compose.foundation.layout.b_2.k(
                        androidx.compose.foundation.layout.c_2.c, 8f, 0.0f, 2)
                    val verticalAlignment = Alignment.centerVertically
                    val measurePolicy = RowPolicies.rowMeasurePolicy(Arrangement.start, verticalAlignment, impl, 48)
                    val keyHash = impl.compoundKeyHash
                    val localMap = impl.currentLocalMap()
                    val materialized = LayoutHelper.materialize(impl, rowModifier)
                    val factory = NodeSetters.factory
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    ComposerOps.update(NodeSetters.setMeasurePolicy, impl, measurePolicy)
                    ComposerOps.update(NodeSetters.setLocalMap, impl, localMap)
                    val setKeyHash = NodeSetters.setKeyHash
                    if (impl.inserting || impl.rememberedValue() != keyHash) {
                        ChatNavigation.updateKeyHash(keyHash, impl, keyHash, setKeyHash)
                    }
                    ComposerOps.update(NodeSetters.setModifier, impl, materialized)
                    if ((state.getValue() as String).length == 0) {
                        impl.startReplaceGroup(-1974496955)
                        TextBlock.text("0.1-10", null, ColorPalette.hint, DimensionUtils.sp(14), null, 0L, null, null,
                            0L, 0, false, 0, 0, null, impl, 3462, 0, 131058)
                    } else {
                        impl.startReplaceGroup(-2028120972)
                    }
                    impl.endGroup(false)
                    ChatNavigation.endRowWithField(changedFlags and 0xe, innerTextField, impl, true)
                } else {
                    impl.skipToGroupEnd()
                }
                return done
            }
            5 -> {
                // Case 5 has the same row again with its own escaped placeholder; its text call
                // passes 3078 where the other placeholders pass 3462.
                val innerTextField = scope as Function2<Any?, Any?, Any?>
                val composer = composerObj as Composer
                var changedFlags = changedObj as Int
                if ((changedFlags and 6) == 0) {
                    changedFlags = changedFlags or if ((composer as ComposerImpl).changed(innerTextField)) 4 else 2
                }
                val impl = composer as ComposerImpl
                if (impl.shouldExecute(changedFlags and 1, (changedFlags and 0x13) != 18)) {
                    val rowModifier = androidx.compose.foundation.layout.b_2.k(
                        androidx.compose.foundation.layout.c_2.c, 8f, 0.0f, 2)
                    val verticalAlignment = Alignment.centerVertically
                    val measurePolicy = RowPolicies.rowMeasurePolicy(Arrangement.start, verticalAlignment, impl, 48)
                    val keyHash = impl.compoundKeyHash
                    val localMap = impl.currentLocalMap()
                    val materialized = LayoutHelper.materialize(impl, rowModifier)
                    val factory = NodeSetters.factory
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    ComposerOps.update(NodeSetters.setMeasurePolicy, impl, measurePolicy)
                    ComposerOps.update(NodeSetters.setLocalMap, impl, localMap)
                    val setKeyHash = NodeSetters.setKeyHash
                    if (impl.inserting || impl.rememberedValue() != keyHash) {
                        ChatNavigation.updateKeyHash(keyHash, impl, keyHash, setKeyHash)
                    }
                    ComposerOps.update(NodeSetters.setModifier, impl, materialized)
                    if ((state.getValue() as String).length == 0) {
                        impl.startReplaceGroup(927350015)
                        TextBlock.text("\u66f4\u65b0\u95ee\u9898", null, ColorPalette.hint, DimensionUtils.sp(14), null,
                            0L, null, null, 0L, 0, false, 0, 0, null, impl, 3078, 0, 131058)
                    } else {
                        impl.startReplaceGroup(919033676)
                    }
                    impl.endGroup(false)
                    ChatNavigation.endRowWithField(changedFlags and 0xe, innerTextField, impl, true)
                } else {
                    impl.skipToGroupEnd()
                }
                return done
            }
            6 -> {
                // Case 6 has the same four-button layout and highlighting as case 3. The
                // remembered actions are ActionLambda with indices 14, 16, 20 and 21, and the
                // labels come from MarketScreens.
                val flowRowScope = scope as FlowRowScope
                val composer = composerObj as Composer
                val changedFlags = changedObj as Int
                val impl = composer as ComposerImpl
                if (impl.shouldExecute(changedFlags and 1, (changedFlags and 0x11) != 16)) {
                    val defaultPadding = ButtonStyle.contentPadding
                    val halfColors = ButtonStyle.colors(
                        if ((state.getValue() as String?) == "0.5") ColorPalette.selected else ThemeColors.neutral,
                        0L, impl, 14)
                    val outerPadding = 1f
                    val halfModifier = androidx.compose.foundation.layout.c_2.q(
                        androidx.compose.foundation.layout.b_2.i(modifierCompanion, outerPadding), null, 3)
                    val spacing = 4f
                    val halfShape = RoundedShapes.rounded(spacing)
                    val halfPadding = PaddingValues(spacing, spacing, spacing, spacing)
                    // The same remembered-slot order applies as in case 3: four reads, one per
                    // button, each creating its action only on the first composition.
                    var halfClick = impl.rememberedValue()
                    val empty = ComposerHolder.empty
                    if (halfClick == empty) {
                        halfClick = ActionLambda(state, 14)
                        impl.updateRememberedValue(halfClick)
                    }
                    ButtonBlock.button(halfClick as Function0<Any?>, halfModifier, false, halfShape, halfColors,
                        null, halfPadding, MarketScreens.halfAmountLabel, impl, 817889334, 356)
                    val oneColors = ButtonStyle.colors(
                        if ((state.getValue() as String?) == "1") ColorPalette.selected else ThemeColors.neutral,
                        0L, impl, 14)
                    val oneModifier = androidx.compose.foundation.layout.c_2.q(
                        androidx.compose.foundation.layout.b_2.i(modifierCompanion, outerPadding), null, 3)
                    val oneShape = RoundedShapes.rounded(spacing)
                    val onePadding = PaddingValues(spacing, spacing, spacing, spacing)
                    var oneClick = impl.rememberedValue()
                    if (oneClick == empty) {
                        oneClick = ActionLambda(state, 16)
                        impl.updateRememberedValue(oneClick)
                    }
                    ButtonBlock.button(oneClick as Function0<Any?>, oneModifier, false, oneShape, oneColors,
                        null, onePadding, MarketScreens.oneAmountLabel, impl, 817889334, 356)
                    val fiveColors = ButtonStyle.colors(
                        if ((state.getValue() as String?) == "5") ColorPalette.selected else ThemeColors.neutral,
                        0L, impl, 14)
                    val fiveModifier = androidx.compose.foundation.layout.c_2.q(
                        androidx.compose.foundation.layout.b_2.i(modifierCompanion, outerPadding), null, 3)
                    val fiveShape = RoundedShapes.rounded(spacing)
                    val fivePadding = PaddingValues(spacing, spacing, spacing, spacing)
                    var fiveClick = impl.rememberedValue()
                    if (fiveClick == empty) {
                        fiveClick = ActionLambda(state, 20)
                        impl.updateRememberedValue(fiveClick)
                    }
                    ButtonBlock.button(fiveClick as Function0<Any?>, fiveModifier, false, fiveShape, fiveColors,
                        null, fivePadding, MarketScreens.fiveAmountLabel, impl, 817889334, 356)
                    val otherColors = ButtonStyle.colors(
                        if ((state.getValue() as String?) == "\u5176\u4ed6\u91d1\u989d") ColorPalette.selected
                        else ThemeColors.neutral, 0L, impl, 14)
                    val otherModifier = androidx.compose.foundation.layout.c_2.q(
                        androidx.compose.foundation.layout.b_2.i(modifierCompanion, outerPadding), null, 3)
                    val otherShape = RoundedShapes.rounded(spacing)
                    val otherPadding = PaddingValues(spacing, spacing, spacing, spacing)
                    var otherClick = impl.rememberedValue()
                    if (otherClick == empty) {
                        otherClick = ActionLambda(state, 21)
                        impl.updateRememberedValue(otherClick)
                    }
                    ButtonBlock.button(otherClick as Function0<Any?>, otherModifier, false, otherShape,
                        otherColors, null, otherPadding, MarketScreens.otherAmountLabel, impl, 817889334, 356)
                } else {
                    impl.skipToGroupEnd()
                }
                return done
            }
            7 -> {
                // Case 7 matches case 4, including the "0.1-10" placeholder; only the
                // replace-group keys differ.
                val innerTextField = scope as Function2<Any?, Any?, Any?>
                val composer = composerObj as Composer
                var changedFlags = changedObj as Int
                if ((changedFlags and 6) == 0) {
                    changedFlags = changedFlags or if ((composer as ComposerImpl).changed(innerTextField)) 4 else 2
                }
                val impl = composer as ComposerImpl
                if (impl.shouldExecute(changedFlags and 1, (changedFlags and 0x13) != 18)) {
                    val rowModifier = androidx.compose.foundation.layout.b_2.k(
                        androidx.compose.foundation.layout.c_2.c, 8f, 0.0f, 2)
                    val verticalAlignment = Alignment.centerVertically
                    val measurePolicy = RowPolicies.rowMeasurePolicy(Arrangement.start, verticalAlignment, impl, 48)
                    val keyHash = impl.compoundKeyHash
                    val localMap = impl.currentLocalMap()
                    val materialized = LayoutHelper.materialize(impl, rowModifier)
                    val factory = NodeSetters.factory
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    ComposerOps.update(NodeSetters.setMeasurePolicy, impl, measurePolicy)
                    ComposerOps.update(NodeSetters.setLocalMap, impl, localMap)
                    val setKeyHash = NodeSetters.setKeyHash
                    if (impl.inserting || impl.rememberedValue() != keyHash) {
                        ChatNavigation.updateKeyHash(keyHash, impl, keyHash, setKeyHash)
                    }
                    ComposerOps.update(NodeSetters.setModifier, impl, materialized)
                    if ((state.getValue() as String).length == 0) {
                        impl.startReplaceGroup(1063453214)
                        TextBlock.text("0.1-10", null, ColorPalette.hint, DimensionUtils.sp(14), null, 0L, null, null,
                            0L, 0, false, 0, 0, null, impl, 3462, 0, 131058)
                    } else {
                        impl.startReplaceGroup(1028891469)
                    }
                    impl.endGroup(false)
                    ChatNavigation.endRowWithField(changedFlags and 0xe, innerTextField, impl, true)
                } else {
                    impl.skipToGroupEnd()
                }
                return done
            }
            8 -> {
                // Here state must hold a Boolean. True picks the first escaped prefix and false
                // picks "UID"; the same escaped suffix is appended either way.
                val rowScope = scope as RowScope
                val composer = composerObj as Composer
                val changedFlags = changedObj as Int
                val impl = composer as ComposerImpl
                if (impl.shouldExecute(changedFlags and 1, (changedFlags and 0x11) != 16)) {
                    TextBlock.text(
                        (if (state.getValue() as Boolean) "\u6635\u79f0" else "UID") + "\u67e5\u8be2",
                        null, ThemeColors.contrast, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, impl, 384, 0,
                        131066)
                } else {
                    impl.skipToGroupEnd()
                }
                return done
            }
            9 -> {
                val rowScope = scope as RowScope
                val composer = composerObj as Composer
                val changedFlags = changedObj as Int
                val impl = composer as ComposerImpl
                if (impl.shouldExecute(changedFlags and 1, (changedFlags and 0x11) != 16)) {
                    // Draws the String state at sp(14) in the contrast color; cases 13, 14 and 15
                    // repeat this branch exactly.
                    val value = state.getValue() as String
                    val fontSize = DimensionUtils.sp(14)
                    TextBlock.text(value, null, ThemeColors.contrast, fontSize, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, impl, 3456, 0, 131058)
                } else {
                    impl.skipToGroupEnd()
                }
                return done
            }
            10 -> {
                val rowScope = scope as RowScope
                val composer = composerObj as Composer
                val changedFlags = changedObj as Int
                val impl = composer as ComposerImpl
                if (impl.shouldExecute(changedFlags and 1, (changedFlags and 0x11) != 16)) {
                    // Draws the count for the badge built in case 12. Unlike case 0, it passes 0L
                    // where case 0 passes ThemeColors.contrast, and its flag arguments differ as
                    // well.
                    TextBlock.text((state.getValue() as UserInfo).msgCount.toString(), null, 0L, 0L, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, impl, 0, 0, 131070)
                } else {
                    impl.skipToGroupEnd()
                }
                return done
            }
            11 -> {
                val rowScope = scope as RowScope
                val composer = composerObj as Composer
                val changedFlags = changedObj as Int
                val impl = composer as ComposerImpl
                if (impl.shouldExecute(changedFlags and 1, (changedFlags and 0x11) != 16)) {
                    // sex equal to 1 picks the first escaped character; any other value, including
                    // 0, 2 or negatives, picks the second. The choice is appended to a fixed
                    // escaped prefix.
                    TextBlock.text(
                        "\u6027\u522b\u4fee\u6539\u4e3a" +
                            (if ((state.getValue() as UserInfo).sex == 1) "\u5973" else "\u7537"),
                        null, ThemeColors.contrast, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, impl, 384, 0,
                        131066)
                } else {
                    impl.skipToGroupEnd()
                }
                return done
            }
            12 -> {
                // The badge branch runs in a box scope and reads the same UserInfo holder as cases
                // 0 and 10.
                val boxScope = scope as BoxScope
                val composer = composerObj as Composer
                val changedFlags = changedObj as Int
                val impl = composer as ComposerImpl
                if (impl.shouldExecute(1 and changedFlags, (changedFlags and 0x11) != 16)) {
                    // unread-message badge, only when there are messages
                    if ((state.getValue() as UserInfo).msgCount > 0) {
                        // For example, msgCount 0, or any negative value, opens the empty group
                        // below; msgCount 3 opens this group and draws a badge whose content comes
                        // from a nested host with id 10, which reads the same holder and shows
                        // "3".
                        impl.startReplaceGroup(699823038)
                        // The badge offset comes from b_2.g with 5f and -3f. A new
                        // ComposeContentHost with id 10 is constructed on every run of this branch
                        // and wrapped by composableLambda under its own fixed key.
                        BadgeBlock.badge(androidx.compose.foundation.layout.b_2.g(modifierCompanion, 5f, -3f), 0L,
                            ThemeColors.contrast,
                            ComposableLambdaHolder.composableLambda(2066563306, ComposeContentHost(state, 10), impl),
                            impl, 3462, 2)
                    } else {
                        impl.startReplaceGroup(687396688)
                    }
                    // This single endGroup closes whichever replace group the msgCount check
                    // opened.
                    impl.endGroup(false)
                } else {
                    impl.skipToGroupEnd()
                }
                return done
            }
            13 -> {
                val rowScope = scope as RowScope
                val composer = composerObj as Composer
                val changedFlags = changedObj as Int
                val impl = composer as ComposerImpl
                if (impl.shouldExecute(changedFlags and 1, (changedFlags and 0x11) != 16)) {
                    // Case 13 has the same 14sp String label as case 9.
                    val value = state.getValue() as String
                    val fontSize = DimensionUtils.sp(14)
                    TextBlock.text(value, null, ThemeColors.contrast, fontSize, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, impl, 3456, 0, 131058)
                } else {
                    impl.skipToGroupEnd()
                }
                return done
            }
            14 -> {
                val rowScope = scope as RowScope
                val composer = composerObj as Composer
                val changedFlags = changedObj as Int
                val impl = composer as ComposerImpl
                if (impl.shouldExecute(changedFlags and 1, (changedFlags and 0x11) != 16)) {
                    // Case 14 repeats the case 9 label.
                    val value = state.getValue() as String
                    val fontSize = DimensionUtils.sp(14)
                    TextBlock.text(value, null, ThemeColors.contrast, fontSize, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, impl, 3456, 0, 131058)
                } else {
                    impl.skipToGroupEnd()
                }
                return done
            }
            15 -> {
                val rowScope = scope as RowScope
                val composer = composerObj as Composer
                val changedFlags = changedObj as Int
                val impl = composer as ComposerImpl
                if (impl.shouldExecute(changedFlags and 1, (changedFlags and 0x11) != 16)) {
                    // Case 15 repeats the case 9 label as well.
                    val value = state.getValue() as String
                    val fontSize = DimensionUtils.sp(14)
                    TextBlock.text(value, null, ThemeColors.contrast, fontSize, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, impl, 3456, 0, 131058)
                } else {
                    impl.skipToGroupEnd()
                }
                return done
            }
            // Both remaining arms pass state, the field lambda, the composer and the flags through
            // unchanged, with no shouldExecute check in this class. Id 16 goes to
            // pwdDialogItemClick, and every other id, such as 17 or -1, goes to
            // exchangeItemChange; each arm returns the delegate's own result.
            16 -> return pwdDialogItemClick(state, scope as Function2<Any?, Any?, Any?>, composerObj as Composer,
                changedObj as Int)
            else -> return exchangeItemChange(state, scope as Function2<Any?, Any?, Any?>, composerObj as Composer,
                changedObj as Int)
        }
    }
}
