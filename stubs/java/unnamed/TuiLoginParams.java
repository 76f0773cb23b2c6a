// Stand-in for the IM UI kit's login settings (see TuiLogin): only the SDK's log level, which the
// stand-in keeps and does not use.
package unnamed;

public class TuiLoginParams {
    public int logLevel;

    public void setLogLevel(int logLevel) {
        this.logLevel = logLevel;
    }
}
