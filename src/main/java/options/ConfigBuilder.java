package options;

public interface ConfigBuilder {
    UseCaseOptions getCapabilities();

    EditableOptions getConfig();
}
