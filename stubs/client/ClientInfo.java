// Stand-in for the Mobile Ads SDK's client description.
package client;

public final class ClientInfo {
}
