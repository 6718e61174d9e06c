// Stand-in for AndroidX emoji2's font metadata (MetadataList read from the font file, obfuscated);
// it keeps the mapped font bytes.
package Y1;

import java.nio.ByteBuffer;

public final class A3_2 {
    public final ByteBuffer buffer;

    public A3_2(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    public static A3_2 a(ByteBuffer buffer) {
        return new A3_2(buffer);
    }
}
