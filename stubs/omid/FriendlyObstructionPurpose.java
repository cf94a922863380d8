// Stand-in for the IAB OMID FriendlyObstructionPurpose (as the AdColony SDK bundles it): why a view
// may cover an ad.
package omid;

public enum FriendlyObstructionPurpose {
    VIDEO_CONTROLS, CLOSE_AD, NOT_VISIBLE, OTHER
}
