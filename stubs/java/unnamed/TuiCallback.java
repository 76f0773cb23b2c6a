// Stand-in for the IM UI kit's login callback (see TuiLogin).
package unnamed;

public abstract class TuiCallback {
    public abstract void onLoginSuccess();

    public abstract void onLoginError(int code, String message);
}
