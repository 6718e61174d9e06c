// Stand-in for Google Data Transport's Transformer: turns an event payload into what is sent.
package app.transport;

public interface PayloadTransform {
    Object apply(Object input);
}
