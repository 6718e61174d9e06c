// Stand-in for Play services' API owner of a remote call.
package binder;

public final class ClientOwner {
}
