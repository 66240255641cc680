// Stand-in for kotlinx.coroutines.Job under an invented name (Kotlin users; Java users name the
// real interface, since real jobs are handed in).
package app.scheduler

typealias CoroutineJob = kotlinx.coroutines.Job
