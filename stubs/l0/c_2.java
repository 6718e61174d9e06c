// Stand-in for an obfuscated AndroidX callback interface that the code implements; the code calls
// none of its members.
package l0;

public interface c_2 {
}
