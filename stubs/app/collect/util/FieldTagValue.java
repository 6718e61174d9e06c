// Stand-in for Firebase encoders' protobuf tag value.
package app.collect.util;

public final class FieldTagValue {
    public final int tag;

    public FieldTagValue(int tag) {
        this.tag = tag;
    }
}
