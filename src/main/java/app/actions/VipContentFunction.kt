/*
 * Packs several unrelated two-argument lambdas into one Function2: the kind field picks the
 * branch, and the payload field supplies the captured value, cast to the type that branch expects.
 * Kinds 0 and 1 search a CharSequence from a start index and return the match position and matched
 * length, or null. Kind 2 is one step of a fold over a CoroutineContext; it compares each element
 * with the flow collector's collect context and checks which Job an emission comes from. The other
 * kinds take a Composer and a changed-flags int and emit UI: plain text, a countdown banner built
 * from stored content, a tab label, an input bar, a back icon and a dialog host. No state is kept
 * between calls except what the Composer remembers.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "DEPRECATION_ERROR")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package app.actions

import app.chat.ui.ChatComposables
import app.chat.ui.ViewActions
import androidx.navigation.compose.DialogHost
import androidx.navigation.compose.DialogNavigator as DialogState
import kotlinx.coroutines.flow.internal.SafeCollector as FlowCollectorHolder
import kotlinx.coroutines.internal.ScopeCoroutine as CoroutineScopeChild
import app.forum.MainViewModel
import app.forum.SignInViewModel
import A2.a_2 as ZeroArgAction
import k0.B_2 as AlignmentValue
import app.theme.ColorPalette as ThemeColors
import app.home.NavActionLambda
import app.home.ProgressConfig
import v.j_2 as Arrangement
import app.layout.InsetsHolder
import app.layout.InsetsLayoutModifier
import v.f0_2 as LayoutNodeFactory
import app.layout.ViewCache
import O.T_2 as ScaffoldComposable
import O.p2_2 as TextBlock
import R.l_2 as Composer
import R.k_2 as ComposerHolder
import R.p_2 as ComposerImpl
import R.b_2 as ComposerOps
import kotlinx.coroutines.JobSupport as JobRegistry
import kotlinx.coroutines.ChildHandle as JobState
import app.scheduler.StartOption
import androidx.compose.ui.text.AnnotatedString.Builder as AnnotatedStringBuilder
import M0.D_2 as SpanStyle
import app.theme.ColorPalette
import d0.c_2 as Alignment
import d0.a_2 as LayoutHelper
import d0.o_2 as Modifier
import B0.i_2 as ComposeUiNodeCompanion
import C0.K as ChatNavigation
import androidx.compose.ui.unit.Density
import app.util.DimensionUtils
import net.ralvaren.MainActivity
import net.ralvaren.tool.KotlinTool
import net.ralvaren.tool.SystemTool
import java.util.NoSuchElementException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job
import androidx.compose.ui.platform.LocalDensity

// Several lambdas in one class, selected by kind:
// 0 and 1 find the next delimiter (chars or strings), 2 checks the flow emission context,
// 3 to 7 and the default branch render composable content.
class VipContentFunction(@JvmField val kind: Int, @JvmField val payload: Any?) :
    Function2<Any?, Any?, Any?> {

    constructor(arity: Int, kind: Int, payload: Any?) : this(kind, payload)

    /**
     * The meaning of p1 and p2 depends on kind, and every branch casts them without checks. A
     * payload or argument of the wrong type throws ClassCastException, not a null result.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            // Each delimiter here is one char, so the returned length is always 1. For example,
            // line "a,b;c" with chars ',' and ';' from start 2 finds ';' at 3 and returns (3, 1).
            0 -> {
                val line = p1 as CharSequence
                val str = payload as CharArray
                val startIndex = p2 as Int
                val ignoreCase = false
                val it = StringSplitter.indexOfAny(line, str, startIndex, ignoreCase)
                // A negative index from indexOfAny means no delimiter at or after startIndex,
                // which becomes a null result.
                return if (it < 0) null else Pair<Any?, Any?>(it, 1)
            }
            // Searches for the earliest position where any of the strings occurs. The result is
            // the index paired with the matched string's length, so callers can skip past the
            // delimiter.
            1 -> {
                val strings = payload as List<String>
                val line = p1 as CharSequence
                val startIndex = p2 as Int
                val ignoreCase = false
                val matchingRange =
                    if (strings.size == 1) {
                        val single =
                            when (strings.size) {
                                0 -> throw NoSuchElementException("List is empty.")
                                1 -> strings[0]
                                else -> throw IllegalArgumentException("List has more than one element.")
                            }
                        val index = StringSplitter.indexOf(line, single, startIndex, ignoreCase, 4)
                        if (index < 0) null else Pair<Any?, Any?>(index, single)
                    } else {
                        // A negative start is clamped to 0. The closed range runs up to
                        // line.length inclusive, so an empty delimiter can still match at the very
                        // end.
                        val firstIndex = kotlin.math.max(startIndex, 0)
                        val indices = IntProgression.fromClosedRange(firstIndex, line.length, 1)
                        val step = indices.step
                        val lastIndex = indices.last
                        if (line is String) {
                            // If startIndex is past line.length, the range is empty and the search
                            // yields null without scanning.
                            if (step > 0 && firstIndex <= lastIndex || step < 0 && lastIndex <= firstIndex) {
                                var index = firstIndex
                                var string: String?
                                while (true) {
                                    // At each index the strings are tried in list order, and the
                                    // first match wins, even if a longer one also matches there.
                                    // For example, ["ab", "abc"] on "xabc" from 0 yields (1,
                                    // "ab"), which is returned as (1, 2).
                                    string = strings.find { s -> s.regionMatches(0, line, index, s.length, ignoreCase) }
                                    // The loop stops at the first index with a match or at
                                    // lastIndex, so index holds the match position when string is
                                    // non-null.
                                    if (string != null || index == lastIndex) break
                                    index += step
                                }
                                if (string == null) null else Pair<Any?, Any?>(index, string)
                            } else {
                                null
                            }
                        } else {
                            // Non-String CharSequences take the same scan but compare through
                            // regionMatchesImpl, because String.regionMatches needs a String
                            // receiver.
                            if (step > 0 && firstIndex <= lastIndex || step < 0 && lastIndex <= firstIndex) {
                                var index = firstIndex
                                var string: String?
                                while (true) {
                                    string = strings.find { s -> StringSplitter.regionMatchesImpl(s, 0, line, index, s.length, ignoreCase) }
                                    if (string != null || index == lastIndex) break
                                    index += step
                                }
                                if (string == null) null else Pair<Any?, Any?>(index, string)
                            } else {
                                null
                            }
                        }
                    }
                // The matched string is replaced by its length, so both the single-string path and
                // the multi-string path return (index, length).
                return matchingRange?.let { Pair<Any?, Any?>(it.first, (it.second as String).length) }
            }
            // p1 is the running count and p2 is the current context element. A matching non-Job
            // element adds 1, and a mismatch drops the count to Int.MIN_VALUE. Later increments
            // cannot bring it back near a real element count.
            2 -> {
                val collector = payload as FlowCollectorHolder<*>
                var index = p1 as Int
                val element = p2 as CoroutineContext.Element
                val key = element.key
                // The lookup is by key, so it finds the collector's own element of the same kind,
                // or null if the collect context has none.
                val existingElement = collector.collectContext.get(key)
                if (key === kotlinx.coroutines.Job.Key) {
                    // Walk up the scope coroutines until the collector's own job is reached
                    val invariantJob = existingElement as Job?
                    var childJob: Job? = element as Job
                    while (true) {
                        if (childJob == null) break
                        // Only scope coroutines are climbed. The walk stops at the collector's
                        // job, at the first job that is not a scope coroutine, or when no parent
                        // is left.
                        if (childJob === invariantJob || childJob !is CoroutineScopeChild<*>) break
                        // The parent is reached through the JobSupport parentHandle. A null handle
                        // means the top has been reached, and childJob becomes null.
                        val jobState = (childJob as JobRegistry).parentHandle as JobState?
                        if (jobState != null) {
                            childJob = jobState.parent
                            continue
                        }
                        childJob = null
                    }
                    // After the walk, the emitting job must be the collector's job itself. If the
                    // collector has no job, the walk must end at null. Any other job raises
                    // IllegalStateException through error.
                    if (childJob !== invariantJob) {
                        error(
                            "Flow invariant is violated:\n" +
                                "\t\tEmission from another coroutine is detected.\n" +
                                "\t\tChild of $childJob, expected child of $invariantJob.\n" +
                                "\t\tFlowCollector is not thread-safe and concurrent " +
                                "emissions are prohibited.\n" +
                                "\t\tTo mitigate " +
                                "this restriction please use 'channelFlow' builder instead of 'flow'"
                        )
                    }
                    // A Job counts as a matching element only when the collect context has one. If
                    // both sides lack a job, the count is unchanged.
                    if (invariantJob != null) {
                        index++
                    }
                } else if (element !== existingElement) {
                    index = Int.MIN_VALUE
                } else {
                    index++
                }
                return index
            }
            // Shows the config text. When shouldExecute reports that nothing relevant changed and
            // skipping is allowed, the group is skipped and the old output is kept.
            3 -> {
                val config = payload as ProgressConfig
                val composer = p1 as Composer
                val changed = p2 as Int
                val activityFlags = MainActivity.NO_FLAGS
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    TextBlock.Text(
                        config.text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composerImpl, 0, 0, 131070,
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            4 -> {
                val viewModel = payload as MainViewModel
                val composer = p1 as Composer
                val changed = p2 as Int
                val activityFlags = MainActivity.NO_FLAGS
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // The banner depends only on this stored value. It must be exactly 10
                    // characters long and parse to a date; otherwise only an empty group is
                    // emitted.
                    val date = SystemTool.getContent(viewModel.appContext, "vip_show")
                    if (date.length > 0 && date.length == 10) {
                        composerImpl.startReplaceGroup(320837528)
                        val localDate = KotlinTool.stringToLocalDate(date)
                        if (localDate != null) {
                            composerImpl.startReplaceGroup(320960567)
                            // Only a positive result from daysSinceToday shows the banner. A value
                            // of 0 or less emits nothing inside the group.
                            val before = KotlinTool.daysSinceToday(localDate)
                            if (before > 0) {
                                composerImpl.startReplaceGroup(321079638)
                                val title: String
                                val text: String
                                // Values from 1 to 7 pick a countdown pair by key. Any larger
                                // value uses the general offer text. For example, before = 3
                                // selects the entry keyed 3, and before = 10 falls to the else
                                // branch.
                                if (before < 8) {
                                    // Countdown texts for the last seven days of the offer
                                    val texts =
                                        arrayOf(
                                            Pair<Any?, Any?>(7, Pair<Any?, Any?>("最后一周:", "15个月VIP=100")),
                                            Pair<Any?, Any?>(6, Pair<Any?, Any?>("最后六天:", "VIP优惠开通即将结束")),
                                            Pair<Any?, Any?>(5, Pair<Any?, Any?>("最后五天:", "VIP优惠通道即将关闭")),
                                            Pair<Any?, Any?>(4, Pair<Any?, Any?>("最后四天:", "VIP优惠开通即将结束")),
                                            Pair<Any?, Any?>(3, Pair<Any?, Any?>("倒计时三天:", "VIP优惠过时不候")),
                                            Pair<Any?, Any?>(2, Pair<Any?, Any?>("倒计时二天:", "VIP优惠余额不足")),
                                            Pair<Any?, Any?>(1, Pair<Any?, Any?>("完啦~:", "VIP优惠通道今日24时关闭")),
                                        )
                                    // The array is turned into a map keyed by day count. Every
                                    // value from 1 to 7 has an entry, so the lookup succeeds for
                                    // all values this branch admits.
                                    val section = texts.toMap().get(before) as Pair<Any?, Any?>?
                                    if (section != null) {
                                        title = section.first as String
                                        text = section.second as String
                                    } else {
                                        title = "限时优惠:"
                                        text = "开15个月VIP仅需要100元"
                                    }
                                } else {
                                    title = "限时优惠:"
                                    text = "开15个月VIP仅需要100元"
                                }
                                // The banner text is built from three spans in the same color: the
                                // title at sp(20), the body at the default size (0L), and a
                                // trailing " >>" at sp(20).
                                val builder = AnnotatedStringBuilder()
                                val spanColor = ThemeColors.textColor
                                val titleStyle = builder.pushStyle(
                                    SpanStyle(
                                        spanColor, DimensionUtils.sp(20), null, null, null, null, null, 0L,
                                        null, null, null, 0L, null, null, 65532,
                                    ),
                                )
                                // pop runs in finally, so the style stack stays balanced even if
                                // append throws.
                                try {
                                    builder.append(title)
                                } finally {
                                    builder.pop(titleStyle)
                                }
                                val textStyle = builder.pushStyle(
                                    SpanStyle(
                                        spanColor, 0L, null, null, null, null, null, 0L, null, null, null,
                                        0L, null, null, 65534,
                                    ),
                                )
                                try {
                                    builder.append(text)
                                } finally {
                                    builder.pop(textStyle)
                                }
                                val arrowStyle = builder.pushStyle(
                                    SpanStyle(
                                        spanColor, DimensionUtils.sp(20), null, null, null, null, null, 0L, null,
                                        null, null, 0L, null, null, 65532,
                                    ),
                                )
                                try {
                                    builder.append(" >>")
                                } finally {
                                    builder.pop(arrowStyle)
                                }
                                val annotatedText = builder.toAnnotatedString()
                                val arrangement = Arrangement.start
                                val insetsHolders = ViewCache.holders
                                // The current insets and the LocalDensity from the composer are
                                // turned into an inset layout modifier. The background color and
                                // rectangle shape are then applied, and a 1.0F layout call wraps
                                // the whole chain.
                                val insets = InsetsHolder.current(composerImpl).insets
                                val bannerModifier = androidx.compose.foundation.layout.c_2.e(
                                    androidx.compose.foundation.a_2.a(
                                        androidx.compose.foundation.layout.b_2.h(
                                            Modifier.INSTANCE,
                                            InsetsLayoutModifier(insets, composerImpl.consume(LocalDensity) as Density),
                                        ),
                                        ColorPalette.bannerBackground,
                                        AlignmentValue.rectangleShape,
                                    ),
                                    1.0F,
                                )
                                // The click lambda is cached in the composer's remembered slot. It
                                // is rebuilt only on first composition (EMPTY) or when a different
                                // view model is passed, so recompositions reuse the same instance.
                                val modelChanged = composerImpl.changed(viewModel)
                                var onClick = composerImpl.rememberedValue()
                                if (modelChanged || onClick === ComposerHolder.EMPTY) {
                                    onClick = NavActionLambda(2, viewModel)
                                    composerImpl.updateRememberedValue(onClick)
                                }
                                val clickableModifier = androidx.compose.foundation.a_2.d(
                                    bannerModifier, false, null, onClick as Function0<Any?>, 7,
                                )
                                val measurePolicy = LayoutNodeFactory.rowMeasurePolicy(
                                    arrangement, Alignment.centerVertically, composerImpl, 6,
                                )
                                // The key hash and locals are read before the node is started, so
                                // they describe this call site and can be written onto the new or
                                // reused node.
                                val keyHash = composerImpl.compoundKeyHash
                                val locals = composerImpl.currentCompositionLocalMap
                                val materialized = LayoutHelper.materializeModifier(composerImpl, clickableModifier)
                                val constructor = ComposeUiNodeCompanion.constructor
                                composerImpl.startReusableNode()
                                // A node is created while the composer is inserting new content.
                                // During recomposition the existing node is reused instead.
                                if (composerImpl.inserting) {
                                    composerImpl.createNode(constructor)
                                } else {
                                    composerImpl.useNode()
                                }
                                ComposerOps.set(ComposeUiNodeCompanion.setMeasurePolicy, composerImpl, measurePolicy)
                                ComposerOps.set(ComposeUiNodeCompanion.setLocals, composerImpl, locals)
                                val setKeyHash = ComposeUiNodeCompanion.setKeyHash
                                // The key hash is written only for new nodes or when the stored
                                // value differs, which avoids redundant updates.
                                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                                    ChatNavigation.applyKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                                }
                                ComposerOps.set(ComposeUiNodeCompanion.setModifier, composerImpl, materialized)
                                // The rich text is emitted inside the row node, so it is measured
                                // by the row measure policy set above.
                                TextBlock.RichText(
                                    annotatedText,
                                    androidx.compose.foundation.layout.b_2.i(Modifier.INSTANCE, 10),
                                    0L, 0L, 0L, 0L, 0, false, 0, 0, null, null, null,
                                    composerImpl, 48, 0, 262140,
                                )
                                composerImpl.endGroup(true)
                            } else {
                                composerImpl.startReplaceGroup(312966039)
                            }
                            composerImpl.endGroup(false)
                        } else {
                            composerImpl.startReplaceGroup(312966039)
                        }
                        composerImpl.endGroup(false)
                        composerImpl.endGroup(false)
                    } else {
                        composerImpl.startReplaceGroup(323670834)
                        composerImpl.endGroup(false)
                    }
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            // Shows the second element of the payload pair as a label. A label of exactly two
            // characters gets a suffix character appended, so "ab" becomes "ab榜". Other lengths
            // are shown unchanged.
            5 -> {
                val result = payload as Pair<Any?, Any?>
                val composer = p1 as Composer
                val changed = p2 as Int
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val label = result.second
                    val name = label as String
                    TextBlock.Text(
                        if (name.length != 2) name else "${label}榜",
                        null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composerImpl, 0, 0, 131070,
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            // p2 is not read here. The changed flags passed to BombInputBar come from
            // updateChangedFlags(1).
            6 -> {
                val onSend = payload as Function1<String, Unit>
                val composer = p1 as Composer
                ChatComposables.BombInputBar(onSend, composer, ComposerOps.updateChangedFlags(1))
                return Unit
            }
            // Draws the back icon with the iconTint color and makes it clickable. The click
            // lambda, ViewActions(17, viewModel), is remembered and rebuilt only on first
            // composition or when the view model changes.
            7 -> {
                val viewModel = payload as SignInViewModel
                val composer = p1 as Composer
                val changed = p2 as Int
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val icon = DimensionUtils.backIcon()
                    val modelChanged = composerImpl.changed(viewModel)
                    var onClick = composerImpl.rememberedValue()
                    if (modelChanged || onClick === ComposerHolder.EMPTY) {
                        onClick = ViewActions(17, viewModel)
                        composerImpl.updateRememberedValue(onClick)
                    }
                    ScaffoldComposable.IconImage(
                        icon,
                        null,
                        androidx.compose.foundation.a_2.d(Modifier.INSTANCE, false, null, onClick as Function0<Any?>, 7),
                        ColorPalette.iconTint,
                        composerImpl,
                        3120,
                        0,
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                val event = payload as DialogState
                val composer = p1 as Composer
                ComposerImpl.call(composer) { DialogHost(event) }
                return Unit
            }
        }
    }
}
