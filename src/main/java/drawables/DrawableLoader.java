package drawables;

/** The name the subscription screen uses for DrawableHelper. */
public class DrawableLoader extends DrawableHelper {
}
