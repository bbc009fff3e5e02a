// Stand-in for Tink's EngineWrapper: getInstance of one JCE engine type.
package E4;

import java.security.*;
import javax.crypto.*;

public class s_2 {
    // 0 Cipher, 1 Mac, 2 MessageDigest, 3 Signature, 4 KeyFactory, 5 KeyPairGenerator, 6 KeyAgreement
    public final int a;

    public s_2(int engine) {
        a = engine;
    }

    /** getInstance(algorithm[, provider]); a null provider means the default lookup. */
    public Object a(String alg, Provider p) throws GeneralSecurityException {
        boolean d = p == null;
        switch (a) {
            case 0: return d ? Cipher.getInstance(alg) : Cipher.getInstance(alg, p);
            case 1: return d ? Mac.getInstance(alg) : Mac.getInstance(alg, p);
            case 2: return d ? MessageDigest.getInstance(alg) : MessageDigest.getInstance(alg, p);
            case 3: return d ? Signature.getInstance(alg) : Signature.getInstance(alg, p);
            case 4: return d ? KeyFactory.getInstance(alg) : KeyFactory.getInstance(alg, p);
            case 5: return d ? KeyPairGenerator.getInstance(alg) : KeyPairGenerator.getInstance(alg, p);
            default: return d ? KeyAgreement.getInstance(alg) : KeyAgreement.getInstance(alg, p);
        }
    }
}
