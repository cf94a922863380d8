package graphics;

/** The name the game screen uses for colors.ColorHelper. */
public class ColorFilters extends colors.ColorHelper {
}
