// Stand-in for Tink's EnumTypeProtoConverter: maps one enum form to another; p maps the proto output
// prefix type to the RSA signature variant.
package unnamed;

import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.Map;

public final class j15 {
    public static final j15 p = new j15(PrefixKind.TINK, OutputPrefixType.TINK_TWO, PrefixKind.CRUNCHY, OutputPrefixType.CRUNCHY_TWO,
            PrefixKind.LEGACY, OutputPrefixType.LEGACY_TWO, PrefixKind.RAW, OutputPrefixType.NO_PREFIX_TWO);

    private final Map<Object, Object> map = new HashMap<>();

    public j15(Object... pairs) {
        for (int i = 0; i < pairs.length; i += 2) map.put(pairs[i], pairs[i + 1]);
    }

    public Object convert(Object from) throws GeneralSecurityException {
        Object to = map.get(from);
        if (to == null) throw new GeneralSecurityException("Unable to convert object enum: " + from);
        return to;
    }
}
