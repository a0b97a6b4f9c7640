// Stand-in for the ads SDK's request builder of a native ad load.
package widget;

import java.util.HashSet;

public final class AdRequestBuilder {
    public final Object testDevices = new HashSet<String>();
}
