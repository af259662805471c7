/*
 * Holds one tutorial page as two Strings and two int resource ids, fixed at construction; the ints
 * pass through unchanged, so a 0 stays 0.
 */
package sylanor.data;

/**
 * One tutorial page: title, description, image and icon (drawable ids).
 */
public class TutorialClass {
    private String title;
    private String description;
    private int image;
    private int icon;

    public TutorialClass(String title, String description, int image, int icon) {
        this.title = title;
        this.description = description;
        this.image = image;
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public int getImage() {
        return image;
    }

    public int getIcon() {
        return icon;
    }
}
