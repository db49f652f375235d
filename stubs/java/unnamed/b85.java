// Stand-in for Tink's AesEaxKeyFormat proto: params (1, AesEaxParams: iv_size (1)), key_size (2).
package unnamed;

public final class b85 extends TinkProto {
    static {
        qg5.s(b85.class, new b85());
    }

    private Params params_;
    private int keySize_;

    String info() {
        return "\000\002\000\000\001\002\002\000\000\000\001\011\002\013";
    }

    Object[] names() {
        return new Object[] {"params_", "keySize_"};
    }

    public static b85 A(xf5 data, hg5 extensions) throws bh5 {
        return (b85) parse(b85.class, data, extensions);
    }

    public Params y() {
        return params_ != null ? params_ : (Params) qg5.q(Params.class);
    }

    public int z() {
        return keySize_;
    }

    public static final class Params extends TinkProto {
        static {
            qg5.s(Params.class, new Params());
        }

        private int ivSize_;

        String info() {
            return "\000\001\000\000\001\001\001\000\000\000\001\013";
        }

        Object[] names() {
            return new Object[] {"ivSize_"};
        }

        public int y() {
            return ivSize_;
        }
    }
}
