/*
 * Supplies DiffUtil with an old and a new list of artist feed events so it can work out which rows
 * were inserted, removed, moved or changed. Items match by event id, and matched pairs are rebound
 * only when equals reports a difference.
 */
package sylanor.sortcomparator;

import androidx.recyclerview.widget.DiffUtil;

import sylanor.data.ArtistFeedEventData;

import java.util.List;

public class ArtistEventDiffCallback extends DiffUtil.Callback {

    /**
     * Both lists are kept by reference, so they must not change while DiffUtil reads them by
     * position.
     */
    private final List<ArtistFeedEventData> mOldArtistFeedEventDataList;
    private final List<ArtistFeedEventData> mNewArtistFeedEventDataList;

    public ArtistEventDiffCallback(List<ArtistFeedEventData> mOldArtistFeedEventDataList, List<ArtistFeedEventData> mNewArtistFeedEventDataList){
        this.mOldArtistFeedEventDataList = mOldArtistFeedEventDataList;
        this.mNewArtistFeedEventDataList = mNewArtistFeedEventDataList;
    }
    @Override
    public int getOldListSize() {
        return mOldArtistFeedEventDataList.size();
    }

    @Override
    public int getNewListSize() {
        return mNewArtistFeedEventDataList.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        final ArtistFeedEventData old = mOldArtistFeedEventDataList.get(oldItemPosition);
        final ArtistFeedEventData artist = mNewArtistFeedEventDataList.get(newItemPosition);
        // An event keeps its row while its id is unchanged, even if its other fields differ.
        return old.getEventId() == artist.getEventId();
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        final ArtistFeedEventData old = mOldArtistFeedEventDataList.get(oldItemPosition);
        final ArtistFeedEventData artist = mNewArtistFeedEventDataList.get(newItemPosition);
        // DiffUtil asks this only for pairs matched above; false makes that row rebind.
        return old.equals(artist);
    }
}
