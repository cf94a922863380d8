package colors;

/** The name the subscription screen uses for ColorHelper. */
public class ColorFilterFactory extends ColorHelper {
}
