// Stand-in for Tink's ChaCha20 base: keystream blocks by counter and nonce.
package cipher;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;

public abstract class StreamCipher {
    public int initialCounter;

    public abstract ByteBuffer keyBlock(int counter, byte[] nonce) throws GeneralSecurityException;

    public abstract int nonceSize();
}
