// Stand-in for the ads SDK's listener class; it holds the SDK's shared client.
package advertising;

import client.AdsManager;

public abstract class AdListener {
    public static AdsManager client;
}
