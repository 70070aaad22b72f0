/*
 * Image source type that adds no methods of its own.
 */
package readers;

import options.ImageSource;

public interface ImageReaderHandle extends ImageSource {
}
