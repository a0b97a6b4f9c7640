// Stand-in for the ads SDK's shared client.
package client;

public final class AdsManager {
}
