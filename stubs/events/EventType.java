// Stand-in for AdColony SDK internal OMID friendly-obstruction purpose (other made-up name).
package events;

public enum EventType {
    VIDEO_CONTROLS, CLOSE_AD, NOT_VISIBLE, OTHER
}
