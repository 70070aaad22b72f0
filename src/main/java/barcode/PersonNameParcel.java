package barcode;

/**
 * Mutable holder for a person's name, both formatted whole and in separate parts.
 */
public class PersonNameParcel {
    public String formattedName;
    public String pronunciation;
    public String prefix;
    public String firstName;
    public String middleName;
    public String lastName;
    public String suffix;
}
