/*
 * Holds an application reference typed only as Object, set once.
 */
package bridge;

public class AppHolder {
    public final Object application;

    public AppHolder(Object application) {
        this.application = application;
    }
}
