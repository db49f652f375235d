// Stand-in for Tink's EllipticCurves.getCurveSpec: the JCE parameters of a named curve.
package unnamed;

import java.security.AlgorithmParameters;
import java.security.GeneralSecurityException;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.ECParameterSpec;

public final class CurveSpecs {
    public static ECParameterSpec toParameterSpec(CurveKind curve) throws GeneralSecurityException {
        // Asks the JCE provider for the curve, where Tink builds each curve's spec from fixed
        // constants.
        AlgorithmParameters parameters = AlgorithmParameters.getInstance("EC");
        parameters.init(new ECGenParameterSpec(curve.jceName));
        return parameters.getParameterSpec(ECParameterSpec.class);
    }
}
