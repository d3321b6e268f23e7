/*
 * Holds the one MainThreadBus that posters and subscribers share through getBus.
 */
package ir.telsarex.app.services.bus;

public class  BusProvider {

    public static com.squareup.otto.Bus bus = new MainThreadBus();

    public  static com.squareup.otto.Bus getBus()
    {
     return bus;
    }
}
