package sylanor.data;

import java.util.List;

/**
 * One month of a hirer's payments: the month label, its total and the rows under it.
 */
public class HirerPaymentsMainData {
    private String month_year;
    private String total;
    private List<HirerPaymentsSubData> arrSubData;

    public HirerPaymentsMainData(String month_year, String total, List<HirerPaymentsSubData> arrSubData) {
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

    public List<HirerPaymentsSubData> getArrSubData() {
        return arrSubData;
    }
}
