/*
 * Paging counters; boxed Integers start null, unlike zero, until set.
 */
package ir.telsarex.app.pojo;

public class Metadata {
    public Integer total;
    public Integer per_page;
    public Integer current_page;
    public Integer last_page;
}
