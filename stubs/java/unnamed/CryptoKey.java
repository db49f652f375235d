// Stand-in for Tink's Key: a key's parameters and its id requirement (null for none).
package unnamed;

public abstract class CryptoKey {
    public abstract KeyParameters createParameters();

    public Integer getIdRequirement() {
        return null;
    }
}
