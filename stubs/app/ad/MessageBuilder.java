// Stand-in for AdColony SDK internal ADCLog message builder with appends.
package app.ad;

public class MessageBuilder extends app.log.AdLogger {
    public MessageBuilder(String text) {
        super(text);
    }

    public void appendInt(int number) {
        builder.append(number);
    }

    public void appendString(String text) {
        builder.append(text);
    }
}
