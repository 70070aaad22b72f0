/*
 * Option priority ranks, of which OPTIONAL is the only one.
 */
package options;

public enum OptionRank {
    OPTIONAL
}
