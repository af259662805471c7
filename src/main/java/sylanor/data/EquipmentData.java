package sylanor.data;

import java.util.List;

/**
 * The equipment an event needs the artist to bring (required) and the equipment it provides.
 */
public class EquipmentData {
    private List<String> required;
    private List<String> provided;

    public EquipmentData(List<String> required, List<String> provided) {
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
