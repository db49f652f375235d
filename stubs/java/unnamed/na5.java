// Stand-in for Tink's KmsEnvelopeAeadKeyFormat proto: kek_uri (1), dek_template (2, a KeyTemplate
// of which the type_url (1) is read).
package unnamed;

public final class na5 extends TinkProto {
    static {
        qg5.s(na5.class, new na5());
    }

    private String kekUri_ = "";
    private Template dekTemplate_;

    String info() {
        return "\000\002\000\000\001\002\002\000\000\000\001\010\002\011";
    }

    Object[] names() {
        return new Object[] {"kekUri_", "dekTemplate_"};
    }

    public static na5 A(xf5 data, hg5 extensions) throws bh5 {
        return (na5) parse(na5.class, data, extensions);
    }

    public String kekUri() {
        return kekUri_;
    }

    public String dekTypeUrl() {
        return dekTemplate_ == null ? "" : dekTemplate_.typeUrl_;
    }

    public static final class Template extends TinkProto {
        static {
            qg5.s(Template.class, new Template());
        }

        private String typeUrl_ = "";

        String info() {
            return "\000\001\000\000\001\001\001\000\000\000\001\010";
        }

        Object[] names() {
            return new Object[] {"typeUrl_"};
        }
    }
}
