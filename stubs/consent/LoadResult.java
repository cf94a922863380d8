// Stand-in for the UMP consent SDK internal form load result (type only).
package consent;

public class LoadResult {
}
