package sylanor.data;

/**
 * A title and value row of the event instructions list.
 */
public class InstructionData {
    private String title;
    private String value;

    public InstructionData(String title, String value) {
        this.title = title;
        this.value = value;
    }

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }
}
