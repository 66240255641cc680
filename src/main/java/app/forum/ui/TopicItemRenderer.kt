/*
 * Renders one lazy-list entry per index as composable content, choosing one of two layouts by the
 * mode fixed at construction. Mode 0 reads a Topics object from items and emits an outer row: a
 * clickable avatar, then a weighted column holding the numbered title, an author line with reply
 * count, and a row of status labels. Mode 1 reads a map from items and, only while the shared view
 * model is not loading, shows a forum label and a clickable title. Both modes build their click
 * handlers as ActionLambda objects over viewModel, the item and onClick, told apart by the final
 * integer (0 or 2). Each composer.W call is closed by a matching composer.p call, so the branch
 * structure must stay balanced when UI is added or removed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.forum.ui

import O.p2_2
import O.s1_2
import android.content.Context
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.platform.LocalContext
import net.ralvaren.room.model.Topics
import D1.b
import d0.d

/**
 * Lazy-list item content. Mode 0 renders a [Topics] row (avatar, title, author and tags),
 * mode 1 renders a favourite topic stored as a map.
 */
class TopicItemRenderer : A2.g_2<Any?, Any?, Any?, Any?, Any?> {
    /**
     * Selects the layout in a. The first constructor sets it to 0 and the second to 1, and any
     * value other than 0 takes the map-based branch.
     */
    @JvmField
    val mode: Int

    /**
     * Indexed source read with b(index). Mode 0 casts the result to Topics and mode 1 to a Map, so
     * the constructor used must match the element type held here or the cast throws.
     */
    @JvmField
    val items: D1.d_2

    /**
     * Supplies the shared image loader and the loading flag, and is captured in every click lambda
     * built in a.
     */
    @JvmField
    val viewModel: app.forum.ForumViewModel

    /**
     * Passed into each ActionLambda so that row and title clicks reach the caller.
     */
    @JvmField
    val onClick: y1.s_2

    /**
     * Only the parameter order picks mode 0 here: items comes first, then viewModel. Swapping the
     * two arguments at a call site selects the other constructor and the other layout without any
     * compile error.
     */
    constructor(items: D1.d_2, viewModel: app.forum.ForumViewModel, onClick: y1.s_2) {
        mode = 0
        this.items = items
        this.viewModel = viewModel
        this.onClick = onClick
    }

    /**
     * Takes viewModel before items and sets mode 1, the favourite-map layout.
     */
    constructor(viewModel: app.forum.ForumViewModel, items: D1.d_2, onClick: y1.s_2) {
        mode = 1
        this.viewModel = viewModel
        this.items = items
        this.onClick = onClick
    }

