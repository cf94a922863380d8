// Stand-in for AdColony SDK internal controller accessor under another made-up name; extends sdk.AdController.
package controller;

public class AdController extends sdk.AdController {}
