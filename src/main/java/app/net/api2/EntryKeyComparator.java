/*
 * Orders map entries by key with String.compareTo, which is case-sensitive, so uppercase keys sort
 * before lowercase; signParams uses it.
 */
package app.net.api2;

import java.util.Comparator;
import java.util.Map;

public class EntryKeyComparator implements Comparator<Map.Entry<String, String>> {
    public final ApiClient owner;
    public EntryKeyComparator(ApiClient owner) {
        this.owner=owner;
    }

    @Override
    public int compare(Map.Entry<String, String> o1, Map.Entry<String, String> o2) {
        return o1.getKey().compareTo(o2.getKey());
    }
}
