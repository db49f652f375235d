// Stand-in for Tink's Enums.HashType; the name is the JCE digest name used in "SHA256withECDSA".
package unnamed;

public enum HashKind {
    SHA1,
    SHA256,
    SHA384,
    SHA512
}
