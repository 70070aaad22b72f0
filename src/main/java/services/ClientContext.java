/*
 * Empty class with no state or behaviour.
 */
package services;

public class ClientContext {
}
