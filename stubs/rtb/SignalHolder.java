// Stand-in for the AdMob AdColony adapter signal request holder.
package rtb;

public class SignalHolder {
    public Object partner;
}
