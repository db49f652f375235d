// Stand-in for the ads SDK listener an error reporter (ErrorReporter) reports AdErrorParcels to.
package unnamed;

public interface ErrorListener {
    void report(AdEvent error);
}
