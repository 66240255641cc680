// Stand-in for java.lang.Runnable under an invented name (the block a HandlerContext posted and
// removes again on cancellation).
package app.dispatch

typealias RemovableRunnable = java.lang.Runnable
