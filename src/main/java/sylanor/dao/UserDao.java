/*
 * Declares storage operations for UserDetailsData records: bulk insert, single-row update,
 * clearing, full listing, single-record lookups by id or by type, deletion by id, and two updates
 * of selected fields for a given id, each returning an int.
 */
package sylanor.dao;

import sylanor.data.UserDetailsData;

import java.util.List;

public interface UserDao {

    void insertAll(List<UserDetailsData> users);

    int updaterow(UserDetailsData invites);

    void nukeTable();

    List<UserDetailsData> getAllUsers();

    UserDetailsData getUserById(final String id);

    UserDetailsData getUserByType(final String type);

    void deletebyUserid(final String id);

    int updateAccountSetting(final String id, final String phone, final String profilestate, final String profilecustomlocation, final String facebooklink
            , final String instagramlink, final String twitterlink);

    int updateMarketAccess(final int marketonlinepayment, final int receiveOrders, final String id);
}
