// Stand-in for a dependency-injection provider (javax.inject.Provider): get hands out the value.
package holder;

public interface ValueSource {

    Object get();
}
