/*
 * Page of T items plus paging counters; data starts empty, not null.
 */
package ir.telsarex.app.pojo;

import java.util.ArrayList;
import java.util.List;

public class Pagination<T> {
    public Integer total;
    public Integer per_page;
    public Integer current_page;
    public Integer last_page;
    public List<T> data = new ArrayList<T>();
}
