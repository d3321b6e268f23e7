/*
 * A marker event with no data; the constructor's argument is not kept.
 */
package ir.telsarex.app.services.bus;

public class SupportEvent {

    public SupportEvent(String t) {
        super();

    }

}
