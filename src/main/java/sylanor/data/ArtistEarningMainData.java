package sylanor.data;

import java.util.List;

/**
 * One month of an artist's earnings: the month label, its total and the rows under it.
 */
public class ArtistEarningMainData {
    private String month_year;
    private String total;
    private List<ArtistEaringSubData> arrSubData;

    public ArtistEarningMainData(String month_year, String total, List<ArtistEaringSubData> arrSubData) {
        this.month_year = month_year;
        this.total = total;
        this.arrSubData = arrSubData;
    }

    public String getMonth_year() {
        return month_year;
    }

    public String getTotal() {
        return total;
    }

    public List<ArtistEaringSubData> getArrSubData() {
        return arrSubData;
    }
}
