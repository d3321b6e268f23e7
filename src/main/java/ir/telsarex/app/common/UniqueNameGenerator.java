package ir.telsarex.app.common;

import java.util.UUID;

/**
 * Makes a name no other file has.
 */
public class UniqueNameGenerator {

    public String generate() {
        return System.currentTimeMillis() + "_" + UUID.randomUUID().toString().substring(0, 8);
    }
}
