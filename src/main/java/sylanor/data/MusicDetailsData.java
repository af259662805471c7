/*
 * Describes one music entry of a profile. It holds a local int id, a text music id, a title, genre
 * ids and names, image and file references, created and updated timestamps as longs, active and
 * deleted flags as text, an artist pick value and a length. Equality and hashing rest on musicId
 * alone, so collections treat two instances with the same musicId as one entry even when every
 * other field differs.
 */
package sylanor.data;

import java.io.Serializable;

public class MusicDetailsData implements Serializable{

    /**
     * _id is separate from musicId and takes no part in equals or hashCode.
     */
    private int _id;
    private String musicId;
    private String profileId;
    private String title;
    /**
     * genresIds and genresNames sit side by side but are not linked; changing one through its
     * setter leaves the other as it was.
     */
    private String genresIds;
    private String musicImage;
    private String musicfile;
    private long createdDate;
    private long updatedDate;
    private String active;
    private String deleted;
    private String genresNames;
    private int artistpick;
    private int music_length;

    /**
     * The id parameter is stored in _id, and the other arguments map one-to-one to the fields of
     * the same name, so callers must pass them in exactly this order.
     */
    public MusicDetailsData(int id, String musicId, String profileId, String title, String genresIds, String musicImage,
                            String musicfile, long createdDate, long updatedDate, String active, String deleted, String genresNames,
                            int artistpick, int music_length) {

        _id = id;
        this.musicId = musicId;
        this.profileId = profileId;
        this.title = title;
        this.genresIds = genresIds;
        this.musicImage = musicImage;
        this.musicfile = musicfile;
        this.createdDate = createdDate;
        this.updatedDate = updatedDate;
        this.active = active;
        this.deleted = deleted;
        this.genresNames = genresNames;
        this.artistpick = artistpick;
        this.music_length = music_length;
    }

    public int get_id() {
        return _id;
    }

    public void set_id(int _id) {
        this._id = _id;
    }

    public String getMusicId() {
        return musicId;
    }

    /**
     * Changing musicId changes this object's equality and hash. An instance already held in a
     * HashSet, or used as a HashMap key, must be removed before the change and added back after
     * it, or lookups will miss it.
     */
    public void setMusicId(String musicId) {
        this.musicId = musicId;
    }

    public String getProfileId() {
        return profileId;
    }

    public void setProfileId(String profileId) {
        this.profileId = profileId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getGenresIds() {
        return genresIds;
    }

    public void setGenresIds(String genresIds) {
        this.genresIds = genresIds;
    }

    public String getMusicImage() {
        return musicImage;
    }

    public void setMusicImage(String musicImage) {
        this.musicImage = musicImage;
    }

    public String getMusicfile() {
        return musicfile;
    }

    public void setMusicfile(String musicfile) {
        this.musicfile = musicfile;
    }

    public long getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(long createdDate) {
        this.createdDate = createdDate;
    }

    public long getUpdatedDate() {
        return updatedDate;
    }

    public void setUpdatedDate(long updatedDate) {
        this.updatedDate = updatedDate;
    }

    public String getActive() {
        return active;
    }

    public void setActive(String active) {
        this.active = active;
    }

    public String getDeleted() {
        return deleted;
    }

    public void setDeleted(String deleted) {
        this.deleted = deleted;
    }

    public String getGenresNames() {
        return genresNames;
    }

    public void setGenresNames(String genresNames) {
        this.genresNames = genresNames;
    }

    public int getArtistpick() {
        return artistpick;
    }

    public void setArtistpick(int artistpick) {
        this.artistpick = artistpick;
    }

    public int getMusic_length() {
        return music_length;
    }

    public void setMusic_length(int music_length) {
        this.music_length = music_length;
    }

    @Override
    public boolean equals(Object obj) {

        // instanceof also rejects null, so equals(null) returns false. A null musicId equals only
        // another null musicId, matching hashCode.
        if (obj instanceof MusicDetailsData) {
            MusicDetailsData musicDetails = (MusicDetailsData) obj;
            return musicId == null ? musicDetails.musicId == null : musicId.equals(musicDetails.musicId) ;
        }

        return false;
    }
    @Override
    public int hashCode() {
        // Starts from 7 and mixes in only musicId: for musicId "a" (hashCode 97) the result is 17
        // * 7 + 97 = 216, and a null musicId gives 119.
        int hash = 7;
        hash = 17 * hash + (this.musicId != null ? this.musicId.hashCode() : 0);
        return hash;
    }
}
