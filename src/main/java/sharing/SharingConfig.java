/*
 * Use-case options backed by a FrozenOptions, which getOptions returns as it is.
 */
package sharing;

import options.FrozenOptions;
import options.OptionSet;
import options.UseCaseOptions;

public class SharingConfig implements UseCaseOptions {
    private final FrozenOptions options;

    public SharingConfig(FrozenOptions options) {
        this.options = options;
    }

    @Override
    public OptionSet getOptions() {
        return options;
    }
}
