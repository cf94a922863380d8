// Stand-in for AdColony SDK internal controller accessor under another made-up name; extends sdk.AdController.
package core;

public class Registry extends sdk.AdController {
    public static tasks.PendingResult failedTask(Exception e) {
        return new tasks.PendingResult(e);
    }
}
