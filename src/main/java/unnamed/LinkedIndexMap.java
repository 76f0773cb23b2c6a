/*
 * Adds insertion order to an index-based parent by keeping a doubly linked list over entry indices
 * in links, with firstIndex and lastIndex as head and tail and -2 as the end marker. o appends
 * each new entry at the tail. p unlinks an entry and, when it is not the last slot, relinks the
 * last slot's neighbours to the freed index before the parent runs. e and s walk the list from the
 * head and return -1 at its end.
 */
package unnamed;

import com.google.common.collect.l;

import java.util.Arrays;

public class LinkedIndexMap<K> extends l<K> {

    // Each entry packs its predecessor in the high 32 bits and its successor in the low 32 bits
    public transient long[] links;
    // -2 marks "no entry"
    public transient int firstIndex;
    public transient int lastIndex;

    /**
     * Joins i to j. A value of -2 for i makes j the head, and -2 for j makes i the tail. Otherwise
     * i's successor and j's predecessor are both set, so each edge is always updated from both
     * sides.
     */
    public final void link(int i, int j) {
        if (i == -2) {
            this.firstIndex = j;
        } else {
            this.setSuccessor(i, j);
        }

        if (j == -2) {
            this.lastIndex = i;
        } else {
            this.setPredecessor(j, i);
        }

    }

    @Override
    public void a() {
        super.a();
        this.firstIndex = this.lastIndex = -2;
    }

    @Override
    public void n(int expectedSize, float loadFactor) {
        super.n(expectedSize, loadFactor);
        this.firstIndex = -2;
        this.lastIndex = -2;
        // Every slot starts as -1L, meaning both 32-bit halves read as -1 until the entry is
        // linked.
        long[] links = this.links = new long[expectedSize];
        Arrays.fill(links, -1L);
    }

    @Override
    public void o(int entryIndex, K key, int hash, int mask) {
        super.o(entryIndex, key, hash, mask);
        this.link(this.lastIndex, entryIndex);
        // The new entry is first hooked after the old tail, then marked as the new tail with no
        // successor.
        this.link(entryIndex, -2);
    }

    @Override
    public void p(int index) {
        int oldSize = this.C() - 1;
        this.link(getPredecessor(index), getSuccessor(index));
        // Example: removing index 1 when oldSize is 3. Index 1 is unlinked first; then slot 3's
        // predecessor is linked to 1 and 1 to slot 3's successor, so index 1 takes slot 3's place
        // in the order.
        if (index < oldSize) {
            this.link(getPredecessor(oldSize), index);
            this.link(index, getSuccessor(oldSize));
        }

        super.p(index);
    }

    @Override
    public void y(int newEntryIndex) {
        super.y(newEntryIndex);
        int oldSize = this.links.length;
        this.links = Arrays.copyOf(this.links, newEntryIndex);
        // The array becomes newEntryIndex long, and the added slots get the same -1 fill as fresh
        // ones.
        Arrays.fill(this.links, oldSize, newEntryIndex, -1L);
    }

    public LinkedIndexMap(int expectedSize) {
        this(expectedSize, 1.0F);
    }

    public LinkedIndexMap(int expectedSize, float loadFactor) {
        super(expectedSize, loadFactor);
    }

    public final int getPredecessor(int index) {
        return (int) (this.links[index] >>> 32);
    }

    public final int getSuccessor(int index) {
        return (int) this.links[index];
    }

    public final void setPredecessor(int index, int predecessor) {
        long[] links = this.links;
        // Keeps the low 32 bits and replaces the high half. For example, predecessor 5 on
        // 0xFFFFFFFFFFFFFFFF gives 0x00000005FFFFFFFF.
        links[index] = links[index] & 0xFFFFFFFFL | (long) predecessor << 32;
    }

    public final void setSuccessor(int index, int successor) {
        long[] links = this.links;
        // Masking the successor to 32 bits stops a negative value such as -2 from sign-extending
        // into the predecessor half.
        links[index] = links[index] & 0xFFFFFFFF00000000L | (long) successor & 0xFFFFFFFFL;
    }

    @Override
    public int e() {
        int head = firstIndex;
        // The internal -2 end marker is exposed to callers as -1.
        return head == -2 ? -1 : head;
    }

    @Override
    public int s(int prev) {
        int next = getSuccessor(prev);
        return next == -2 ? -1 : next;
    }

    @Override
    public int t(int index, int replacement) {
        return index == C() ? replacement : index;
    }
}
