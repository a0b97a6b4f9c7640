// Stand-in for the ads SDK's flag values, filled by j8.a(Context).
package client;

import java.util.HashMap;

public final class AdSettings {
    public static final AdSettings instance = new AdSettings();
    public final HashMap<Object, Object> flags = new HashMap<>();
}
