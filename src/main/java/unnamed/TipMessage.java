package unnamed;

/** The crop screen's advice given as a message (the question search's form of AnswerCaptureConfig). */
public abstract class TipMessage extends AnswerCaptureConfig {
    public abstract String getMessage();

    @Override
    public String getTipText() {
        return getMessage();
    }
}
