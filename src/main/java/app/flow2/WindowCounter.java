/*
 * Keeps running totals per stream under the counter's monitor: addAndCheck adds t to total and ack
 * to acknowledged, then fails if acknowledged exceeds total. Bit 1 of direction zeroes t and bit 2
 * zeroes ack.
 */
package app.flow2;

public final class WindowCounter {
    public final int streamId;
    public long total;
    public long acknowledged;

    public WindowCounter(int streamId) { this.streamId = streamId; }

    public static void addAndCheck(WindowCounter counter, long t, long ack, int direction) {
        // With direction 3 both amounts become 0, so the call adds nothing and only re-checks the
        // stored totals.
        if ((direction & 1) != 0) t = 0;
        if ((direction & 2) != 0) ack = 0;
        synchronized (counter) {
            if (t < 0) throw new IllegalStateException("Check failed.");
            if (ack < 0) throw new IllegalStateException("Check failed.");
            // Both sums are stored before the final check, so they stay in place even when that
            // check throws.
            long total = counter.total; long total1 = (counter.total = total + t); long acknowledged = counter.acknowledged; long acknowledged1 = (counter.acknowledged = acknowledged + ack);
            if (acknowledged1 > total1) { throw new IllegalStateException("Check failed."); }
        }
    }

    public final synchronized long getUnacknowledged() { return total - acknowledged; }

    @Override
    public final String toString() {
        return "WindowCounter(streamId=" + streamId + ", total=" + total + ", acknowledged=" + acknowledged + ", unacknowledged=" + getUnacknowledged() + ")";
    }
}
