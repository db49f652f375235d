// Stand-in for the ads SDK's request sequence: the next number to hand out and the last one handed out.
package unnamed;

import java.math.BigInteger;

public final class RequestCounter {
    public Object next = BigInteger.ONE;
    public String last;
}
