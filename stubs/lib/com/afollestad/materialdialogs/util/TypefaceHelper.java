// Stand-in for material-dialogs' TypefaceHelper (the library is not served here): loads assets/fonts/<name>, or null.
package com.afollestad.materialdialogs.util;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;
import java.util.Map;

public class TypefaceHelper {

    private static final Map<String, Typeface> cache = new HashMap<>();

    public static Typeface get(Context context, String name) {
        synchronized (cache) {
            if (!cache.containsKey(name)) {
                try {
                    cache.put(name, Typeface.createFromAsset(context.getAssets(), "fonts/" + name));
                } catch (RuntimeException e) {
                    return null;
                }
            }
            return cache.get(name);
        }
    }
}
