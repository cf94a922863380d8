// Stand-in for a library interface that SessionCallback implements (made-up name); none of its
// members is called.
package app.json;

public interface JsonWritable {
}
