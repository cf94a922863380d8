// Stand-in for Volley Response (type only).
package app.ad;

public class NetworkResponse {
}
