// Stand-in for the value a Firebase encoder writes (made-up name).
package app.model;

public class Payload {
}
