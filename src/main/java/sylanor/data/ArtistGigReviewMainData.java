/*
 * Groups a list of ArtistGigReviewSubData records under one month_year String label.
 */
package sylanor.data;

import java.util.List;

public class ArtistGigReviewMainData {
    private String month_year;
    private List<ArtistGigReviewSubData> arrSubData;

    /**
     * Stores the caller's list reference without copying, so later changes to that list show
     * through getArrSubData; unlike its elements, this class is not Serializable.
     */
    public ArtistGigReviewMainData(String month_year, List<ArtistGigReviewSubData> arrSubData) {
        this.month_year = month_year;
        this.arrSubData = arrSubData;
    }

    public String getMonth_year() {
        return month_year;
    }

    public void setMonth_year(String month_year) {
        this.month_year = month_year;
    }

    public List<ArtistGigReviewSubData> getArrSubData() {
        return arrSubData;
    }

    public void setArrSubData(List<ArtistGigReviewSubData> arrSubData) {
        this.arrSubData = arrSubData;
    }
}
