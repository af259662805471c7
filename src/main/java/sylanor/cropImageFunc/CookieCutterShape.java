package sylanor.cropImageFunc;

/**
 * Outline of the cut-out CookieCutterImageView shows over the image.
 */
public enum CookieCutterShape {
    CIRCLE,
    SQUARE
}
