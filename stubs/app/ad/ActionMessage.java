// Stand-in for the AdColony SDK internal ADCMessage (made-up name): a message between the native layer and the
// ad controller; there is no controller here, so send() delivers nothing.
package app.ad;

public class ActionMessage {
    public int moduleId;
    public String action;
    public String type;
    public JsonStore data;
    public JsonStore payload;

    public ActionMessage(int moduleId, JsonStore data, String type) {
        this.moduleId = moduleId;
        this.action = type;
        this.type = type;
        this.data = data == null ? new JsonStore() : data;
        this.payload = this.data;
    }

    public ActionMessage(String type, int moduleId) {
        this(moduleId, new JsonStore(), type);
    }

    public ActionMessage(JsonStore message) {
        this(message.optInt("m_origin"), message.optObject("m_payload"), message.optString("m_type"));
    }

    public ActionMessage reply(JsonStore data) {
        return new ActionMessage(moduleId, data, "reply");
    }

    public ActionMessage createReply(JsonStore data) {
        return reply(data);
    }

    public void send() {
    }
}
