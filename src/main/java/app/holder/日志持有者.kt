package app.holder

/**
 * R8's merged lambda behind QaScreen's problemListContent (17) and detailContent (18), as the
 * (scope, composer, changed) block a composable lambda runs. Nothing in the tree says what those
 * two slots drew and QaScreen draws its list and detail inline, so both render nothing.
 */
class 日志持有者(private val kind: Int) : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) = Unit
}
