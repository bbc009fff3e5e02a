// Stand-in for Tink's EngineFactory policy (picks a JCE provider for an algorithm).
package E4;

import java.security.GeneralSecurityException;

public interface j {
    Object q(String algorithm) throws GeneralSecurityException;
}
