package unnamed;

import android.util.SparseArray;

import java.io.IOException;

// Stands for Media3's MatroskaExtractor state as its element handler (DataHolder) reads and writes it.
public final class dq0 {
    public final kw1 b = new kw1();
    public final SparseArray c = new SparseArray();
    public final boolean f;
    public final o21 k = new o21(4);
    public final o21 m = new o21(4);
    public final o21 r = new o21(0);
    public Object q0 = new Object();
    public boolean y;
    public long u = -1;
    public long t = -1;
    public long v = 1000000;
    public cq0 B;
    public zp0 A;
    public boolean C;
    public int D = -1;
    public long E = -1;
    public boolean G;
    public long H = -1;
    public int I = -1;
    public long J = -1;
    public long K = -1;
    public int P = -1;
    public boolean Q;
    public boolean S;
    public long T = -9223372036854775807L;
    public int V;
    public long W;
    public long X;
    public int Y;
    public int Z;
    public int[] a0;
    public int b0;
    public int c0;
    public int d0;
    public int e0;
    public boolean f0;
    public long g0;
    public int sampleCount;
    private Chapter chapter;

    public dq0(boolean seekForCuesEnabled) {
        this.f = seekForCuesEnabled;
    }

    /** Fills the block scratch (k) up to length bytes, reading only the bytes not read yet. */
    public void n(ExtractorInput input, int length) throws IOException {
        if (k.c >= length) {
            return;
        }
        if (k.a.length < length) {
            byte[] grown = new byte[Math.max(k.a.length * 2, length)];
            System.arraycopy(k.a, 0, grown, 0, k.c);
            k.a = grown;
        }
        input.readFully(k.a, k.c, length - k.c);
        k.c = length;
    }

    /** A timecode in the segment's scale (v nanoseconds per unit) to microseconds. */
    public long p(long timecode) throws q21 {
        if (v == -9223372036854775807L) {
            throw q21.a(null, "Can't scale timecode prior to timecodeScale being set.");
        }
        return timecode * v / 1000L;
    }

    /** Consumes one frame's bytes and returns how many were written. */
    public int r(ExtractorInput input, cq0 track, int size, boolean isBlockGroup) throws IOException {
        input.skipFully(size);
        return size;
    }

    /** Records a finished sample; the block scratch is emptied for the next block. */
    public void i(cq0 track, long timeUs, int flags, int size, int offset) {
        sampleCount++;
        k.c = 0;
    }

    /** Requires an open TrackEntry for the element. */
    public void h(int id) throws q21 {
        if (B == null) {
            throw q21.a(null, "Element " + id + " must be in a TrackEntry");
        }
    }

    /** Requires an open CuePoint for the element. */
    public void g(int id) throws q21 {
        if (A == null) {
            throw q21.a(null, "Element " + id + " must be in a Cues");
        }
    }

    /** The chapter or attachment element being read. */
    public Chapter k(int id) {
        if (chapter == null) {
            chapter = new Chapter();
        }
        return chapter;
    }

    /** A new Cluster starts: the pending seek to the cues is given up. */
    public void m() {
        Q = false;
        S = true;
    }

    // Stands for one chapter or attachment element: times, flags and names.
    public static final class Chapter {
        public long a;
        public long b;
        public long c;
        public boolean d;
        public long e;
        public String h;
        public String i;
    }
}
