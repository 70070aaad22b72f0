/*
 * Immutable Wi-Fi value of encryption type code, SSID and password; the constructor takes the
 * encryption type first.
 */
package wifi;

public class WifiValue {
    public final int encryptionType;
    public final String ssid;
    public final String password;

    public WifiValue(int encryptionType, String ssid, String password) {
        this.encryptionType = encryptionType;
        this.ssid = ssid;
        this.password = password;
    }
}
