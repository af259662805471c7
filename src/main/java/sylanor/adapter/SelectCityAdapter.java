package sylanor.adapter;

import android.app.Activity;

import sylanor.data.SuburbsData;

import java.util.ArrayList;

/**
 * The same suburb result rows for SelectCityBlackActivity.
 */
public class SelectCityAdapter extends ArtistsSearchCityAdapter {

    public SelectCityAdapter(Activity activity, ArrayList<SuburbsData> suburbsData) {
        super(activity, suburbsData);
    }
}
