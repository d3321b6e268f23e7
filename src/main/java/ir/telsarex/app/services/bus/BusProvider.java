package ir.telsarex.app.services.bus;

public class  BusProvider {

    /**
     * A single shared instance for the whole process. The field is public and non-final, so
     * reassigning it changes what every getBus caller receives.
     */
    public static c.d.a.b_2 bus = new MainThreadBus();

    public  static c.d.a.b_2 getBus()
    {
     return bus;
    }
}
