package sylanor.data;

/**
 * A title and description row of the finish-tutorial list.
 */
public class FinishTutorialData {
    private String title;
    private String description;

    public FinishTutorialData(String title, String description) {
        this.title = title;
        this.description = description;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }
}
