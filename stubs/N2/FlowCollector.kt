// Stand-in for kotlinx.coroutines.flow.FlowCollector under an invented name: the files' collectors
// that implement it are real FlowCollectors.
package N2

interface FlowCollector : kotlinx.coroutines.flow.FlowCollector<Any?>
