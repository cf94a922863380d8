// Stand-in for AdColony SDK internal controller accessor under another made-up name; extends sdk.AdController.
package app.core;

public class AdSdk extends sdk.AdController {}
