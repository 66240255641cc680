// Stand-in for activity-compose's internal OnBackInstance under an invented name: the back
// gesture's event channel it held (ComposePredictiveBackHandler's activeChannel in activity-compose
// 1.13, which no longer has OnBackInstance).
package app.util

typealias ProgressHandle = kotlinx.coroutines.channels.Channel<Any?>
