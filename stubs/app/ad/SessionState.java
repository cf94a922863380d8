// Stand-in for AdColony SDK internal controller state (ADCController, also AdManager): the SDK is never configured here, so it stays disabled.
package app.ad;

import java.io.IOException;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class SessionState {
    public static String launchUrl = "";

    public boolean disabled = true;
    public boolean suspended;
    public boolean taskPending;
    public boolean omidActive;
    public Object omidPartner;
    public boolean useDictionaryMapping;
    public boolean launched;
    public boolean controllerStopped;
    public long heartbeatInterval = 300000L;
    public String controllerUrl = "";
    public String controllerSha1 = "";
    public String status = "";
    public JsonStore launchResponse;
    public AdObject activeAd;
    public RewardListener rewardHandler;
    public AdObject currentAd;
    public AdOptions2 options;
    public final Paths paths = new Paths();
    public final Wait setupWait = new Wait();
    public final Config heartbeatSettings = new Config();
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public final WebServices webServices = new WebServices();
    public final Launcher launcher = new Launcher();
    public final HashMap listeners = new HashMap();
    public final HashMap modules = new HashMap();
    private final AdDeviceInfo deviceInfo = new AdDeviceInfo();
    private final store.AdStore adStore = new store.AdStore();
    private final ModuleDispatcher moduleDispatcher = new ModuleDispatcher();

    public static final class Paths {
        public Object root = "";
        public String rootPath = "";

        public void prepare() {
        }
    }

    public static final class Wait {
        public boolean done;

        public void await(long timeoutMillis) {
        }
    }

    public static final class Config {
        public boolean enabled;
        public boolean launchEnabled;
    }

    public static final class WebServices {
        public void enqueue(AdRequest2 request) {
        }
    }

    public static final class Launcher {
        public void launch() {
        }
    }

    /**
     * Both methods always throw IOException, where the SDK's file system reads and writes files,
     * so callers here only ever take their failure path.
     */
    public static final class FileSystem {
        public Object read(String path, boolean encrypted) throws IOException {
            throw new IOException("no AdColony file system");
        }

        public void write(String path, String text, boolean encrypted) throws IOException {
            throw new IOException("no AdColony file system");
        }
    }

    public AdDeviceInfo getDeviceInfo() {
        return deviceInfo;
    }

    public store.AdStore getAdStore() {
        return adStore;
    }

    public ModuleDispatcher getModuleDispatcher() {
        return moduleDispatcher;
    }

    public app.log.AdLogger getLogger() {
        return new app.log.AdLogger("");
    }

    public app.log.AdLogger getBridge() {
        return getLogger();
    }

    public FileSystem getFileSystem() {
        return new FileSystem();
    }

    public Paths getFiles() {
        return paths;
    }

    public ModuleManager getModuleManager() {
        return new ModuleManager();
    }

    public Object getScreen() {
        return this;
    }

    public Config getConfig() {
        return heartbeatSettings;
    }

    public void applyLaunchResponse(JsonStore response) {
    }

    public void disable() {
        disabled = true;
    }

    public void shutdown() {
        disabled = true;
    }

    public void onLaunchFailed() {
    }

    public void onHeartbeatTimeout() {
    }
}
