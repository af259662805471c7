package sylanor.sortcomparator;

import sylanor.data.EventData;
import sylanor.util.Util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;

// sort event list by weekday of the start date (Monday first, Sunday last),
// then by start time
public class SortEventListForPastEventCopyCreateDate implements Comparator<EventData> {

    @Override
    public int compare(EventData ed1, EventData ed2) {
        // If parsing fails, a calendar keeps the current date, so that event sorts by today's
        // weekday.
        Calendar cal1 = Calendar.getInstance();
        Calendar cal2 = Calendar.getInstance();
        // convert date to day name so only the weekday is compared
        String day1 = Util.convertOneDateFormatToOther(ed1.getStrStartDate(),"yyyy-MM-dd","EEE");
        String day2 = Util.convertOneDateFormatToOther(ed2.getStrStartDate(),"yyyy-MM-dd","EEE");
        try {
            // Only the weekday survives this round trip. Year, month and day of month are dropped.
            SimpleDateFormat sdf = new SimpleDateFormat("EEE");
            Date d1 = sdf.parse(day1);
            Date d2 = sdf.parse(day2);
            cal1.setTime(d1);
            cal2.setTime(d2);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        // sunday sorts after saturday
        int sun1 = cal1.get(Calendar.DAY_OF_WEEK);
        if(sun1 == Calendar.SUNDAY){
            // Calendar numbers Monday as 2 and Saturday as 7. Sunday becomes 8, so Sunday minus
            // Saturday is 1 and Sunday sorts last.
            sun1 = 8;
        }

        int sun2 = cal2.get(Calendar.DAY_OF_WEEK);
        if(sun2 == Calendar.SUNDAY){
            sun2 = 8;
        }
        int sunCompare = sun1 - sun2;
        int res = 0;
        if(sunCompare==0){
            // Same weekday: start times compare as strings, so they need zero padding. For
            // example, "09:00" sorts before "10:00", but "9:00" would sort after it.
            res = ed1.getStrStartTime().compareTo(ed2.getStrStartTime());
        } else {
            res = sun1 - sun2;
        }
        return res;
    }
}
