package unnamed;

// Stands for Media3's MatroskaExtractor.Track: one track's settings as read from its TrackEntry.
public final class cq0 {
    /**
     * Every field starts at Java's zero default, whereas Media3's Track gives some, such as
     * channel count and sample rate, non-zero starting values.
     */
    public boolean a;
    public String b;
    public String c;
    public int d;
    public long e;
    public int f;
    public int g;
    public int h;
    public int i;
    public boolean j;
    public byte[] k;
    public it1 l;
    public byte[] m;
    public int o;
    public int p;
    public int q;
    public int r;
    public int s;
    public int t;
    public int u;
    public float v;
    public float w;
    public float x;
    public byte[] y;
    public int z;
    public int A;
    public int B;
    public int C;
    public int D;
    public int E;
    public float F;
    public float G;
    public float H;
    public float I;
    public float J;
    public float K;
    public float L;
    public float M;
    public float N;
    public float O;
    public byte[] P;
    public int Q;
    public int R;
    public int S;
    public int T;
    public long U;
    public long V;
    public boolean X;
    public boolean a0;
    public boolean b0;
    public String c0;
    // The track output; set once the track is initialized.
    public Object d0 = new Object();
}
