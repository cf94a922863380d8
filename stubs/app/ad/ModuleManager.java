// Stand-in for AdColony SDK internal module registry.
package app.ad;

public class ModuleManager {
    public int messageCounter;

    public void removeModule(int moduleId) {
    }
}
