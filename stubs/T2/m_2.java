// Stand-in for kotlinx.coroutines.sync.Semaphore under its minified name.
package T2;

public interface m_2 extends kotlinx.coroutines.sync.Semaphore {
}
