// Stand-in for the ads SDK's holder of its component registry.
package client;

public final class AdsSdkHolder {
    public static final AdsSdkHolder instance = new AdsSdkHolder();
    public final Object registry = new Object();
}
