// Stand-in for Firebase encoders' AtProtobuf: a field's protobuf tag.
package app.collect.util;

public final class FieldTag {
    public final int tag;

    public FieldTag(int tag) {
        this.tag = tag;
    }
}
