package app.widgets

import androidx.compose.material3.Text

/** A tab's label (kind 5: the category tab of RankingItemsLambda, its pair's name). */
class LabelLambda(private val kind: Int, private val value: Any?) : A2.e_2 {
    override fun invoke(composer: Any?, changed: Any?): Any? = R.p_2.call(composer) {
        Text(((value as? Pair<*, *>)?.second ?: value).toString())
    }
}
