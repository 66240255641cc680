// Stand-in for androidx.paging.Pager under its minified name: (factory, config); e (or flow, for
// the readable twin app.flow.PagerBuilder) = its flow.
package C1

import androidx.paging.Pager
import androidx.paging.PagingConfig

class r0_2(factory: T0_2, config: PagingConfig) {
    @JvmField val e = Pager(config, null, factory.factory).flow

    val flow get() = e
}
