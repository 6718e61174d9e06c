// Stand-in for Play's in-app install API.
package install;

public final class InstallApi {
}
