/*
 * Maps long keys to objects using two parallel arrays kept sorted by key, which SparseSearch
 * searches by binary search. A slot whose value is Tombstones.DELETED counts as absent. While
 * dirty is set, size, keyAt, valueAt and a put into full arrays first compact the arrays by
 * sliding live entries left, so indexes count only live entries. Capacities come from byte sizes
 * of the form 2^n - 12, divided by 8.
 */
package unnamed;

import java.util.Arrays;

public final class LongObjectSparseArray
implements Cloneable {
    /**
     * True when tombstones may be present, meaning the arrays need compacting before index-based
     * access.
     */
    public boolean dirty;
    /**
     * The number of used slots, which counts tombstones until a compaction runs.
     */
    public int size;
    public long[] keys;
    public Object[] values;

    public LongObjectSparseArray() {
        // Pick the smallest (2^n - 12) byte allocation that holds 80 bytes
        int exponent = 4;
        int allocation;
        while (true) {
            allocation = 80;
            if (exponent >= 32) {
                break;
            }
            allocation = (1 << exponent) - 12;
            if (80 <= allocation) {
                break;
            }
            ++exponent;
        }
        int capacity = allocation / 8;
        this.keys = new long[capacity];
        this.values = new Object[capacity];
    }

    /**
     * Only the used value slots are set to null, so their objects can be collected, while the keys
     * and the array capacity stay as they are.
     */
    public final void clear() {
        int n = this.size;
        Object[] objectArray = this.values;
        int n2 = 0;
        while (n2 < n) {
            objectArray[n2] = null;
            ++n2;
        }
        this.size = 0;
        this.dirty = false;
    }

    public final Object get(long key) {
        // search returns the found index, or a negative value that encodes the insertion point,
        // which is treated as a miss here.
        int index = SparseSearch.search(this.keys, this.size, key);
        if (index >= 0) {
            Object object = this.values[index];
            if (object != Tombstones.DELETED) {
                return object;
            }
        }
        return null;
    }

    public final long keyAt(int index) {
        // An index outside 0..size-1 is logged through Logger3 and returns 0 instead of throwing.
        if (index >= 0) {
            int count = this.size;
            if (index < count) {
                // Compaction keeps the key order: live entries move left in sequence and the freed
                // value slots are set to null.
                if (this.dirty) {
                    long[] keys = this.keys;
                    Object[] values = this.values;
                    int live = 0;
                    for (int i = 0; i < count; i++) {
                        Object object = values[i];
                        if (object != Tombstones.DELETED) {
                            if (i != live) {
                                keys[live] = keys[i];
                                values[live] = object;
                                values[i] = null;
                            }
                            ++live;
                        }
                    }
                    this.dirty = false;
                    this.size = live;
                }
                return this.keys[index];
            }
        }
        Logger3.error(Errors.withValue(index, "Expected index to be within 0..size()-1, but was "));
        return 0L;
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        // Both arrays are cloned, so the copy can be changed independently, but the stored value
        // objects are shared between the two.
        LongObjectSparseArray copy = (LongObjectSparseArray) super.clone();
        copy.keys = (long[]) this.keys.clone();
        copy.values = (Object[]) this.values.clone();
        return copy;
    }

    public final void put(long key, Object value) {
        int index = SparseSearch.search(this.keys, this.size, key);
        // An existing key is overwritten in place, even when its slot holds a tombstone.
        if (index >= 0) {
            this.values[index] = value;
            return;
        }
        // ~index turns the negative search result back into the insertion point, so -3 becomes 2.
        index = ~index;
        int count = this.size;
        Object deleted = Tombstones.DELETED;
        if (index < count) {
            Object[] values = this.values;
            // A tombstone at the insertion point is reused directly, because the new key sorts
            // between its neighbors and no shifting is needed.
            if (values[index] == deleted) {
                this.keys[index] = key;
                values[index] = value;
                return;
            }
        }
        // Compaction is tried only when the arrays are full, since removing tombstones may free
        // room. The insertion point is then searched again because the entries have moved.
        if (this.dirty) {
            long[] keys = this.keys;
            if (count >= keys.length) {
                Object[] values = this.values;
                int live = 0;
                for (int i = 0; i < count; i++) {
                    Object object = values[i];
                    if (object != deleted) {
                        if (i != live) {
                            keys[live] = keys[i];
                            values[live] = object;
                            values[i] = null;
                        }
                        ++live;
                    }
                }
                this.dirty = false;
                this.size = live;
                index = ~SparseSearch.search(this.keys, live, key);
            }
        }
        int currentSize = this.size;
        // If the arrays are still full, they grow to the next 2^n - 12 byte size. For example, 14
        // entries need 120 bytes, 244 is the first size that fits, and that gives 30 entries.
        if (currentSize >= this.keys.length) {
            int allocation = (currentSize + 1) * 8;
            for (int exponent = 4; exponent < 32; exponent++) {
                int candidate = (1 << exponent) - 12;
                if (allocation <= candidate) {
                    allocation = candidate;
                    break;
                }
            }
            int newCapacity = allocation / 8;
            this.keys = Arrays.copyOf(this.keys, newCapacity);
            this.values = Arrays.copyOf(this.values, newCapacity);
        }
        // Entries from the insertion point upward move one slot right to open a gap, which keeps
        // the keys sorted. The values are moved over the same range.
        int moveCount = this.size - index;
        if (moveCount != 0) {
            long[] keys = this.keys;
            System.arraycopy(keys, index, keys, index + 1, moveCount);
            Object[] values = this.values;
            ArrayUtils.copyWithin(index + 1, index, this.size, values, values);
        }
        this.keys[index] = key;
        this.values[index] = value;
        ++this.size;
    }

    public final int size() {
        if (this.dirty) {
            int count = this.size;
            long[] keys = this.keys;
            Object[] values = this.values;
            int live = 0;
            for (int i = 0; i < count; i++) {
                Object object = values[i];
                if (object != Tombstones.DELETED) {
                    if (i != live) {
                        keys[live] = keys[i];
                        values[live] = object;
                        values[i] = null;
                    }
                    ++live;
                }
            }
            this.dirty = false;
            this.size = live;
        }
        return this.size;
    }

    public final Object valueAt(int index) {
        if (index >= 0) {
            int count = this.size;
            if (index < count) {
                if (this.dirty) {
                    long[] keys = this.keys;
                    Object[] values = this.values;
                    int live = 0;
                    for (int i = 0; i < count; i++) {
                        Object object = values[i];
                        if (object != Tombstones.DELETED) {
                            if (i != live) {
                                keys[live] = keys[i];
                                values[live] = object;
                                values[i] = null;
                            }
                            ++live;
                        }
                    }
                    this.dirty = false;
                    this.size = live;
                }
                return this.values[index];
            }
        }
        Logger3.error(Errors.withValue(index, "Expected index to be within 0..size()-1, but was "));
        return null;
    }

    @Override
    public final String toString() {
        // Calling size() first compacts the arrays, so the loop walks live entries only. The 28
        // characters per entry only sets the builder's initial capacity.
        if (this.size() <= 0) {
            return "{}";
        }
        StringBuilder stringBuilder = new StringBuilder(this.size * 28);
        stringBuilder.append('{');
        int n = this.size;
        int n2 = 0;
        while (n2 < n) {
            if (n2 > 0) {
                stringBuilder.append(", ");
            }
            stringBuilder.append(this.keyAt(n2));
            stringBuilder.append('=');
            Object v = this.valueAt(n2);
            if (v != (Object) stringBuilder) {
                stringBuilder.append(v);
            } else {
                stringBuilder.append("(this Map)");
            }
            ++n2;
        }
        return stringBuilder.append('}').toString();
    }
}
