/*
 * Groups the invoice entries of one month_year with three totals, all stored as Strings. The
 * totals arrive as separate constructor arguments and are never computed from the list, so keeping
 * them consistent with the entries is the caller's job.
 */
package sylanor.data;

import java.util.List;

/**
 * Unlike its entry type, this class does not implement Serializable.
 */
public class ArtistEarningInvoiceMainData {

    private String month_year;
    private String total;
    private String total_received;
    private String total_outstanding;
    private List<ArtistEaringInvoiceSubData> arrSubData;

    public ArtistEarningInvoiceMainData(String month_year, String total, String total_received, String total_outstanding, List<ArtistEaringInvoiceSubData> _arrSubData) {
        this.month_year = month_year;
        this.total = total;
        this.total_received = total_received;
        this.total_outstanding = total_outstanding;
        // Stores the caller's list reference itself, so later changes to that list show through
        // getArrSubData.
        this.arrSubData = _arrSubData;
    }

    public String getMonth_year() {
        return month_year;
    }

    public void setMonth_year(String month_year) {
        this.month_year = month_year;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getTotal_received() {
        return total_received;
    }

    public void setTotal_received(String total_received) {
        this.total_received = total_received;
    }

    public String getTotal_outstanding() {
        return total_outstanding;
    }

    public void setTotal_outstanding(String total_outstanding) {
        this.total_outstanding = total_outstanding;
    }

    public List<ArtistEaringInvoiceSubData> getArrSubData() {
        return arrSubData;
    }

    public void setArrSubData(List<ArtistEaringInvoiceSubData> arrSubData) {
        this.arrSubData = arrSubData;
    }
}
