/*
 * Shared option keys for a target's class and name.
 */
package metadata;

import options.OptionKey;

public interface TargetOptions {
    OptionKey TARGET_CLASS = new OptionKey("target.class");
    OptionKey TARGET_NAME = new OptionKey("target.name");
}
