/*
 * Declares the stored operations on EventTypeData rows: bulk insert, single-row update returning
 * an int, clearing the table, and lookups by id, by several ids, by parent id, by name, or all
 * rows.
 */
package sylanor.dao;

import sylanor.data.EventTypeData;

import java.util.List;

public interface EventTypeDao {

    void insertAll(List<EventTypeData> eventsData);

    int updaterow(EventTypeData eventsData);

    void nukeTable();

    List<EventTypeData> getEventTypeById(String Id);

    List<EventTypeData> getEventTypeWithMultipleID(List<String> Id);

    List<EventTypeData> getEventTypeByParentId(String parentId);

    List<EventTypeData> getEventTypeByName(String catName);

    List<EventTypeData> getAllEventType();

    List<EventTypeData> getEventTypeByIdData(String id);

}
