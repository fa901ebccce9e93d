package unnamed;

/** Common base of the text function wrappers. */
public class TextFunctionsBase {
}
