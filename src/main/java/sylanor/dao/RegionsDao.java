/*
 * Declares storage operations over RegionsData: bulk insert, single-row update, list lookups by
 * state, region, promote value or state name, and deletes.
 */
package sylanor.dao;

import sylanor.data.RegionsData;

import java.util.List;

public interface RegionsDao {
    void insertAll(List<RegionsData> regionsData);

    public int updaterow(RegionsData regionsData);

    List<RegionsData> getAllRegions();

    /**
     * Takes two keys, a state id and a region, and both are meant to narrow the result.
     */
    List<RegionsData> getRegionsBystateID(String stateid, String region);

    List<RegionsData> getRegionsByPromote(String promote);

    List<RegionsData> getStateByStateName(String statename);

    void deletebyStateId(String stateid);

    void nukeTable();

}
