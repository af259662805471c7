/*
 * Holds one agent account of which only id and name can be read. Equality by id lets a list find
 * the same agent again from a fresh or deserialized copy. toString returns name, so a list shows
 * each agent by name, or null when name is null.
 */
package sylanor.data;

import java.io.Serializable;

/**
 * A booking agent account of the hirer's group. Two agents are equal when their id is equal.
 */
public class UserAgentData implements Serializable {
    private String id;
    private String groupId;
    private String name;
    private String emailId;
    private String mobile;
    private String newsletter;
    private String joinedDate;
    private String active;

    public UserAgentData(String id, String groupId, String name, String emailId, String mobile, String newsletter, String joinedDate, String active) {
        this.id = id;
        this.groupId = groupId;
        this.name = name;
        this.emailId = emailId;
        this.mobile = mobile;
        this.newsletter = newsletter;
        this.joinedDate = joinedDate;
        this.active = active;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public boolean equals(Object obj) {
        // Two agents whose ids are both null count as equal; a null argument fails instanceof and
        // gives false.
        return obj instanceof UserAgentData && (id == null ? ((UserAgentData) obj).id == null : id.equals(((UserAgentData) obj).id));
    }

    @Override
    public int hashCode() {
        // Gives 119 plus the hash of id, or 119 for a null id, so equal agents hash alike.
        return 17 * 7 + (id != null ? id.hashCode() : 0);
    }

    @Override
    public String toString() {
        return name;
    }
}