    /**
     * Called once per list index with the composer and change bits. Both branches first work out
     * whether the body must run, then either emit the item or call composer.R(), and both return
     * l2.n_2.a.
     */
    override fun a(scope: Any?, indexArg: Any?, composerArg: Any?, changedArg: Any?): Any {
        when (mode) {
            0 -> {
                // indexArg must be an Int and composerArg an R.p_2, otherwise these casts throw
                // ClassCastException.
                val index = indexArg as Int
                val composer = composerArg as R.p_2
                var changed = changedArg as Int
                // When neither bit of 0x30 is set yet, the index's own state is folded in: 32 if
                // composer.e(index) returns true, otherwise 16.
                if ((changed and 0x30) == 0) {
                    changed = changed or if (composer.e(index)) 32 else 16
                }
                // Only the bits of 0x91 are tested. For example, changed = 16 gives 16 & 0x91 =
                // 16, which is not 144, so the body runs; changed = 144 gives exactly 144, so
                // shouldExecute is false.
                val shouldExecute = (changed and 0x91) != 144
                if (composer.O(changed and 1, shouldExecute)) {
                    val topics = items.b(index) as Topics?
                    if (topics == null) {
                        // A null entry opens and at once closes its own keyed group and draws
                        // nothing.
                        composer.W(1620342683)
                        composer.p(false)
                    } else {
                        composer.W(1620342684)
                        // default avatar, chosen by sex
                        val avatarRes = if (topics.sex == 1) 2130968589 else 2130968578
                        val padding = 8f
                        val modifier = d0.o_2.b
                        val paddedModifier = androidx.compose.foundation.layout.b_2.i(modifier, padding)
                        // The non-short-circuit or makes all three composer.i checks run on every
                        // pass. The lambda is rebuilt if any of them returns true or if
                        // composer.L() returned the R.k_2.a marker; otherwise the value from
                        // composer.L() is kept.
                        val invalid = composer.i(viewModel) or composer.i(topics) or composer.i(onClick)
                        var clickAction: Any? = composer.L()
                        val empty = R.k_2.a
                        if (invalid || clickAction == empty) {
                            // The final argument 0 marks the topic-row variant; mode 1 passes 2
                            // with a map instead.
                            clickAction = ActionLambda(viewModel, topics, onClick, 0)
                            composer.h0(clickAction)
                        }
                        val rowModifier = androidx.compose.foundation.a_2.d(
                            paddedModifier, false, null, clickAction as Function0<Unit>, 7
                        )
                        val rowArrangement = v.j_2.a
                        val verticalAlignment = d0.c_2.m
                        val rowPolicy = v.f0_2.a(rowArrangement, verticalAlignment, composer, 0)
                        // Emission sequence: the key hash, locals and materialized modifier are
                        // read before composer.a0(). The hash is written back only when composer.O
                        // is true or composer.L() differs from it. The same five steps repeat
                        // below for the column, the author row and the tag row.
                        val rowKeyHash = composer.P
                        val rowLocals = composer.m()
                        val rowMaterialized = d0.a_2.c(composer, rowModifier)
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
                        if (composer.O || composer.L() != rowKeyHash) {
                            C0.K.u(rowKeyHash, composer, rowKeyHash, setKeyHash)
                        }
                        val setModifier = B0.i_2.d
                        R.b_2.x(setModifier, composer, rowMaterialized)

                        val faceUrl = topics.faceUrl
                        // For example, faceUrl "a.png" with uid 42 gives "a.png?u=42". The uid
                        // suffix is appended whichever way the r0 check goes.
                        val avatarUrl = (if (I2.m_2.r0(faceUrl)) null else faceUrl) + "?u=" + topics.uid
                        // The builder is created from the LocalContext Context and its c field is
                        // set to avatarUrl. The same avatarRes is then passed to both f2.i_2.c and
                        // f2.i_2.a before a() produces the request.
                        val composeRoot = f2.d_2(composer.k(LocalContext) as Context)
                        composeRoot.c = avatarUrl
                        f2.i_2.c(composeRoot, avatarRes)
                        f2.i_2.a(composeRoot, avatarRes)
                        val imageRequest = composeRoot.a()
                        val imageLoader = viewModel.sharedViewModel.imageLoader
                        val avatarSize = 40f
                        // Both width and height are avatarSize, 40 by 40.
                        val avatarModifier = t0.c_2.o(
                            androidx.compose.foundation.layout.c_2.l(modifier, avatarSize, avatarSize), D.e_2.a
                        )
                        // Unlike the row click, this lambda has no inputs to compare. It is
                        // created only when composer.L() returns the marker and is reused
                        // afterward.
                        var avatarClick: Any? = composer.L()
                        if (avatarClick == empty) {
                            avatarClick = B1.b_2(9)
                            composer.h0(avatarClick)
                        }
                        S1.l_2.c(
                            imageRequest, null, imageLoader,
                            androidx.compose.foundation.a_2.d(avatarModifier, false, null, avatarClick as Function0<Unit>, 7),
                            z0.i_2.a, composer, 12582960, 0, 3952
                        )

                        // With the constant weight 1.0 this guard never fires and the clamp keeps
                        // 1.0, so the column fills the width left after the avatar.
                        if (!(1.0f > 0.0)) {
                            w.a_2.a("invalid weight; must be greater than zero")
                        }
                        val weightElement = LayoutWeightElement(
                            if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true
                        )
                        // The same gap of 5 is reused as a padding argument for the column, the
                        // author name and the reply label.
                        val gap = 5f
                        val columnModifier = androidx.compose.foundation.layout.b_2.m(
                            weightElement, gap, 0.0f, 0.0f, 0.0f, 14
                        )
                        val columnPolicy = v.q_2.a(v.j_2.c, d0.c_2.p, composer, 0)
                        val columnKeyHash = composer.P
                        val columnLocals = composer.m()
                        val columnMaterialized = d0.a_2.c(composer, columnModifier)
                        composer.a0()
                        if (composer.O) {
                            composer.l(nodeFactory)
                        } else {
                            composer.k0()
                        }
                        R.b_2.x(setMeasurePolicy, composer, columnPolicy)
                        R.b_2.x(setLocals, composer, columnLocals)
                        if (composer.O || composer.L() != columnKeyHash) {
                            C0.K.u(columnKeyHash, composer, columnKeyHash, setKeyHash)
                        }
                        R.b_2.x(setModifier, composer, columnMaterialized)

                        // Removes every \n and \r\n, though a lone \r stays, then prefixes the
                        // 1-based position. For example, index 2 with title "a\r\nb" becomes
                        // "3.ab".
                        val title = topics.title.replace("\\r?\\n".toRegex(), "")
                        p2_2.b(
                            "${index + 1}.$title", null, d3.a_2.h, 0L, null, 0L, null, null, 0L, 0, false, 0,
                            0, null, composer, 0, 0, 131066
                        )

                        val authorRowPolicy = v.f0_2.a(rowArrangement, verticalAlignment, composer, 0)
                        val authorKeyHash = composer.P
                        val authorLocals = composer.m()
                        val authorMaterialized = d0.a_2.c(composer, modifier)
                        composer.a0()
                        if (composer.O) {
                            composer.l(nodeFactory)
                        } else {
                            composer.k0()
                        }
                        R.b_2.x(setMeasurePolicy, composer, authorRowPolicy)
                        R.b_2.x(setLocals, composer, authorLocals)
                        if (composer.O || composer.L() != authorKeyHash) {
                            C0.K.u(authorKeyHash, composer, authorKeyHash, setKeyHash)
                        }
                        R.b_2.x(setModifier, composer, authorMaterialized)

                        // The author text is built as two styled spans. Each e() result is handed
                        // to d() in a finally block, so the span is closed even if b throws. The
                        // name's colour depends on vip.
                        val nameBuilder = M0.d_2()
                        var composerStart = nameBuilder.e(
                            M0.D_2(
                                if (topics.vip) d3.a_2.t else k0.o_2.c, 0L, null, null, null, null,
                                null, 0L, null, null, null, 0L, null, null, 65534
                            )
                        )
                        try {
                            nameBuilder.b(topics.name)
                        } finally {
                            nameBuilder.d(composerStart)
                        }
                        val uidSize = C2.a_2.z(12)
                        val uidColor = d3.a_2.o
                        composerStart = nameBuilder.e(
                            M0.D_2(
                                uidColor, uidSize, null, null, null, null, null, 0L, null, null, null, 0L,
                                null, null, 65532
                            )
                        )
                        try {
                            // For example, name "ann" and uid 7 produce "ann(7)", with the uid
                            // part drawn at size 12 in d3.a_2.o.
                            nameBuilder.b("(" + topics.uid + ")")
                        } finally {
                            nameBuilder.d(composerStart)
                        }
                        val authorText = nameBuilder.f()
                        val nameModifier = androidx.compose.foundation.layout.b_2.m(modifier, 0.0f, gap, 0.0f, 0.0f, 13)
                        val weight = 1.0f
                        if (!(1.0f > 0.0)) {
                            w.a_2.a("invalid weight; must be greater than zero")
                        }
                        // The name takes weight 1.0 inside the author row, so the reply count
                        // after it is placed at the row's end.
                        p2_2.c(
                            authorText,
                            nameModifier.d(LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else weight, true)),
                            0L, 0L, 0L, 0L, 0, false, 0, 0, null, null, null, composer, 0, 0, 262140
                        )
                        // revertTotal is wrapped by "(" and "回)" through C0.K.k and drawn at size
                        // 12.
                        val replies = C0.K.k(topics.revertTotal, "(", "回)")
                        val repliesSize = C2.a_2.z(12)
                        p2_2.b(
                            replies, androidx.compose.foundation.layout.b_2.m(modifier, 0.0f, gap, 0.0f, 0.0f, 13), 0L,
                            repliesSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3120, 0, 131060
                        )
                        // This branch has four p(true) calls, matching its four a0 openings. These
                        // two follow the replies label, and the other two follow the tag row.
                        composer.p(true)
                        composer.p(true)

                        val tagRowPolicy = v.f0_2.a(rowArrangement, verticalAlignment, composer, 0)
                        val tagKeyHash = composer.P
                        val tagLocals = composer.m()
                        val tagMaterialized = d0.a_2.c(composer, modifier)
                        composer.a0()
                        if (composer.O) {
                            composer.l(nodeFactory)
                        } else {
                            composer.k0()
                        }
                        R.b_2.x(setMeasurePolicy, composer, tagRowPolicy)
                        R.b_2.x(setLocals, composer, tagLocals)
                        if (composer.O || composer.L() != tagKeyHash) {
                            C0.K.u(tagKeyHash, composer, tagKeyHash, setKeyHash)
                        }
                        R.b_2.x(setModifier, composer, tagMaterialized)

                        // top selects at most one position label. A value of 0 draws the first
                        // label in d3.a_2.t, 2 draws the second in k0.o_2.b, and any other value
                        // draws nothing.
                        val top = topics.top
                        val borderShape = k0.B_2.a_3
                        if (top == 0) {
                            composer.W(557399201)
                            val tagSize = C2.a_2.z(14)
                            val tagColor = d3.a_2.t
                            p2_2.b(
                                "顶",
                                androidx.compose.foundation.layout.b_2.j(h1.b_2.e(modifier, 1f, tagColor, borderShape), 3f, 2f),
                                tagColor, tagSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131056
                            )
                            composer.p(false)
                        } else {
                            if (topics.top == 2) {
                                composer.W(557684339)
                                val tagSize = C2.a_2.z(14)
                                val tagColor = k0.o_2.b
                                p2_2.b(
                                    "沉",
                                    androidx.compose.foundation.layout.b_2.j(h1.b_2.e(modifier, 1f, tagColor, borderShape), 3f, 2f),
                                    tagColor, tagSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3510, 0, 131056
                                )
                            } else {
                                // Even when nothing is drawn, this branch opens group 458635464 so
                                // the following p(false) always has a matching W.
                                composer.W(458635464)
                            }
                            composer.p(false)
                        }

                        // types 1 and 11 share the same label. The colour 0xFFFF8C00 is built
                        // twice, once for the text and once for the border.
                        if (topics.types != 1 && topics.types != 11) {
                            composer.W(458635464)
                        } else {
                            composer.W(558030919)
                            val tagSize = C2.a_2.z(14)
                            val tagColor = k0.B_2.d(0xFFFF8C00)
                            p2_2.b(
                                "投",
                                androidx.compose.foundation.layout.b_2.j(
                                    h1.b_2.e(modifier, 1f, k0.B_2.d(0xFFFF8C00), borderShape), 3f, 2f
                                ),
                                tagColor, tagSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3510, 0, 131056
                            )
                        }
                        composer.p(false)
                        // dispose, status and lock each add their own label only when equal to 1,
                        // so several labels can appear together in this order after the position
                        // and type labels.
                        if (topics.dispose == 1) {
                            composer.W(558371795)
                            val tagSize = C2.a_2.z(14)
                            val tagColor = k0.o_2.b
                            p2_2.b(
                                "处",
                                androidx.compose.foundation.layout.b_2.j(h1.b_2.e(modifier, 1f, tagColor, borderShape), 3f, 2f),
                                tagColor, tagSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3510, 0, 131056
                            )
                        } else {
                            composer.W(458635464)
                        }
                        composer.p(false)
                        if (topics.status == 1) {
                            composer.W(558699713)
                            val tagSize = C2.a_2.z(14)
                            val tagColor = d3.a_2.t
                            p2_2.b(
                                "精",
                                androidx.compose.foundation.layout.b_2.j(h1.b_2.e(modifier, 1f, tagColor, borderShape), 3f, 2f),
                                tagColor, tagSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131056
                            )
                        } else {
                            composer.W(458635464)
                        }
                        composer.p(false)
                        if (topics.lock == 1) {
                            composer.W(559012627)
                            val tagSize = C2.a_2.z(14)
                            val tagColor = k0.o_2.b
                            p2_2.b(
                                "锁",
                                androidx.compose.foundation.layout.b_2.j(h1.b_2.e(modifier, 1f, tagColor, borderShape), 3f, 2f),
                                tagColor, tagSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3510, 0, 131056
                            )
                        } else {
                            composer.W(458635464)
                        }
                        composer.p(false)
                        composer.p(true)
                        composer.p(true)
                        // Runs after the containers are closed, once per non-null topic, before
                        // group 1620342684 ends.
                        s1_2.c(null, 1f, d3.a_2.i, composer, 48, 1)
                        composer.p(false)
                    }
                } else {
                    composer.R()
                }
                return l2.n_2.a
            }
            else -> {
                val index = indexArg as Int
                val composer = composerArg as R.p_2
                var changed = changedArg as Int
                if ((changed and 0x30) == 0) {
                    changed = changed or if (composer.e(index)) 32 else 16
                }
                val shouldExecute = (changed and 0x91) != 144
                if (composer.O(changed and 1, shouldExecute)) {
                    // While isLoading is true, nothing is read from items and the entry is only an
                    // empty group under key 1025602607.
                    if (!viewModel.sharedViewModel.isLoading) {
                        composer.W(1029129849)
                        val favorite = items.b(index) as Map<*, *>?
                        if (favorite != null) {
                            composer.W(1029210852)
                            val modifier = d0.o_2.b
                            val rowModifier = androidx.compose.foundation.layout.b_2.k(modifier, 0.0f, 5f, 1)
                            val rowPolicy = v.f0_2.a(v.j_2.a, d0.c_2.m, composer, 0)
                            val rowKeyHash = composer.P
                            val rowLocals = composer.m()
                            val rowMaterialized = d0.a_2.c(composer, rowModifier)
                            val nodeFactory = B0.i_2.b
                            composer.a0()
                            if (composer.O) {
                                composer.l(nodeFactory)
                            } else {
                                composer.k0()
                            }
                            R.b_2.x(B0.i_2.f, composer, rowPolicy)
                            R.b_2.x(B0.i_2.e, composer, rowLocals)
                            val setKeyHash = B0.i_2.g
                            if (composer.O || composer.L() != rowKeyHash) {
                                C0.K.u(rowKeyHash, composer, rowKeyHash, setKeyHash)
                            }
                            R.b_2.x(B0.i_2.d, composer, rowMaterialized)

                            val name = favorite["fid"]
                            // fid is converted through its string form. A missing key becomes the
                            // text null, which toInt rejects with NumberFormatException, as it
                            // does any non-numeric value. Numbers not listed fall to the last
                            // label. For example, fid 28 at index 0 gives "1.[台彩]".
                            val fName = when (name.toString().toInt()) {
                                1 -> "版交"
                                28 -> "台彩"
                                26 -> "新澳"
                                27 -> "澳彩"
                                9 -> "新彩"
                                else -> "港彩"
                            }
                            p2_2.b(
                                "${index + 1}.[$fName]", null, d3.a_2.h, 0L, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, composer, 0, 0, 131066
                            )
                            val str2 = favorite["title"]
                            // Same newline stripping as in mode 0; the title is drawn in d3.a_2.r.
                            val title = str2.toString().replace("\\r?\\n".toRegex(), "")
                            val titleColor = d3.a_2.r
                            // Same rebuild rule as the topic row, but the click is attached only
                            // to the title text rather than the whole row, and it carries variant
                            // 2.
                            val invalid = composer.i(viewModel) or composer.i(favorite) or composer.i(onClick)
                            var clickAction: Any? = composer.L()
                            if (invalid || clickAction == R.k_2.a) {
                                clickAction = ActionLambda(viewModel, favorite, onClick, 2)
                                composer.h0(clickAction)
                            }
                            p2_2.b(
                                title, androidx.compose.foundation.a_2.d(modifier, false, null, clickAction as Function0<Unit>, 7),
                                titleColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131064
                            )
                            // Closes the row opened with a0. The next p(false) closes group
                            // 1029210852 or 1025602607, and the one after closes 1029129849 or the
                            // loading group.
                            composer.p(true)
                        } else {
                            composer.W(1025602607)
                        }
                        composer.p(false)
                    } else {
                        composer.W(1025602607)
                    }
                    composer.p(false)
                } else {
                    composer.R()
                }
                return l2.n_2.a
            }
        }
    }
}
