package app.common

import app.forum.ui.RewardActionContent

/**
 * R8's merged lambda for label and placeholder slots, as the (scope, composer, changed) block a
 * composable lambda runs: kind n renders RewardActionContent(n) (23 and 25 "暂无问答记录", 24 "提交",
 * 26 "OK").
 */
class 刷新动作内容(private val kind: Int) : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) =
        R.p_2.call(composer) { RewardActionContent(kind)(scope ?: Unit) }
}
