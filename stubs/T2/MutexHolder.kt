// Stand-in for kotlinx.coroutines.sync.Mutex under an invented name (unlock(owner)).
package T2

typealias MutexHolder = kotlinx.coroutines.sync.Mutex
