// Stand-in for AdColony SDK internal AdColonyAdSize (width, height).
package app.ad;

public class AdSize2 {
    public int width;
    public int height;
}
