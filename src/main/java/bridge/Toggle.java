/*
 * Single-method interface that switches something on or off.
 */
package bridge;

public interface Toggle {
    void setEnabled(boolean enabled);
}
