// Stand-in for Media3's CameraMotionListener: gets each camera rotation sample, and a reset after seeks.
package unnamed;

public interface MotionListener {
    void onMotion(long timeUs, float[] rotation);

    void onReset();
}
