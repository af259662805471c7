/*
 * Holds one cancellation reason as four Strings set by the constructor and replaceable by setters;
 * it is not Serializable and keeps Object's equality, so distinct instances never compare equal.
 */
package sylanor.data;

public class HirerCancelEventReasons {
    /**
     * specify_mandatory is a String, not a boolean, and options is a single String; this class
     * parses neither, leaving their meaning to callers.
     */
    private String text,specify,specify_mandatory,options;

    public HirerCancelEventReasons(String text, String specify, String specify_mandatory, String options) {
        this.text = text;
        this.specify = specify;
        this.specify_mandatory = specify_mandatory;
        this.options = options;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getSpecify() {
        return specify;
    }

    public void setSpecify(String specify) {
        this.specify = specify;
    }

    public String getSpecify_mandatory() {
        return specify_mandatory;
    }

    public void setSpecify_mandatory(String specify_mandatory) {
        this.specify_mandatory = specify_mandatory;
    }

    public String getOptions() {
        return options;
    }

    public void setOptions(String options) {
        this.options = options;
    }
}
