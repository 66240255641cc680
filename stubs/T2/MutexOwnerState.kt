// Stand-in for kotlinx.coroutines.sync.MutexImpl's private CancellableContinuationWithOwner under
// an invented name: e is the owner the lock was taken for, which its cancellation handler hands to
// the public Mutex.unlock(owner).
package T2

class MutexOwnerState(@JvmField val e: Any?)
