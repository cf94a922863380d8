// Stand-in for AdColony SDK internal OMID friendly-obstruction purpose.
package app.event;

public enum EventType {
    VIDEO_CONTROLS, CLOSE_AD, NOT_VISIBLE, OTHER
}
