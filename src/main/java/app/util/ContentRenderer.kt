package app.util

/**
 * 以相同参数重新调用 [DimensionUtils.render]，changedFlags 附加最低位。
 * (render: androidx.activity.compose.BackHandler, whose restart lambda this is.)
 */
class ContentRenderer(val isVisible: Boolean, val content: () -> kotlin.Unit, val changedFlags: Int, val defaultMask: Int) : Function2<androidx.compose.runtime.Composer, Int, kotlin.Unit> {
    override fun invoke(composerSlot: androidx.compose.runtime.Composer, bitmask: Int) {
        // The passed bitmask is ignored, and bit 0 is always set in changedFlags.
        // DimensionUtils.render is activity-compose's BackHandler(enabled, onBack), restarted.
        R.p_2.call(composerSlot) { androidx.activity.compose.BackHandler(isVisible, content) }
    }
}
