// Stand-in for the ads SDK's request parcel factory: the request goes to the loader as it is.
package client;

import android.content.Context;

public final class AdRequestHelper {
    public static AdRequestConfig createRequest(Context context, AdRequestConfig request) {
        return request;
    }
}
