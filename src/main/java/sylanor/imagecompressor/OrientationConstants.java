package sylanor.imagecompressor;

/**
 * Image rotation angles in degrees.
 */
public class OrientationConstants {

    /**
     * Values are degrees; there is no constant for no rotation.
     */
    public static final int ORIENTATION_90 = 90;
    public static final int ORIENTATION_180 = 180;
    public static final int ORIENTATION_270 = 270;
}
