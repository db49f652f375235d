package unnamed;

/** Stand-in for ML Kit's text recognizer delegate: load, recognize, release. */
public interface fv5 {

    wq1 a(ph0 image) throws vu0;

    void ensureRecognizer() throws vu0;

    void release();
}
