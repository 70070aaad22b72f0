/*
 * Gives both a use case's options and an editable config.
 */
package options;

public interface ConfigBuilder {
    UseCaseOptions getUseCaseOptions();

    EditableOptions getConfig();
}
