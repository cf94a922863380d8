// Stand-in for the IAB OMID Partner (name, version).
package omid;

public class OmidPartner {
    /**
     * Keeps neither name nor version, unlike OMID's Partner, which stores both for getName and
     * getVersion.
     */
    public OmidPartner(String name, String version) {
    }
}
