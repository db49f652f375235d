// Stand-in for the ads SDK's request pipeline stages, in the order they run.
package unnamed;

public enum RequestStage {
    GMS_SIGNALS, BUILD_URL, HTTP, PRE_PROCESS
}
