package unnamed;

/** Kotlin's Unit under the name that Java code returns it by from Kotlin function types. */
public final class jh8 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private jh8() {
    }
}
