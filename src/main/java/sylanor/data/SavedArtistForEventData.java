/*
 * Links an event, a hirer profile and an artist profile by their String ids, with a premiumartists
 * value alongside, through plain getters and setters.
 */
package sylanor.data;

import java.io.Serializable;

/**
 * Does not override equals or hashCode, so two instances holding identical ids stay distinct in
 * sets and maps; only the same reference compares equal.
 */
public class SavedArtistForEventData implements Serializable {

	private int _id;
	private String eventid;
	private String hirerprofileid;
	private String artistprofileid;
	private String premiumartists;

	/**
	 * Stores the arguments as given in parameter order, with no null checks.
	 */
	public SavedArtistForEventData(int _id, String eventid, String hirerprofileid, String artistprofileid
								   ,String premiumartists) {
		this._id = _id;
		this.eventid = eventid;
		this.hirerprofileid = hirerprofileid;
		this.artistprofileid = artistprofileid;
		this.premiumartists = premiumartists;
	}

	public int get_id() {
		return _id;
	}

	public void set_id(int _id) {
		this._id = _id;
	}

	public String getEventid() {
		return eventid;
	}

	public void setEventid(String eventid) {
		this.eventid = eventid;
	}

    public String getHirerprofileid() {
        return hirerprofileid;
    }

    public void setHirerprofileid(String hirerprofileid) {
        this.hirerprofileid = hirerprofileid;
    }

	public String getArtistprofileid() {
		return artistprofileid;
	}

	public void setArtistprofileid(String artistprofileid) {
		this.artistprofileid = artistprofileid;
	}

	public String getPremiumartists() {
		return premiumartists;
	}

	public void setPremiumartists(String premiumartists) {
		this.premiumartists = premiumartists;
	}
}
