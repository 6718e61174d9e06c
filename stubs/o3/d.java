// Stand-in for Firebase encoders' ObjectEncoder (obfuscated form): a(value, context) writes value's
// fields through the encoder context.
package o3;

public interface d {
    void a(Object value, Object context);
}
