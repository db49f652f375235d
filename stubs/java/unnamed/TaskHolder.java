// Stand-in for a Play services client task: the client it uses (builder), the request it sends when
// it runs on its executor (config), and finish(), which drops the client's connection.
package unnamed;

public abstract class TaskHolder implements Runnable {
    public Object builder;
    public LocaleConfig config;
    public RemoteServiceClient client;

    public void finish() {
        if (client != null) client.disconnect();
    }
}
