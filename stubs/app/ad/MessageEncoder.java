// Stand-in for the AdColony batch message encoder (made-up name).
package app.ad;

public interface MessageEncoder {
}
