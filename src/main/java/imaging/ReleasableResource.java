/*
 * Something that frees what it holds when closed.
 */
package imaging;

public interface ReleasableResource {
    void close();
}
