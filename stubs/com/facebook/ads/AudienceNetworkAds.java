// Stand-in for the Audience Network SDK's start: initialize reports success on the main looper.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class AudienceNetworkAds {
    public interface InitListener {
        void onInitialized(InitResult initResult);
    }

    public static final class InitResult {
        public final String message;

        public InitResult(String message) {
            this.message = message;
        }

        public final String getMessage() {
            return message;
        }
    }

    public static void initialize(Context context, InitListener listener) {
        // Always reports success with the fixed message "Initialized" on the main looper, without
        // starting any ad network.
        new Handler(Looper.getMainLooper()).post(() -> listener.onInitialized(new InitResult("Initialized")));
    }
}
