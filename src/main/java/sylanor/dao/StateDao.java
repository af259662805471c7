/*
 * Declares the StateData table operations: bulk insert, single-row update, clearing, full listing,
 * and lookups by availability, state id or name.
 */
package sylanor.dao;

import sylanor.data.StateData;

import java.util.List;

public interface StateDao {

    void insertAll(List<StateData> states);

    int updaterow(sylanor.data.StateData invites);

    void nukeTable();

    List<sylanor.data.StateData> getAllStates();

    List<sylanor.data.StateData> getStateAvailableorNot(String available);

    sylanor.data.StateData getStateBystateID(String id);

    List<sylanor.data.StateData> getStateByStateName(String name);
}
