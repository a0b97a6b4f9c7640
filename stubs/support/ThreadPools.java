// Stand-in for the ads SDK's background executor.
package support;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class ThreadPools {
    public static final Executor executor = Executors.newSingleThreadExecutor();
}
