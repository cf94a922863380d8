// Stand-in for AdColony SDK internal custom message processor; nothing to process here.
package app.ad;

public class MessageProcessor {
    private static final MessageProcessor INSTANCE = new MessageProcessor();

    public static MessageProcessor getInstance() {
        return INSTANCE;
    }

    public void process(ActionMessage message) {
    }

    public void execute() {
    }
}
