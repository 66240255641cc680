/*
 * Walks an ArrayMap by slot index, and can also read shorts from a window of a ByteBuffer. hasNext
 * compares nextIndex with the map's size, and skipRemoved moves nextIndex past slots whose hash is
 * negative. remove deletes the slot at lastReturned after the modCount check. It then sets
 * lastReturned to -1, so a second remove with no next between them throws IllegalStateException.
 */
package app.collect;

import java.nio.ByteBuffer;
import java.util.ConcurrentModificationException;

public abstract class MapIterator {
	// When map holds a ByteBuffer, lastReturned and expectedModCount act as its offset and length.
	public Object map;
	public int expectedModCount;

	public int lastReturned;
	public int nextIndex;

	public MapIterator() {
		if (k3.b_2.b == null) {
			k3.b_2.b = new k3.b_2();
		}
	}

	public int readShortAt(int i) {
		// Indices at or past the length read as 0 instead of throwing; with a length of 4, i=4
		// returns 0.
		if (i < expectedModCount) {
			return ((ByteBuffer) map).getShort(lastReturned + i);
		}
		return 0;
	}

	public void checkForComodification() {
		if (((ArrayMap) map).modCount != expectedModCount) {
			throw new ConcurrentModificationException();
		}
	}

	public void skipRemoved() {
		while (true) {
			if (nextIndex < ((ArrayMap) map).size && ((ArrayMap) map).hashes[nextIndex] < 0) {
				nextIndex = nextIndex + 1;
				continue;
			}
			return;
		}
	}

	public boolean hasNext() {
		return nextIndex < ((ArrayMap) map).size;
	}

	public void remove() {
		ArrayMap array = (ArrayMap) map;
		checkForComodification();
		if (lastReturned == -1) {
			throw new IllegalStateException("Call next() before removing element from the iterator.");
		}
		array.checkMutable();
		array.removeAt(lastReturned);
		lastReturned = -1;
		// Re-reading modCount keeps this iterator's own removal from being reported as a
		// concurrent change on the next check.
		expectedModCount = array.modCount;
	}

	public MapIterator(int i) {}
}
