package sylanor.data;

import java.util.List;

/**
 * The equipment an event needs the artist to bring (required) and the equipment it provides.
 */
public class EquipmentData {
    private List<String> required;
    private List<String> provided;

    /** MusoUtils hands the provided list first (its "yes" components), then the not-provided, required one. */
    public EquipmentData(List<String> provided, List<String> required) {
        this.required = required;
        this.provided = provided;
    }

    public List<String> getRequired() {
        return required;
    }

    public List<String> getProvided() {
        return provided;
    }
}
