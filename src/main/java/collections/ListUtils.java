package collections;

/** The name the statistics screen uses for util.ListUtils. */
public class ListUtils extends util.ListUtils {
}
