/*
 * STAND-IN (not product code) for the Windows certificate store: a security provider serving
 * KeyStore.getInstance("Windows-MY") from a PKCS#12 file, so USB-token signing runs on machines
 * without that store. Enabled by settings only: -Djava.security.properties=stubs/windows-my.security
 * (see README). The file and its password come from the settings windows.my.keystore and
 * windows.my.password (system property first, then that security properties file).
 */
package stubs.windowsmy;

import java.security.Provider;

public final class WindowsMyProvider extends Provider {

    private static final long serialVersionUID = 1L;

    public WindowsMyProvider() {
        super("WindowsMyStandIn", "1.0", "Windows-MY key store read from a PKCS#12 file");
        put("KeyStore.Windows-MY", WindowsMyKeyStore.class.getName());
    }
}
