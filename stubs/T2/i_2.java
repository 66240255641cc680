// Stand-in for kotlinx.coroutines.sync.Mutex under its minified name.
package T2;

public interface i_2 extends kotlinx.coroutines.sync.Mutex {
}
