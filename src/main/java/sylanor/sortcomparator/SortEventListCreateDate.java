package sylanor.sortcomparator;

import sylanor.data.EventData;

import java.util.Comparator;

// sort event list by create date, oldest first
public class SortEventListCreateDate implements Comparator<EventData> {

    @Override
    public int compare(EventData ed1, EventData ed2) {
        // Long.compare avoids the overflow that subtracting two longs and narrowing to int could
        // cause.
        return Long.compare(ed1.getCreateDate(), ed2.getCreateDate());
    }
}
