/*
 * Empty class with no fields or methods.
 */
package sharing;

public class SharedStream {
}
