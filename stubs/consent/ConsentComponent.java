// Stand-in for the UMP consent SDK internal Dagger component holding its providers.
package consent;

public class ConsentComponent {
    public Object self;
    public Object applicationProvider;
    public Object contextProvider;
    public Object defaultsProvider;
    public Object selfProvider;
    public Object factoryProvider;
    public Object storeProvider;
    public Object executorProvider;
    public Object settingsProvider;
    public Object loaderProvider;
    public Object managerProvider;
    public Object mainProvider;
}
