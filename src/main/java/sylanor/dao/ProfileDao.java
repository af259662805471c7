/*
 * Declares storage operations over ProfileDetailsData: bulk insert, full and keyed lookups, a
 * single-row update, deletes, and two calls that each set one string value for a profile row id.
 */
package sylanor.dao;

import sylanor.data.ProfileDetailsData;

import java.util.List;

public interface ProfileDao {
    void insertAll(List<ProfileDetailsData> profiles);

    List<ProfileDetailsData> getAllDetails();

    List<ProfileDetailsData> getDetailById(String id);

    void deletebyUserDeviceid(String userDeviceid);

    void deletebyid(String rowid);

    /**
     * Returns one entity, while getDetailById with the same kind of key returns a list.
     */
    ProfileDetailsData getById(String id);

    public int updaterow(ProfileDetailsData user);

    void nukeTable();

    public void updateShowUnderAgeDisclmer(String profilerowid,String showUnderAgeDisclmer);

    public void updateShowEquipmentDisclmer(String profilerowid,String showEquipmentDisclmer);

}
