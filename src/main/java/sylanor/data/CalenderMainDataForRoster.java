package sylanor.data;

import java.util.Date;
import java.util.List;

/**
 * One month of the roster calendar: the month and the days shown for it.
 */
public class CalenderMainDataForRoster {
    private Date date;
    private List<Date> dateList;

    public CalenderMainDataForRoster(Date date, List<Date> dateList) {
        this.date = date;
        this.dateList = dateList;
    }

    public Date getDate() {
        return date;
    }

    public List<Date> getDateList() {
        return dateList;
    }
}
