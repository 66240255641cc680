/*
 * Builds the composable body for one numbered entry from a string-keyed map, and kind chooses the
 * layout. Kind 0 shows a user line and a mute notice naming the handler and the reason, kind 1
 * shows one content line, and any other kind shows a fund donation or reward message. Each branch
 * first calls composerImpl.O(...) with bits taken from flags and calls only R() when that returns
 * false. Map values go into the text as they are, so a missing key shows as null.
 */
package app.forum.ui

import O.p2_2
import app.theme.ColorPalette

class NoticeContentLambda(
    val index: Int,
    val kind: Int,
    val data: Map<String, Any>
) : (R.l_2, Int) -> Unit {
    /**
     * Fixes kind at 2, which reaches the else branch of invoke, so entries built this way always
     * show the donation or reward text; the map comes before the index here, the reverse of the
     * primary constructor.
     */
    constructor(data: Map<String, Any>, index: Int) : this(index, 2, data)

    override fun invoke(composer: R.l_2, flags: Int) {
        when (kind) {
            0 -> {
                // 第一个 lambda
                val composerImpl = composer as R.p_2
                // Worked case: flags = 2 gives O(0, false) and flags = 3 gives O(1, true); when O
                // returns false this branch emits nothing and only calls R().
                if (composerImpl.O(flags and 1, (flags and 3) != 2)) {
                    val measurePolicy = v.q_2.a(v.j_2.c, d0.c_2.p, composerImpl, 0)
                    val compoundKeyHash = composerImpl.P
                    val localMap = composerImpl.m()
                    val mod = d0.o_2.b
                    val materialized = d0.a_2.c(composerImpl, mod)
                    // 创建或复用布局节点
                    val factory = B0.i_2.b
                    composerImpl.a0()
                    if (composerImpl.O) {
                        composerImpl.l(factory)
                    } else {
                        composerImpl.k0()
                    }
                    R.b_2.x(B0.i_2.f, composerImpl, measurePolicy)
                    R.b_2.x(B0.i_2.e, composerImpl, localMap)
                    val setKeyHash = B0.i_2.g
                    // C0.K.u runs only when the property O is true or L() no longer equals the P
                    // value captured before a0().
                    if (composerImpl.O || composerImpl.L() != compoundKeyHash) {
                        C0.K.u(compoundKeyHash, composerImpl, compoundKeyHash, setKeyHash)
                    }
                    R.b_2.x(B0.i_2.d, composerImpl, materialized)
                    // With index 0, userName x and uid 7, this reads 1.x(7); only this line uses
                    // nameColor.
                    p2_2.b(
                        "${index + 1}.${data["userName"]}(${data["uid"]})",
                        null, ColorPalette.nameColor, 0L, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, composerImpl, 0, 0, 131066
                    )
                    val handlerUid = data["handlerUid"]
                    val handlerName = data["handlerName"]
                    val reason = data["reason"]
                    p2_2.b(
                        "被管理员:${handlerName}(${handlerUid})设为禁言状态,原因:${reason}",
                        androidx.compose.foundation.layout.b_2.m(mod, 0.0f, 5, 0.0f, 0.0f, 13),
                        ColorPalette.textColor, 0L, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, composerImpl, 48, 0, 131064
                    )
                    // p(true) ends the kind-0 branch; kinds 1 and 2 call neither a0() nor p(true).
                    composerImpl.p(true)
                } else {
                    composerImpl.R()
                }
            }

            1 -> {
                // 第二个 lambda
                val composerImpl = composer as R.p_2
                if (composerImpl.O(flags and 1, (flags and 3) != 2)) {
                    p2_2.b(
                        "${index + 1}.${data["content"]}",
                        null, ColorPalette.textColor, 0L, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, composerImpl, 0, 0, 131066
                    )
                } else {
                    composerImpl.R()
                }
            }

            else -> {
                // 第三个 lambda
                val composerImpl = composer as R.p_2
                if (composerImpl.O(flags and 1, (flags and 3) != 2)) {
                    // The test compares text, so a String "0" or an Int 0 selects the donation
                    // branch, while 0.0 or a missing type (null.toString() gives "null") falls to
                    // the reward branch.
                    val isLifted = data["type"].toString() == "0"
                    if (isLifted) {
                        // The two branches pass different constants to W, and each ends with
                        // p(false).
                        composerImpl.W(807399535)
                        val name = data["name"]
                        val amount = data["amount"]
                        p2_2.b(
                            "${index + 1}.${name}" +
                                    "向本版基金捐赠了" +
                                    "${amount}" +
                                    "华元,感谢Ta为版块建设做出的贡献!",
                            null, ColorPalette.textColor, 0L, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, composerImpl, 0, 0, 131066
                        )
                        composerImpl.p(false)
                    } else {
                        composerImpl.W(807571585)
                        val name = data["name"]
                        val jsName = data["jsname"]
                        val amount = data["amount"]
                        p2_2.b(
                            "${index + 1}.${name}" +
                                    "给${jsName}" +
                                    "发放了${amount}" +
                                    "华元奖励,感谢Ta为版块建设做出的贡献!",
                            null, ColorPalette.textColor, 0L, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, composerImpl, 0, 0, 131066
                        )
                        composerImpl.p(false)
                    }
                } else {
                    composerImpl.R()
                }
            }
        }
    }
}
