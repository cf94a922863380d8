// Stand-in for Firebase measurement internal client type (type only).
package app.session;

public class MeasurementClient {
}
