// Stand-in for kotlinx.coroutines.DisposableHandle under an invented name.
package app.scheduler

interface SchedulerHandle : kotlinx.coroutines.DisposableHandle
